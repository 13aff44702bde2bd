/*
 * Observable pay-selection state: setSelectPosition stores the position and notifies id 22, while
 * payBean is a plain field whose changes send no notification.
 */
package com.android.xxbookread.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * [订单支付选择]
 */
public class PayViewBean extends BaseObservable {

    @Bindable
    public int selectPosition;

    public PayBean payBean;

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyPropertyChanged(22);
    }
}
