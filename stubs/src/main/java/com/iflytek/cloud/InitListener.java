// Stand-in for iFlytek MSC's com.iflytek.cloud.InitListener (the iFlytek SDK is not served): told
// when the synthesizer is ready; code 0 means success.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
