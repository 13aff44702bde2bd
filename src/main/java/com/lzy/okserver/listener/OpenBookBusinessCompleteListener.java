/*
 * Receives the Serializable outcome once the book-opening business steps complete.
 */
package com.lzy.okserver.listener;

import java.io.Serializable;

public interface OpenBookBusinessCompleteListener {
    void onComplete(Serializable result);
}
