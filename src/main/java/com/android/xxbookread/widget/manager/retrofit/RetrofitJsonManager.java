/*
 * Lazy singleton that holds the main ApiServer. It adds a 20-second write timeout and
 * TokenInvalidInterceptor, then hands the builder to RetrofitNotAuthTokenManager.create for the
 * shared setup.
 */
package com.android.xxbookread.widget.manager.retrofit;

import com.android.xxbookread.widget.retrofithelper.http.ApiServer;
import com.android.xxbookread.widget.retrofithelper.rxexception.TokenInvalidInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * App 接口的 Retrofit：JSON 解析、RxJava2 返回，请求先过 token 刷新再加签名与请求头
 */
public class RetrofitJsonManager {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile RetrofitJsonManager instance;

    private final ApiServer apiService;

    private RetrofitJsonManager() {
        // TokenInvalidInterceptor is added before create appends SecurityInterceptor2, so it runs
        // first in OkHttp's interceptor chain.
        apiService = RetrofitNotAuthTokenManager.create(new OkHttpClient.Builder()
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new TokenInvalidInterceptor()));
    }

    public static RetrofitJsonManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitJsonManager.class) {
                if (instance == null) {
                    instance = new RetrofitJsonManager();
                }
            }
        }
        return instance;
    }

    public ApiServer getApiService() {
        return apiService;
    }
}
