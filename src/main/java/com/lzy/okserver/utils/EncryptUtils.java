/*
 * Hashes text with MD5 into hex text for use as a digest string.
 */
package com.lzy.okserver.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptUtils {

    /**
     * MD5 of the text as 32 upper-case hex digits ("" for null).
     */
    public static String encryptMD5ToString(String data) {
        if (data == null) return "";
        try {
            // getBytes uses the platform's default charset, so the hash of non-ASCII text depends
            // on it.
            byte[] md5 = MessageDigest.getInstance("MD5").digest(data.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : md5) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Same "" as for null input.
            return "";
        }
    }
}
