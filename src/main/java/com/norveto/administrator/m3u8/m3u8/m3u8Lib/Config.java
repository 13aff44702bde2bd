package com.norveto.administrator.m3u8.m3u8.m3u8Lib;

import java.io.File;

/**
 * Settings of the local m3u8 proxy: the folder relative request paths are served from.
 */
public class Config {
    private final File cacheRoot;

    public Config(File cacheRoot) {
        this.cacheRoot = cacheRoot;
    }

    public File getCacheRoot() {
        return cacheRoot;
    }
}
