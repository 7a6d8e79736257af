package com.theme.engine.core.util;

import android.content.res.Resources;

/**
 * Stand-in for the host theme engine's density helper.
 */
public class DensityUtils {
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
