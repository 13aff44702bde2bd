/*
 * Holds one book's bookmarks, as an article id, a title and a list of XXBookMarkItem, and offers
 * three static calls to bookmark endpoints under SDKBaseUrl.API_BASE_URL: create posts to
 * /v2/read/amark, list gets /v2/read/lmark and delete sends to /v2/read/rmark. The callback picks
 * the mode of each call. With a null callback the call blocks on ApiClient, parses the JSON body
 * through ParseUtils into an XXBaseResponse and returns it. With a callback it hands the request
 * to ApiClient and returns null at once. All three pass tag through to ApiClient and send
 * ApiClient.getHeader() as headers.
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
import java.util.ArrayList;

import okhttp3.Response;

public class XXBookMark implements Serializable {

    long article_id;
    String title;
    /**
     * Starts as an empty list rather than null, so a fresh instance can be iterated before setList
     * is called; setList may still replace it with null.
     */
    ArrayList<XXBookMarkItem> list = new ArrayList<>();

    public long getArticle_id() {
        return article_id;
    }

    public void setArticle_id(long article_id) {
        this.article_id = article_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<XXBookMarkItem> getList() {
        return list;
    }

    public void setList(ArrayList<XXBookMarkItem> list) {
        this.list = list;
    }

    /**
     * 增加书签
     * @param tag 请求标签
     * @param resourceId 资源的id
     * @param resourceType 资源类型
     * @param startPart 选区文本起始段落
     * @param startWord 选区文本起始位置字偏移
     * @param excerpt 摘叙
     * @param percent 百分比
     * @param stringCallback 回调函数
     * @return 同步请求的响应，否则为null
     */
    public static XXBaseResponse<XXBookMark> create(Object tag, long resourceId, long resourceType, String startPart, String startWord, String excerpt, double percent, StringCallback stringCallback){
        try {
            HttpParams params = new HttpParams();
            params.put("resource_id", resourceId);
            params.put("resource_type", resourceType);
            params.put("start_part", startPart);
            params.put("start_word", startWord);
            params.put("excerpt", excerpt);
            params.put("percent", percent);
            // Sent with the fixed value 1 on every create request, whatever the caller passes.
            params.put("re_res",1);
            if (stringCallback == null){
                Response response = ApiClient.post(tag, SDKBaseUrl.API_BASE_URL+"/v2/read/amark", params, ApiClient.getHeader());
                // A null response or a non-2xx status falls through to return null. That is the
                // same result as the asynchronous path or an IOException, so the return value
                // alone does not say which case happened.
                if (response != null && response.isSuccessful()){
                    // The anonymous TypeToken subclass keeps the generic argument at runtime, so
                    // the parser receives the full XXBaseResponse<XXBookMark> type rather than a
                    // raw one.
                    XXBaseResponse xxBaseResponse = ParseUtils.fromJson(response.body().string(), new TypeToken<XXBaseResponse<XXBookMark>>() {
                    }.getType());
                    return xxBaseResponse;
                }
            }else {
                ApiClient.post(tag, SDKBaseUrl.API_BASE_URL+"/v2/read/amark", params, ApiClient.getHeader(), stringCallback);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取书签列表
     * @param tag 请求标签
     * @param resourceId 资源的id
     * @param resourceType 资源类型
     * @param stringCallback 回调函数
     * @return 书签列表
     */
    public static XXBaseResponse<ArrayList<XXBookMark>> list(Object tag, long resourceId, long resourceType, StringCallback stringCallback){
        try {
            HttpParams params = new HttpParams();
            params.put("resource_id", resourceId);
            params.put("resource_type", resourceType);
            if (stringCallback == null){
                Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL+"/v2/read/lmark", params, ApiClient.getHeader());
                if (response != null && response.isSuccessful()){
                    // The data part is parsed as an ArrayList<XXBookMark>, unlike create, which
                    // expects a single bookmark.
                    XXBaseResponse xxBaseResponse = ParseUtils.fromJson(response.body().string(), new TypeToken<XXBaseResponse<ArrayList<XXBookMark>>>() {
                    }.getType());
                    return xxBaseResponse;
                }
            }else {
                ApiClient.get(tag, SDKBaseUrl.API_BASE_URL+"/v2/read/lmark", params, ApiClient.getHeader(), stringCallback);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 删除书签
     * @param tag 请求标签
     * @param markId 要删除的书签id
     * @param stringCallback 回调函数
     * @return 信息
     */
    public static XXBaseResponse delete(Object tag, long markId, StringCallback stringCallback){
        try {
            HttpParams params = new HttpParams();
            params.put("mark_id", markId);

            if (stringCallback == null){
                Response response = ApiClient.delete(tag, SDKBaseUrl.API_BASE_URL+"/v2/read/rmark", params, ApiClient.getHeader());
                if (response != null && response.isSuccessful()){
                    // Uses the raw XXBaseResponse type, so any data field is parsed without a
                    // concrete element type.
                    XXBaseResponse xxBaseResponse = ParseUtils.fromJson(response.body().string(), new TypeToken<XXBaseResponse>() {
                    }.getType());
                    return xxBaseResponse;
                }
            }else {
                ApiClient.delete(tag, SDKBaseUrl.API_BASE_URL+"/v2/read/rmark", params, ApiClient.getHeader(), stringCallback);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
