/*
 * Reports whether the given context currently holds the write-external-storage runtime permission,
 * returning true only when the check equals PERMISSION_GRANTED.
 */
package com.galronor.readbox.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionsUtils {

    public static boolean checkWriteStoargePermissions(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
