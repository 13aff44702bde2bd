/*
 * For example, "13812345678" becomes "138****5678"; null input or input shorter than 11 characters
 * is returned unchanged.
 */
package com.android.xxbookread.widget.utils;

/**
 * 手机号打码：中间四位换成 *
 */
public class PhoneUtils {

    public static String hidePhoneNum(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
