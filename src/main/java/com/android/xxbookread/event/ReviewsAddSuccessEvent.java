/*
 * Carries a new review's long id and a feedCheck flag, both set by the constructor.
 */
package com.android.xxbookread.event;

/**
 * 添加书评成功事件
 */

public class ReviewsAddSuccessEvent {
    public long id;
    public boolean feedCheck;

    public ReviewsAddSuccessEvent(long id, boolean feedCheck) {
        this.id = id;
        this.feedCheck = feedCheck;
    }

}
