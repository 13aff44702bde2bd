/*
 * Ensures that a directory exists on disk, creating missing parent folders too.
 */
package com.galronor.readbox.util;

import java.io.File;

public class FileUtils {

    /**
     * True when the path is a folder afterwards (made here, parents included, if missing).
     */
    public static boolean createOrExistsDir(String dirPath) {
        if (dirPath == null || dirPath.trim().length() == 0) return false;
        File file = new File(dirPath);
        // An existing plain file at the path yields false, and a failed mkdirs also yields false.
        return file.exists() ? file.isDirectory() : file.mkdirs();
    }
}
