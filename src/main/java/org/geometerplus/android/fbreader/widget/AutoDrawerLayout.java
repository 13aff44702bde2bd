/*
 * Filters touches on a DrawerLayout that starts locked closed. When the left drawer is open, or
 * the view set through setInterceptView is showing, every event goes to DrawerLayout as usual.
 * Otherwise an event is passed on only if the last ACTION_DOWN point lies inside a visible view
 * registered through bindClickView; all other events return false. bindClickView fills the views
 * list that dispatchTouchEvent scans on each event, and x and y carry the down point across the
 * rest of a gesture.
 */
package org.geometerplus.android.fbreader.widget;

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
     * Reused on every event so getLocationOnScreen does not allocate a new array per touch.
     */
    private int[] location = new int[2];
    private View jumpView;

    /**
     * Raw screen coordinates of the latest ACTION_DOWN. MOVE and UP events are judged by where the
     * gesture started, not by where they are now.
     */
    float x,y;

    private static final int OFFEST = 15;

    public AutoDrawerLayout(Context context) {
        super(context);
        // Locked closed means the user cannot swipe the drawer open, although code can still open
        // it.
        setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED);
        init();
    }

    public AutoDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED);
        init();
    }

    private void init(){
        views = new ArrayList<>();
    }

    /*抽屉关闭时只放行落在已绑定View上的触摸事件*/
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean isOpen = isDrawerOpen(Gravity.LEFT);
        if (isOpen) {
            return super.dispatchTouchEvent(ev);
        }

        if (null != jumpView && jumpView.isShown()) return super.dispatchTouchEvent(ev);

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            x = ev.getRawX();
            y = ev.getRawY();
        }
        for(View v : views) {
            if(null == v) continue;

            if (!v.isShown()){
                continue;
            }

            // Screen coordinates of the view are compared with raw event coordinates, so both are
            // in screen space. For a view at (100, 200) sized 50×40, a down at x 100–150 and y
            // 200–240 passes, edges included.
            v.getLocationOnScreen(location);

            float left = location[0];
            float top = location[1];

            float right = left + v.getWidth();
            float bottom = top + v.getHeight();
            boolean isPossibleX = x >= left && x <= right;
            boolean isPossibleY = y >= top && y <= bottom;
            if (isPossibleX && isPossibleY) {
                return super.dispatchTouchEvent(ev);
            }
        }

        // isOpen is false at this point, so this returns false and the event goes no further.
        return isOpen?super.dispatchTouchEvent(ev):false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Passes the result of the DrawerLayout handling through unchanged and logs it.
        boolean isIntercept = super.onTouchEvent(ev);
        Log.i("isIntercept", "---->isIntercept111 = "+isIntercept);
        return isIntercept;
    }


    /**
     * 绑定事件的View,Activity中编写的所有View可以点击的View都需要bindClickView绑定
     */
    public void bindClickView(View clickView) {

        // Two views count as the same when their hashCode values are equal, so a view with the
        // same hash as one already listed is not added again.
        if (null == clickView) return;

        boolean isSamePara = false;
        for (View view : views) {
            int hashCode = clickView.hashCode();
            if (hashCode == view.hashCode()) {
                isSamePara = true;
            }
        }
        if (!isSamePara) {
            views.add(clickView);
        }

        // Only direct children are added. Deeper descendants, and children added after this call,
        // must be bound on their own to receive touches while the drawer is closed.
        if (clickView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) clickView;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                isSamePara = false;
                for (View view : views) {
                    int hashCode = childView.hashCode();
                    if (hashCode == view.hashCode()) {
                        isSamePara = true;
                    }
                }
                if (!isSamePara) {
                    views.add(childView);
                }
            }
        }
    }

    public void setInterceptView(View view){
        this.jumpView = view;
    }
}
