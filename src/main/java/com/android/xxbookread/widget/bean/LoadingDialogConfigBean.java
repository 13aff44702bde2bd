/*
 * Settings for a loading dialog: its text, a blur flag that defaults to true, and a cancel flag.
 */
package com.android.xxbookread.widget.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class LoadingDialogConfigBean extends BaseObservable {
    @Bindable
    public String text;
    public boolean isUseBlur = true;//是否使用逐渐的加载框
    public boolean isCancel;//是否可以取消
    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(25);
    }

    /**
     * Only setText notifies bindings; this setter and setUseBlur just store the value.
     */
    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public void setUseBlur(boolean useBlur) {
        isUseBlur = useBlur;
    }
}
