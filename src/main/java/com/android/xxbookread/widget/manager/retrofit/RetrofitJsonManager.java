package com.android.xxbookread.widget.manager.retrofit;

import com.android.xxbookread.widget.retrofithelper.http.ApiServer;
import com.android.xxbookread.widget.retrofithelper.http.Url;
import com.android.xxbookread.widget.retrofithelper.interceptor.SecurityInterceptor2;
import com.android.xxbookread.widget.retrofithelper.rxexception.TokenInvalidInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * App 接口的 Retrofit：JSON 解析、RxJava2 返回，请求先过 token 刷新再加签名与请求头
 */
public class RetrofitJsonManager {

    private static volatile RetrofitJsonManager instance;

    private final ApiServer apiService;

    private RetrofitJsonManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new TokenInvalidInterceptor())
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
