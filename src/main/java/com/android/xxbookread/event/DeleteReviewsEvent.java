/*
 * Carries one String id, set in the constructor, as a public field.
 */
package com.android.xxbookread.event;

/**
 * 删除书评事件
 */

public class DeleteReviewsEvent {

    public String id;

    public DeleteReviewsEvent(String id) {
        this.id = id;
    }
}
