/*
 * Reads and writes string, boolean and long values in one private preferences file; the methods
 * without a Context use the app-wide context from UIUtils.
 */
package com.android.xxbookread.widget.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用的 SharedPreferences 存取
 */
public class SharedPrefsUtils {

    /**
     * All values share this one file, so keys must be unique across the app.
     */
    private static final String PREFS_NAME = "xxbookread_prefs";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getStringPreference(Context context, String key) {
        // Returns null when the key is missing.
        return getPrefs(context).getString(key, null);
    }

    public static boolean setStringPreference(Context context, String key, String value) {
        // commit writes synchronously and returns whether the write succeeded, so every setter
        // here blocks the calling thread on disk I/O.
        return getPrefs(context).edit().putString(key, value).commit();
    }

    public static boolean setStringPreference(String key, String value) {
        return setStringPreference(UIUtils.getContext(), key, value);
    }

    public static boolean getBooleanPreference(String key, boolean defaultValue) {
        return getPrefs(UIUtils.getContext()).getBoolean(key, defaultValue);
    }

    public static boolean setBooleanPreference(String key, boolean value) {
        return getPrefs(UIUtils.getContext()).edit().putBoolean(key, value).commit();
    }

    public static long getLongPreference(String key, long defaultValue) {
        return getPrefs(UIUtils.getContext()).getLong(key, defaultValue);
    }

    public static boolean setLongPreference(String key, long value) {
        return getPrefs(UIUtils.getContext()).edit().putLong(key, value).commit();
    }
}
