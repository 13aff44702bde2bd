/*
 * Carries the updated MineInformationBean by reference in a public field set once by the
 * constructor.
 */
package com.android.xxbookread.event;

import com.android.xxbookread.bean.MineInformationBean;

public class UpdateUserInfoEvent {

    public MineInformationBean mineInformationBean;

    public UpdateUserInfoEvent(MineInformationBean mineInformationBean) {

    this.mineInformationBean=mineInformationBean;
    }
}
