/*
 * Converts dp to pixels and reports screen width, height, diagonal inches and density, all read
 * from the DisplayMetrics of either the given context or the app-wide context.
 */
package com.android.xxbookread.widget.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸与单位换算
 */
public class DisplayUtils {

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static float getDimension(int dimenRes) {
        return UIUtils.getContext().getResources().getDimension(dimenRes);
    }

    public static int dip2px(float dp) {
        // Adding 0.5 before truncation rounds positive values to the nearest pixel; for example,
        // 10dp at density 2.75 gives 27.5 + 0.5, which is 28.
        return (int) (dp * metrics(UIUtils.getContext()).density + 0.5f);
    }

    public static int getScreenWidth() {
        return getScreenWidth(UIUtils.getContext());
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight() {
        return getScreenHeight(UIUtils.getContext());
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * 屏幕对角线英寸数
     */
    public static double getScreenInch() {
        DisplayMetrics dm = metrics(UIUtils.getContext());
        // Dividing pixels by dpi gives physical inches on each axis. The diagonal is rounded to
        // one decimal, so axes of 3.0 and 4.0 inches give 5.0.
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        return Math.round(Math.sqrt(x + y) * 10) / 10.0;
    }

    /**
     * 屏幕密度描述，如 density=2.0,densityDpi=320
     */
    public static String loggerDisplayMetrics() {
        DisplayMetrics dm = metrics(UIUtils.getContext());
        return "density=" + dm.density + ",densityDpi=" + dm.densityDpi
                + ",width=" + dm.widthPixels + ",height=" + dm.heightPixels;
    }
}
