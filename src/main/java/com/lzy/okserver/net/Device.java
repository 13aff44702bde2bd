/*
 * Holds one device record as the server sends it and registers a device through a bind request.
 * The flags IsSynchronized, IsDeleted and IsVerifyed are kept as the server's strings and become
 * booleans only when read, through ParseUtils.getBoolean. bindDevice puts the title and device
 * token into request parameters, adds ApiClient's system parameters and then a Token computed from
 * them. With no callback it posts on the calling thread and parses the JSON body into a
 * BaseResponse<Device>. With a callback it hands the post to that callback and returns null at
 * once.
 */
package com.lzy.okserver.net;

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

public class Device implements Serializable{
private  String DeviceKey;
private  byte PlatformType;
private  long AppId;
private  long UserId;
/**
 * The three flag fields are strings, but their getters return booleans, so each getter's type
 * differs from its setter's type.
 */
private String IsSynchronized;
private String IsDeleted;
private String IsVerifyed;
private String LastVerifyTime;
private String FirstVerifyTime;
private String CreateTime;
private String UmengToken;
private String SynchronizedTime;
private String Remark;
private String ExternalId;
private String RecordCount;
private String Title;
private String DeviceToken;
private String Token;
private long Id;

    public String getRecordCount() {
        return RecordCount;
    }

    public void setRecordCount(String recordCount) {
        RecordCount = recordCount;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getDeviceKey() {
        return DeviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        DeviceKey = deviceKey;
    }

    public String getUmengToken() {
        return UmengToken;
    }

    public void setUmengToken(String umengToken) {
        UmengToken = umengToken;
    }

    public String getSynchronizedTime() {
        return SynchronizedTime;
    }

    public void setSynchronizedTime(String synchronizedTime) {
        SynchronizedTime = synchronizedTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getExternalId() {
        return ExternalId;
    }

    public void setExternalId(String externalId) {
        ExternalId = externalId;
    }

    public byte getPlatformType() {
        return PlatformType;
    }

    public void setPlatformType(byte platformType) {
        PlatformType = platformType;
    }

    public long getAppId() {
        return AppId;
    }

    public void setAppId(long appId) {
        AppId = appId;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    /**
     * Converts the stored string on every call; what null or unrecognised text yields is decided
     * by ParseUtils.getBoolean.
     */
    public boolean getIsSynchronized() {

        return ParseUtils.getBoolean(IsSynchronized);
    }

    public void setIsSynchronized(String isSynchronized) {
        IsSynchronized = isSynchronized;
    }

    public boolean getIsDeleted() {
        return ParseUtils.getBoolean(IsDeleted);
    }

    public void setIsDeleted(String isDeleted) {
        IsDeleted = isDeleted;
    }

    public boolean getIsVerifyed() {
        return ParseUtils.getBoolean(IsVerifyed);
    }

    public void setIsVerifyed(String isVerifyed) {
        IsVerifyed = isVerifyed;
    }

    public String getLastVerifyTime() {
        return LastVerifyTime;
    }

    public void setLastVerifyTime(String lastVerifyTime) {
        LastVerifyTime = lastVerifyTime;
    }

    public String getFirstVerifyTime() {
        return FirstVerifyTime;
    }

    public void setFirstVerifyTime(String firstVerifyTime) {
        FirstVerifyTime = firstVerifyTime;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDeviceToken() {
        return DeviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        DeviceToken = deviceToken;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }





    /**
     * 绑定设备
     *
     * @param cb     回调
     * @param title  设备标题
     */
    public static BaseResponse<Device> bindDevice(Object tag, String title, String deviceToken, StringCallback cb) {


        // The mode depends on cb. With cb null the request runs on the calling thread and the
        // parsed body is returned. With a callback the request is handed to ApiClient together
        // with cb, and this method returns null, leaving the result to cb.
        try {
            HttpParams params = new HttpParams();
            params.put("title", title);
            params.put("deviceToken", deviceToken);
            // System parameters go in before the token so that getToken is handed the full set of
            // request parameters; any parameter put after the token is not among what getToken
            // received.
            ApiClient.setSystemParameters(params);
            params.put("Token", ApiClient.getToken(params));
            if (cb == null) {
                Response execute = ApiClient.post(tag,SDKBaseUrl.API_BASE_URL + "/v1/api/device/bind", params);
                // A null response or a non-successful status skips parsing and ends in the same
                // null result as an IOException.
                if (execute != null && execute.isSuccessful()) {
                    // The body is read once into a string, since an OkHttp response body can be
                    // consumed only once.
                    String modelJson = execute.body().string();
                    // The anonymous TypeToken subclass keeps the type argument Device at runtime,
                    // which a plain class literal would lose to erasure, so the nested part is
                    // parsed as Device.
                    BaseResponse<Device> res = ParseUtils.fromJson(modelJson,
                            new TypeToken<BaseResponse<Device>>() {}.getType());
                    return res;
                }
            }else {

                ApiClient.post(tag,SDKBaseUrl.API_BASE_URL + "/v1/api/device/bind", params, cb);
            }
        }catch (IOException e){

            // The IOException is only printed, and execution continues to the null return.
            e.printStackTrace();
        }

        // Reached in callback mode, after a null or failed response, and after an IOException.
        return null;
    }


}
