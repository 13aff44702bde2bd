/*
 * Checked exception for a missing network connection, so callers must catch or declare it.
 */
package com.android.xxbookread.widget.retrofithelper.rxexception;

/**
 * 没有网络连接
 */
public class NetworkConnectionException extends Exception {

    public NetworkConnectionException() {
        super();
    }

    public NetworkConnectionException(String message) {
        super(message);
    }
}
