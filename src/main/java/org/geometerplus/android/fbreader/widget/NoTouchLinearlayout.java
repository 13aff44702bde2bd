/*
 * A LinearLayout that consumes every touch reaching its own onTouchEvent and feeds it to a
 * GestureDetector. The detector calls the optional SingleTapListener once a single tap is
 * confirmed, meaning no second tap followed in time to make it a double tap.
 */
package org.geometerplus.android.fbreader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class NoTouchLinearlayout extends LinearLayout {
    private GestureDetector gd;
    private SingleTapListener singleTapListener;

    public NoTouchLinearlayout(Context context) {
        super(context);
        initGestureDetector();
    }

    public NoTouchLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestureDetector();
    }

    public NoTouchLinearlayout(Context context, AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);
        initGestureDetector();
    }

    private void initGestureDetector(){
        // Called from every constructor, so gd exists before the first touch can arrive.
        gd = new GestureDetector(new MyGesture());
    }

    public void setSingleTapListener(SingleTapListener singleTapListener) {
        this.singleTapListener = singleTapListener;
    }

    // 消费所有触摸事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gd.onTouchEvent(event);
        // Returning true, ACTION_DOWN included, keeps the rest of the gesture coming here, which
        // the detector needs before it can confirm a tap.
        return true;
    }

    class MyGesture extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return super.onDown(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Log.e("NoTouchLinearlayout","onSingleTapConfirmed");
            // The listener may be null, and then a confirmed tap only writes the log line.
            if (singleTapListener != null) singleTapListener.singleTapListener();

            return super.onSingleTapConfirmed(e);
        }
    }

    /**
     * The interface is package-private, so only classes in this package can name it and implement
     * it.
     */
    interface SingleTapListener {
        void singleTapListener();
    }
}
