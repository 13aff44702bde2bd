/*
 * A DrawerLayout locked closed so it cannot be swiped open. It forwards touches only while the
 * left drawer is open, or when the touch lands inside one of the views registered through
 * bindClickView. Registered views are kept in a list and their screen bounds are checked on each
 * event, so a touch outside them is refused before DrawerLayout or any child sees it.
 */
package com.galronor.readbox.epub;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;
import java.util.List;

public class AutoDrawerLayout extends DrawerLayout {
    private List<View> views;
    /**
     * Reused on each touch to receive a view's screen position, avoiding an allocation per event.
     */
    private int[] location = new int[2];
    private static final int OFFEST = 15;

    public AutoDrawerLayout(Context ctx) {
        super(ctx);
        this.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        init();
    }

    public AutoDrawerLayout(Context ctx, AttributeSet attr) {
        super(ctx, attr);
        this.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        init();
    }

    private void init(){
        views = new ArrayList<View>();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean isOpen = isDrawerOpen(Gravity.LEFT);
        if(isOpen){
            return super.dispatchTouchEvent(ev);
        }

        // only touches inside a bound, visible view reach the drawer
        for (View view : views) {
            if (view == null) {
                continue;
            }

            // Hidden views are skipped, and bounds include both edges: a 100 px wide view at x 20
            // accepts raw x from 20 to 120.
            if (view.isShown()) {
                view.getLocationOnScreen(location);
                float startX = location[0];
                float startY = location[1];
                float endX = startX + view.getWidth();
                float endY = startY + view.getHeight();
                float rawX = ev.getRawX();
                float rawY = ev.getRawY();

                boolean isInX = rawX >= startX && rawX <= endX;
                boolean isInY = (rawY >= startY && rawY <= endY);

                if (isInX && isInY) {
                    return super.dispatchTouchEvent(ev);
                }
            }
        }

        if(isOpen){
            return super.dispatchTouchEvent(ev);
        }else{
            // Returning false reports the event as unhandled, so no child receives it.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean isIntercept = super.onTouchEvent(ev);
        Log.i("isIntercept", "---->isIntercept111 = " + isIntercept);
        return isIntercept;
    }

    public void bindClickView(View clickView) {
        if (clickView == null) {
            return;
        }

        // For a group only its direct children are registered, not the group itself or deeper
        // descendants.
        if (clickView instanceof ViewGroup) {
            ViewGroup clickViewGroup = (ViewGroup) clickView;
            int childrenCount = clickViewGroup.getChildCount();
            for (int index = 0; index < childrenCount; index++) {
                View childClickView = clickViewGroup.getChildAt(index);
                boolean isExists = false;
                for (View view : views) {
                    // Duplicates are detected by hashCode, so two views with equal hash codes
                    // count as the same view.
                    if (childClickView.hashCode() == view.hashCode()) {
                        isExists = true;
                    }
                }
                if (!isExists) {
                    views.add(childClickView);
                }
            }
        } else {
            boolean isExists = false;
            for (View view : views) {
                if (clickView.hashCode() == view.hashCode()) {
                    isExists = true;
                }
            }
            if (!isExists) {
                views.add(clickView);
            }
        }
    }
}
