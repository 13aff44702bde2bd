/*
 * Formats a millisecond timestamp as "yyyy-MM-dd HH:mm" in the device's default time zone.
 */
package com.android.xxbookread.widget.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 毫秒时间戳转文字
 */
public class LongTimeUtil {

    public static String getTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }
}
