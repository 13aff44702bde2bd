package com.norveto.administrator.m3u8.m3u8.m3u8Lib;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers of the local m3u8 proxy.
 */
public class CacheUtils {

    /**
     * Closes quietly; null is ignored.
     */
    public static void close(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
