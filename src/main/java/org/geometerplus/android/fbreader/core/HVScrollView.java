/*
 * Dragging and animated jumps both end in scrollTo, which clamps the position to the first child's
 * size minus this view's size. onInterceptTouchEvent takes a gesture from the children once it
 * passes the touch slop along the active axis, and onTouchEvent then moves the content by
 * whole-pixel finger deltas. searchScroll starts an OverScroller animation that computeScroll
 * advances frame by frame, and every change reaches the optional listener through onScrollChanged.
 */
package org.geometerplus.android.fbreader.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

/**
 * A scroll container that scrolls its content in one direction at a time: orientation 1 scrolls
 * horizontally, 2 vertically, and 0 not at all. Scrolling stays within the content's size.
 */
public class HVScrollView extends FrameLayout {

    public interface OnScrollChangeListener {
        void onScrollChange(HVScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    /**
     * Read on every touch event: only the active axis is scrolled, and 0 hands all touches to the
     * default handling.
     */
    private int scrollOrientation;
    private OnScrollChangeListener onScrollChangeListener;
    private final OverScroller scroller;
    private final int touchSlop;
    /**
     * Reference point for the next move, shared by the intercept and touch handlers.
     */
    private float lastX, lastY;
    /**
     * What onInterceptTouchEvent returns: set past the slop or when a touch lands during an
     * animation, and cleared on release or cancel.
     */
    private boolean dragging;

    public HVScrollView(Context context) {
        this(context, null);
    }

    public HVScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public int getScrollOrientation() {
        return scrollOrientation;
    }

    public void setScrollOrientation(int scrollOrientation) {
        this.scrollOrientation = scrollOrientation;
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.onScrollChangeListener = listener;
    }

    /**
     * Scrolls to (x, y) with an animation, as search results do; scrollTo jumps.
     */
    public void searchScroll(int x, int y) {
        scroller.forceFinished(true);
        // Both deltas run to the clamped target: with a 1000 px child, a 400 px view, scrollX 100
        // and x 900, the target is 600 and dx is 500.
        scroller.startScroll(getScrollX(), getScrollY(), clampX(x) - getScrollX(), clampY(y) - getScrollY());
        postInvalidateOnAnimation();
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(clampX(x), clampY(y));
    }

    @Override
    public void computeScroll() {
        // True while the animation runs; each step jumps to the current point and requests another
        // frame until the scroller finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangeListener != null) {
            onScrollChangeListener.onScrollChange(this, l, t, oldl, oldt);
        }
    }

    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        // The content may be larger than this view along either axis.
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        // A fixed size is measured exactly; MATCH_PARENT and WRAP_CONTENT are negative constants,
        // so they get UNSPECIFIED and the child takes its content's size. Used widths and margins
        // are ignored.
        int w = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int h = lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        child.measure(w, h);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollOrientation == 0) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                // A touch that lands during an animation is intercepted at once, so the children
                // never see it.
                dragging = !scroller.isFinished();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only movement along the active axis counts: with a 16 px slop and vertical
                // scrolling, a 20 px downward move takes the gesture.
                float d = scrollOrientation == 1 ? ev.getX() - lastX : ev.getY() - lastY;
                if (Math.abs(d) > touchSlop) {
                    dragging = true;
                    lastX = ev.getX();
                    lastY = ev.getY();
                }
                break;
            default:
                dragging = false;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollOrientation == 0) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastX = ev.getX();
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves left or up, so the content follows the finger;
                // the int cast drops the fraction.
                int dx = scrollOrientation == 1 ? (int) (lastX - ev.getX()) : 0;
                int dy = scrollOrientation == 2 ? (int) (lastY - ev.getY()) : 0;
                scrollTo(getScrollX() + dx, getScrollY() + dy);
                // Only the whole pixels applied are taken off, so fractions carry over: lastX 100
                // and x 97.6 give dx 2 and a new lastX of 98.
                lastX -= dx;
                lastY -= dy;
                return true;
            default:
                dragging = false;
                return true;
        }
    }

    private int clampX(int x) {
        // The largest scroll is child width minus view width, never below 0: a 1000 px child in a
        // 400 px view allows 0 to 600, and a narrower child allows only 0.
        int max = getChildCount() == 0 ? 0 : Math.max(0, getChildAt(0).getWidth() - getWidth());
        return Math.max(0, Math.min(x, max));
    }

    private int clampY(int y) {
        int max = getChildCount() == 0 ? 0 : Math.max(0, getChildAt(0).getHeight() - getHeight());
        return Math.max(0, Math.min(y, max));
    }
}
