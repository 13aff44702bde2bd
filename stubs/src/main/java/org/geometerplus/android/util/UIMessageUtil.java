package org.geometerplus.android.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for FBReader's message helper: shows a short toast on the UI thread.
 */
public abstract class UIMessageUtil {
    public static void showMessageText(final Context context, final String text) {
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
