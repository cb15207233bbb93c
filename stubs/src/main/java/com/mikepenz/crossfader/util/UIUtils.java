/*
 * Stand-in for crossfader's UIUtils (the library is not served by any registry): dp to pixels.
 */
package com.mikepenz.crossfader.util;

import android.content.Context;

public final class UIUtils {

    private UIUtils() {
    }

    public static float convertDpToPixel(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
