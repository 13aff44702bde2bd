/*
 * Shows message as a short toast; Toast.makeText needs a thread with a Looper, normally the main
 * one.
 */
package com.norveto.mediaplay.video.aliyunvideocommon.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts.
 */
public class ToastUtils {

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
