/*
 * Contract for registering RxJava subscriptions so that their owner disposes them at stop or
 * destroy, and for ending one early.
 */
package com.android.xxbookread.widget.mvvm;

import io.reactivex.disposables.Disposable;

/**
 * RxJava 订阅的生命周期管理：订阅在 onStop 或 onDestroy 时解除
 */
public interface DisposableLifeCycleListener {

    /**
     * true: 订阅在 onStop 时解除；false: 在 onDestroy 时解除
     */
    boolean isStopRxJava();

    void addRxStop(Disposable disposable);

    void addRxDestroy(Disposable disposable);

    void remove(Disposable disposable);
}
