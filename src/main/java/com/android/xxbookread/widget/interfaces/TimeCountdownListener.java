/*
 * onStart hands over the RxJava Disposable for cancelling; only onComplete must be implemented.
 */
package com.android.xxbookread.widget.interfaces;

import io.reactivex.disposables.Disposable;

/**
 * 倒计时回调
 */
public abstract class TimeCountdownListener {

    public void onStart(Disposable d) {
    }

    public abstract void onComplete();
}
