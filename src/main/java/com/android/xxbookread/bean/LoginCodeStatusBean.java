/*
 * Status of a QR code login, with the code URL and a status code.
 */
package com.android.xxbookread.bean;

public class LoginCodeStatusBean {
    public CodeStatusBean status;

    public static class CodeStatusBean {
        public String code_url;
        public int status;//1 等待扫描
    }
}
