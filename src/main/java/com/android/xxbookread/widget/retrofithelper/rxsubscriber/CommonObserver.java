/*
 * Gives every Observer callback an empty body except onError, which logs the throwable, so an
 * upstream error is at least recorded even when a subclass ignores it.
 */
package com.android.xxbookread.widget.retrofithelper.rxsubscriber;

import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 不带加载框、不处理错误码的订阅者，子类只重写需要的回调
 */
public class CommonObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        Logger.e(e, "CommonObserver onError");
    }

    @Override
    public void onComplete() {
    }
}
