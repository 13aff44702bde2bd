/*
 * Callbacks through which a page view reports raw touches and finger lifts; which myUpListener
 * form fires depends on whether selection mode was on when the finger lifted.
 */
package com.artifex.mupdf.fitz.photoview;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touches on a page view. myUpListener(x, y, drawIndex) reports the end of a text selection, in
 * view pixels, with the index of the marked line under it or -1; myUpListener(x, y) any other
 * finger lift; myOnTouch every touch event.
 */
public interface MyOnTouchEventListener {
    void myUpListener(float upX, float upY, int drawIndex);

    void myUpListener(float x, float y);

    void myOnTouch(View v, MotionEvent event);
}
