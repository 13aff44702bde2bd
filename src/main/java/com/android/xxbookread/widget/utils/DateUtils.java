/*
 * Formats a Unix timestamp given in seconds as "yyyy-MM-dd HH:mm" in the device's default time
 * zone.
 */
package com.android.xxbookread.widget.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间戳(秒)转日期
 */
public class DateUtils {

    public static String getDateToString(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(seconds * 1000L));
    }
}
