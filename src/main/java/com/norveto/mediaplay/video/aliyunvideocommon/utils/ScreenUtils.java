package com.norveto.mediaplay.video.aliyunvideocommon.utils;

import android.content.Context;

/**
 * Screen size for the video player, in pixels.
 */
public class ScreenUtils {

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
