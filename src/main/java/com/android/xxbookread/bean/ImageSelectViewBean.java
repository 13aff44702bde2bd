/*
 * Observable selection state for an image-select view: a selected flag and a text count, each with
 * a setter that stores the value and then notifies data binding so bound views refresh.
 */
package com.android.xxbookread.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class ImageSelectViewBean extends BaseObservable {

    @Bindable
    public boolean isSelect;

    @Bindable
    public int textNumber;

    public void setSelect(boolean select) {
        isSelect = select;
        // generated binding id of "select"
        notifyPropertyChanged(13);
    }

    public void setTextNumber(int textNumber) {
        this.textNumber = textNumber;
        // generated binding id of "textNumber"
        notifyPropertyChanged(26);
    }
}
