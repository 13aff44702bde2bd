/*
 * Logging helper with a debug flag fixed to false; i() has an empty body, so calls have no effect.
 */
package com.android.recyclerviewrefresh.utils;

public class LogUtil {
    private final static boolean DEBUG = false;

    public static void i(String infoContent) {
    }
}
