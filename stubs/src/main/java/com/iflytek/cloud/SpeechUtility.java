// Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechUtility (the iFlytek SDK is not served): the
// SDK's set-up with "key=value,..." parameters (the app id). Speech here is Android's own
// TextToSpeech, which needs no account, so the parameters are only kept.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;
    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        // The context is ignored and no SDK is started here, unlike iFlytek's createUtility.
        utility = new SpeechUtility(params);
        return utility;
    }
}
