/*
 * Server root constants, fixed when Url is first loaded, so the system property must be set before
 * then. Paths are appended directly, so the base needs a trailing slash.
 */
package com.android.xxbookread.widget.retrofithelper.http;

/**
 * 服务器地址。接口根地址取自系统属性 xxbookread.api.base(运行或测试时指向本机的接口服务)，
 * 网页根地址与老用户 H5 登录页在同一服务器上。
 */
public class Url {

    public static final String API_BASE_URL = System.getProperty("xxbookread.api.base", "http://127.0.0.1:8080/");

    /**
     * 网页根地址：验证码图片 api/member/getVerifyImg、默认头像等
     */
    public static final String BASE_URL = API_BASE_URL;

    /**
     * 书香苑老用户入口
     */
    public static final String H5_LOGIN_OLD_USER = BASE_URL + "h5/login/oldUser";
}
