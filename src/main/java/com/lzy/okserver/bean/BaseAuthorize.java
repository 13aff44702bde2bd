/*
 * Builds and posts the form request that asks the server to authorize content, then parses the
 * reply into a BaseResponse<AuthorizeCert>. Both overloads follow one sequence: put the payload
 * and isOnline, add the system parameters, compute a token from the params and add it under the
 * configured name, then post either synchronously or through a callback. The second overload also
 * sends the licence result.
 */
package com.lzy.okserver.bean;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okserver.ApiClient;
import com.lzy.okserver.ParseUtils;
import com.lzy.okserver.app.ApiConfig;

import java.io.IOException;

import okhttp3.Response;

public abstract class BaseAuthorize {

    /**
     * 网络鉴权
     *
      * @param authorizeApiBaseUrl
     * @param tag
     * @param parameters 鉴权参数
     * @param callback   消息回调
     * @return
     */
    public static BaseResponse<AuthorizeCert> checkAuthorize(String authorizeApiBaseUrl, Object tag, String parameters, StringCallback callback) {
        try {
            HttpParams params = new HttpParams();
            params.put("AuthorzieParameters", parameters, new boolean[0]);
            params.put("isOnline", true, new boolean[0]);
            ApiClient.setSystemParameters(params);
            // getToken receives only the params put before this call, so a field added after it is
            // not among them.
            String token = ApiClient.getToken(params);
            params.put(ApiConfig.getTokenName(), token, new boolean[0]);
            if(callback == null) {
                // Only the synchronous path appends the API name. The callback path below posts to
                // authorizeApiBaseUrl as given and returns null at once, leaving the result to the
                // callback.
                String url = authorizeApiBaseUrl + ApiConfig.getAuthorizeApiName();
                Response response = ApiClient.post(tag, url,params);
                // A null or non-2xx response falls through to return null, which AuthorizeImpl
                // treats as no response (-1010).
                if (response != null && response.isSuccessful()) {
                    BaseResponse<AuthorizeCert> body = ParseUtils.fromJson(response.body().string(),new TypeToken<BaseResponse<AuthorizeCert>>(){}.getType());
                    return body;
                }
            }
            else {
                ApiClient.post(tag, authorizeApiBaseUrl,params,callback);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    public static BaseResponse<AuthorizeCert> checkAuthorize(String authorizeApiBaseUrl, Object tag, String authorizeParameters, String parameters, StringCallback callback) {
        try {
            HttpParams params = new HttpParams();
            params.put("AuthorzieParameters", authorizeParameters, new boolean[0]);
            params.put("licenceResult", parameters, new boolean[0]);
            params.put("isOnline", true, new boolean[0]);
            ApiClient.setSystemParameters(params);
            String token = ApiClient.getToken(params);
            params.put(ApiConfig.getTokenName(), token, new boolean[0]);
            if(callback == null) {
                String url = authorizeApiBaseUrl + ApiConfig.getAuthorizeApiName();
                Response response = ApiClient.post(tag, url, params);
                if (response != null && response.isSuccessful()) {
                    BaseResponse<AuthorizeCert> body = ParseUtils.fromJson(response.body().string(),new TypeToken<BaseResponse<AuthorizeCert>>(){}.getType());
                    return body;
                }
            }
            else {
                ApiClient.post(tag, authorizeApiBaseUrl,params,callback);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

}
