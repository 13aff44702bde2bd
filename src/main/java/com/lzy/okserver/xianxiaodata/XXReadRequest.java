/*
 * Reports a scroll step in the reading view by posting resource_id, resource_type, readpart and
 * the rstep direction to /v2/read/srstep.
 */
package com.lzy.okserver.xianxiaodata;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okserver.ApiClient;
import com.lzy.okserver.ParseUtils;
import com.lzy.okserver.SDKBaseUrl;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

public class XXReadRequest {
    /**
     * 经文页滑动请求
     */
    public static XXBaseResponse rstep(Object tag, long resource_id, long resource_type, String rstep, String readpart, StringCallback cb) {
        try {
            HttpParams params = new HttpParams();
            params.put("resource_id", resource_id);
            params.put("resource_type", resource_type);
            params.put("readpart", readpart);
            params.put("rstep", rstep);//1-向上,2-向下
            // A null callback sends the POST synchronously and parses the body; otherwise the
            // callback receives the response and null is returned.
            if (cb == null) {
                Response resp = ApiClient.post(tag, SDKBaseUrl.API_BASE_URL + "/v2/read/srstep", params, ApiClient.getHeader());
                if (resp != null && resp.isSuccessful()) {
                    String string = resp.body().string();
                    // The token names XXBaseResponse without a type argument, so the body's data
                    // is parsed without a declared element type.
                    Type jsoat = new TypeToken<XXBaseResponse>() {
                    }.getType();
                    return ParseUtils.fromJson(string, jsoat);
                }
            } else {
                ApiClient.post(tag, SDKBaseUrl.API_BASE_URL + "/v2/read/srstep", params, ApiClient.getHeader(), cb);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null also signals a non-2xx response or an IOException, which is only printed.
        return null;
    }


}
