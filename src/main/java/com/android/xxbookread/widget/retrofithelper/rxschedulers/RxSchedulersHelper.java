/*
 * Supplies a reusable transformer for compose() that runs an Observable's subscription and
 * disposal on the io scheduler and delivers its emissions on the Android main thread.
 */
package com.android.xxbookread.widget.retrofithelper.rxschedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换：在 io 线程订阅，在主线程接收
 */
public class RxSchedulersHelper {

    public static <T> ObservableTransformer<T, T> applyIoTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn puts the upstream work on io, while observeOn affects only what
                // follows it, so the downstream onNext, onError and onComplete run on the main
                // thread.
                return upstream.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
