/*
 * Models one annotation, underline or bookmarked paragraph on a reading resource, and wraps the
 * reading API calls that list, create or update, and delete such records. Each static method
 * builds an HttpParams set and then takes one of two paths. With a null callback it runs the
 * request synchronously and parses the JSON body into an XXBaseResponse through a Gson TypeToken.
 * Otherwise it hands the callback to ApiClient and returns null at once. The list calls parse into
 * LocalNoteUnderline rather than this class, while instances of this class carry one record's
 * fields, including a creation time that is formatted on demand.
 */
package com.lzy.okserver.xianxiaodata;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okserver.ApiClient;
import com.lzy.okserver.ParseUtils;
import com.lzy.okserver.SDKBaseUrl;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Response;

/**
 * Positions come in two independent sets: start_article_id, start_part and start_word mark where a
 * range begins, and the matching end_ fields mark where it ends, so the two ends can name
 * different articles.
 */
public class XXNoteUnderline implements Serializable {
    public long id;                   //批注id
    public XXUserInfo member_id;      //用户
    public String start_article_id;    //起始文章id
    public String start_part;          //经文段
    public int start_word;             //经文段字符位
    public String end_article_id;      //结束文章id
    public String end_part;            //经文段
    public int end_word;               //经文段字符位
    public String excerpt;             //摘要 当批注和划线有值时为用户批注或划线内容 当收藏时为当前段落内容
    public double percent;             //进度百分点
    public int type;                   //0-批注 1-划线 2-收藏段落
    public String note;                //批注内容或划线内容
    /**
     * The JSON key is public, which is a Java keyword, so the annotation maps it onto publicType;
     * renaming the field keeps the mapping only while the annotation stays.
     */
    @SerializedName("public")
    public int publicType;             //是否公开 0-否 1-是
    public long create_time;           //创建时间
    public String update_time;         //更新时间
    public int comment_count;          //评论数
    public int digg_count;             //点赞数
    public int is_digg;                //当前用户是否点赞 0-否 1-是
    public String start_article_title; //开始文章标题
    public String create_time_str;     //创建时间

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public XXUserInfo getMember_id() {
        return member_id;
    }

    public void setMember_id(XXUserInfo member_id) {
        this.member_id = member_id;
    }

    public String getStart_article_id() {
        return start_article_id;
    }

    public void setStart_article_id(String start_article_id) {
        this.start_article_id = start_article_id;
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

    public String getEnd_article_id() {
        return end_article_id;
    }

    public void setEnd_article_id(String end_article_id) {
        this.end_article_id = end_article_id;
    }

    public String getEnd_part() {
        return end_part;
    }

    public void setEnd_part(String end_part) {
        this.end_part = end_part;
    }

    public int getEnd_word() {
        return end_word;
    }

    public void setEnd_word(int end_word) {
        this.end_word = end_word;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getPublicType() {
        return publicType;
    }

    public void setPublicType(int publicType) {
        this.publicType = publicType;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public int getDigg_count() {
        return digg_count;
    }

    public void setDigg_count(int digg_count) {
        this.digg_count = digg_count;
    }

    public int getIs_digg() {
        return is_digg;
    }

    public void setIs_digg(int is_digg) {
        this.is_digg = is_digg;
    }

    public String getStart_article_title() {
        return start_article_title;
    }

    public void setStart_article_title(String start_article_title) {
        this.start_article_title = start_article_title;
    }

    /**
     * Per-instance formatter used only by getCreate_time_str; like any SimpleDateFormat built this
     * way it formats in the device's default time zone.
     */
    SimpleDateFormat formatter=   new  SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
    /**
     * Prefers the create_time_str value as given and falls back to formatting create_time, which
     * is read as seconds since the epoch.
     */
    public String getCreate_time_str() {
        if ((create_time_str == null || create_time_str.isEmpty()) && create_time > 0) {
            // Seconds are scaled to milliseconds for Date, so create_time 86400 becomes 86400000
            // ms, which formats as 1970-01-02 00:00:00 in a UTC zone.
            Date date = new Date(create_time * 1000);
            return formatter.format(date);
        }
        // A null or empty string comes back unchanged when create_time is zero or negative; the
        // formatted fallback is never stored in the field, so it is recomputed on each call.
        return create_time_str;
    }

    public void setCreate_time_str(String create_time_str) {
        this.create_time_str = create_time_str;
    }

    // 局部的批注划线
    public static XXBaseResponse<ArrayList<LocalNoteUnderline>> list(Object tag, final long resource_id, long resource_type, long member_id, long order, String type,
                                                              StringCallback cb) {
        // Sends resource_id, resource_type, member_id, order and an optional type to
        // /v2/read/lscribingone; the element type of the result is LocalNoteUnderline, not this
        // class.
        try {
            HttpParams params = new HttpParams();
            params.put("resource_id", resource_id);
            params.put("resource_type", resource_type);
            params.put("member_id", member_id);
            params.put("order", order);
            // A null type leaves the key out of the query entirely rather than sending an empty
            // value.
            if (type != null) {
                params.put("type", type);
            }
            // A null callback selects the synchronous path, whose parsed result is returned. A
            // non-null callback sends the request asynchronously, and the method falls through to
            // return null, so callers that pass cb must read the result in the callback.
            if (cb == null) {
                // Only a non-null response with a 2xx status is parsed; any other status falls
                // through to null without reading the body.
                Response resp = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL + "/v2/read/lscribingone", params, ApiClient.getHeader());
                if (resp != null && resp.isSuccessful()) {
                    String string = resp.body().string();
                    // The anonymous TypeToken subclass keeps the full generic type, including the
                    // ArrayList element type, which a plain class literal would erase.
                    Type jsoat = new TypeToken<XXBaseResponse<ArrayList<LocalNoteUnderline>>>() {
                    }.getType();
                    return ParseUtils.fromJson(string, jsoat);
                }
            } else {
                ApiClient.get(tag, SDKBaseUrl.API_BASE_URL + "/v2/read/lscribingone", params, ApiClient.getHeader(), cb);
            }
        } catch (IOException e) {
            // Network and body-read failures are only printed, so the caller sees the same null as
            // for an unsuccessful status or for the asynchronous path.
            e.printStackTrace();
        }
        return null;
    }

    // 整篇的批注划线
    public static XXBaseResponse<ArrayList<LocalNoteUnderline>> alllist(Object tag, final long resource_id, long resource_type, long order,
                                                              StringCallback cb) {
        // Same two-path pattern as list, but it targets /v2/read/lscribing and sends only
        // resource_id, resource_type and order, with no member_id or type.
        try {
            HttpParams params = new HttpParams();
            params.put("resource_id", resource_id);
            params.put("resource_type", resource_type);
            params.put("order", order);
            if (cb == null) {
                Response resp = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL + "/v2/read/lscribing", params, ApiClient.getHeader());
                if (resp != null && resp.isSuccessful()) {
                    String string = resp.body().string();
                    Type jsoat = new TypeToken<XXBaseResponse<ArrayList<LocalNoteUnderline>>>() {
                    }.getType();
                    return ParseUtils.fromJson(string, jsoat);
                }
            } else {
                ApiClient.get(tag, SDKBaseUrl.API_BASE_URL + "/v2/read/lscribing", params, ApiClient.getHeader(), cb);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    // 新增或更新批注划线
    public static XXBaseResponse<XXId> createOrUpdate(Object tag,
                                               long resource_id,
                                               long resource_type,
                                               String start_article_id,
                                               String start_part,
                                               String start_word,
                                               String end_article_id,
                                               String end_part,
                                               String end_word,
                                               String excerpt,
                                               double percent,
                                               int pubic,
                                               String type,
                                               String note,
                                               long scribing_id,
                                               StringCallback cb) {
        // One endpoint, /v2/read/ascribing, is used for both creating and updating, and
        // scribing_id is always sent with whatever value the caller passes.
        try {
            HttpParams params = new HttpParams();
            params.put("resource_id", resource_id);
            params.put("resource_type", resource_type);
            params.put("start_article_id", start_article_id);
            params.put("start_part", start_part);
            // The character positions arrive as Strings here even though the matching fields are
            // ints, so callers convert them before calling.
            params.put("start_word", start_word);
            params.put("end_article_id", end_article_id);
            params.put("end_part", end_part);
            params.put("end_word", end_word);
            params.put("excerpt", excerpt);
            params.put("percent", percent);
            // The parameter pubic is sent under the key public, the same key that publicType is
            // read from.
            params.put("public", pubic);
            params.put("type", type);
            params.put("note", note);
            params.put("scribing_id", scribing_id);
            // On the synchronous path the body is parsed into an XXBaseResponse that wraps XXId.
            if (cb == null) {
                Response resp = ApiClient.post(tag, SDKBaseUrl.API_BASE_URL + "/v2/read/ascribing", params, ApiClient.getHeader());
                if (resp != null && resp.isSuccessful()) {
                    String string = resp.body().string();
                    Type jsoat = new TypeToken<XXBaseResponse<XXId>>() {
                    }.getType();
                    return ParseUtils.fromJson(string, jsoat);
                }
            } else {
                ApiClient.post(tag, SDKBaseUrl.API_BASE_URL + "/v2/read/ascribing", params, ApiClient.getHeader(), cb);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    // 删除批注划线
    public static XXBaseResponse<XXId> delete(Object tag, long scribing_id, StringCallback cb) {
        // Removes the annotation with the given scribing_id through an HTTP DELETE to
        // /v2/read/rscribing, with the same synchronous-or-callback split as the other calls.
        try {
            HttpParams params = new HttpParams();
            params.put("scribing_id", scribing_id);
            if (cb == null) {
                Response resp = ApiClient.delete(tag, SDKBaseUrl.API_BASE_URL + "/v2/read/rscribing", params, ApiClient.getHeader());
                if (resp != null && resp.isSuccessful()) {
                    String string = resp.body().string();
                    Type jsoat = new TypeToken<XXBaseResponse<XXId>>() {
                    }.getType();
                    return ParseUtils.fromJson(string, jsoat);
                }
            } else {
                ApiClient.delete(tag, SDKBaseUrl.API_BASE_URL + "/v2/read/rscribing", params, ApiClient.getHeader(), cb);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
