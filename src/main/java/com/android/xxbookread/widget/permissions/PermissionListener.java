/*
 * Callback for a permission request, reporting which permission names were granted or denied.
 */
package com.android.xxbookread.widget.permissions;

import android.support.annotation.NonNull;

public interface PermissionListener {

  /**
   * 授予权限
   */
  void permissionGranted(@NonNull String[] permission);

  /**
   * 权限已被拒绝
   */
  void permissionDenied(@NonNull String[] permission);

}
