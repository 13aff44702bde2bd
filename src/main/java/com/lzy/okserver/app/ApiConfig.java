/*
 * Chooses endpoint and header names by the global Mode, which selects one of four deployment modes
 * and defaults to MS. Each getter starts from a default and switches on Mode. An unlisted Mode
 * value falls back to the NewAuthorize endpoint and the default header names.
 */
package com.lzy.okserver.app;

public class ApiConfig {

    public static final int KZ = 1;
    public static final int MS = 2;
    public static final int DCD = 3;
    public static final int HYSG = 4;

    public static int Mode = MS;


    public static String getAuthorizeApiName() {
        String apiName = "";

        // KZ gives an empty name. HYSG gives "/resource/net/content/Authorize". MS, DCD and any
        // other value give the NewAuthorize path.
        switch (Mode) {
            case KZ:
                break;
            case MS:
            case DCD:
            default:
                apiName = "/resource/net/content/NewAuthorize";
                break;
            case HYSG:
                apiName = "/resource/net/content/Authorize";
                break;
        }

        return apiName;
    }

    public static String getTokenName() {

        String tokenName = "Token";
        // MS and HYSG use "X_Public_Token". KZ, DCD and unknown modes keep "Token". The two
        // getters after this follow the same pattern.
        switch (Mode) {
            case KZ:
            case DCD:
                break;
            case MS:
                tokenName = "X_Public_Token";
                break;
            case HYSG:

                tokenName = "X_Public_Token";
                break;
        }
        return tokenName;
    }

    public static String getDeviceTokenName() {

        String deviceTokenTitle = "deviceToken";
        switch (Mode) {
            case KZ:
            case DCD:
                break;
            case MS:
                deviceTokenTitle = "X_Public_DeviceToken";
                break;
            case HYSG:
                deviceTokenTitle = "X_Public_DeviceToken";
                break;
        }
        return deviceTokenTitle;
    }

    public static String getAppIdName() {

        String appIdName = "appid";
        switch (Mode) {
            case KZ:
            case DCD:
                break;
            case MS:
                appIdName = "X_Public_AppId";
                break;
            case HYSG:
                appIdName = "X_Public_AppId";
                break;
        }
        return appIdName;
    }
}
