/*
 * Resolves the app's cache and storage directories, preferring external app-specific locations and
 * falling back to internal ones. On top of these it builds an apk subfolder, an exception folder
 * path and a .nomedia marker, and sets up an install Intent whose Uri form depends on the platform
 * level.
 */
package com.android.xxbookread.widget.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;

/**
 * 应用的文件目录
 */
public class FileUtils {

    private static Context context() {
        return UIUtils.getContext();
    }

    /**
     * 缓存目录：外部缓存可用时用外部，否则内部
     */
    public static String getDiskCacheDir() {
        File dir = null;
        // External cache is tried only when storage is mounted. getExternalCacheDir can still
        // return null, and the next check covers that case.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context().getExternalCacheDir();
        }
        if (dir == null) {
            dir = context().getCacheDir();
        }
        return dir.getPath();
    }

    /**
     * 应用自己的存储目录
     */
    public static String getStoragePath() {
        File dir = context().getExternalFilesDir(null);
        if (dir == null) {
            dir = context().getFilesDir();
        }
        return dir.getPath();
    }

    public static File getApkFolderFile() {
        File file = new File(getStoragePath(), "apk");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static File getExceptionFolderFile() {
        // Unlike getApkFolderFile, this method does not create the directory.
        return new File(getStoragePath(), "exception");
    }

    /**
     * 在目录下建 .nomedia，使图库不扫描它
     */
    public static void createNomediaFile(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File nomedia = new File(dir, ".nomedia");
        if (!nomedia.exists()) {
            try {
                nomedia.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 给安装 apk 的 Intent 设置数据
     */
    public static void getFileIntent(Intent intent, File file) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context(), context().getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
    }
}
