// Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechConstant (the iFlytek SDK is not served): the
// parameter names the app uses.
package com.iflytek.cloud;

public class SpeechConstant {
    public static final String APPID = "appid";
}
