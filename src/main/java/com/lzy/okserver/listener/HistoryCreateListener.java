/*
 * Receives whether writing a reading-history record succeeded, as a boxed Boolean.
 */
package com.lzy.okserver.listener;

public interface HistoryCreateListener {
    void onHistoryCreate(Boolean result);
}
