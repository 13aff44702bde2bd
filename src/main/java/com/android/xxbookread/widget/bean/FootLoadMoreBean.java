/*
 * Observable footer state made of a status number, text and a line-visibility flag. Each setter
 * stores its value and then notifies bound views with a numeric property id. Writing a field
 * directly skips that notification.
 */
package com.android.xxbookread.widget.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class FootLoadMoreBean extends BaseObservable {
    @Bindable
    public int status;
    @Bindable
    public String text;
    @Bindable
    public boolean isShowLine;

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(24);
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(25);
    }

    public void setShowLine(boolean showLine) {
        isShowLine = showLine;
        notifyPropertyChanged(14);
    }
}
