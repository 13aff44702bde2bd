/*
 * AES and digest helpers built on javax.crypto and Android Base64. The byte-array encrypt and
 * decrypt expect a Base64 key, such as one from initKey. The string decrypt instead uses the key
 * string's own bytes with a Base64 ciphertext, and returns null on any failure.
 * Cipher.getInstance("AES") leaves mode and padding to the provider default. The two MD5 methods
 * produce hex digests that differ in charset and zero padding.
 */
package org.zenvovel.util;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {
    /**
     * 密钥算法
     */
    public static final String ALGORITHM = "AES";

    /**
     * Base64 解码
     */
    public static byte[] decryptBASE64(String data) throws Exception {
        // Throws IllegalArgumentException for malformed Base64.
        return Base64.decode(data, Base64.DEFAULT);
    }

    /**
     * Base64 编码
     */
    public static String encryptBASE64(byte[] key) throws Exception {
        // Base64.DEFAULT wraps long output into lines and ends it with a newline.
        return Base64.encodeToString(key, Base64.DEFAULT);
    }

    /**
     * 转换密钥
     */
    private static Key toKey(byte[] key) throws Exception {
        // The key must be 16, 24 or 32 bytes, otherwise cipher init throws InvalidKeyException.
        return new SecretKeySpec(key, ALGORITHM);
    }

    /**
     * 解密
     */
    public static byte[] decrypt(byte[] data, String key) throws Exception {
        // 还原密钥
        Key k = toKey(decryptBASE64(key));

        // 使用密钥解密
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, k);

        return cipher.doFinal(data);
    }

    /**
     * 解密
     * @return 解密后的原始字符串
     */

    public static String decrypt(String encryptedData, String key) {

        // A null or empty ciphertext or key returns null before any crypto work.
        if (TextUtils.isEmpty(encryptedData) || TextUtils.isEmpty(key))
            return null;

        // Unlike the byte-array overloads, the key is not Base64-decoded: its platform-charset
        // bytes are used as they are, so a 16-character ASCII key gives a 128-bit key.
        Key aesKey = new SecretKeySpec(key.getBytes(), ALGORITHM);
        try {
            final Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, aesKey);

            // The plaintext bytes become a String in the platform default charset.
            return new String(cipher.doFinal(decryptBASE64(encryptedData)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 加密
     */
    public static byte[] encrypt(byte[] data, String key) throws Exception {
        // 还原密钥
        Key k = toKey(decryptBASE64(key));

        // 使用密钥加密
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, k);

        return cipher.doFinal(data);
    }

    /**
     * 初始化密钥
     */
    public static String initKey() throws Exception {
        return initKey(null);
    }

    /**
     * 初始化密钥
     */
    public static String initKey(String seed) throws Exception {
        SecureRandom secureRandom = null;

        if (seed != null) {
            // The seed string is Base64-decoded and used to seed the random source; the key size
            // is the KeyGenerator default.
            secureRandom = new SecureRandom(decryptBASE64(seed));
        } else {
            secureRandom = new SecureRandom();
        }

        KeyGenerator kg = KeyGenerator.getInstance(ALGORITHM);
        kg.init(secureRandom);

        SecretKey secretKey = kg.generateKey();

        return encryptBASE64(secretKey.getEncoded());
    }

    public static String MD5(String s){
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            // Signum 1 keeps the value positive, but toString(16) drops leading zeros, so a digest
            // whose first byte is 0x0a yields 31 hex digits instead of 32. A null input or any
            // other failure returns an empty string.
            BigInteger bi = new BigInteger(1, digest.digest());
            return bi.toString(16);
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    public static String md5(String s) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(s.getBytes("UTF-8"));
            final StringBuilder hexString = new StringBuilder(hash.length * 2);
            // Each byte is masked to 0..255 and padded to two digits, so 0x0a becomes "0a" and the
            // result is always 32 characters; a null input throws.
            for (byte b : hash) {
                int i = (b & 0xFF);
                if (i < 0x10) {
                    hexString.append('0');
                }
                hexString.append(Integer.toHexString(i));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Huh, UTF-8 should be supported?", e);
        }
    }
}
