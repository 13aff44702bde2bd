/*
 * Carries a list item bean and its position; note the constructor takes the bean first and the
 * position second.
 */
package com.android.xxbookread.event;

import com.android.xxbookread.bean.SquareListBean;

public class SquareDeleteEvent {
    public int itemPosition;
    public SquareListBean squareListBean;

    public SquareDeleteEvent(SquareListBean squareListBean,int itemPosition) {
        this.itemPosition= itemPosition;
        this.squareListBean= squareListBean;
    }
}
