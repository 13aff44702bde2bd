/*
 * Adapts an exception to ErrorBundle by returning the exception and its message.
 */
package com.android.xxbookread.widget.retrofithelper.rxexception;

/**
 * ErrorBundle 的默认实现：包装一个异常
 */
public class DefaultErrorBundle implements ErrorBundle {

    private static final String DEFAULT_ERROR_MSG = "Unknown error";

    private final Exception exception;

    public DefaultErrorBundle(Exception exception) {
        this.exception = exception;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public String getMessage() {
        // The fixed text is used only for a null exception; a non-null exception with no message
        // yields null.
        return (exception != null) ? exception.getMessage() : DEFAULT_ERROR_MSG;
    }
}
