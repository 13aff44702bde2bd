/*
 * Bundles three steps for a BaseRequestData stream into one transformer, applied with compose,
 * that turns it into a stream of payloads.
 */
package com.android.xxbookread.widget.manager;

import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.retrofithelper.rxexception.RxExceptionHelper;
import com.android.xxbookread.widget.retrofithelper.rxschedulers.RxSchedulersHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * 线程和数据管理类
 * <p>
 * 异常处理类就放在ObservableTransformer#apply()  方法中处理
 * 线程管理类放在ObservableTransformer#apply()  方法中处理
 * 数据管理类 数据流的分流类
 */
public class RxJavaHttpManager {

    /**
     * 数据变换、异常处理、线程切换
     *
     * @param <T> ObservableTransformer是用来转换Observable到Observable到，
     *           即对上游发送的Event进行变换的变换器
     */
    public static <T> ObservableTransformer<BaseRequestData<T>, T> applyTransformer() {
        return new ObservableTransformer<BaseRequestData<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<BaseRequestData<T>> httpResponseObservable) {
               // Order matters: RxExceptionHelper and the scheduler transformer act on the raw
               // response, and handleResult runs last. ServerExceptions that handleResult creates
               // for failed codes are therefore emitted downstream of RxExceptionHelper and never
               // pass through it.
               Observable<T> applyIo=httpResponseObservable
                        //异常处理
                        .compose(RxExceptionHelper.<BaseRequestData<T>>applyTransformer())
                        //线程处理
                        .compose(RxSchedulersHelper.<BaseRequestData<T>>applyIoTransformer())
                        //数据变换
                        .compose(RxJavaDataManager.<T>handleResult())
						;
                   return applyIo;
            }
        };
    }

}
