package com.norveto.mediaplay.utils;

import java.util.Locale;

/**
 * Time labels of the media players.
 */
public class DateUtils {

    /**
     * A duration in milliseconds as h:mm:ss, e.g. 3723000 gives "1:02:03".
     */
    public static String getGapTime(long time) {
        long seconds = time / 1000;
        return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
