// Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechError (the iFlytek SDK is not served): why a
// synthesis ended early, with its error code.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    /**
     * The code has no getter here, unlike iFlytek's SpeechError, which offers getErrorCode().
     */
    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return getMessage() + ".(错误码:" + errorCode + ")";
    }
}
