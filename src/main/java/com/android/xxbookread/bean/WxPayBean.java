/*
 * Payment parameters: app id, merchant id, nonce, prepay id, signature and timestamp, all held as
 * Strings.
 */
package com.android.xxbookread.bean;

public class WxPayBean {

    public String appid;
    public String mch_id;
    public String nonce_str;
    public String prepay_id;
    public String sign;
    public String timestamp;
}
