/*
 * Static helpers the reader uses to query the display and its brightness. Sizes come from the
 * context's DisplayMetrics, except getRealScreenHeight, which asks the WindowManager's default
 * display for its real metrics. Brightness falls back to the system setting when the caller passes
 * a negative value.
 */
package com.artifex.mupdf.fitz.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen size, orientation and brightness for the PDF reader, in pixels.
 */
public class ScreenUtils {

    /**
     * Returns the same value as ScreenUtil.getScreenWidth.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The height apps may use, without the system bars.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The full height of the display, system bars included.
     */
    public static int getRealScreenHeight(Context context) {
        // A fresh DisplayMetrics object that getRealMetrics fills in place.
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * One of ActivityInfo.SCREEN_ORIENTATION_* as the activity last requested it.
     */
    public static int getRequestedOrientation(Activity activity) {
        return activity.getRequestedOrientation();
    }

    /**
     * A brightness below 0 means "follow the system": the system's current brightness (0-255) is
     * read instead, or 0 when it cannot be.
     */
    public static int getCurrentBrilliance(Context context, int brilliance) {
        // For example, -1 reads the system value, say 128, while 0 or 200 are returned unchanged.
        if (brilliance < 0) {
            ContentResolver contentResolver = context.getContentResolver();
            try {
                brilliance = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS);
            } catch (Settings.SettingNotFoundException e) {
                // With no stored setting the result is 0, the lowest value of the range.
                brilliance = 0;
            }
        }
        return brilliance;
    }
}
