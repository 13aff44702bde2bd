package com.android.xxbookread.widget.retrofithelper.rxexception;

/**
 * <pre>
 *     desc   :  refreshToken 失效异常
 * </pre>
 */

public class RefreshTokenInvalidException extends RuntimeException {
}
