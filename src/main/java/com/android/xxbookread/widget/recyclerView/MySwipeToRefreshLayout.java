/*
 * A SwipeRefreshLayout that lets horizontal drags pass to its children. The touch-down point is
 * remembered, and once a move is more horizontal than vertical the gesture is not intercepted; all
 * other events use the normal refresh interception.
 */
package com.android.xxbookread.widget.recyclerView;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 下拉刷新
 */
public class MySwipeToRefreshLayout extends SwipeRefreshLayout {

    private float downX, downY;
    private int moveLength = 10;

    public MySwipeToRefreshLayout(Context context) {
        super(context);
    }

    public MySwipeToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                try {
                    float x = event.getX();
                    float y = event.getY();
                    float distanceX = x - downX;
                    float distanceY = y - downY;
                    // Example: down at (100, 100) and a move to (130, 110) give 30 across and 10
                    // down, so false is returned and the child keeps the event; at (105, 140), or
                    // with equal distances, the base class decides.
                    if (Math.abs(distanceX) > Math.abs(distanceY)) {
                        return false;
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
