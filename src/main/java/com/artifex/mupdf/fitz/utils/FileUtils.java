/*
 * Checks that a downloaded page file is on disk, rejecting a null or empty path before touching
 * the file system.
 */
package com.artifex.mupdf.fitz.utils;

import android.text.TextUtils;

import java.io.File;

/**
 * File checks for downloaded PDF pages.
 */
public class FileUtils {

    /**
     * False for an empty path.
     */
    public static boolean isFileExists(String filePath) {
        return !TextUtils.isEmpty(filePath) && new File(filePath).exists();
    }
}
