package org.geometerplus.android.util;

import java.math.BigDecimal;

/**
 * Stand-in for the engine's string helper.
 */
public abstract class StringUtils {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /** The text cut to at most endIndex characters. */
    public static String substringEndIndex(String text, int endIndex) {
        if (text == null) {
            return "";
        }
        return text.length() > endIndex ? text.substring(0, endIndex) : text;
    }

    /** A number read from text; 0 when it is not one. */
    public static float valueOfFloat(String text) {
        try {
            return Float.parseFloat(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** Rounded to two decimals. */
    public static Float valueTwoFloat(float value) {
        return new BigDecimal(Float.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }
}
