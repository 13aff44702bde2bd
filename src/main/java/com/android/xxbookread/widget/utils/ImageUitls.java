/*
 * Makes a saved image file visible in the system gallery by inserting it into MediaStore and also
 * broadcasting a media-scan request for the file.
 */
package com.android.xxbookread.widget.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * 图片加入系统相册
 */
public class ImageUitls {

    public static void savePicRefreshGallery(Context context, File file) {
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
