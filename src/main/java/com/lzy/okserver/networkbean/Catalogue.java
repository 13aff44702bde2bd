/*
 * Represents one entry in a resource's table of contents and nests its sub-entries in Childs, so a
 * whole tree can be parsed from one response. getCatalogueList sends the resource's externalId,
 * the system parameters and a Token to the listfromdcd path under API_BASE_URL. When cb is null it
 * blocks and returns the parsed BaseResponse<BaseListBean<Catalogue>>. Otherwise it hands the GET
 * to cb and returns null.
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
import java.util.ArrayList;

import okhttp3.Response;

public class Catalogue {
    /**
     * Page is kept as the server's string. pageInt is a separate int field with its own accessors,
     * and nothing here derives it from Page.
     */
    private String Page;

    /**
     * Returns null in callback mode, after a null or failed response, and after an IOException.
     */
    public static BaseResponse<BaseListBean<Catalogue>> getCatalogueList(Object tag, String externalId, String url, StringCallback cb) {

        try {
            HttpParams params = new HttpParams();
            params.put("externalId", externalId);
            ApiClient.setSystemParameters(params);
            // The Token is put after externalId and the system parameters so that getToken is
            // handed all of them.
            params.put("Token", ApiClient.getToken(params));
            if (cb == null) {
                Response execute = ApiClient.get(tag,SDKBaseUrl.API_BASE_URL + "/resource/php/tableofcontent/listfromdcd", params);
                if (execute != null && execute.isSuccessful()) {
                    String modelJson = execute.body().string();
                    // The TypeToken carries Catalogue down to ItemList. Because Childs is typed
                    // ArrayList<Catalogue>, Gson also builds nested entries as Catalogue objects
                    // at every depth.
                    BaseResponse<BaseListBean<Catalogue>> res = ParseUtils.fromJson(modelJson,
                            new TypeToken<BaseResponse<BaseListBean<Catalogue>>>() {
                            }.getType());
                    return res;
                }
            } else {

                ApiClient.get(tag,SDKBaseUrl.API_BASE_URL + "/resource/php/tableofcontent/listfromdcd", params, cb);
            }
        } catch (IOException e) {

            e.printStackTrace();
        }

        return null;
    }

    public String getPage() {
        return Page;
    }

    public void setPage(String page) {
        Page = page;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public boolean isHidden() {
        return Hidden;
    }

    public void setHidden(boolean hidden) {
        Hidden = hidden;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public int getWordCount() {
        return WordCount;
    }

    public void setWordCount(int wordCount) {
        WordCount = wordCount;
    }

    /**
     * IsLocked and IsLock are two distinct fields with separate accessors, and no code here
     * relates one to the other.
     */
    public boolean isIsLocked() {
        return IsLocked;
    }

    public void setIsLocked(boolean isLocked) {
        IsLocked = isLocked;
    }

    public int getWordCountOrDuration() {
        return WordCountOrDuration;
    }

    public void setWordCountOrDuration(int wordCountOrDuration) {
        WordCountOrDuration = wordCountOrDuration;
    }

    public boolean isIsLock() {
        return IsLock;
    }

    public void setIsLock(boolean isLock) {
        IsLock = isLock;
    }

    public int getPageInt() {
        return pageInt;
    }

    public void setPageInt(int pageInt) {
        this.pageInt = pageInt;
    }

    private String Title;
    private String Url;
    private boolean Hidden;
    private int Level;
    private int WordCount;
    private boolean IsLocked;
    private int WordCountOrDuration;
    private boolean IsLock;
    private int pageInt;

    public ArrayList<Catalogue> getChilds() {
        return Childs;
    }

    public void setChilds(ArrayList<Catalogue> childs) {
        Childs = childs;
    }

    /**
     * Has no initializer, so it stays null when the JSON has no Childs value, rather than holding
     * an empty list.
     */
    private ArrayList<Catalogue> Childs;
}
