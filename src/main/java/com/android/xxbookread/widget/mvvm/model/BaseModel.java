/*
 * Common superclass required of every model the factories accept.
 */
package com.android.xxbookread.widget.mvvm.model;

import io.reactivex.disposables.CompositeDisposable;

public class BaseModel {

    public void cancleNet(){
        new CompositeDisposable();
    }
}
