/*
 * Static front over android.util.Log. Each call reads FinalContent.logflag at that moment, so
 * flipping the flag later affects the next message. e(msg) logs under the fixed module tag.
 */
package symeto.appdataanalysis.util;

import android.util.Log;

/**
 * Logcat output of the analytics module, written only while FinalContent.logflag is on.
 */
public class MyLog {

    private static final String TAG = "appdataanalysis";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        // String.valueOf turns a null msg into the text "null", because Log itself rejects a null
        // message.
        if (FinalContent.logflag) Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (FinalContent.logflag) Log.i(tag, String.valueOf(msg));
    }

    public static void ethrow(String tag, String msg, Throwable tr) {
        if (FinalContent.logflag) Log.e(tag, msg, tr);
    }
}
