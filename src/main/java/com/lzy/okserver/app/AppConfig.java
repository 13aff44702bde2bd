/*
 * Fixed storage layout under the external storage root. Every path is built once when the class
 * loads: the app folder plus subfolders, each ending with a separator. init creates the folders
 * only when write-storage permission is already granted; otherwise it returns without touching the
 * disk. The constants after the folder names are flags and request and list-size values for use
 * elsewhere.
 */
package com.lzy.okserver.app;

import android.content.Context;
import android.os.Environment;

import com.lzy.okserver.utils.FileUtils;
import com.galronor.readbox.util.PermissionsUtils;

import java.io.File;

public class AppConfig {
    public final static String APP_DIR = "KezhiDemo";

    public static final boolean isDebug = false;
    public static final boolean APP_LOG_SWITCH = false;
    /**
     * For example, a root of "/storage/emulated/0" gives "/storage/emulated/0/KezhiDemo/".
     */
    public static final String BASE_SD_URL = Environment.getExternalStorageDirectory().getPath() + File.separator
            + APP_DIR + File.separator;
    public static final String BASE_URL = BASE_SD_URL;


    public static final String DIR_LOG = BASE_URL + "Log" + File.separator;

    public static final String DIR_DOWN = BASE_URL + "Down" + File.separator;
    public static final String DIR_BOOK = BASE_URL + "Book" + File.separator;

    public static final String DIR_Data = BASE_URL + "Data" + File.separator;
    public static final String DIR_Voice = BASE_URL + "Voice" + File.separator;
    public static final String DIR_Video = BASE_URL + "Video" + File.separator;
    public static final String DIR_IMAGE = BASE_URL + "Image" + File.separator;

    /**
     * Taken from the system download cache directory, not the app folder, and has no trailing
     * separator.
     */
    public static final String DIR_Cache = Environment.getDownloadCacheDirectory().getPath();
    public static final String DIR_CACHE_SD = BASE_URL + ".Cache" + File.separator;
    public static final String DIR_PDF_TEMP_DATA = BASE_URL + ".TempPDFData" + File.separator;

    public static boolean isPermitCAMERA = true;

    public static final int LIST_ITEM_COUNT = 20;
    public static final int PICK_PHOTO_REQUEST_CODE = 1;
    public static final int TAKE_PHOTO_REQUEST_CODE = 2;

    public static void init(Context context) {
        initFilesDir(context);
    }

    public static void initFilesDir(Context context) {
        // Without permission nothing is created, and the call can be repeated after permission is
        // granted.
        if (!PermissionsUtils.checkWriteStoargePermissions(context)) {
            return;
        }

        // Each call creates the folder if it is absent and leaves an existing one alone, so repeat
        // calls are harmless.
        FileUtils.createOrExistsDir(DIR_LOG);
        FileUtils.createOrExistsDir(DIR_DOWN);

        FileUtils.createOrExistsDir(DIR_BOOK);
        FileUtils.createOrExistsDir(DIR_Data);
        FileUtils.createOrExistsDir(DIR_Voice);
        FileUtils.createOrExistsDir(DIR_Video);
        FileUtils.createOrExistsDir(DIR_IMAGE);

        FileUtils.createOrExistsDir(DIR_Cache);
        FileUtils.createOrExistsDir(DIR_CACHE_SD);
    }

}
