/*
 * Null-tolerant text helpers that return empty text or 0 instead of throwing.
 */
package com.galronor.readbox.util;

import android.text.TextUtils;

import java.util.Map;

public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return TextUtils.isEmpty(s);
    }

    /**
     * "" for null, otherwise the object's text.
     */
    public static String valueOfString(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    /**
     * 0 when the text is empty or no number.
     */
    public static float valueOfFloat(String s) {
        try {
            // Spaces are trimmed first, so " 3.5 " gives 3.5, while "abc" throws inside and yields
            // 0.
            return isEmpty(s) ? 0f : Float.parseFloat(s.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * The first endIndex characters, or the whole text when it is shorter.
     */
    public static String substringEndIndex(String s, int endIndex) {
        if (s == null) return "";
        // endIndex is expected to be zero or more. With "reading" and 4 this returns "read"; with
        // 10 it returns "reading" unchanged.
        return s.length() > endIndex ? s.substring(0, endIndex) : s;
    }

    public static String getStringValue(Map<String, String> map, String key) {
        // A key mapped to null is treated like a missing key and gives empty text.
        if (map == null || map.get(key) == null) return "";
        return map.get(key);
    }
}
