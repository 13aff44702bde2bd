/*
 * Device identity block nested in AuthorzieParametersBean and serialized with it. Its field names,
 * including the all-lowercase keyencrypttype, are the JSON keys. DeviceType is a primitive int, so
 * it is sent as 0 when never set, while unset String fields are left out of Gson's output.
 */
package com.lzy.okserver.bean;

public class DeviceBean {

    private String DeviceKey;

    private String DeviceToken;

    private int DeviceType;

    private String Title;

    private String keyencrypttype;

    public String getKeyencrypttype() {
        return keyencrypttype;
    }

    public void setKeyencrypttype(String keyencrypttype) {
        this.keyencrypttype = keyencrypttype;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDeviceKey() {
        return DeviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        DeviceKey = deviceKey;
    }

    public String getDeviceToken() {
        return DeviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        DeviceToken = deviceToken;
    }

    public int getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(int deviceType) {
        DeviceType = deviceType;
    }
}
