/*
 * Unwraps server responses of type BaseRequestData into their payload inside an RxJava chain.
 * handleResult flatMaps each response into either a one-item Observable of its posts or an error
 * Observable carrying a ServerException. createObservable builds the success stream.
 */
package com.android.xxbookread.widget.manager;

import com.android.xxbookread.R;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.retrofithelper.rxexception.DefaultErrorBundle;
import com.android.xxbookread.widget.retrofithelper.rxexception.ErrorManager;
import com.android.xxbookread.widget.retrofithelper.rxexception.ServerException;
import com.android.xxbookread.widget.utils.UIUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxJavaDataManager {

    /**
     * 统一处理数据结果
     */
    public static <T> ObservableTransformer<BaseRequestData<T>, T> handleResult() {
        return new ObservableTransformer<BaseRequestData<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<BaseRequestData<T>> baseRequestDatObservable) {
              Observable<T> flatMap=baseRequestDatObservable
				.flatMap(
                        new Function<BaseRequestData<T>, ObservableSource<T>>() {
                            @Override
                            public ObservableSource<T> apply(BaseRequestData<T> baseRequestData) throws Exception {
                                Logger.d("observer thread is handleResult : "+Thread.currentThread().getName());
                                // A null response becomes a ServerException with code -1 and the
                                // service_error string text.
                                if (baseRequestData == null) {
                                    return Observable.error(new ServerException(-1, UIUtils.getString(R.string.service_error)));
                                }
                                // Only code 1 counts as success. For any other code, msg is passed
                                // through String.valueOf, so a null msg becomes the text null.
                                if (baseRequestData.code == 1) {
                                    return createObservable(baseRequestData.posts);
                                }
                                return Observable.error(new ServerException(baseRequestData.code, String.valueOf(baseRequestData.msg)));
                            }
                       })
				;

				flatMap.subscribeOn(Schedulers.io());
                return flatMap;

            }
        };
    }

    /**
     * 统一返回结果
     *
     * @param <T> 分流处理返回结果
     */
    private static <T> Observable<T> createObservable(final T data) {
        // Emits data once and completes. If emitting throws, the error is first reported to
        // ErrorManager and then sent downstream with onError.
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                try {
                    emitter.onNext(data);
                    emitter.onComplete();
                } catch (Exception e) {
                    ErrorManager.handleError(new DefaultErrorBundle(e));
                    emitter.onError(e);
                }
            }
        });
    }
}
