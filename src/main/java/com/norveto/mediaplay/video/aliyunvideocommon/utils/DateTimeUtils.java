/*
 * Formats a millisecond count as a zero-padded clock string.
 */
package com.norveto.mediaplay.video.aliyunvideocommon.utils;

/**
 * 处理时间等跟时间相关的数据
 */

public class DateTimeUtils {

    /**
     * @param ms 毫秒
     * @return 00:00
     */
    public static String formatMs(long ms) {
        // Drops the sub-second part. The hour field has no upper bound, so 100 hours prints as
        // "100:" followed by the rest.
        int i = (int) (ms / 1000);
        int second = i % 60;
        int minute = (i / 60) % 60;
        int hour = i / 3600;
        StringBuilder sb = new StringBuilder("");
        // Hours appear only when nonzero: 3725000 ms gives "01:02:05", while 59000 ms gives
        // "00:59".
        if (hour > 0) {
            if (hour > 9) {
                sb.append(hour).append(":");
            } else {
                sb.append("0").append(hour).append(":");

            }
        }
        if (minute > 9) {
            sb.append(minute).append(":");
        } else {
            if (minute > 0) {
                sb.append("0").append(minute).append(":");
            } else {
                sb.append("00").append(":");
            }
        }
        if (second > 9) {
            sb.append(second);
        } else {
            if (second > 0) {
                sb.append("0").append(second);
            } else {
                sb.append("00");
            }
        }
        return sb.toString();
    }


}
