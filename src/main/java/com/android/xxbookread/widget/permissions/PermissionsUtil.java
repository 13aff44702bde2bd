/*
 * Checks runtime permissions and asks the system only for those not yet granted. A single static
 * listener waits for the answer that BaseActivity forwards to onRequestPermissionsResult.
 * isShowTip and tip are not read here.
 */
package com.android.xxbookread.widget.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限：已全部授予时回调 permissionGranted，否则向系统申请，待用户答复后回调（由 BaseActivity 转交结果）
 */
public class PermissionsUtil {

    /**
     * Lets the result handler ignore results for requests made elsewhere with other codes.
     */
    private static final int REQUEST_CODE = 64;
    /**
     * Holds only one listener, so a second request made before the first is answered replaces it,
     * and the first listener is never called.
     */
    private static PermissionListener pendingListener;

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
        // When everything is already granted, the listener is called at once with the full array
        // and no dialog is shown.
        if (denied.isEmpty()) {
            listener.permissionGranted(permissions);
            return;
        }
        String[] request = denied.toArray(new String[0]);
        pendingListener = listener;
        ActivityCompat.requestPermissions(activity, request, REQUEST_CODE);
    }

    /**
     * 用户对系统权限对话框的答复：全部授予时回调 permissionGranted，否则回调被拒绝的权限
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionListener listener = pendingListener;
        if (requestCode != REQUEST_CODE || listener == null) {
            return;
        }
        // Clearing the listener first means any further delivery of the result finds null and
        // returns.
        pendingListener = null;
        List<String> denied = new ArrayList<>();
        // Relies on grantResults matching permissions by index: for [A, B] with grants [GRANTED,
        // DENIED], denied becomes [B] and permissionDenied receives [B].
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // 数组为空表示申请被取消，未授予任何权限
        if (permissions.length > 0 && denied.isEmpty()) {
            listener.permissionGranted(permissions);
        } else {
            listener.permissionDenied(denied.toArray(new String[0]));
        }
    }
}
