/*
 * Carries a SquareBean with an integer action code; the constructor takes the bean first, then the
 * action.
 */
package com.android.xxbookread.event;

import com.android.xxbookread.bean.SquareBean;

public class SquareListDataEvent {
    public int action;
   public SquareBean squareData;
    public SquareListDataEvent(SquareBean squareData,int action) {
        this.action=action;
        this.squareData= squareData;
    }
}
