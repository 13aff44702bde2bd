/*
 * RecyclerView that logs each touch's pointer count and clears its isIntercept flag during
 * gestures, then passes the event to normal RecyclerView handling. Scrolling is therefore
 * unchanged, and the flag is only state for other code to read through isIntercept.
 */
package com.artifex.mupdf.fitz.ui.core;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class MyPdfRecycleView extends RecyclerView {

    /**
     * Starts true; touch handling only ever clears it, and only setIntercept sets it back.
     */
    boolean isIntercept = true;

    public boolean isIntercept() {
        return isIntercept;
    }

    public void setIntercept(boolean intercept) {
        isIntercept = intercept;
    }

    public MyPdfRecycleView(Context context) {
        super(context);
    }

    public MyPdfRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPdfRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int pointerCount = e.getPointerCount();
        Log.i("MyRecyclerView", "---->MyRecyclerView    pointerCount =  "+pointerCount);
        // Secondary-pointer down and up events have their own action codes, so they fall through
        // without touching the flag.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (pointerCount >= 2) {
                    isIntercept = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                isIntercept = false;
                break;
            case MotionEvent.ACTION_UP:
                isIntercept = false;
                break;
        }
        // The flag never changes the return value; RecyclerView's own handling decides whether the
        // event is consumed.
        return super.onTouchEvent(e);
    }

}
