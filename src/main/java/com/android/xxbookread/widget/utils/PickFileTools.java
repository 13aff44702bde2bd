/*
 * Launches the system picker for one image and hands the resulting local file path to an
 * ImagePickerListener. pickDisplayOne must run first, because it stores the listener and jumpType.
 * The host Activity must then forward its own onActivityResult here, since only the Activity
 * receives the result. Content Uris are resolved to paths through a MediaStore query.
 */
package com.android.xxbookread.widget.utils;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.android.xxbookread.widget.interfaces.ImagePickerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 从相册选图：结果经页面的 onActivityResult 转交回来，再以本地路径回调
 */
public class PickFileTools {

    /**
     * Lets onActivityResult pick this picker's result out from the Activity's other results.
     */
    private static final int REQUEST_PICK_IMAGE = 0x5301;

    private final Activity mActivity;
    private ImagePickerListener mListener;
    private int mJumpType;

    private PickFileTools(Activity activity) {
        mActivity = activity;
    }

    public static PickFileTools init(Activity activity) {
        return new PickFileTools(activity);
    }

    /**
     * 选一张图
     *
     * @param jumpType 原样回调给 listener
     * @param isCrop   是否裁剪(此处不裁剪，保留原图)
     */
    public void pickDisplayOne(int jumpType, boolean isCrop, ImagePickerListener listener) {
        mJumpType = jumpType;
        mListener = listener;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        mActivity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A different request code, a cancel, empty data or a missing prior pickDisplayOne call is
        // ignored silently.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null
                || data.getData() == null || mListener == null) {
            return;
        }
        String path = getPath(data.getData());
        // If no path can be resolved, the listener is never called.
        if (path != null) {
            List<String> list = new ArrayList<>();
            list.add(path);
            mListener.getMultiUrlStringImages(list, mJumpType);
        }
    }

    private String getPath(Uri uri) {
        // A file Uri already carries the path. Otherwise the DATA column of the first row is read,
        // and a null cursor or an empty result gives null.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = mActivity.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }
}
