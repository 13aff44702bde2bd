/*
 * Builds ApiServer instances. create applies 15-second connect and 20-second read timeouts,
 * appends SecurityInterceptor2, and sets the base URL with the Gson and RxJava2 adapters. This
 * class's own singleton calls create with an empty builder, while RetrofitJsonManager passes a
 * builder that already carries its extra interceptor.
 */
package com.android.xxbookread.widget.manager.retrofit;

import com.android.xxbookread.widget.retrofithelper.http.ApiServer;
import com.android.xxbookread.widget.retrofithelper.http.Url;
import com.android.xxbookread.widget.retrofithelper.interceptor.SecurityInterceptor2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 不经过 TokenInvalidInterceptor 的 Retrofit，供 token 刷新本身使用
 */
public class RetrofitNotAuthTokenManager {

    private static volatile RetrofitNotAuthTokenManager instance;

    private final ApiServer apiService;

    private RetrofitNotAuthTokenManager() {
        // An empty builder means requests here pass through SecurityInterceptor2 only, with
        // OkHttp's default write timeout.
        apiService = create(new OkHttpClient.Builder());
    }

    /**
     * 两个 Retrofit 共用的超时、签名拦截器与 JSON/RxJava2 设置；builder 里已加的拦截器排在签名之前
     */
    static ApiServer create(OkHttpClient.Builder builder) {
        // The passed builder is modified in place before being built, so each caller hands in its
        // own builder.
        OkHttpClient client = builder
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new SecurityInterceptor2())
                .build();
        return new Retrofit.Builder()
                .baseUrl(Url.API_BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiServer.class);
    }

    public static RetrofitNotAuthTokenManager getInstance() {
        // Double-checked locking on the class, with a volatile field, creates the instance once
        // even when first calls run concurrently.
        if (instance == null) {
            synchronized (RetrofitNotAuthTokenManager.class) {
                if (instance == null) {
                    instance = new RetrofitNotAuthTokenManager();
                }
            }
        }
        return instance;
    }

    public ApiServer getApiService() {
        return apiService;
    }
}
