package com.android.xxbookread.widget.retrofithelper.rxexception;

/**
 * <pre>
 *     desc   : token 失效异常
 * </pre>
 */

public class TokenInvalidException extends RuntimeException {

}
