/*
 * Null-tolerant text helpers, plus rounding of a float to two decimals.
 */
package com.lzy.okserver.download;

import android.text.TextUtils;

public class StringUtils {

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    /**
     * "" for null, otherwise the object's text.
     */
    public static String valueOfString(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    /**
     * The number rounded to two decimals, e.g. 45.678 gives 45.68.
     */
    public static float valueTwoFloat(float value) {
        // Math.round on a float returns an int, so a product beyond the int range is clamped
        // before the division.
        return Math.round(value * 100f) / 100f;
    }
}
