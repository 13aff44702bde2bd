/*
 * Converts density-independent pixels to whole pixels for the current display.
 */
package com.galronor.readbox.util;

import android.content.Context;

public class PxDpUtils {

    public static int dipToPx(Context context, float dip) {
        // Adding 0.5 before the int cast rounds positive results: 10 dp at density 2.75 gives 27.5
        // + 0.5, which is cast to 28.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
