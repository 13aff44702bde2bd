/*
 * Observable status and text for a footer. Each setter stores its value and then notifies
 * bindings, so writing a field directly does not refresh views.
 */
package com.android.xxbookread.widget.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class FootRefreshBean extends BaseObservable {
    @Bindable
    public int status;
    @Bindable
    public String text;

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(24);
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(25);
    }
}
