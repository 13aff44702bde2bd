/*
 * Keeps the drawer locked closed and filters touches while the left drawer is closed. A touch
 * reaches the children only if it lands inside the view passed to bindClickView, or in a band near
 * the top or bottom of the screen. Every other touch returns false without being dispatched, and
 * so does every touch when no visible menu is bound. With the left drawer open, events pass
 * through unchanged.
 */
package com.galronor.readbox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.artifex.mupdf.fitz.utils.ScreenUtils;
import com.galronor.readbox.R;

public class AutoDrawerLayout extends DrawerLayout {

    /**
     * Pixel margin added to the top and bottom bands that still receive touches.
     */
    private static final int OFFEST = 15;
    private int[] location = new int[2];
    private View menu;
    public AutoDrawerLayout(Context context) {
        super(context); setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED);
    }

    public AutoDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean isDrawerOpen = isDrawerOpen(Gravity.LEFT);
        if (isDrawerOpen) {
            return super.dispatchTouchEvent(ev);
        }
        if(menu!=null&&menu.isShown()) {
            // 判定点击区域是否在 menu 区域内
            menu.getLocationInWindow(location);
            float left1 = location[0];
            float top1 = location[1];
            float right1 = left1 + menu.getWidth();
            float bottom1 = top1 + menu.getHeight();
            float x = ev.getRawX();
            float y = ev.getRawY();
            // Raw screen coordinates are tested against the menu's window position, inclusive at
            // all four edges.
            boolean isPressMenu1 = x >= left1 && x <= right1;
            boolean isPressMenu2 = y >= top1 && y <= bottom1;
            boolean isPressMenu = isPressMenu1 && isPressMenu2;
            if (isPressMenu) {
                return super.dispatchTouchEvent(ev);
            } else {
                float actionHeight=getResources().getDimension(R.dimen.action_bar_height);
                // Example: with a 100 px action bar on a 2000 px screen, bottomHeight is 1900, so
                // a touch with y >= 1885 or y <= 115 is dispatched.
                float bottomHeight = ScreenUtils.getScreenHeight(getContext()) - actionHeight;
                // touches near the top or bottom bar are still dispatched
                boolean isIn = y >= bottomHeight - OFFEST||y <= actionHeight +OFFEST ;
                if (isIn) {
                    return super.dispatchTouchEvent(ev);
                }
            }
        }
        if(!isDrawerOpen) return false;
        return super.dispatchTouchEvent(ev);
    }

    public void bindClickView(View menu) {
        this.menu = menu;
    }
}
