/*
 * Requests a formatted citation for a resource and returns it wrapped in an XXBaseResponse whose
 * data is an XXQuote holding a single quote string. The static call sends id, type and partcode to
 * /v2/read/quoteformat. It parses the result synchronously when no callback is given and otherwise
 * leaves the result to the callback.
 */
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
 * 征引书目
 */
public class XXQuote implements Serializable {

    public String quote;

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    // 引用征引书目
    public static XXBaseResponse<XXQuote> quoteformat(Object tag,long id, long type ,String partcode,
                                                       StringCallback cb) {
        try {
            HttpParams params = new HttpParams();
            params.put("id", id);
            params.put("type", type);
            params.put("partcode", partcode);
            // With a callback the request runs asynchronously and null is returned; null also
            // results from an unsuccessful status or an IOException.
            if (cb == null) {
                Response resp = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL + "/v2/read/quoteformat", params,  ApiClient.getHeader());
                if (resp != null && resp.isSuccessful()) {
                    String string = resp.body().string();
                    Type jsoat = new TypeToken<XXBaseResponse<XXQuote>>() {
                    }.getType();
                    return ParseUtils.fromJson(string, jsoat);
                }
            } else {
                ApiClient.get(tag, SDKBaseUrl.API_BASE_URL + "/v2/read/quoteformat", params,  ApiClient.getHeader(), cb);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
