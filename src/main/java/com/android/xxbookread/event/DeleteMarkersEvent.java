/*
 * Carries the String id of a bookmark and an iisRefresh flag for receivers.
 */
package com.android.xxbookread.event;

/**
 * 删除书签
 */

public class DeleteMarkersEvent {

    public String id;
    public boolean iisRefresh;

    /**
     * The one-argument form sets iisRefresh to true by default.
     */
    public DeleteMarkersEvent(String id) {
        this.id = id;
        this.iisRefresh =true;
    }
    public DeleteMarkersEvent(String id,boolean iisRefresh) {
        this.id = id;
        this.iisRefresh =iisRefresh;
    }
}
