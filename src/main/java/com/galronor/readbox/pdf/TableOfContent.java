/*
 * Models one table-of-contents entry of a content and fetches the list of entries from the server.
 * list builds the query parameters, adds the system parameters and then a Token derived from them.
 * It then either runs a blocking GET and parses the JSON body into
 * BaseResponse<DataList<TableOfContent>>, or hands the same request to a StringCallback. The field
 * names are capitalised to match the keys of the server's JSON.
 */
package com.galronor.readbox.pdf;

import com.google.gson.reflect.TypeToken;
import com.galronor.readbox.bean.BaseResponse;
import com.galronor.readbox.bean.DataList;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okserver.ApiClient;
import com.lzy.okserver.ParseUtils;
import com.lzy.okserver.SDKBaseUrl;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.Response;

/**
 * One catalogue entry of a content (PDF): title, page and depth, as the server lists them.
 */
public class TableOfContent implements Serializable {

    /**
     * Filled only from parsed JSON; no setters exist, so instances are read-only for callers.
     */
    private long Id;
    private long ParentId;
    private String Title;
    private int PageNumber;
    private int Level;

    public long getId() {
        return Id;
    }

    public long getParentId() {
        return ParentId;
    }

    public String getTitle() {
        return Title;
    }

    public int getPageNumber() {
        return PageNumber;
    }

    public int getLevel() {
        return Level;
    }

    /**
     * Catalogue of a content. With a null callback this blocks and returns the parsed response
     * (null on failure); with a callback it returns null at once.
     */
    public static BaseResponse<DataList<TableOfContent>> list(Object tag, long contentId, String contentExternalId, long parentId, String isTree, String keyword, StringCallback stringCallback) {
        try {
            HttpParams params = new HttpParams();
            params.put("contentId", contentId);
            params.put("contentExternalId", contentExternalId);
            params.put("parentId", parentId);
            params.put("isTree", isTree);
            params.put("keyword", keyword);
            // Order matters here: the system parameters are added before getToken receives the
            // whole params, and Token is put only after getToken has seen all the other
            // parameters.
            params.put("ApiName", "/TableOfContent/List");
            ApiClient.setSystemParameters(params);
            params.put("Token", ApiClient.getToken(params));
            // With no callback the request runs here. A null response or an unsuccessful status
            // falls through to the final return null.
            if (stringCallback == null) {
                Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params);
                if (response != null && response.isSuccessful()) {
                    return ParseUtils.fromJson(response.body().string(), new TypeToken<BaseResponse<DataList<TableOfContent>>>() {
                    }.getType());
                }
            } else {
                // In the asynchronous path the response text reaches stringCallback, and this
                // method returns null at once.
                ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
            }
        } catch (IOException e) {
            // An IOException, for example while reading the body, is only printed, and the caller
            // gets null.
            e.printStackTrace();
        }
        return null;
    }
}
