package ru.wellalix.menu.ui.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;

import ru.wellalix.menu.R;

/**
 * SearchView:
 * - хранит ссылки на компоненты для доступа к полю ввода и крестику сброса
 * - заменяет обработчик нажатия крестика сброса, чтобы закрыть клавиатуру
 * - добавлена функция для сброса поля ввода без закрытия клавиатуры
 */
public class MySearchView extends SearchView {

    /**
     * Both views come from the parent SearchView layout; the ids must match it or findViewById
     * returns null and the constructor fails on setOnClickListener.
     */
    final ImageView mCloseButton;
    final SearchView.SearchAutoComplete mSearchSrcTextView;

    public MySearchView(Context context) {
        this(context, null);
    }

    public MySearchView(Context context, AttributeSet attrs) {
        // Uses the standard search view style attribute so the inflated layout contains the close
        // button and text field.
        this(context, attrs, R.attr.searchViewStyle);
    }

    public MySearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // get views
        mCloseButton = findViewById(R.id.search_close_btn);
        mSearchSrcTextView = findViewById(R.id.search_src_text);
        // set our own listeners
        mCloseButton.setOnClickListener(view -> onCloseClicked());
    }

    /**
     * Заменяет обработчик нажатия крестика сброса, чтобы закрыть клавиатуру
     */
    void onCloseClicked() {
        reset();
        // Clearing focus after the text is emptied is what hides the keyboard; reset alone keeps
        // it open.
        clearFocus();
    }

    /**
     * Сброс поля ввода без закрытия клавиатуры
     */
    void reset() {
        mSearchSrcTextView.setText("");
    }
}
