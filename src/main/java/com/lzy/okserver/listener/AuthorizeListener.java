/*
 * Callback for an authorize request: success, or an error code with a message.
 */
package com.lzy.okserver.listener;

public interface AuthorizeListener {
    void authorSuccess();

    void authorError(int errorCode, String msg);
}
