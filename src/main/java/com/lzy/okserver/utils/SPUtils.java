/*
 * Wraps one app-private SharedPreferences file, named by SP_NAME, with static typed put and get
 * helpers plus remove, contains and clear. Writers call apply(), so each change is visible at once
 * to later reads in the same process while the disk write happens in the background. Each getter
 * without a default delegates to its overload with a fixed fallback: an empty string, -1 for the
 * numeric types, or false for booleans.
 */
package com.lzy.okserver.utils;

import android.content.Context;

import static android.content.Context.MODE_PRIVATE;

public class SPUtils {

    /**
     * Every method opens the file by this one name, so all keys share a single namespace; renaming
     * it leaves values already stored under the old name unreachable.
     */
    private static final String SP_NAME = "sp_config";
    /**
     * put
     */
    public static void putString(Context context, String key, String value) {
        // apply() returns before the write reaches disk, yet an immediate getString in the same
        // process already sees the new value.
        context.getApplicationContext()
                .getSharedPreferences(SP_NAME, MODE_PRIVATE)
                .edit().putString(key, value).apply();
    }
    /**
     * get
     */
    public static String getString(Context context, String key) {
        // An absent key yields "", so a caller cannot tell a missing key from a stored empty
        // string; contains separates the two cases.
        return getString(context, key, "");
    }
    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(SP_NAME, MODE_PRIVATE)
                .getString(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        context.getApplicationContext()
                .getSharedPreferences(SP_NAME, MODE_PRIVATE)
                .edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        // -1 also serves as the missing marker, so a stored -1 cannot be told apart from an absent
        // key.
        return getInt(context, key, -1);
    }
    /**
     * If the key holds a value of another type, SharedPreferences throws ClassCastException
     * instead of returning the default.
     */
    public static int getInt(Context context, String key, int defValue) {
        return context.getApplicationContext()
                .getSharedPreferences(SP_NAME, MODE_PRIVATE)
                .getInt(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        context.getApplicationContext()
                .getSharedPreferences(SP_NAME, MODE_PRIVATE)
                .edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        return getLong(context, key, -1L);
    }
    public static long getLong(Context context, String key, long defValue) {
        return context.getApplicationContext()
                .getSharedPreferences(SP_NAME, MODE_PRIVATE)
                .getLong(key, defValue);
    }

    public static void putFloat(Context context, String key, float value) {
        context.getApplicationContext()
                .getSharedPreferences(SP_NAME, MODE_PRIVATE)
                .edit().putFloat(key, value).apply();
    }

    public static float getFloat(Context context, String key) {
        return getFloat(context, key, -1f);
    }
    public static float getFloat(Context context, String key, float defValue) {
        return context.getApplicationContext()
                .getSharedPreferences(SP_NAME, MODE_PRIVATE)
                .getFloat(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        context.getApplicationContext()
                .getSharedPreferences(SP_NAME, MODE_PRIVATE)
                .edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        // false comes back both for a stored false and for an absent key.
        return getBoolean(context, key, false);
    }
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return context.getApplicationContext()
                .getSharedPreferences(SP_NAME, MODE_PRIVATE)
                .getBoolean(key, defValue);
    }

    /**
     * remove
     */
    public static void remove(Context context, String key) {
        context.getApplicationContext()
                .getSharedPreferences(SP_NAME, MODE_PRIVATE)
                .edit().remove(key).apply();
    }

    /**
     * contains
     */
    public static boolean contains(Context context, String key) {
        return context.getApplicationContext()
                .getSharedPreferences(SP_NAME, MODE_PRIVATE)
                .contains(key);
    }

    /**
     * clear all
     */
    public static void clear(Context context) {
        // Removes every key in the sp_config file, including any written there without going
        // through this class.
        context.getApplicationContext()
                .getSharedPreferences(SP_NAME, MODE_PRIVATE)
                .edit().clear().apply();
    }
}
