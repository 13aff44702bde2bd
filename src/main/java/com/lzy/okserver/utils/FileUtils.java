package com.lzy.okserver.utils;

import java.io.File;

public class FileUtils {

    public static boolean isFileExists(String filePath) {
        return filePath != null && new File(filePath).exists();
    }

    /**
     * True when the path is a folder afterwards (made here, parents included, if missing).
     */
    public static boolean createOrExistsDir(String dirPath) {
        if (dirPath == null || dirPath.trim().length() == 0) return false;
        File file = new File(dirPath);
        return file.exists() ? file.isDirectory() : file.mkdirs();
    }

    /**
     * Deletes the folder with everything in it; true when it is gone (or never was).
     */
    public static boolean deleteDir(String dirPath) {
        if (dirPath == null) return false;
        return deleteDir(new File(dirPath));
    }

    private static boolean deleteDir(File dir) {
        if (!dir.exists()) return true;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory() ? !deleteDir(f) : !f.delete()) return false;
            }
        }
        return dir.delete();
    }
}
