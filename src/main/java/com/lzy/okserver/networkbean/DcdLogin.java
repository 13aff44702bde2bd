/*
 * Holds the user and session fields returned by a login call, and offers a static dcdlogin helper
 * that sends a phone hash to the passport login endpoint. The helper builds request parameters,
 * adds the shared system parameters and then a Token computed from them. It then either blocks and
 * parses the reply into BaseResponse<DcdLogin>, or hands the request off with a callback. The
 * remaining members are plain getters and setters with no checks.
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

public class DcdLogin implements Serializable {

    private String MobilePhone;
    private String CreateTime;
    private int State;
    private String Sex;
    private int LoginTimes;
    private String LastLoginTime;
    private String LastLoginIp;
    private String ThisLoginTime;
    private String ThisLoginIp;
    private int Age;
    private int UserTypeId;
    private int IsDeleted;
    private long AppId;
    private String RefreshToken;
    private String X_Public_AccessToken;
    private long Id;
    private String ExternalId;

    /**
     * Returns the parsed response only on the blocking path with a successful reply. It returns
     * null when the response is missing or unsuccessful, when an IOException is thrown, and always
     * when a callback is given, since that result then reaches only the callback.
     */
    public static BaseResponse<DcdLogin> dcdlogin(Object tag, long appId, String phoneMd5, StringCallback callback) {

        try {
            HttpParams httpParams = new HttpParams();
            // The hashed phone number travels under the key number.
            httpParams.put("number", phoneMd5);
            ApiClient.setSystemParameters(httpParams);
            // getToken receives the parameters gathered so far, so it runs after
            // setSystemParameters; any parameter added after this line is not part of what it saw.
            httpParams.put("Token", ApiClient.getToken(httpParams));
            if (callback == null) {
                // 同步调用
                Response response = ApiClient.post(tag, SDKBaseUrl.API_BASE_URL + "/passport/net/passport/dcdlogin", httpParams);

                if (response != null && response.isSuccessful()) {
                    // An OkHttp response body can be read only once, so the string is kept in s
                    // and not re-read.
                    String s = response.body().string();
                    // 转换实体类
                    BaseResponse obj = ParseUtils.fromJson(s, new TypeToken<BaseResponse<DcdLogin>>() {
                    }.getType());
                    return obj;
                }
            } else {
                // 异步请求
                ApiClient.post(tag, SDKBaseUrl.API_BASE_URL + "/passport/net/passport/dcdlogin", httpParams, callback);
            }

        } catch (IOException e) {
            // The exception is printed and swallowed; control falls through to return null, so
            // callers must treat null as failure.
            e.printStackTrace();
        }
        return null;
    }


    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String MobilePhone) {
        this.MobilePhone = MobilePhone;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public int getLoginTimes() {
        return LoginTimes;
    }

    public void setLoginTimes(int LoginTimes) {
        this.LoginTimes = LoginTimes;
    }

    public String getLastLoginTime() {
        return LastLoginTime;
    }

    public void setLastLoginTime(String LastLoginTime) {
        this.LastLoginTime = LastLoginTime;
    }

    public String getLastLoginIp() {
        return LastLoginIp;
    }

    public void setLastLoginIp(String LastLoginIp) {
        this.LastLoginIp = LastLoginIp;
    }

    public String getThisLoginTime() {
        return ThisLoginTime;
    }

    public void setThisLoginTime(String ThisLoginTime) {
        this.ThisLoginTime = ThisLoginTime;
    }

    public String getThisLoginIp() {
        return ThisLoginIp;
    }

    public void setThisLoginIp(String ThisLoginIp) {
        this.ThisLoginIp = ThisLoginIp;
    }

    public int getAge() {
        return Age;
    }

    public void setAge(int Age) {
        this.Age = Age;
    }

    public int getUserTypeId() {
        return UserTypeId;
    }

    public void setUserTypeId(int UserTypeId) {
        this.UserTypeId = UserTypeId;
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

    public String getRefreshToken() {
        return RefreshToken;
    }

    public void setRefreshToken(String RefreshToken) {
        this.RefreshToken = RefreshToken;
    }

    public String getX_Public_AccessToken() {
        return X_Public_AccessToken;
    }

    public void setX_Public_AccessToken(String X_Public_AccessToken) {
        this.X_Public_AccessToken = X_Public_AccessToken;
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
}
