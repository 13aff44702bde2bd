/*
 * Holds app-wide constants and the storage layout: every DIR_* path except DIR_Cache is a
 * subfolder of BASE_URL under the app's external files directory, each ending in a separator so
 * names can be appended directly. initFilesDir creates those folders once write permission is
 * granted, and setDownLoadPath and getUserCachePath add a per-user folder named by
 * AppGlobal.userId.
 */
package com.galronor.readbox.app;

import android.os.Environment;

import com.galronor.readbox.util.FileUtils;
import com.galronor.readbox.util.PermissionsUtils;
import com.lzy.okserver.download.DownloadService;

import java.io.File;

public class AppConfig {


    public static final int PICK_PHOTO_REQUEST_CODE = 1;
    public static final int TAKE_PHOTO_REQUEST_CODE = 2;

    public final static boolean isDebug = false;

    public final static int LIST_ITEM_COUNT = 20;

    /** 应用程序目录名 **/
    public final static String APP_DIR = "xianxiao";


    /** 保存应用程序根目录的路径 **/
    public final static String BASE_SD_URL = AppContext.getAppContext().getExternalFilesDir("").getPath() + File.separator + APP_DIR + File.separator;
    /**
     * BASE_SD_URL reads AppContext.getAppContext() during class initialisation, so AppConfig's
     * first use has to come after that context is available.
     */
    public final static String BASE_URL = BASE_SD_URL ;

    /**
     * A fixed absolute path, not derived from BASE_URL like the others.
     */
    public static String txtCachePath = "/storage/emulated/0/keledgePhone/.Cache/text/";


    /** 保存Log日志的路径 **/
    public final static String DIR_LOG = BASE_URL + "Log" + File.separator;

    /** 保存APP中下载资源的路径 **/
    public final static String DIR_DOWN = BASE_URL + "Down" + File.separator;

    /** 保存APP中EPUB电子书资源的路径 **/
    public final static String DIR_BOOK_EPUB = BASE_URL + "Book_EPUB"+File.separator;

    /** 保存APP中PDF电子书资源的路径 **/
    public final static String DIR_BOOK_PDF = BASE_URL + "Book_PDF"+ File.separator;

    /** 保存APP中data资源的路径 **/
    public final static String DIR_Data = BASE_URL +"Data" + File.separator;

    /** 保存APP中音频资源的路径 **/
    public final static String DIR_Voice =  BASE_URL +"Voice" + File.separator;

    /** 保存APP中视频资源的路径 **/
    public final static String DIR_Video =  BASE_URL +"Video" + File.separator;

    /** 保存APP中图片资源的路径 **/
    public final static String DIR_IMAGE = BASE_URL +"Image" + File.separator;

    /** SD卡的缓存目录 **/
    public final static String DIR_CACHE_SD = BASE_URL +".Cache"+File.separator;

    /** 保存PDF解析临时文件数据路径 **/
    public final static String DIR_PDF_TEMP_DATA = BASE_URL +".TempPDFData"+File.separator;
    /** 系统下载缓存的根目录 **/
    public final static String DIR_Cache = Environment.getDownloadCacheDirectory().getPath();


    public final static boolean APP_LOG_SWITCH = false;

    public static boolean isPermitCAMERA = true;

    /** 获取某个用户的文件下载路径，以userId 为下载路径 */
    public static String setDownLoadPath() {
        String path = "";
        long userId = AppGlobal.userId;
        // Only a positive userId gets a folder; with userId 0 this returns an empty string and
        // leaves the download manager's target unchanged. With userId 42 the path is DIR_DOWN +
        // "42" + separator, which is created and set as the download target.
        if (userId > 0) {
            path =  DIR_DOWN + userId + File.separator;
            FileUtils.createOrExistsDir(path);
            DownloadService.getDownloadManager().setTargetFolder(path);
        }
        return path;
    }


    /** 获取用户的文件缓存据路径 */
    public static String getUserCachePath(){
        // There is no userId check, so before login (userId 0) this yields a "0" subfolder of
        // DIR_CACHE_SD.
        return DIR_CACHE_SD + AppGlobal.userId + File.separator;
    }

    /** 初始化目录 **/
    public static void init() {
        //  初始化文件目录
        initFilesDir();
    }


    /**
     * 应用程序根目录存储资源文件目录创建
     */
    public static void initFilesDir() {
        // Without write permission nothing is created; calling init again after permission is
        // granted creates the folders.
        if (!PermissionsUtils.checkWriteStoargePermissions(AppContext.getAppContext())) return;
        FileUtils.createOrExistsDir(DIR_LOG);
        FileUtils.createOrExistsDir(DIR_DOWN );

        FileUtils.createOrExistsDir(DIR_BOOK_EPUB);
        FileUtils.createOrExistsDir(DIR_BOOK_PDF);
        FileUtils.createOrExistsDir(DIR_Data);
        FileUtils.createOrExistsDir(DIR_Voice);
        FileUtils.createOrExistsDir(DIR_Video);
        FileUtils.createOrExistsDir(DIR_IMAGE);

        // DIR_Cache is the system download cache directory, outside BASE_URL.
        FileUtils.createOrExistsDir(DIR_Cache);
        FileUtils.createOrExistsDir(DIR_CACHE_SD);

    }


}
