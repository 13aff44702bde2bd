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
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new SecurityInterceptor2())
                .build();
        apiService = new Retrofit.Builder()
                .baseUrl(Url.API_BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiServer.class);
    }

    public static RetrofitNotAuthTokenManager getInstance() {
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
