/*
 * Abstract binding for a menu item's detail view. It exposes the layout's image views, two
 * dividers, a description container, two RecyclerViews and the text views for title, price,
 * description, comment, weight, time and calorific value, and it holds an InfoViewModel variable.
 * Instances come from inflating R.layout.view_detail_menu_item or binding a view inflated from it;
 * the subclass implements setViewModel.
 */
package ru.wellalix.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.wellalix.menu.R;
import ru.wellalix.menu.ui.info.InfoViewModel;

public abstract class ViewDetailMenuItemBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor, so a binding keeps the same view
     * references for its whole life.
     */
    @NonNull
    public final ImageView buttonReadMore;
    /**
     * Declared as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final View divider1;
    @NonNull
    public final ConstraintLayout itemDescriptionContainer;
    @NonNull
    public final ImageView ivBusinessLunch;
    @NonNull
    public final ImageView ivSpicy;
    @NonNull
    public final ImageView ivVegetarian;
    /**
     * Both RecyclerViews are exposed only as references. Nothing in this class assigns them an
     * adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rvModifiers;
    @NonNull
    public final RecyclerView rvModifiersBusinessLunch;
    @NonNull
    public final TextView tvBusinessLunch;
    @NonNull
    public final TextView tvCalorific;
    @NonNull
    public final TextView tvCalorificValue;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSpicy;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeValue;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleModifiers;
    @NonNull
    public final TextView tvVegetarian;
    @NonNull
    public final TextView tvWeight;
    @NonNull
    public final TextView tvWeightValue;
    /**
     * Stored by the subclass's setViewModel and returned by getViewModel; it may be null.
     */
    @Bindable
    protected InfoViewModel mViewModel;

    /**
     * The subclass passes views in exactly this parameter order. Many parameters share the
     * TextView or ImageView type, so swapping two of them still compiles but binds the wrong
     * widget to a field.
     */
    protected ViewDetailMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView buttonReadMore, View divider, View divider1,
        ConstraintLayout itemDescriptionContainer, ImageView ivBusinessLunch, ImageView ivSpicy,
        ImageView ivVegetarian, RecyclerView rvModifiers, RecyclerView rvModifiersBusinessLunch,
        TextView tvBusinessLunch, TextView tvCalorific, TextView tvCalorificValue,
        TextView tvComment, TextView tvDescription, TextView tvPrice, TextView tvSpicy,
        TextView tvTime, TextView tvTimeValue, TextView tvTitle, TextView tvTitleModifiers,
        TextView tvVegetarian, TextView tvWeight, TextView tvWeightValue) {
        // Passing _localFieldCount up tells the base class how many observable slots to track for
        // this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonReadMore = buttonReadMore;
        this.divider = divider;
        this.divider1 = divider1;
        this.itemDescriptionContainer = itemDescriptionContainer;
        this.ivBusinessLunch = ivBusinessLunch;
        this.ivSpicy = ivSpicy;
        this.ivVegetarian = ivVegetarian;
        this.rvModifiers = rvModifiers;
        this.rvModifiersBusinessLunch = rvModifiersBusinessLunch;
        this.tvBusinessLunch = tvBusinessLunch;
        this.tvCalorific = tvCalorific;
        this.tvCalorificValue = tvCalorificValue;
        this.tvComment = tvComment;
        this.tvDescription = tvDescription;
        this.tvPrice = tvPrice;
        this.tvSpicy = tvSpicy;
        this.tvTime = tvTime;
        this.tvTimeValue = tvTimeValue;
        this.tvTitle = tvTitle;
        this.tvTitleModifiers = tvTitleModifiers;
        this.tvVegetarian = tvVegetarian;
        this.tvWeight = tvWeight;
        this.tvWeightValue = tvWeightValue;
    }

    /**
     * Implementations decide how the model reaches the views. Callers should use this setter
     * rather than writing mViewModel directly.
     */
    public abstract void setViewModel(@Nullable InfoViewModel viewModel);

    @Nullable
    public InfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewDetailMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDetailMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates view_detail_menu_item with the given parent and attach flag,
        // then returns the binding made for the new root.
        return ViewDataBinding.<ViewDetailMenuItemBinding>inflateInternal(inflater, R.layout.view_detail_menu_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewDetailMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument overload with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewDetailMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root is detached and has
        // no parent layout params.
        return ViewDataBinding.<ViewDetailMenuItemBinding>inflateInternal(inflater, R.layout.view_detail_menu_item, null, false, component);
    }

    public static ViewDetailMenuItemBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewDetailMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from view_detail_menu_item.
        // The cast holds only for views from that layout.
        return (ViewDetailMenuItemBinding)bind(component, view, R.layout.view_detail_menu_item);
    }
}
