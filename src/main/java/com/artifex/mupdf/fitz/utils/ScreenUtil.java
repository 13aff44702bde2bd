/*
 * Reads the display width and height in pixels from the context's resources; both follow the
 * current orientation, so they swap on rotation.
 */
package com.artifex.mupdf.fitz.utils;

import android.content.Context;

/**
 * Usable screen size in pixels, used to size PDF pages.
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
