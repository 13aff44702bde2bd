/*
 * Receives whether creating a bookmark succeeded, as a boxed Boolean.
 */
package com.lzy.okserver.listener;

public interface BookmarkNetworkListener {
    void onBookMarkCreateListener(Boolean result);
}
