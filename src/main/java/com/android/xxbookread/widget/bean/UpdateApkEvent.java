/*
 * Wraps one UpdateApkBean, given at construction, in a single object.
 */
package com.android.xxbookread.widget.bean;

public class UpdateApkEvent {
    public UpdateApkBean updateApkBean;

    public UpdateApkEvent(UpdateApkBean updateApkBean) {
        this.updateApkBean = updateApkBean;
    }
}
