/*
 * Reads a whole file into memory for the decryption helpers.
 */
package com.lzy.okserver.utils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileReadUtils {

    /**
     * The whole file as bytes, or null when it cannot be read.
     */
    public static byte[] getByteStream(String path) {
        // Try-with-resources closes the stream on both the success path and the failure path.
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            // Copies in 8 KB chunks, so a 20000-byte file takes reads of 8192, 8192 and 3616
            // bytes.
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            // A missing file also ends here, as FileNotFoundException is an IOException.
            return null;
        }
    }
}
