// Stand-in for iFlytek MSC's com.iflytek.cloud.SynthesizerListener (the iFlytek SDK is not
// served): what one startSpeaking reports, on the main thread. Positions are indexes into the text
// given to startSpeaking; onCompleted gets null when the text was spoken to its end.
package com.iflytek.cloud;

import android.os.Bundle;

public interface SynthesizerListener {
    void onSpeakBegin();

    void onBufferProgress(int percent, int beginPos, int endPos, String info);

    void onSpeakPaused();

    void onSpeakResumed();

    void onSpeakProgress(int percent, int beginPos, int endPos);

    void onCompleted(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
