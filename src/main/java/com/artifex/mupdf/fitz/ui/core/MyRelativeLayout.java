/*
 * RelativeLayout that, when a touch sequence starts on it, asks its parent to stop intercepting
 * the rest of that gesture and otherwise handles touches as a normal RelativeLayout.
 */
package com.artifex.mupdf.fitz.ui.core;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.RelativeLayout;

public class MyRelativeLayout extends RelativeLayout {

    public MyRelativeLayout(Context context) {
        super(context);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the down event acts; this method is reached only when no child has consumed the
        // touch.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.i("onTouch", "----onTouch   pointerCount  ACTION_DOWN");
                // keep the parent from taking over this touch sequence
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // The super result still decides whether later events of the gesture are delivered here.
        return super.onTouchEvent(event);
    }
}
