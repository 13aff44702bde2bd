/*
 * Banner view that wraps a ViewPager and drives it with an auto-advance Handler on the main
 * looper. setAdapter attaches an AutoLoopSwitchBaseAdapter, and page selections are mapped to real
 * item positions and reported through onSwitch. Each handled message advances or recenters the
 * pager, then queues the next advance after getDurtion. Touches pause and resume that chain, and
 * detaching clears it. Sending MSG_START to mHandler starts the loop.
 */
package com.android.xxbookread.widget.loopviewpage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 自动循环轮播的基类：每 getDurtion 毫秒翻到下一页，手指按住时暂停。
 * mHandler 消息：1 翻到下一页，3 从头开始轮播
 */
public abstract class AutoLoopSwitchBaseView extends RelativeLayout {

    private static final int MSG_NEXT = 1;
    protected static final int MSG_START = 3;

    protected ViewPager mViewPager;
    protected Handler mHandler;
    private AutoLoopSwitchBaseAdapter mAdapter;

    public AutoLoopSwitchBaseView(Context context) {
        this(context, null);
    }

    public AutoLoopSwitchBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoLoopSwitchBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public AutoLoopSwitchBaseView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Skips the callback while the adapter is unset or empty, because getRealPosition
                // and getItem have nothing to map.
                if (mAdapter != null && mAdapter.getDataCount() > 0) {
                    int real = mAdapter.getRealPosition(position);
                    onSwitch(real, mAdapter.getItem(real));
                }
            }
        });
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // With one item or none, the loop stops here and no further message is queued.
                if (mAdapter == null || mAdapter.getDataCount() <= 1) {
                    return;
                }
                // Dropping any pending advance keeps a single MSG_NEXT in the queue, so the pager
                // does not skip pages.
                removeMessages(MSG_NEXT);
                if (msg.what == MSG_NEXT) {
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                } else if (msg.what == MSG_START) {
                    int middle = AutoLoopSwitchBaseAdapter.LOOP_COUNT / 2;
                    // Jumps without animation to the nearest multiple of the item count at or
                    // below the middle, which leaves room to scroll both ways. With 3 items this
                    // is 5000 - 5000 % 3 = 4998, which is item 0.
                    mViewPager.setCurrentItem(middle - middle % mAdapter.getDataCount(), false);
                }
                sendEmptyMessageDelayed(MSG_NEXT, getDurtion());
            }
        };
    }

    /**
     * 高度未给定时按轮播图 5:2 的比例取高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // A width of 1000 with a non-exact height gives an exact height of 400.
            int height = MeasureSpec.getSize(widthMeasureSpec) * 2 / 5;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAdapter(AutoLoopSwitchBaseAdapter adapter) {
        mAdapter = adapter;
        mViewPager.setAdapter(adapter);
        // The failure view is added on top of the pager only when the adapter starts out empty;
        // getFailtView may return null.
        if (adapter.getDataCount() == 0 && getFailtView() != null) {
            addView(getFailtView());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Pressing cancels the pending advance; lifting or cancelling schedules a new one
            // after a full getDurtion delay.
            mHandler.removeMessages(MSG_NEXT);
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            mHandler.sendEmptyMessageDelayed(MSG_NEXT, getDurtion());
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing every message stops the loop once the view leaves the window, so the handler no
        // longer drives a detached pager.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 翻到第 position 条数据
     */
    protected abstract void onSwitch(int position, Object data);

    /**
     * 没有数据时显示的 View，可为 null
     */
    protected abstract android.view.View getFailtView();

    protected abstract long getDurtion();
}
