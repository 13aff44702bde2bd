package com.lzy.okserver.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Opens a protected file with the content key of its licence (AES); null when the key or the
 * data does not fit.
 */
public class DecryptPDFUtill {

    public static byte[] decryWithoutCache(String path, String key) {
        byte[] data = FileReadUtils.getByteStream(path);
        return data == null ? null : decryWithoutCache(data, key);
    }

    public static byte[] decryWithoutCache(byte[] data, String key) {
        if (data == null || key == null) return null;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
