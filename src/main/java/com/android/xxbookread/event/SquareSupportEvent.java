/*
 * Carries one SquareListBean, held by reference, so receivers see the object the sender posted.
 */
package com.android.xxbookread.event;

import com.android.xxbookread.bean.SquareListBean;

public class SquareSupportEvent {
   public SquareListBean squareListBean;

    public SquareSupportEvent(SquareListBean squareListBean) {
        this.squareListBean= squareListBean;
    }
}
