/*
 * Observable selected-position holder: setSelectPosition stores the new value first, then calls
 * notifyPropertyChanged with id 22 so bound observers read the updated field.
 */
package com.android.xxbookread.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class MessageSettingViewBean extends BaseObservable {


    @Bindable
    public int selectPosition;


    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyPropertyChanged(22);
    }


}
