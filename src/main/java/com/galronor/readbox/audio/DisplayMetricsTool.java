/*
 * Returns the default display's width in pixels, read through the window service into a new
 * DisplayMetrics object.
 */
package com.galronor.readbox.audio;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DisplayMetricsTool {
    public static int getWidth(Context context) {
        // 获取WindowManager
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // 获取屏幕分辨率对象DM 用于保存获取到的宽高
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
