/*
 * Rounds dp times the screen density to the nearest pixel: 10 dp at density 2.75 gives 28.
 */
package com.obvotix.midou.app.utils;

import android.content.Context;

/**
 * dp to pixels on the device's screen.
 */
public class DimenUtils {

    public static int dp2px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
