/*
 * Holds one bookmark record and wraps three bookmark calls to the server: create, delete and a
 * paged list. Each network method puts its own parameters into HttpParams, adds ApiClient's system
 * parameters and then a Token computed from them, and sends the request. With cb null it blocks
 * and returns the parsed BaseResponse; otherwise it hands the request to cb and returns null.
 * Create and delete are POSTs parsed into a raw BaseResponse, and the list is a GET parsed into
 * BaseResponse<BaseListBean<BookMark>>. getJson and getJsonBean convert a single bookmark to and
 * from JSON.
 */
package com.lzy.okserver.networkbean;

import com.google.gson.Gson;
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

public class BookMark implements Serializable {
    private String Title;//标题
    private long ObjectId;//图书ID
    private int ObjectTypeId;//类型（图书，音频，视频）
    private long FileId;//文件ID
    private long UserId;//用户ID
    private int Position;//位置
    private double Progress;//进度
    private String Abstracts;//摘要（内容的截断）
    private String CreateTime;//创建时间
    /**
     * IsDeleted is kept as the raw string and returned unconverted by its getter, unlike the
     * boolean getters in Device.
     */
    private String IsDeleted;//是否删除
    private long AppId;//appId
    private long Id;//编号
    private String ExternalId;//外部Id

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public long getObjectId() {
        return ObjectId;
    }

    public void setObjectId(long objectId) {
        ObjectId = objectId;
    }

    public int getObjectTypeId() {
        return ObjectTypeId;
    }

    public void setObjectTypeId(int objectTypeId) {
        ObjectTypeId = objectTypeId;
    }

    public long getFileId() {
        return FileId;
    }

    public void setFileId(long fileId) {
        FileId = fileId;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public int getPosition() {
        return Position;
    }

    public void setPosition(int position) {
        Position = position;
    }

    public double getProgress() {
        return Progress;
    }

    public void setProgress(double progress) {
        Progress = progress;
    }

    public String getAbstracts() {
        return Abstracts;
    }

    public void setAbstracts(String abstracts) {
        Abstracts = abstracts;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        IsDeleted = isDeleted;
    }

    public long getAppId() {
        return AppId;
    }

    public void setAppId(long appId) {
        AppId = appId;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public String getExternalId() {
        return ExternalId;
    }

    public void setExternalId(String externalId) {
        ExternalId = externalId;
    }

    /**
     * UpdateTime is declared after the accessors but is handled like the other fields, since Gson
     * matches fields by name and not by position.
     */
    private String UpdateTime;//修改书签时间

    /**
     *
     * @param tag  请求标记，在取消请求的时候需要
     * @param dataJson  需要创建的书签内容
     * @param cb  回调
     */
    public static BaseResponse bookmarkCreate(Object tag, String dataJson, StringCallback cb) {

        // Passes null as url to the four-argument overload.
        return bookmarkCreate(tag, dataJson, null, cb);
    }

    /**
     * @param tag  请求标记，在取消请求的时候需要
     * @param dataJson  需要创建的书签内容
     * @param url  请求地址
     * @param cb   异步回调接口
     * @return  成功或失败
     */
    public static BaseResponse bookmarkCreate(Object tag, String dataJson, String url, StringCallback cb) {
        // The body carries a single dataJson string, so the bookmark must already be serialised,
        // for example with getJson.
        try {
            HttpParams params = new HttpParams();
            params.put("dataJson", dataJson);
            ApiClient.setSystemParameters(params);
            // The Token is put after dataJson and the system parameters so that getToken is handed
            // all of them.
            params.put("Token", ApiClient.getToken(params));
            if (cb == null) {
                Response execute = ApiClient.post(tag,SDKBaseUrl.API_BASE_URL + "/passport/net/bookmark/create", params);
                if (execute != null && execute.isSuccessful()) {
                    String modelJson = execute.body().string();
                    // Parsed as a raw BaseResponse with no type argument, so any generic part
                    // comes back as Gson's default for an unresolved type, such as a map, and not
                    // as a BookMark.
                    BaseResponse res = ParseUtils.fromJson(modelJson,
                            new TypeToken<BaseResponse>() {
                            }.getType());
                    return res;
                }
            } else {

                ApiClient.post(tag,SDKBaseUrl.API_BASE_URL + "/passport/net/bookmark/create", params, cb);
            }
        } catch (IOException e) {

            e.printStackTrace();
        }

        return null;
    }

    /**
     * 删除书签
     * @param tag 请求标记
     * @param id 书签ID
     * @param cb 回调
     */
    public static BaseResponse bookmarkDelete(Object tag,long id, StringCallback cb) {

        // Passes an empty string as url to the four-argument overload.
        return bookmarkDelete(tag,id, "", cb);
    }

    /**
     * 删除书签
     *
     * @param tag 请求标记，在取消请求的时候需要
     * @param id 书签ID
     * @param url 请求地址
     * @param cb 回调
     * @return 返回执行结果
     */

    public static BaseResponse bookmarkDelete(Object tag, long id, String url, StringCallback cb) {
        try {
            HttpParams params = new HttpParams();
            params.put("id", id);
            ApiClient.setSystemParameters(params);
            // As in create, the Token is added last, after the id and the system parameters.
            params.put("Token", ApiClient.getToken(params));
            if (cb == null) {
                Response execute = ApiClient.post(tag,SDKBaseUrl.API_BASE_URL + "/passport/net/bookmark/delete", params);
                if (execute != null && execute.isSuccessful()) {
                    String modelJson = execute.body().string();
                    BaseResponse res = ParseUtils.fromJson(modelJson,
                            new TypeToken<BaseResponse>() {
                            }.getType());
                    return res;
                }
            } else {

                ApiClient.post(tag,SDKBaseUrl.API_BASE_URL + "/passport/net/bookmark/delete", params, cb);
            }
        } catch (IOException e) {

            e.printStackTrace();
        }

        // Returns null in callback mode, after a null or failed response, and after an
        // IOException.
        return null;
    }


    /**
     * 获取书签列表
     *
     * @param id              id
     * @param objectId        图书ID
     * @param objectTypeId    类型（图书，音频，视频）
     * @param position        位置
     * @param progress        进度
     * @param ps              当前页要显示的记录数
     * @param cp              当前页
     * @param sortFieldName   排序字段
     * @param isNeedContent   是否需要截断文本
     * @param sortType        排序类型(asc：升序，desc：降序)
     * @param createTime      创建时间
     * @param updateTime      修改时间
     * @param cb              回调
     */
    public static BaseResponse<BaseListBean<BookMark>> getBookmarkList(Object tag, String id,
                                                                       String objectId, String objectTypeId,
                                                                       String position, String progress,
                                                                       int ps, int cp,
                                                                       String sortFieldName, String isNeedContent,
                                                                       String sortType, String createTime,
                                                                       String updateTime, StringCallback cb) {

        // Inserts an empty url after id and passes every other argument, in the same order, to the
        // full overload.
        return getBookmarkList(tag,id, "", objectId, objectTypeId, position, progress,
                ps, cp, sortFieldName, isNeedContent, sortType, createTime, updateTime, cb);
    }



    /**
     * 根据书籍获取书签列表
     * @param tag 请求标记，在取消请求的时候需要
     * @param id id
     * @param url 请求地址
     * @param objectId  图书ID
     * @param objectTypeId  类型（图书，音频，视频）
     * @param position 位置
     * @param progress 进度
     * @param ps 当前页要显示的记录数
     * @param cp 当前页
     * @param sortFieldName 排序字段
     * @param isNeedContent 是否需要截断文本
     * @param sortType 排序类型(asc：升序，desc：降序)
     * @param createTime 创建时间
     * @param updateTime 修改时间
     * @param cb 回调
     * @return  返回列表
     */

    public static BaseResponse<BaseListBean<BookMark>> getBookmarkList(Object tag, String id, String url, String objectId, String objectTypeId, String position, String progress, int ps, int cp,
                                                                       String sortFieldName, String isNeedContent, String sortType, String createTime, String updateTime, StringCallback cb) {
        // The filter values are strings and are put exactly as given. Only ps (records per page)
        // and cp (current page) are ints.
        try {
            HttpParams params = new HttpParams();
            params.put("id", id);
            params.put("objectId", objectId);

            params.put("objectTypeId", objectTypeId);
            params.put("position", position);
            params.put("progress", progress);
            params.put("ps", ps);
            params.put("cp", cp);
            params.put("sortFieldName", sortFieldName);
            params.put("isNeedContent", isNeedContent);
            params.put("sortType",sortType);
            params.put("createTime", createTime);
            params.put("updateTime", updateTime);
            // System parameters and the Token are added after all twelve filter values, so
            // getToken is handed every one of them.
            ApiClient.setSystemParameters(params);
            params.put("Token", ApiClient.getToken(params));
            if (cb == null) {
                // Uses ApiClient.get rather than post; otherwise the synchronous path matches
                // create and delete.
                Response execute = ApiClient.get(tag,SDKBaseUrl.API_BASE_URL + "/passport/net/bookmark/list", params);
                if (execute != null && execute.isSuccessful()) {
                    String modelJson = execute.body().string();
                    // The nested TypeToken keeps both type arguments, so ItemList is filled with
                    // BookMark objects rather than maps.
                    BaseResponse<BaseListBean<BookMark>> res = ParseUtils.fromJson(modelJson,
                            new TypeToken<BaseResponse<BaseListBean<BookMark>>>() {
                            }.getType());
                    return res;
                }
            } else {

                ApiClient.get(tag,SDKBaseUrl.API_BASE_URL + "/passport/net/bookmark/list", params, cb);
            }
        } catch (IOException e) {

            e.printStackTrace();
        }

        return null;
    }

    /**
     * Any exception thrown by Gson is caught and ignored, and json keeps its initial null, so the
     * caller gets null instead of an exception.
     */
    public static String getJson(BookMark bookMark) {
        String json = null;

        try {
            json = new Gson().toJson(bookMark, BookMark.class);

        } catch (Exception e) {

        }

        return json;
    }

    /**
     * Parses one bookmark. What null or malformed input returns is decided by ParseUtils.fromJson.
     */
    public static BookMark getJsonBean(String json) {

        return ParseUtils.fromJson(json, new TypeToken<BookMark>() {
        }.getType());

    }

}
