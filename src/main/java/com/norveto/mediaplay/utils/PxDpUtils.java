package com.norveto.mediaplay.utils;

import android.content.Context;

/**
 * dp to pixels at the screen's density, rounded to the nearest pixel.
 */
public class PxDpUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
