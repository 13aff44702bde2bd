/*
 * Starts a 60-second countdown on a TextView and blocks clicks while it runs. Each tick shows the
 * whole seconds left, so 42500 ms left shows 42秒. At the end clicks are allowed again and 重新获取 is
 * shown.
 */
package com.android.xxbookread.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * <pre>
 *     desc   :计时工具类
 * </pre>
 */

public class CountUtils {

    public static void getCount (final TextView tvCount) {
        new CountDownTimer(60000, 1000) {   //millisInFuture是60秒，countDownInterval是1秒

            public void onFinish () {
                tvCount.setClickable(true);
                tvCount.setText("重新获取");
            }

            public void onTick (long millisUntilFinished) {
                tvCount.setClickable(false);
                tvCount.setText(millisUntilFinished / 1000 + "秒");
            }
        }.start();
    }
}
