package org.geometerplus.android.util;

import android.content.Context;

/**
 * Stand-in for the engine's dp/px helper.
 */
public abstract class PxDpUtils {
    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dipToPx(context, dp);
    }
}
