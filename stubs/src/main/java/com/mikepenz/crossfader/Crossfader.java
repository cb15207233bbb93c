/*
 * Stand-in for crossfader's Crossfader (the library is not served by any registry): puts the
 * content view into a CrossFadeSlidingPaneLayout whose panel shows the small view while closed and
 * slides open to the big view, crossfading the two.
 */
package com.mikepenz.crossfader;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.mikepenz.crossfader.view.CrossFadeSlidingPaneLayout;

public class Crossfader<T extends CrossFadeSlidingPaneLayout> {

    private static final String BUNDLE_CROSS_FADED = "crossfader_cross_faded";

    private View content;
    private int baseLayout;
    private View first;
    private int firstWidth;
    private View second;
    private int secondWidth;
    private Bundle savedInstance;
    private SlidingPaneLayout.PanelSlideListener panelSlideListener;
    private T crossFadeSlidingPaneLayout;

    public Crossfader<T> withContent(View content) {
        this.content = content;
        return this;
    }

    public Crossfader<T> withBaseLayout(@LayoutRes int baseLayout) {
        this.baseLayout = baseLayout;
        return this;
    }

    /** The big view, shown when the pane is open. */
    public Crossfader<T> withFirst(View first, int width) {
        this.first = first;
        this.firstWidth = width;
        return this;
    }

    /** The small view, shown when the pane is closed; the content starts right of it. */
    public Crossfader<T> withSecond(View second, int width) {
        this.second = second;
        this.secondWidth = width;
        return this;
    }

    public Crossfader<T> withSavedInstance(@Nullable Bundle savedInstance) {
        this.savedInstance = savedInstance;
        return this;
    }

    public Crossfader<T> withPanelSlideListener(SlidingPaneLayout.PanelSlideListener listener) {
        this.panelSlideListener = listener;
        return this;
    }

    /** Takes the content's place in its parent. */
    @SuppressWarnings("unchecked")
    public Crossfader<T> build() {
        ViewGroup parent = (ViewGroup) content.getParent();
        int index = parent.indexOfChild(content);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        parent.removeView(content);
        crossFadeSlidingPaneLayout = (T) LayoutInflater.from(content.getContext()).inflate(baseLayout, parent, false);
        parent.addView(crossFadeSlidingPaneLayout, index, params);

        ViewGroup panel = crossFadeSlidingPaneLayout.findViewById(R.id.crossfade_panel);
        panel.getLayoutParams().width = firstWidth;
        panel.addView(first, new FrameLayout.LayoutParams(firstWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        panel.addView(second, new FrameLayout.LayoutParams(secondWidth, ViewGroup.LayoutParams.MATCH_PARENT));

        ViewGroup container = crossFadeSlidingPaneLayout.findViewById(R.id.crossfade_container);
        ((ViewGroup.MarginLayoutParams) container.getLayoutParams()).leftMargin = secondWidth;
        container.addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        crossFadeSlidingPaneLayout.setCrossFadeViews(first, second);
        crossFadeSlidingPaneLayout.setPanelSlideListener(panelSlideListener);
        boolean crossFaded = savedInstance != null && savedInstance.getBoolean(BUNDLE_CROSS_FADED);
        if (crossFaded) crossFadeSlidingPaneLayout.openPane();
        crossFadeSlidingPaneLayout.crossFade(crossFaded ? 1 : 0);
        return this;
    }

    /** True while the pane is open and the big view shown. */
    public boolean isCrossFaded() {
        return crossFadeSlidingPaneLayout.isOpen();
    }

    public void crossFade() {
        if (isCrossFaded()) {
            crossFadeSlidingPaneLayout.closePane();
        } else {
            crossFadeSlidingPaneLayout.openPane();
        }
    }

    public Bundle saveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putBoolean(BUNDLE_CROSS_FADED, isCrossFaded());
        return savedInstanceState;
    }
}
