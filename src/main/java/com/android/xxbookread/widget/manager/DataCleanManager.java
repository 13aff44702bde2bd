/*
 * Measures and clears the app's cache folders. getTotalCacheSize sums file sizes under the
 * external cache dir and the two FileUtils paths, only while external storage is mounted, and
 * formats the total as megabytes. clearAllCache deletes the internal cache dir plus those same
 * three folders. Both walk folders recursively, through getFolderSize and deleteDir.
 */
package com.android.xxbookread.widget.manager;

import android.content.Context;
import android.os.Environment;

import com.android.xxbookread.widget.utils.FileUtils;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.math.BigDecimal;

/**
 * 描述：清理缓存管理器
 */
public class DataCleanManager {


    public static DataCleanManager getInstance() {
        return DataCleanManagerSingleton.INSTANCE;
    }

    private static class DataCleanManagerSingleton {
        private static final DataCleanManager INSTANCE = new DataCleanManager();
    }

    /**
     * 获取缓存大小
     */
    public String getTotalCacheSize(Context context) {
        // Stays at this default if anything below throws, so a failure reads as zero rather than
        // an error; a real total under 1 KB is formatted as 0.00M instead.
        String cacheSize = "0M";
        try {
            long cacheTotalSize = 0;
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                cacheTotalSize += getFolderSize(context.getExternalCacheDir());
                Logger.d("cacheSize 1 ---" + cacheTotalSize);
                cacheTotalSize += getFolderSize(new File(FileUtils.getDiskCacheDir()));
                Logger.d("cacheSize 2 ---" + cacheTotalSize);
                cacheTotalSize += getFolderSize(new File(FileUtils.getStoragePath()));
                Logger.d("cacheSize 3 ---" + cacheTotalSize);
            }
            cacheSize = getFormatSize(cacheTotalSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cacheSize;
    }

    //清除缓存
    public void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
            deleteDir(new File(FileUtils.getDiskCacheDir()));
            deleteDir(new File(FileUtils.getStoragePath()));
        }
    }

    //删除文件，可以是文件或文件夹
    private boolean deleteDir(File dir) {
        // Deletes depth-first: children go before the folder itself, and the first failure stops
        // the walk and returns false, leaving the remaining entries in place. The folder passed in
        // is deleted too, not just emptied; null returns false.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; children != null && i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir != null && dir.delete();
    }


    //获取文件大小 （递归 ）
    public long getFolderSize(File file) {
        // Adds each plain file's length and recurses into subfolders; a folder that lists as null
        // adds nothing, a null argument throws inside the try and yields 0, and an exception
        // mid-loop returns the partial sum.
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            if (fileList != null) {
                for (int i = 0; i < fileList.length; i++) {
                    // 如果下面还有文件
                    if (fileList[i].isDirectory()) {
                        Logger.d("FolderDirectory" + fileList[i].getName());
                        size = size + getFolderSize(fileList[i]);
                    } else {
                        Logger.d("FolderFile" + fileList[i].getName() + "-------" + fileList[i].length());
                        size = size + fileList[i].length();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return size;
    }

    /**
     * 格式化单位
     */
    public String getFormatSize(double size) {
        // Divides twice by 1024 and rounds half up to two places, e.g. 1572864 bytes is 1536 KB,
        // then 1.5 MB, giving 1.50M.
        double kiloByte = size / 1024;
        if (kiloByte < 1.0D) {
            return "0.00M";
        }
        double megaByte = kiloByte / 1024;
        String result1 = Double.toString(megaByte);
        // Scale 2 with ROUND_HALF_UP rounds to two decimal places; parsing from the string avoids
        // the binary tail of the double.
        return new BigDecimal(result1).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()+"M";
    }

}
