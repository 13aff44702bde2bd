/*
 * Carries an access token and a user type. getJsonBean parses both from JSON through ParseUtils.
 * The capitalised field names follow the JSON keys.
 */
package com.lzy.okserver.bean;

import com.google.gson.reflect.TypeToken;
import com.lzy.okserver.ParseUtils;

import java.io.Serializable;

/**
 * The account sent with an authorize request: its access token and user type.
 */
public class UserInfoBean implements Serializable {
    private String AccessToken;
    private String UserType;

    public String getAccessToken() {
        return AccessToken;
    }

    public void setAccessToken(String accessToken) {
        AccessToken = accessToken;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    public static UserInfoBean getJsonBean(String json) {
        // The anonymous TypeToken subclass captures UserInfoBean as the target type for the
        // parser.
        return ParseUtils.fromJson(json, new TypeToken<UserInfoBean>() {
        }.getType());
    }
}
