/*
 * Represents one supplementary note anchored at a position in a passage of a book or article, and
 * fetches the notes for a resource. The static list call sends resource_id and resource_type to
 * /v2/read/lsupnote. Without a callback it parses the body into an XXBaseResponse wrapping an
 * ArrayList of this class. With a callback it returns null and leaves the response to the
 * callback.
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
import java.util.ArrayList;

import okhttp3.Response;

/**
 * 局部补注数据结构
 */
public class XXSupNote implements Serializable {

    /**
     * All fields except startPosition are private and reached through accessors; startPosition is
     * public and is neither sent nor set by list itself.
     */
    private long id;
    private long resource_id;
    private int resource_type;         //  1-book 2-article
    private long owner_id;          // 拥有者
    private long article_id;        //段落所属资源的id
    private String start_part;       //经文段
    private int start_word;          //经文段字符位
    private String content;          //补注内容
    public int startPosition;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getResource_id() {
        return resource_id;
    }

    public void setResource_id(long resource_id) {
        this.resource_id = resource_id;
    }

    public int getResource_type() {
        return resource_type;
    }

    public void setResource_type(int resource_type) {
        this.resource_type = resource_type;
    }

    public long getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(long owner_id) {
        this.owner_id = owner_id;
    }

    public long getArticle_id() {
        return article_id;
    }

    public void setArticle_id(long article_id) {
        this.article_id = article_id;
    }

    public String getStart_part() {
        return start_part;
    }

    public void setStart_part(String start_part) {
        this.start_part = start_part;
    }

    public int getStart_word() {
        return start_word;
    }

    public void setStart_word(int start_word) {
        this.start_word = start_word;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

        public static XXBaseResponse<ArrayList<XXSupNote>> list(Object tag, long resource_id, int resource_type, StringCallback cb) {
            // Same synchronous-or-callback split as the other reading calls: null comes back for
            // the callback path, for a null or non-2xx response, or for an IOException, which is
            // only printed.
            try {
                HttpParams params = new HttpParams();
                params.put("resource_id", resource_id);
                params.put("resource_type", resource_type);
                if (cb == null) {
                    Response resp = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL + "/v2/read/lsupnote", params,  ApiClient.getHeader());
                    if (resp != null && resp.isSuccessful()) {
                        String string = resp.body().string();
                        // The TypeToken keeps the ArrayList<XXSupNote> element type, so each list
                        // entry is built as an XXSupNote rather than as a generic map.
                        Type jsoat = new TypeToken<XXBaseResponse<ArrayList<XXSupNote>>>() {
                        }.getType();
                        return ParseUtils.fromJson(string, jsoat);
                    }
                } else {
                    ApiClient.get(tag, SDKBaseUrl.API_BASE_URL + "/v2/read/lsupnote", params,  ApiClient.getHeader(), cb);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

}
