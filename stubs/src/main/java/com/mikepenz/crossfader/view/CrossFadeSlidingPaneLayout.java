/*
 * Stand-in for crossfader's CrossFadeSlidingPaneLayout (the library is not served by any registry):
 * a SlidingPaneLayout that fades the big view in and the small view out as the pane opens.
 */
package com.mikepenz.crossfader.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

public class CrossFadeSlidingPaneLayout extends SlidingPaneLayout {

    private View big;
    private View small;
    private PanelSlideListener listener;

    public CrossFadeSlidingPaneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSliderFadeColor(Color.TRANSPARENT);
        setCoveredFadeColor(Color.TRANSPARENT);
        super.setPanelSlideListener(new PanelSlideListener() {
            @Override
            public void onPanelSlide(@NonNull View panel, float slideOffset) {
                crossFade(slideOffset);
                if (listener != null) listener.onPanelSlide(panel, slideOffset);
            }

            @Override
            public void onPanelOpened(@NonNull View panel) {
                crossFade(1);
                if (listener != null) listener.onPanelOpened(panel);
            }

            @Override
            public void onPanelClosed(@NonNull View panel) {
                crossFade(0);
                if (listener != null) listener.onPanelClosed(panel);
            }
        });
    }

    /** The caller's listener hears every slide after the views have been faded. */
    @Override
    public void setPanelSlideListener(@Nullable PanelSlideListener listener) {
        this.listener = listener;
    }

    public void setCrossFadeViews(View big, View small) {
        this.big = big;
        this.small = small;
    }

    /** 0 shows only the small view, 1 only the big one; a hidden view takes no clicks. */
    public void crossFade(float offset) {
        big.setAlpha(offset);
        big.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        small.setAlpha(1 - offset);
        small.setVisibility(offset < 1 ? VISIBLE : INVISIBLE);
    }
}
