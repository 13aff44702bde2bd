/*
 * Share dialog callback for saving locally or sharing to the teahouse.
 */
package com.android.xxbookread.listener;

public interface ShareDialogListener {
    void onDownloadLocal();

    void onShareTeahouse();

}
