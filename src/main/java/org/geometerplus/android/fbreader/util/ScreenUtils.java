/*
 * Stateless helpers: two read pixel sizes, one resolves a brightness value, and one applies a
 * brightness to a single activity's window without touching the system setting.
 */
package org.geometerplus.android.fbreader.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Point;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

/**
 * Static screen helpers: sizes and the reading window's brightness.
 */
public final class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getRealScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Without a window manager the resource metrics height is used, which may leave out system
        // bars; getRealSize counts them.
        if (wm == null) {
            return context.getResources().getDisplayMetrics().heightPixels;
        }
        Point size = new Point();
        wm.getDefaultDisplay().getRealSize(size);
        return size.y;
    }

    // 小于0时读取系统亮度
    public static int getCurrentBrilliance(Context context, int brilliance) {
        if (brilliance < 0) {
            ContentResolver contentResolver = context.getContentResolver();
            try {
                brilliance = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS);
            } catch (Settings.SettingNotFoundException e) {
                // A missing setting gives 0, and a non-negative argument is returned unchanged,
                // even above 255.
                brilliance = 0;
            }
        }
        return brilliance;
    }

    // 限制在 0~255；跟随系统时交还系统亮度
    public static void changeCurrentBrightness(Activity activity, int brightnessValue, boolean followSystem) {
        // The value is clamped, then scaled to 0..1: 300 becomes 255 and then 1.0, and 128 becomes
        // about 0.5.
        if (brightnessValue < 0) {
            brightnessValue = 0;
        } else if (brightnessValue > 255) {
            brightnessValue = 255;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // -1 hands brightness back to the system and ignores the value; setAttributes below
        // applies the change.
        params.screenBrightness = followSystem ? -1.0f : brightnessValue / 255.0f;
        window.setAttributes(params);
    }
}
