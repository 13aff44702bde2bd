/*
 * Holds one search result (value, url, keyword and a position) and a static getFullTextSearch that
 * queries the content full-text endpoint page by page. The blocking path GETs the endpoint and
 * parses the body into BaseResponse<BaseListBean<Search>>. With a callback the request is handed
 * off and the method returns null.
 */
package com.lzy.okserver.networkbean;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okserver.ApiClient;
import com.lzy.okserver.ParseUtils;
import com.lzy.okserver.SDKBaseUrl;
import com.lzy.okserver.bean.BaseResponse;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.Response;

public class Search implements Serializable {

    private String Value;
    private String Url;
    private String KeyWord;
    private int position;

    public static BaseResponse<BaseListBean<Search>> getFullTextSearch(Object tag, String keyword, String skuExternalId,int cp, int ps, StringCallback callback) {

        try {

            HttpParams httpParams = new HttpParams();
            httpParams.put("keyword", keyword);
            httpParams.put("skuExternalId", skuExternalId);
            httpParams.put("cp", cp);
            httpParams.put("ps", ps);
            // ApiName is put before setSystemParameters and the Token, so it is among the
            // parameters getToken receives.
            httpParams.put("ApiName", "/resource/net/content/FullTextSearch");
            ApiClient.setSystemParameters(httpParams);
            httpParams.put("Token", ApiClient.getToken(httpParams));

            if (callback == null) {
                Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL + "/resource/net/content/FullTextSearch", httpParams);
                if (response != null && response.isSuccessful()) {
                    // Kept in s because the response body can be read only once.
                    String s = response.body().string();
                    // 转换实体类
                    BaseResponse obj = ParseUtils.fromJson(s, new TypeToken<BaseResponse<BaseListBean<Search>>>() {
                    }.getType());
                    return obj;
                }
            } else {
                // The callback path returns null at once; any result is seen only inside the
                // callback.
                ApiClient.post(tag, SDKBaseUrl.API_BASE_URL, httpParams, callback);
            }

        } catch (IOException e) {
            // An IOException from the request or from reading the body is printed and swallowed,
            // leaving null as the only sign of failure.
            e.printStackTrace();
        }
        return null;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public String getKeyWord() {
        return KeyWord;
    }

    public void setKeyWord(String KeyWord) {
        this.KeyWord = KeyWord;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
