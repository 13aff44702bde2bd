/*
 * Wraps one private SharedPreferences file with static typed helpers to put, get, remove, check
 * and clear keys. Each write opens an editor, changes one entry and calls apply(), so the new
 * value is visible in memory at once while the disk write happens in the background. The
 * two-argument getters supply fixed defaults: an empty string for text, -1 for int, long and
 * float, and false for boolean.
 */
package org.geometerplus.android.fbreader.core;

import android.content.Context;

public class SPUtils {
    /**
     * Every helper opens this file name with MODE_PRIVATE, so all keys share one namespace and a
     * key reused for different types collides.
     */
    private static final String SP_NAME = "sp_config_epub";

    public static void putString(Context context, String key, String value) {
        context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(
                key, value).apply();
    }

    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    /**
     * Unlike the other getters, this one neither checks context for null nor switches to the
     * application context, so a null context throws NullPointerException here.
     */
    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                .getString(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putInt(
                key, value).apply();
    }

    /**
     * -1 can also be stored, so a stored -1 and a missing key look the same; contains tells them
     * apart.
     */
    public static int getInt(Context context, String key) {
        return getInt(context, key, -1);
    }

    /**
     * A null context returns defValue instead of throwing, but the put methods have no such check
     * and throw on null.
     */
    public static int getInt(Context context, String key, int defValue) {
        if (context != null) {
            return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                    .getInt(key, defValue);
        }
        return defValue;
    }

    public static void putLong(Context context, String key, long value) {
        context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putLong(
                key, value).apply();
    }

    public static long getLong(Context context, String key) {
        return getLong(context, key, -1);
    }

    public static long getLong(Context context, String key, long defValue) {
        if (context != null) {
            return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                    .getLong(key, defValue);
        }
        return defValue;
    }

    public static void putFloat(Context context, String key, float value) {
        context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
                .putFloat(key, value).apply();
    }

    public static float getFloat(Context context, String key) {
        // The int literal -1 widens to -1.0f, giving the same missing-key default as getInt and
        // getLong.
        return getFloat(context, key, -1);
    }

    public static float getFloat(Context context, String key, float defValue) {
        if (context != null) {
            return context.getApplicationContext()
                    .getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getFloat(
                            key, defValue);
        }
        return defValue;
    }

    public static void putBoolean(Context context, String key, boolean value) {
        context.getApplicationContext()
                .getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(
                        key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        if (context != null) {
            return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                    .getBoolean(key, defValue);
        }
        return defValue;
    }

    public static void remove(Context context, String key) {
        context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().remove(
                key).apply();
    }

    public static boolean contains(Context context, String key) {
        return context.getApplicationContext()
                .getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).contains(key);
    }

    /**
     * Removes every key in this file, not just those written through one helper, and applies
     * asynchronously like the puts.
     */
    public static void clear(Context context) {
        context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                .edit().clear().apply();
    }
}
