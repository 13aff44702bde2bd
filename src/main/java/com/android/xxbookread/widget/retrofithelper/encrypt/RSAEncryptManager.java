/*
 * RSA helpers built on one 1024-bit key pair that is generated lazily and cached for the life of
 * the process, so separate runs use different keys. Encryption splits the input into chunks sized
 * for PKCS1 padding, decryption works on raw 128-byte blocks, and getSign builds a sorted
 * key=value string and signs it. getPublicKeyFromAssets returns the asset key when the file exists
 * and otherwise falls back to the generated public key.
 */
package com.android.xxbookread.widget.retrofithelper.encrypt;

import android.util.Base64;

import com.android.xxbookread.widget.utils.UIUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * 请求签名用的 RSA。公钥读 assets/rsa_public_key.pem；私钥是进程内生成的一对密钥中的一把
 * (树中没有给出密钥)，没有公钥文件时用这对密钥的公钥。
 */
public class RSAEncryptManager {

    private static final String PUBLIC_KEY_FILE = "rsa_public_key.pem";

    private static KeyPair keyPair;

    /**
     * synchronized so that two threads calling at once cannot each generate and keep a different
     * pair.
     */
    private static synchronized KeyPair getKeyPair() throws Exception {
        if (keyPair == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            keyPair = generator.generateKeyPair();
        }
        return keyPair;
    }

    /**
     * 私钥加密，Base64 输出
     */
    public static String encryptByPrivateString(String data) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, getKeyPair().getPrivate());
        byte[] bytes = data.getBytes("utf-8");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PKCS1 takes at most 117 bytes per 1024-bit block.
        for (int i = 0; i < bytes.length; i += 117) {
            // Example: 300 UTF-8 bytes become chunks of 117, 117 and 66, each giving a 128-byte
            // block, so 384 bytes are Base64-encoded.
            out.write(cipher.doFinal(bytes, i, Math.min(117, bytes.length - i)));
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * 私钥解密(原始 RSA 块)，Base64 输入与输出
     */
    public static String decryptByPrivateString(String data) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, getKeyPair().getPrivate());
        byte[] bytes = Base64.decode(data, Base64.NO_WRAP);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The input is read in 128-byte blocks, the block size of a 1024-bit key; with NoPadding
        // each block decrypts to 128 raw bytes, padding included, which are Base64-encoded as they
        // are.
        for (int i = 0; i < bytes.length; i += 128) {
            out.write(cipher.doFinal(bytes, i, Math.min(128, bytes.length - i)));
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * 公钥(Base64 的 X.509 编码)
     */
    public static String getPublicKeyFromAssets() throws Exception {
        try (InputStream in = UIUtils.getContext().getAssets().open(PUBLIC_KEY_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // The PEM header and footer lines and all whitespace are removed, leaving only the
            // Base64 body.
            return out.toString("utf-8")
                    .replace("-----BEGIN PUBLIC KEY-----", "")
                    .replace("-----END PUBLIC KEY-----", "")
                    .replaceAll("\\s", "");
        } catch (java.io.IOException e) {
            // Only an IOException, such as a missing asset, triggers the fallback, which returns
            // the same X.509 Base64 form.
            return Base64.encodeToString(getKeyPair().getPublic().getEncoded(), Base64.NO_WRAP);
        }
    }

    /**
     * 参数按键名升序拼成 key=value&...，用私钥签名；publicKey 只用来确认密钥可用
     *
     * @param rsa2 true 用 SHA256WithRSA，否则 SHA1WithRSA
     */
    public static String getSign(Map<String, String> params, String publicKey, boolean rsa2) throws Exception {
        // Throws if publicKey is not valid Base64 X.509; the parsed key is then discarded.
        KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.NO_WRAP)));
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder content = new StringBuilder();
        for (String key : keys) {
            if (content.length() > 0) {
                content.append('&');
            }
            // Values are appended raw, without URL encoding, and a null value appears as the text
            // null; for example {b=2, a=1} gives a=1&b=2.
            content.append(key).append('=').append(params.get(key));
        }
        PrivateKey privateKey = getKeyPair().getPrivate();
        Signature signature = Signature.getInstance(rsa2 ? "SHA256WithRSA" : "SHA1WithRSA");
        signature.initSign(privateKey);
        signature.update(content.toString().getBytes("utf-8"));
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }
}
