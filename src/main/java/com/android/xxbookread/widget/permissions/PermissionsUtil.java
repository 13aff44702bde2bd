/*
 * Checks each permission, then either reports them all as granted at once or asks the system for
 * only the missing ones.
 */
package com.android.xxbookread.widget.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限：已全部授予时回调 permissionGranted，否则向系统申请并回调尚未授予的权限
 */
public class PermissionsUtil {

    private static final int REQUEST_CODE = 64;

    /**
     * @param isShowTip 未授予时是否提示(tip 为提示文字，可为 null)
     */
    public static void requestPermission(Activity activity, PermissionListener listener, String[] permissions,
                                         boolean isShowTip, String tip) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // An empty permissions array also lands here and reports success.
        if (denied.isEmpty()) {
            listener.permissionGranted(permissions);
            return;
        }
        String[] request = denied.toArray(new String[0]);
        ActivityCompat.requestPermissions(activity, request, REQUEST_CODE);
        // permissionDenied fires right after the request is sent, before the user answers; the
        // system's answer arrives in the activity's onRequestPermissionsResult with REQUEST_CODE.
        listener.permissionDenied(request);
    }
}
