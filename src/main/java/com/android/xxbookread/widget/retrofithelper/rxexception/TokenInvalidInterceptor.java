/*
 * Before each request from a logged-in user on a connected network, checks whether the stored
 * token is at least 30 seconds old. If so, it refreshes the token with a blocking call through
 * RetrofitNotAuthTokenManager. A successful refresh is saved through AccountManager and the
 * request is sent with the new token in an Authorization header; otherwise the original request
 * goes ahead unchanged.
 */
package com.android.xxbookread.widget.retrofithelper.rxexception;

import com.android.xxbookread.bean.LoginInfoBean;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.manager.retrofit.RetrofitNotAuthTokenManager;
import com.android.xxbookread.widget.retrofithelper.utils.NetUtils;
import com.android.xxbookread.widget.utils.UIUtils;
import com.orhanobut.logger.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <pre>
 *     desc   : 每次请求先拿刷新token 如果token没失效，拿到token再正式请求，否则每次都刷新token
 * </pre>
 */
public class TokenInvalidInterceptor implements Interceptor {

    // 每次如果是多个接口并发时, 优先判断本地是不是tokenInvalid 再执行下一步.
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (NetUtils.isNetConnected(UIUtils.getContext()) && AccountManager.getInstance().isLogin() ) {

            return getNewTokenResponse(chain, request);
        } else
            return chain.proceed(request);
    }

    private synchronized void getNewToken() {
    }

    /**
     * token 获取时间超过 30 秒即视为需要刷新
     *
     * @return
     */
    public synchronized boolean isTokenInvalid() {
        LoginInfoBean loginInfoBean = AccountManager.getInstance().getLoginData(UIUtils.getContext());
        // Example: a tokenTime of 1,000,000 ms counts as stale from 1,030,000 ms onward, the
        // boundary included.
        return System.currentTimeMillis() >= loginInfoBean.tokenTime + 30000;
    }


    /**
     * 不活跃，则需要获取新的token
     *
     * @param chain
     * @param request
     * @return
     * @throws IOException
     */
    private synchronized Response getNewTokenResponse(Chain chain, Request request) throws IOException {
        // Synchronized on this interceptor, so concurrent requests through it wait for each
        // other's refresh instead of refreshing in parallel.
        Response response = null;
        if (isTokenInvalid()) {
            // Blocking execute on the current OkHttp thread; an IOException from it propagates out
            // of intercept.
            retrofit2.Response<BaseRequestData<LoginInfoBean>> oldResponse = RetrofitNotAuthTokenManager.getInstance().getApiService().refreshTokenCall().execute();
            Logger.d("getNewTokenResponse----body");
            if (oldResponse.isSuccessful()) {
                BaseRequestData<LoginInfoBean> data = oldResponse.body();
                Logger.d(data + "----body");
                // Code 1 marks success; header() replaces any existing Authorization header.
                if (data.code == 1) {
                    AccountManager.getInstance().saveLoginData(UIUtils.getContext(), data.posts);
                    // Reuse the same request with a new token.
                    Request.Builder builder = request.newBuilder();
                    builder.header("Authorization",  data.posts.token);
                    response = chain.proceed(builder.build());
                } else {
                    // Non-1 codes go to ErrorManager with the toast off, and there 301 and 303 log
                    // the user out.
                    ErrorManager.handleError(new DefaultErrorBundle(new ServerException(data.code, data.msg)), false);
                }
            }
        }
        // Reached when the token was fresh, the refresh HTTP call failed or its code was not 1;
        // the request then goes out as it came.
        if (response == null) {
            return chain.proceed(request);
        }
        return response;
    }


}
