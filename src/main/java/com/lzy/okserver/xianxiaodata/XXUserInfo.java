package com.lzy.okserver.xianxiaodata;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okserver.ApiClient;
import com.lzy.okserver.ParseUtils;
import com.lzy.okserver.SDKBaseUrl;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * A reader account: id, name and picture (also the author of notes).
 */
public class XXUserInfo implements Serializable {
    public long id;
    public String name;
    public String picture;

    /**
     * 用户登录. With a null callback this blocks and returns the parsed response (code 1 and the
     * user in posts on success), or null when the request fails; with a callback it returns null.
     */
    public static XXBaseResponse<XXUserInfo> login(Object tag, String mobile, String password, StringCallback cb) {
        try {
            HttpParams params = new HttpParams();
            params.put("mobile", mobile);
            params.put("password", password);
            if (cb == null) {
                Response resp = ApiClient.post(tag, SDKBaseUrl.API_BASE_URL + "/v2/passport/login", params, ApiClient.getHeader());
                if (resp != null && resp.isSuccessful()) {
                    Type jsoat = new TypeToken<XXBaseResponse<XXUserInfo>>() {
                    }.getType();
                    return ParseUtils.fromJson(resp.body().string(), jsoat);
                }
            } else {
                ApiClient.post(tag, SDKBaseUrl.API_BASE_URL + "/v2/passport/login", params, ApiClient.getHeader(), cb);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
