/*
 * Reuses the review shape of MineBookReviewBean and adds only a getter for its inherited
 * create_time.
 */
package com.zenvovel.common;

import com.android.xxbookread.bean.MineBookReviewBean;

/**
 * 书评：与"我的书评"同一结构。
 */
public class BookEvaluationBean extends MineBookReviewBean {

    public long getCreate_time() {
        return create_time;
    }
}
