package com.lzy.okserver.nativetest;

/**
 * The device-key part kept in the SDK's native library.
 */
public class JNIRead {

    static {
        System.loadLibrary("JNIRead");
    }

    public native String getString();
}
