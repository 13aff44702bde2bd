/*
 * Keeps process-wide static state for text-to-speech playback: an app context, a service-started
 * flag and two progress callbacks. startService sets the flag and passes the data bean to
 * TTSService. Each onProgress report goes to whichever callbacks are set and to ReaderControl.
 * After an audio callback is registered, the next report also posts an AudioStartEvent once on the
 * default EventBus.
 */
package com.galronor.readbox.epub.tts;

import android.content.Context;

import com.galronor.readbox.ReaderControl;
import com.galronor.readbox.epub.tts.data.TTSDataBean;
import com.galronor.readbox.epub.tts.event.AudioStartEvent;

import org.greenrobot.eventbus.EventBus;

public class TTSHelper {

    private static Context mContext;

    public static void init(Context c) {
        mContext = c;
    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * Set to true by startService; nothing in this class sets it back to false.
     */
    private static boolean isServiceStarted = false;

    public static boolean isIsServiceStarted() {
        return isServiceStarted;
    }

    public static void startService(TTSDataBean ttsBean) {
        isServiceStarted = true;
        TTSService.startTTSService(ttsBean);
    }

    /**
     * The plain callback gets the first five values, and only the audio callback also gets the two
     * chapter counters.
     */
    public static void onProgress(long id, int progress, int maxLength, String catalogTitle, String showProgress, int curchtest, int totalchtest) {
        if (callBack != null) {
            callBack.onProgress(id, progress, maxLength, catalogTitle, showProgress);
        }
        if (audioCallBack != null) {
            audioCallBack.onProgress(id, progress, maxLength, catalogTitle, showProgress, curchtest, totalchtest);
        }
        // This is a one-shot flag. setAudioCallBack sets it, and the first report after that posts
        // AudioStartEvent with isStarted true and then clears it.
        if (stickEvent) {
            EventBus.getDefault().post(new AudioStartEvent(id, true));
            stickEvent = false;
        }
        ReaderControl.audioProgress(id, progress, maxLength, catalogTitle, showProgress);
    }

    private static OnTTSProgressCallBack callBack;

    public static void setCallBack(OnTTSProgressCallBack c) {
        callBack = c;
    }

    private static OnAudioTTSProgressCallBack audioCallBack;

    private static boolean stickEvent = false;

    public static void setAudioCallBack(OnAudioTTSProgressCallBack c) {
        audioCallBack = c;
        stickEvent = true;
    }

    public interface OnTTSProgressCallBack {
        void onProgress(long id, int progress, int maxLength, String catalogTitle, String showProgress);
    }

    public interface OnAudioTTSProgressCallBack {
        void onProgress(long id, int progress, int maxLength, String catalogTitle, String showProgress, int curchtest, int totalchtest);
    }
}
