/*
 * Adds pull-to-refresh and pull-to-load-more to its first inflated child by moving that child
 * vertically. onInterceptTouchEvent claims a vertical drag once it passes the touch slop and the
 * child cannot scroll further that way. onTouchEvent then moves the content by half the finger
 * distance and updates the header or footer text. On release, a pull of at least the trigger
 * height starts a refresh or load-more and calls the listener, which must later call
 * finishRefreshing or finishLoadmore to bring the content back. No drag is intercepted while
 * either one is running.
 */
package com.android.recyclerviewrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.android.recyclerviewrefresh.utils.DensityUtil;

/**
 * 下拉刷新、上拉加载更多的容器：内容是 xml 中的第一个子 View，
 * 拉动时内容跟随手指移动，露出头部或尾部，拉过其高度松手即开始刷新或加载。
 */
public class TwinklingRefreshLayout extends FrameLayout {

    private RefreshTextView mHeaderView;
    private RefreshTextView mBottomView;
    private View mChildView;
    private RefreshListenerAdapter mListener;

    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean enableOverScroll = true;
    private boolean isRefreshing;
    private boolean isLoadingMore;

    private final int mTouchSlop;
    /**
     * Serves as both the trigger distance and the height of the header and footer: 50 dp, for
     * example 100 px at density 2.
     */
    private final int mTriggerHeight;
    private float mDownY;
    private boolean isDraggingDown;
    private boolean isDraggingUp;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerHeight = DensityUtil.dp2px(context, 50);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The content is fixed as child 0 when inflation ends, and a header or footer added later
        // at index 0 does not change it. If the layout is built in code without inflation,
        // mChildView stays null and drags are never intercepted.
        mChildView = getChildAt(0);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        mListener = listener;
    }

    public void setHeaderView(RefreshTextView headerView) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        mHeaderView = headerView;
        headerView.setVisibility(INVISIBLE);
        // The header is inserted at index 0 so it is drawn beneath the content, which hides it
        // until the content is moved away.
        addView(headerView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, mTriggerHeight, Gravity.TOP));
    }

    public void setBottomView(RefreshTextView bottomView) {
        if (mBottomView != null) {
            removeView(mBottomView);
        }
        mBottomView = bottomView;
        bottomView.setVisibility(INVISIBLE);
        addView(bottomView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, mTriggerHeight, Gravity.BOTTOM));
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    public void setEnableOverScroll(boolean enableOverScroll) {
        this.enableOverScroll = enableOverScroll;
    }

    public boolean isRefreshing() {
        return isRefreshing;
    }

    /**
     * 开始刷新：显示头部并回调 onRefresh
     */
    public void startRefresh() {
        // Returns early while already refreshing or when there is no listener, so a repeated
        // trigger does not call onRefresh twice.
        if (isRefreshing || mListener == null) {
            return;
        }
        isRefreshing = true;
        // Holds the content one trigger height down, with the header shown, until finishRefreshing
        // is called.
        moveContent(mTriggerHeight);
        if (mHeaderView != null) {
            mHeaderView.onRefreshing();
        }
        mListener.onRefresh(this);
    }

    public void startLoadMore() {
        if (isLoadingMore || mListener == null) {
            return;
        }
        isLoadingMore = true;
        moveContent(-mTriggerHeight);
        if (mBottomView != null) {
            mBottomView.onRefreshing();
        }
        mListener.onLoadMore(this);
    }

    public void finishRefreshing() {
        // Clears the flag and resets the content without checking that the flag was set, so this
        // may be called at any time.
        isRefreshing = false;
        moveContent(0);
        if (mHeaderView != null) {
            mHeaderView.reset();
        }
        if (mListener != null) {
            mListener.onFinishRefresh();
        }
    }

    public void finishLoadmore() {
        isLoadingMore = false;
        moveContent(0);
        if (mBottomView != null) {
            mBottomView.reset();
        }
        if (mListener != null) {
            mListener.onFinishLoadMore();
        }
    }

    /**
     * 内容移开多少，头部或尾部就露出多少；不拉动时两者都不显示
     */
    private void moveContent(float offset) {
        if (mChildView != null) {
            mChildView.setTranslationY(offset);
        }
        if (mHeaderView != null) {
            // Visibility follows the sign of the offset, so only the side being revealed is
            // visible, and both sides hide at 0.
            mHeaderView.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        }
        if (mBottomView != null) {
            mBottomView.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mChildView == null || isRefreshing || isLoadingMore) {
            return super.onInterceptTouchEvent(ev);
        }
        // getAction is compared unmasked, so multi-pointer actions fall through to the default
        // handling.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                isDraggingDown = false;
                isDraggingUp = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                // A downward pull is claimed only when the content is at its top and cannot scroll
                // up, so normal scrolling still reaches the child.
                if (dy > mTouchSlop && enableRefresh && !mChildView.canScrollVertically(-1)) {
                    isDraggingDown = true;
                    return true;
                }
                if (-dy > mTouchSlop && enableLoadmore && !mChildView.canScrollVertically(1)) {
                    isDraggingUp = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isDraggingDown && !isDraggingUp) {
            return super.onTouchEvent(event);
        }
        float dy = event.getY() - mDownY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (isDraggingDown) {
                    // Uses half the finger distance, capped at twice the trigger height with
                    // overscroll on, or at the trigger height without it. With a 100 px trigger, a
                    // 260 px pull gives 130 px and a 500 px pull gives 200 px.
                    float offset = Math.max(0, Math.min(dy / 2, enableOverScroll ? mTriggerHeight * 2 : mTriggerHeight));
                    moveContent(offset);
                    if (mHeaderView != null) {
                        mHeaderView.onPulling(offset / mTriggerHeight);
                    }
                } else {
                    float offset = Math.max(0, Math.min(-dy / 2, enableOverScroll ? mTriggerHeight * 2 : mTriggerHeight));
                    moveContent(-offset);
                    if (mBottomView != null) {
                        mBottomView.onPulling(offset / mTriggerHeight);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean down = isDraggingDown;
                isDraggingDown = false;
                isDraggingUp = false;
                // The check uses the unclamped half distance, so a 260 px pull gives 130, which is
                // at least 100, and starts a refresh. A CANCEL never triggers and always resets
                // the content.
                if (Math.abs(dy / 2) >= mTriggerHeight && event.getAction() == MotionEvent.ACTION_UP) {
                    if (down) {
                        startRefresh();
                    } else {
                        startLoadMore();
                    }
                } else {
                    moveContent(0);
                }
                return true;
        }
        // Any other action during a drag is consumed without effect.
        return true;
    }
}
