/*
 * RecyclerView that can draw its children magnified. Two detectors, fed from onTouchEvent, update
 * a shared scale and horizontal offset. clampTranslation keeps the offset inside the zoomed width,
 * and dispatchDraw applies both to the canvas. Scaling affects drawing only: touches still reach
 * the normal list handling, except during a pinch.
 */
package com.artifex.mupdf.fitz.customui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The page list. With scaling enabled, a pinch zooms the whole list (1x to 3x) and a zoomed list
 * can be dragged sideways; a double tap resets it.
 */
public class ZoomRecyclerView extends RecyclerView {
    private static final float MAX_SCALE = 3f;
    /**
     * Off by default, so no gesture reaches the detectors until setEnableScale(true) is called.
     */
    private boolean enableScale;
    private float scale = 1f;
    /**
     * Horizontal offset in pixels; after clamping it always lies between getWidth()*(1-scale) and
     * 0.
     */
    private float translateX;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ZoomRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ZoomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The combined zoom is held between 1x and 3x whatever factor the pinch reports.
                float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                // keep the point under the fingers in place
                translateX = detector.getFocusX() - (detector.getFocusX() - translateX) * newScale / scale;
                // The offset above must use the old scale, so scale is updated only after it. For
                // example, at scale 1, offset 0 and focus x 300, doubling gives 300-(300-0)*2/1 =
                // -300, and the content point that was at 300 is drawn at -300+300*2 = 300 again.
                scale = newScale;
                clampTranslation();
                invalidate();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) {
                    // Only a zoomed list pans. distanceX is the finger movement reversed, so
                    // subtracting it moves the content with the finger.
                    translateX -= distanceX;
                    clampTranslation();
                    invalidate();
                }
                // onTouchEvent ignores this result; the event still goes on to the list below.
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // After the reset, dispatchDraw takes its plain path.
                scale = 1f;
                translateX = 0;
                invalidate();
                return true;
            }
        });
    }

    public void setEnableScale(boolean enableScale) {
        this.enableScale = enableScale;
        // Turning zoom off also drops any current zoom, so nothing stays magnified.
        if (!enableScale) {
            scale = 1f;
            translateX = 0;
            invalidate();
        }
    }

    private void clampTranslation() {
        // At width 1080 and scale 2 the minimum is -1080, so the right edge of the doubled content
        // can reach the view's right edge but not pass it. At scale 1 the range collapses to 0.
        float min = getWidth() * (1 - scale);
        translateX = Math.max(min, Math.min(0, translateX));
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (enableScale) {
            scaleDetector.onTouchEvent(e);
            gestureDetector.onTouchEvent(e);
            // While a pinch is in progress the list does not scroll; otherwise the event also
            // reaches super.
            if (scaleDetector.isInProgress()) {
                return true;
            }
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // At scale 1 the offset is 0 after clamping, so plain drawing gives the same result.
        if (scale == 1f) {
            super.dispatchDraw(canvas);
            return;
        }
        canvas.save();
        canvas.translate(translateX, 0);
        // Translating first and then scaling from the origin draws content x at translateX +
        // x*scale, and the top edge stays fixed vertically.
        canvas.scale(scale, scale);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
