/*
 * Stores and reads strings, ints, longs, floats and booleans by key in one private preferences
 * file, and can also remove, test or clear entries. Every writer goes through the application
 * context and commits with apply(). The getters without a default argument fall back to fixed
 * values: empty string, -1, -1L, -1F or false.
 */
package com.galronor.readbox.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {

    /**
     * Every method opens this same file, so keys of all types share one namespace and clear()
     * wipes them all.
     */
    private static final String SP_NAME = "sp_config";

    public static void putString(Context context, String key, String value) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // read right after already sees the new value.
        context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getString(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        // A missing key returns -1, so a stored -1 looks the same as absence; check contains()
        // when the difference matters.
        return getInt(context, key, -1);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getInt(key, defaultValue);
    }

    public static void putLong(Context context, String key, long value) {
        context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        return getLong(context, key, -1L);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getLong(key, defaultValue);
    }

    public static void putFloat(Context context, String key, float value) {
        context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putFloat(key, value).apply();
    }

    public static float getFloat(Context context, String key) {
        return getFloat(context, key, -1F);
    }

    public static float getFloat(Context context, String key, float defaultValue) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getFloat(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        // With a null context this returns false, even when defaultValue is true, instead of
        // throwing.
        if (context == null || context.getApplicationContext() == null) {
            return false;
        }
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defaultValue);
    }

    public static void remove(Context context, String key) {
        // A null context makes removal a silent no-op.
        if (context == null || context.getApplicationContext() == null) {
            return;
        }
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sp.edit().remove(key).apply();
    }

    public static boolean contains(Context context, String key) {
        // Tells a missing key apart from one that holds a default value, for example getInt
        // returning -1 for both.
        if (context == null || context.getApplicationContext() == null) {
            return false;
        }
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    public static void clear(Context context) {
        if (context == null || context.getApplicationContext() == null) {
            return;
        }
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // Removes every key of every type in this file, not only the ones a given caller wrote.
        sp.edit().clear().apply();
    }

}
