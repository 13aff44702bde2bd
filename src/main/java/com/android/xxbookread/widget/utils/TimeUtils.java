package com.android.xxbookread.widget.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting helpers.
 */
public class TimeUtils {

    /**
     * Shared formatters using the default locale; the parse helpers below all format through one
     * of these.
     */
    public static final SimpleDateFormat DEFAULT_SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat DEFAULT_SDF2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final SimpleDateFormat DEFAULT_SDF3 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    public static final SimpleDateFormat DEFAULT_SDF4 = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
    public static final SimpleDateFormat DEFAULT_SDF5 = new SimpleDateFormat("yyyy", Locale.getDefault());
    public static final SimpleDateFormat DEFAULT_SDF6 = new SimpleDateFormat("MM", Locale.getDefault());
    public static final SimpleDateFormat DEFAULT_SDF7 = new SimpleDateFormat("dd", Locale.getDefault());
    public static final SimpleDateFormat DEFAULT_SDF8 = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
    public static final SimpleDateFormat DEFAULT_SDF9 = new SimpleDateFormat("yyyy-MM", Locale.getDefault());



    /**
     * Formats a date as yyyy年MM月dd日.
     */
    public static String getParseDayTextTime(Date date) {
        // Built on each call, unlike the shared DEFAULT_SDF4 with the same pattern.
        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日");
        return df.format(date);
    }

    /**
     * Year of a timestamp in seconds.
     */
    public static String parseYearTime(long timeLong) {
        return parseTimeLong(timeLong, DEFAULT_SDF5);
    }

    /**
     * Month of a timestamp in seconds.
     */
    public static String parseMonthTime(long timeLong) {
        return parseTimeLong(timeLong, DEFAULT_SDF6);
    }

    /**
     * Day of month of a timestamp in seconds.
     */
    public static String parseDayTime(long timeLong) {
        return parseTimeLong(timeLong, DEFAULT_SDF7);
    }

    /**
     * Formats a timestamp in seconds as yyyy-MM-dd HH:mm:ss.
     */
    public static String parseTimeLong(long timeLong) {
        return parseTimeLong(timeLong, DEFAULT_SDF);
    }

    /**
     * Formats a timestamp in seconds down to the minute.
     */
    public static String parseHMTimeLong(long timeString) {
        return parseTimeLong(timeString, DEFAULT_SDF3);
    }

    /**
     * Formats a timestamp in seconds as year, month and day only.
     */
    public static String parseDayTimeLong(long timeString) {
        return parseTimeLong(timeString, DEFAULT_SDF2);
    }

    public static String parseDayTextTimeLong(long timeString) {
        return parseTimeLong(timeString, DEFAULT_SDF8);
    }

    /**
     * Formats a timestamp in seconds with the given format; empty on failure.
     */
    public static String parseTimeLong(long timeString, SimpleDateFormat sdf) {
        try {

            long timeLong = Long.valueOf(timeString);

            // Input is in seconds, and multiplying by 1000 gives the milliseconds Date expects, so
            // 1 becomes 1970-01-01 00:00:01 UTC. A null format throws inside the try and gives
            // empty text.
            Date date = new Date(timeLong * 1000);
            return sdf.format(date);

        } catch (Exception e) {
            return "";

        }

    }


    /**
     * Formats a timestamp in seconds, given as text, with the given format; empty on failure.
     */
    public static String parseTimeLong(String timeString, SimpleDateFormat sdf) {
        try {

            // Null or non-numeric text throws NumberFormatException, which also ends as empty
            // text.
            long timeLong = Long.valueOf(timeString);

            Date date = new Date(timeLong * 1000);
            return sdf.format(date);

        } catch (Exception e) {
            return "";

        }

    }


    /**
     * Formats a number of seconds as hours, minutes and seconds text.
     */
    public static String getHourMinSecondTime(int seconds) {
        int hour = 0;
        int minuite = 0;

        int second = 0;

        if (seconds >= 3600) {

            hour = seconds / 3600;
            int temp = seconds % 3600;
            if (temp != 0) {
                if (temp > 60) {
                    minuite = temp / 60;
                    temp = temp % 60;
                    if (temp != 0) {
                        second = temp;
                    }
                } else {
                    second = temp;
                }
            }
        } else {

            minuite = seconds / 60;
            second = seconds % 60;

        }

        // Zero gives empty text. 3725 gives 1时2分5秒, 125 gives 2分5秒 and 45 gives 45秒.
        if (seconds == 0) {
            return "";
        } else if (seconds < 3600 && seconds >= 60)
            return minuite + "分" + second + "秒";
        else if (seconds < 60 && seconds > 0) {
            return second + "秒";
        } else
            return hour + "时" + minuite + "分" + second + "秒";
    }


    /**
     * Formats the time since the given date as relative text, such as 4分钟前.
     */

    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return null;
        }
        // A future date gives a negative difference and so 刚刚. Checks go from the largest unit
        // down and each is strict, so exactly 60000 ms is still 刚刚, and 250000 ms gives 4分钟前.
        long diff = new Date().getTime() - date.getTime();
        long r = 0;
        if (diff > year) {
            r = (diff / year);
            return r + "年前";
        }
        if (diff > month) {
            r = (diff / month);
            return r + "个月前";
        }
        if (diff > day) {
            r = (diff / day);
            return r + "天前";
        }
        if (diff > hour) {
            r = (diff / hour);
            return r + "个小时前";
        }
        if (diff > minute) {
            r = (diff / minute);
            return r + "分钟前";
        }
        return "刚刚";

    }

    /**
     * These are fixed lengths rather than calendar ones. A month is always 31 days and a year is
     * 12 such months, so 365 days reads as 11个月前.
     */
    public static final long year = 32140800000L;// 12 months of 31 days in milliseconds
    public static final long month = 2678400000L;// 31 days in milliseconds
    public static final long day = 86400000L;
    public static final long hour = 3600000L;
    public static final long minute = 60000L;

    /*
     * Whole days in a difference given in milliseconds.
     */
    public static long dateDiffDay(long diff) {
        // For example, 90061000 ms is 1 day, 1 hour, 1 minute and 1 second, so these four helpers
        // return 1, 1, 1 and 1.
        return diff / day;
    }

    /*
     * Hours left over after whole days.
     */
    public static long dateDiffHour(long diff) {
        return diff % day / hour;
    }

    /*
     * Minutes left over after whole hours.
     */
    public static long dateDiffMinute(long diff) {
        return diff % day % hour / minute;
    }

    /*
     * Seconds left over after whole minutes.
     */
    public static long dateDiffSecond(long diff) {
        return diff % day % hour % minute / 1000;
    }

    /**
     * Formats milliseconds as mm:ss for music playback.
     */
    public static String formatMusicTime(long ms) {
        long mss = 1000;
        long mi = mss * 60;
        long mm = ms / mi;
        // Integer division already drops the fraction, so round leaves the value unchanged. 125000
        // ms gives 02:05, and 100 minutes or more print three digits.
        long ss = Math.round((int) (ms % mi) / mss);
        String time = "";
        if (mm < 10) {
            time += "" + "0";
        }
        time += mm + ":";

        if (ss < 10) {
            time += "0";
        }
        time += ss;
        return time;
    }

    /**
     * Whether two timestamps are less than 60 apart.
     *
     * @param timeOld the older timestamp
     * @param timeNew the newer timestamp
     */
    public static boolean isCloseEnough(long timeOld, long timeNew) {
        long span = timeNew - timeOld;
        // True for any span below 60 in the caller's unit, and also for a negative span when
        // timeNew is the older value.
        return !(span >= 60);
    }
}
