/*
 * Builds one ObservableTransformer in a static block and hands that same instance to every caller
 * of applyTransformer. It wraps the upstream in retryWhen, whose handler maps each error to
 * Observable.error of the same throwable.
 */
package com.android.xxbookread.widget.retrofithelper.rxexception;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * <pre>
 *     desc   : 请求错误处理，目前所有错误（包括 token 失效）都直接抛出
 * </pre>
 */
public class RxExceptionHelper {
    /**
     * Raw type, so applying it to a typed Observable needs an unchecked conversion at the call
     * site.
     */
    private static final ObservableTransformer ioTransformer;

    static {
        ioTransformer = new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                // retryWhen resubscribes only when the handler emits an item. Returning
                // Observable.error ends the stream, so the upstream runs once and its error
                // reaches the subscriber unchanged.
                return upstream.retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<Throwable> throwableFlowable) throws Exception {
                        return throwableFlowable.flatMap(new Function<Throwable, ObservableSource<?>>() {

                            @Override
                            public ObservableSource<?> apply(final Throwable throwable) {
                                if (throwable instanceof TokenInvalidException) {
                                    return Observable.error(throwable);
                                }
                                return Observable.error(throwable);
                            }
                        });
                    }
                });
            }
        };
    }

    /**
     * 通过 retryWhen 将错误原样交给 onError，不做重试
     */
    public static ObservableTransformer applyTransformer() {
        return ioTransformer;
    }


}
