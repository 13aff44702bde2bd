/*
 * Thin wrappers around android.util.Base64 that always use NO_WRAP, so the output never contains
 * line breaks.
 */
package com.lzy.okserver.utils;

import android.util.Base64;

public class Base64Utils {

    public static byte[] decode(String base64) {
        return Base64.decode(base64, Base64.NO_WRAP);
    }

    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }

    /**
     * Base64 text of the bytes in one line, as sent over the network.
     */
    public static String decode2Net(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * The device key: the native part followed by the public key, Base64-encoded together.
     */
    public static String encodSo(String publicKey, String soPart) {
        // A null soPart counts as empty, and getBytes uses the platform default charset. For
        // example, soPart "ab" and publicKey "cd" encode "abcd" to "YWJjZA==".
        return decode2Net(((soPart == null ? "" : soPart) + publicKey).getBytes());
    }
}
