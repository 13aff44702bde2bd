/*
 * Unchecked exception that carries a server error code with its message; as a RuntimeException it
 * needs no throws clause.
 */
package com.android.xxbookread.widget.retrofithelper.rxexception;

/**
 * 服务器返回的业务错误(code 不为成功)
 */
public class ServerException extends RuntimeException {

    private int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
