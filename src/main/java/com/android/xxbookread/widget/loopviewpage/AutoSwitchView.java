/*
 * Gives the looping banner base view a switch interval that callers can set, and restarts it
 * whenever a new adapter is set. The interval defaults to 3000 and reaches the base class through
 * getDurtion.
 */
package com.android.xxbookread.widget.loopviewpage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * desc:无限轮播的ViewPager
 */
public class AutoSwitchView extends AutoLoopSwitchBaseView {
    public AutoSwitchView(Context context) {
        this(context, null);
    }

    public AutoSwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AutoSwitchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onSwitch(int position, Object data) {
    }


    @Override
    protected View getFailtView() {
        return null;
    }

    /**
     * Read by the base class through getDurtion; setDurtion changes it for later reads.
     */
    private long durtion = 3000;
    @Override
    protected long getDurtion() {
        return durtion;
    }

    public void setDurtion(long durtion) {
        this.durtion = durtion;
    }

    @Override
    public void setAdapter(AutoLoopSwitchBaseAdapter adapter) {
        super.setAdapter(adapter);
        // Sends MSG_START through the inherited handler after the base stores the adapter; nothing
        // is sent while the handler is null.
        if(mHandler!=null) {
            // 通知刷新界面
            mHandler.sendEmptyMessage(MSG_START);
        }
    }

    @Override
    public void setFocusable(boolean focusable) {
        // Sets focusability on the inner ViewPager only; the super method is not called, so this
        // view's own focus flag stays unchanged.
        mViewPager.setFocusable(focusable);
    }

}
