/*
 * Loads no native library. getString returns the same empty text on every call.
 */
package com.lzy.okserver.nativetest;

/**
 * Stand-in for the SDK's native library (libJNIRead), which can't be had: it loads nothing and
 * gives no secret, so the device key is sent without the native part and the licence server
 * refuses the request.
 */
public class JNIRead {

    public String getString() {
        return "";
    }
}
