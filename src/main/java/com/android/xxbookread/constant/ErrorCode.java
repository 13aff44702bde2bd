/*
 * Numeric error codes for order, login-verification and voucher failures, held as interface
 * constants that are implicitly public, static and final.
 */
package com.android.xxbookread.constant;

public interface ErrorCode {
    int ORDER_VERIFY_PHONE = 7058; // 下单需要验证手机号
    int LOGIN_VERIFY_ERROR = 2203; // 验证码错误
    int ERROR_VOUCHER_INVALID = 4520; // 你所使用的优惠券无效
    int ERROR_VOUCHER_EXPIRED= 4521; // 你所使用的优惠券已过期
    int ERROR_VOUCHER_NO_MATCH = 4522; // 优惠券使用范围与购买的商品不一致
    int ORDER_CANCEL = 7062; // 无效的订单
}
