/*
 * Models an electronic book or article with its bibliographic fields, file locations, catalog and
 * read authorization. It also groups the reading API calls that fetch the resource, its text and
 * its collect state. Each static call builds HttpParams and then either blocks and parses the body
 * into an XXBaseResponse through a Gson TypeToken when the callback is null, or passes the
 * callback to ApiClient and returns null. info and show pick their endpoint from their arguments,
 * so one method can reach different URLs, and CollectStatus is the payload shared by collectstatus
 * and collect.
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Response;

/**
 * 电子资源
 * 电子书
 */
public class XXResource implements Serializable {

    public long id; // electronic resource
    public long book_id;
    /**
     * Holds seconds since the epoch; getPublish_date exposes it as a year string rather than as a
     * raw long.
     */
    public long publish_date;
    public String title;
    public String subtitle;
    public String author;
    public String title_en;
    public String cover_src;
    public String isbn;
    public String publisher;
    public String price;
    public String abstracts;
    public String epub_file_src;
    public String pdf_file_src;
    public String domain;
    public String cover_src_resource;
    /**
     * Nested authorization object parsed along with the resource; it stays null when the response
     * leaves it out.
     */
    public XXReadAuth read_auth; //电子书用户授权
    public ArrayList<XXCatalog> catalog_list;
    public boolean book_is_buy;
    public int read_pdf;  //是否允许下载pdf

    /**
     * Year-only formatter in the default time zone, used only by getPublish_date.
     */
    SimpleDateFormat formatter=   new  SimpleDateFormat ("yyyy");

    public XXReadAuth getRead_auth() {
        return read_auth;
    }

    public void setRead_auth(XXReadAuth read_auth) {
        this.read_auth = read_auth;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * Returns the four-digit year of publish_date, or an empty string when the value is zero or
     * negative. For example, 946684800 seconds becomes 946684800000 ms, which is 2000-01-01 00:00
     * UTC and formats as 2000, but as 1999 in a zone behind UTC.
     */
    public String getPublish_date() {
        if (publish_date > 0) {
            Date date = new Date(publish_date * 1000);
            return formatter.format(date);
        }
        return "";
    }

    public void setPublish_date(long publish_date) {
        this.publish_date = publish_date;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getBook_id() {
        return book_id;
    }

    public void setBook_id(long book_id) {
        this.book_id = book_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle_en() {
        return title_en;
    }

    public void setTitle_en(String title_en) {
        this.title_en = title_en;
    }

    public String getCover_src() {
        return cover_src;
    }

    public void setCover_src(String cover_src) {
        this.cover_src = cover_src;
    }

    public String getIsbn() {
        return isbn;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAbstracts() {
        return abstracts;
    }

    public void setAbstracts(String abstracts) {
        this.abstracts = abstracts;
    }

    public String getEpub_file_src() {
        return epub_file_src;
    }

    public void setEpub_file_src(String epub_file_src) {
        this.epub_file_src = epub_file_src;
    }

    public String getPdf_file_src() {
        return pdf_file_src;
    }

    public void setPdf_file_src(String pdf_file_src) {
        this.pdf_file_src = pdf_file_src;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getCover_src_resource() {
        return cover_src_resource;
    }

    public void setCover_src_resource(String cover_src_resource) {
        this.cover_src_resource = cover_src_resource;
    }

    public ArrayList<XXCatalog> getCatalog_list() {
        return catalog_list;
    }

    public void setCatalog_list(ArrayList<XXCatalog> catalog_list) {
        this.catalog_list = catalog_list;
    }

    public boolean isBook_is_buy() {
        return book_is_buy;
    }

    public void setBook_is_buy(boolean book_is_buy) {
        this.book_is_buy = book_is_buy;
    }

    public int getRead_pdf() {
        return read_pdf;
    }

    public void setRead_pdf(int read_pdf) {
        this.read_pdf = read_pdf;
    }

    /**
     * 经文页
     * @param resource_id 电子书：图书， 文章：篇目
     * @param type        1：电子书 2：文章
     */

    public static XXBaseResponse<XXResource> info(Object tag, final long resource_id, final long type, StringCallback cb) {
        // Only resource_id is sent; type is not a request parameter but selects the path, with 1
        // going to /v2/read/info and any other value, not just 2, going to /v2/read/article.
        try {
            HttpParams params = new HttpParams();
            params.put("resource_id", resource_id);
            if (cb == null) {
                Response resp = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL + (type == 1 ? "/v2/read/info" : "/v2/read/article"), params, ApiClient.getHeader());
                if (resp != null && resp.isSuccessful()) {
                    String string = resp.body().string();
                    Type jsoat = new TypeToken<XXBaseResponse<XXResource>>() {
                    }.getType();
                    return ParseUtils.fromJson(string, jsoat);
                }
            } else {

                ApiClient.get(tag, SDKBaseUrl.API_BASE_URL + (type == 1 ? "/v2/read/info" : "/v2/read/article"), params, ApiClient.getHeader(), cb);
            }
        } catch (IOException e) {
            // An IOException and an unsuccessful response both end in null, the same value the
            // callback path returns.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取正文内容，不可完整阅读时走试读接口
     *
     * @param resource_id 电子书：章节， 文章：篇目
     */
    public static XXBaseResponse<String> show(Object tag, boolean isFullRead, long resource_id, int resource_type, String page, String tocon, StringCallback cb) {
        // rsup, filter and cab are fixed at 2, 1 and 2 on every call; only resource_id,
        // resource_type, page and tocon vary with the caller.
        try {
            HttpParams params = new HttpParams();
            params.put("resource_id", resource_id);
            params.put("resource_type", resource_type);
            params.put("page", page);
            params.put("rsup", 2);
            params.put("tocon", tocon);//是否使用繁体显示 1-使用 0-不使用
            params.put("filter", 1);//是否使用过滤表 0-不使用,1-使用
            params.put("cab", 2);//是否使用新接口 1-否 2-是
            if (cb == null) {
                // The path is chosen in two steps. When isFullRead is false the trial endpoint
                // /v2/read/probation is used whatever the resource_type; when it is true,
                // resource_type 1 selects /v2/read/show and any other value selects
                // /v2/read/showart. For example, isFullRead false with type 1 still goes to
                // probation.
                Response resp = ApiClient.post(tag, SDKBaseUrl.API_BASE_URL + (!isFullRead ? "/v2/read/probation" : resource_type == 1 ? "/v2/read/show" : "/v2/read/showart"), params, ApiClient.getHeader());
                if (resp != null && resp.isSuccessful()) {
                    String string = resp.body().string();
                    Type jsoat = new TypeToken<XXBaseResponse<String>>() {
                    }.getType();
                    // The body's data is parsed as a plain String, so any structure inside it is
                    // left to the caller.
                    return ParseUtils.fromJson(string, jsoat);
                }
            } else {
                ApiClient.post(tag, SDKBaseUrl.API_BASE_URL + (!isFullRead ? "/v2/read/probation" : resource_type == 1 ? "/v2/read/show" : "/v2/read/showart"), params, ApiClient.getHeader(), cb);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    // 查询收藏状态
    public static XXBaseResponse<XXResource.CollectStatus> collectstatus(Object tag,
                                                                  long resource_id,
                                                                  String resource_type,
                                                                  StringCallback cb) {
        // Queries the collect state of a resource; resource_type is a String here, unlike the int
        // used by show.
        try {
            HttpParams params = new HttpParams();
            params.put("resource_id", resource_id);
            params.put("resource_type", resource_type);
            if (cb == null) {
                Response resp = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL + "/v2/read/collectstatus", params,  ApiClient.getHeader());
                if (resp != null && resp.isSuccessful()) {
                    String string = resp.body().string();
                    Type jsoat = new TypeToken<XXBaseResponse<CollectStatus>>() {
                    }.getType();
                    return ParseUtils.fromJson(string, jsoat);
                }
            } else {
                ApiClient.get(tag, SDKBaseUrl.API_BASE_URL + "/v2/read/collectstatus", params,  ApiClient.getHeader(), cb);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 收藏电子书和文章
     */
    public static XXBaseResponse<XXResource.CollectStatus> collect(Object tag,
                                                                   long resource_id,
                                                                   String resource_type,
                                                                   StringCallback cb) {
        // Sent as a GET to /v2/read/collectArt with the same two parameters as collectstatus and
        // parsed into the same CollectStatus payload, so both calls yield one response shape.
        try {
            HttpParams params = new HttpParams();
            params.put("resource_id", resource_id);
            params.put("resource_type", resource_type);
            if (cb == null) {
                Response resp = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL + "/v2/read/collectArt", params,  ApiClient.getHeader());
                if (resp != null && resp.isSuccessful()) {
                    String string = resp.body().string();
                    Type jsoat = new TypeToken<XXBaseResponse<CollectStatus>>() {
                    }.getType();
                    return ParseUtils.fromJson(string, jsoat);
                }
            } else {
                ApiClient.get(tag, SDKBaseUrl.API_BASE_URL + "/v2/read/collectArt", params,  ApiClient.getHeader(), cb);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Payload of collectstatus and collect, with its private field filled by the parser. Because
     * it is a non-static inner class, code outside XXResource can only construct it through an
     * XXResource instance.
     */
    public class CollectStatus {
        private int collectStatus; //0-未收藏 1-已收藏

        public int getCollectStatus() {
            return collectStatus;
        }

        public void setCollectStatus(int collectStatus) {
            this.collectStatus = collectStatus;
        }
    }
}
