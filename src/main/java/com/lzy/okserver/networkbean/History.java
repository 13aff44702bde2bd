/*
 * Holds one history record and offers static request helpers around it: historyCreate posts a JSON
 * payload, and two getBookHistory overloads query records page by page, one against the analysis
 * endpoint and one against the full-text endpoint. Each helper follows the same steps: fill
 * HttpParams, add the shared system parameters, then add a Token computed from them. It then
 * either blocks on ApiClient and parses the body into a BaseResponse, or passes a callback and
 * returns at once. Blocking calls return null on an unsuccessful reply or an IOException, and
 * every callback call returns null.
 */
package com.lzy.okserver.networkbean;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okserver.ApiClient;
import com.lzy.okserver.ParseUtils;
import com.lzy.okserver.SDKBaseUrl;
import com.lzy.okserver.app.AppGlobal;
import com.lzy.okserver.bean.BaseResponse;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.Response;

/**
 * Implements Serializable without a serialVersionUID, so changing the field list changes the
 * default id Java derives and breaks reading instances stored under the old shape.
 */
public class History implements Serializable {

    private String Title;
    private String Ip;
    private int IsShow;
    private String DeviceToken;
    private int DcdId;
    private String Query;
    private String FileUrl;
    private String FileExtension;
    /**
     * Longitude and Latitude are ints, so a fractional coordinate cannot be held here without
     * scaling.
     */
    private int Longitude;
    private String Url;
    /**
     * UserId is long here while ContentInfoBean keeps it as int; a value above the int range
     * survives only in this class.
     */
    private long UserId;
    private int ObjectId;
    private long SkuId;
    private int ObjectType;
    private int ActionType;
    private String CreateTime;
    private int IsDeleted;
    private long AppId;
    private int OrganizationId;
    /**
     * ReadProcess is a double and nothing here limits its range.
     */
    private double ReadProcess;
    private long IpNumber;
    private int FileId;
    private int Latitude;
    private int ReadTime;
    private long Id;
    private String ExternalId;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getIp() {
        return Ip;
    }

    public void setIp(String Ip) {
        this.Ip = Ip;
    }

    public String getDeviceToken() {
        return DeviceToken;
    }

    public void setDeviceToken(String DeviceToken) {
        this.DeviceToken = DeviceToken;
    }

    public String getQuery() {
        return Query;
    }

    public void setQuery(String Query) {
        this.Query = Query;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String FileUrl) {
        this.FileUrl = FileUrl;
    }

    public String getFileExtension() {
        return FileExtension;
    }

    public void setFileExtension(String FileExtension) {
        this.FileExtension = FileExtension;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long UserId) {
        this.UserId = UserId;
    }

    public int getObjectId() {
        return ObjectId;
    }

    public void setObjectId(int ObjectId) {
        this.ObjectId = ObjectId;
    }

    public long getSkuId() {
        return SkuId;
    }

    public void setSkuId(long SkuId) {
        this.SkuId = SkuId;
    }

    public int getObjectType() {
        return ObjectType;
    }

    public void setObjectType(int ObjectType) {
        this.ObjectType = ObjectType;
    }

    public int getActionType() {
        return ActionType;
    }

    public void setActionType(int ActionType) {
        this.ActionType = ActionType;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(int IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public long getAppId() {
        return AppId;
    }

    public void setAppId(long AppId) {
        this.AppId = AppId;
    }

    public int getOrganizationId() {
        return OrganizationId;
    }

    public void setOrganizationId(int OrganizationId) {
        this.OrganizationId = OrganizationId;
    }

    public double getReadProcess() {
        return ReadProcess;
    }

    public void setReadProcess(double ReadProcess) {
        this.ReadProcess = ReadProcess;
    }

    public long getIpNumber() {
        return IpNumber;
    }

    public void setIpNumber(long IpNumber) {
        this.IpNumber = IpNumber;
    }

    public int getFileId() {
        return FileId;
    }

    public void setFileId(int FileId) {
        this.FileId = FileId;
    }

    public int getLongitude() {
        return Longitude;
    }

    public void setLongitude(int Longitude) {
        this.Longitude = Longitude;
    }

    public int getLatitude() {
        return Latitude;
    }

    public void setLatitude(int Latitude) {
        this.Latitude = Latitude;
    }

    public int getReadTime() {
        return ReadTime;
    }

    public void setReadTime(int ReadTime) {
        this.ReadTime = ReadTime;
    }

    public int getIsShow() {
        return IsShow;
    }

    public void setIsShow(int IsShow) {
        this.IsShow = IsShow;
    }

    public int getDcdId() {
        return DcdId;
    }

    public void setDcdId(int DcdId) {
        this.DcdId = DcdId;
    }

    public long getId() {
        return Id;
    }

    public void setId(long Id) {
        this.Id = Id;
    }

    public String getExternalId() {
        return ExternalId;
    }

    public void setExternalId(String ExternalId) {
        this.ExternalId = ExternalId;
    }


    /* ----------------------------------------- 创建阅读历史接口 ------------------------------------- */

    /**
     * 同步创建阅读历史，忽略传入的 callback
     */
    public static BaseResponse historyCreate(Object tag, String dataJson, StringCallback callback) {
        // Passes an empty extra and a null callback, which selects the blocking branch of the
        // four-argument overload.
        return historyCreate(tag,dataJson,"",null);
    }

    public static BaseResponse historyCreate(Object tag, String dataJson, String extra, StringCallback callback) {

        try {
            HttpParams httpParams = new HttpParams();
            // The whole record goes as one pre-serialised JSON string under dataJson; this method
            // does not build or check that JSON.
            httpParams.put("dataJson", dataJson);
            ApiClient.setSystemParameters(httpParams);
            // Token is put last so getToken sees dataJson and the system parameters; moving a put
            // below this line leaves that value out of what getToken received.
            httpParams.put("Token", ApiClient.getToken(httpParams));
            if (callback == null) {
                Response response = ApiClient.post(tag, SDKBaseUrl.API_BASE_URL + "/analysis/php/history/create", httpParams);
                if (response != null && response.isSuccessful()) {
                    // A raw TypeToken<BaseResponse> is used, so no element type for the data part
                    // is given to the parser.
                    BaseResponse obj = ParseUtils.fromJson(response.body().string(), new TypeToken<BaseResponse>() {
                    }.getType());
                    return obj;
                }
            } else {
                // 异步请求
                ApiClient.post(tag, SDKBaseUrl.API_BASE_URL + "/analysis/php/history/create", httpParams, callback);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

	/*** PHP ***/

    /* ----------------------------------------- 查询历史记录接口 ------------------------------------- */

    public static BaseResponse<BaseListBean<History>> getBookHistory(Object tag, int actionType, String objectTypes, long userId, String startTime, String endTime, int getUserCountByAction, boolean getContent
            , boolean getProcess, int cp, int ps, StringCallback callback) {

        // Reads records through the analysis endpoint with a blocking GET when callback is null;
        // cp picks the page and ps the page size, both sent as given with no range check.
        try {
            HttpParams httpParams = new HttpParams();
            httpParams.put("actionType", actionType);
            httpParams.put("objectTypes", objectTypes);
            // The user key here is UserId with capitals, while the other overload sends userid;
            // each is sent exactly as spelled.
            httpParams.put("UserId", userId);
            httpParams.put("startTime", startTime);
            httpParams.put("endTime", endTime);
            httpParams.put("getUserCountByAction", getUserCountByAction);
            // Booleans and ints go in as typed values, leaving their text form to HttpParams.
            httpParams.put("getContent", getContent);
            httpParams.put("getProcess", getProcess);
            httpParams.put("cp", cp);
            httpParams.put("ps", ps);
            ApiClient.setSystemParameters(httpParams);
            httpParams.put("Token", ApiClient.getToken(httpParams));
            if (callback == null) {
                Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL + "/analysis/php/history/uniqueobjectbyaction", httpParams);
                if (response != null && response.isSuccessful()) {
                    BaseResponse obj = ParseUtils.fromJson(response.body().string(), new TypeToken<BaseResponse<BaseListBean<History>>>() {
                    }.getType());
                    // The declared return type is generic but obj is raw, so the assignment is
                    // unchecked and nothing verifies the element type at this point.
                    return obj;
                }
            } else {
                // 异步请求
                ApiClient.get(tag, SDKBaseUrl.API_BASE_URL + "/analysis/php/history/uniqueobjectbyaction", httpParams, callback);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /*** .NET ***/

    /**
     * 查询历史记录接口
     * @param ps 每页记录数
     * @param cp 请求第几页
     */
    public static BaseResponse<BaseListBean<History>> getBookHistory(Object tag, String keyword, int ps, int cp, String sortFieldName
            , String sortType, boolean txt, int value1, String id, String externalId
            , String title, String actionType, String createTime, String objectId, long libId, String dcdId
            , String reserved1, String fileId, String ip, String reserved2, String skuId, StringCallback callback) {

        try {

            HttpParams httpParams = new HttpParams();
            httpParams.put("keyword", keyword);
            // ps and cp are sent with no check, so a zero or negative page or page size reaches
            // the server unchanged.
            httpParams.put("ps", ps);
            httpParams.put("cp", cp);
            httpParams.put("sortFieldName", sortFieldName);
            httpParams.put("sortType", sortType);
            httpParams.put("id", id);
            httpParams.put("externalId", externalId);
            httpParams.put("title", title);
            httpParams.put("actionType", 3);//阅读类型3 此接口固定阅读类型
            httpParams.put("createTime", createTime);
            httpParams.put("objectId", objectId);
            httpParams.put("dcdId", dcdId);
            httpParams.put("fileId", fileId);
            httpParams.put("ip", ip);
            httpParams.put("skuId", skuId);
            // Read from shared static state on each call rather than from an argument, so whatever
            // AppGlobal.userId holds at that moment decides which user's history is searched.
            httpParams.put("userid",AppGlobal.userId);
            ApiClient.setSystemParameters(httpParams);
            // Token again comes after every other put, including userid, so all of them are part
            // of the parameters getToken receives.
            httpParams.put("Token", ApiClient.getToken(httpParams));

            if (callback == null) {
                Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL + "/fulltext/net/history/search", httpParams);
                if (response != null && response.isSuccessful()) {
                    // The body is read into s once, since an OkHttp body cannot be consumed twice.
                    String s = response.body().string();
                    BaseResponse obj = ParseUtils.fromJson(s, new TypeToken<BaseResponse<BaseListBean<History>>>() {
                    }.getType());
                    return obj;
                }
            } else {
                // With a callback the method returns null right after handing off the GET; the
                // parsed result must come from the callback's own handling of the raw string.
                ApiClient.get(tag, SDKBaseUrl.API_BASE_URL + "/fulltext/net/history/search", httpParams, callback);
            }

        } catch (IOException e) {
            // A failed read or request is printed and swallowed, so the caller sees the same null
            // as for an unsuccessful reply.
            e.printStackTrace();
        }
        return null;
    }

}
