/*
 * Shows one centred line of text that a refresh layout switches between the pull, release and
 * in-progress texts as a drag proceeds. All three texts start empty. Only setPullDownStr shows its
 * text at once; the others appear when onPulling or onRefreshing next runs.
 */
package com.android.recyclerviewrefresh;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.recyclerviewrefresh.utils.DensityUtil;

/**
 * 下拉头和上拉尾共用的文字提示：拉动中、松开即可、进行中三种文字
 */
public class RefreshTextView extends LinearLayout {

    private final TextView mTextView;
    private String pullDownStr = "";
    private String releaseRefreshStr = "";
    private String refreshingStr = "";

    public RefreshTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        mTextView = new TextView(context);
        mTextView.setTextSize(13);
        addView(mTextView);
        // The view spans the full width and is 50 dp high, the same as the refresh layout's
        // trigger height.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 50)));
    }

    public void setPullDownStr(String pullDownStr) {
        this.pullDownStr = pullDownStr;
        mTextView.setText(pullDownStr);
    }

    public void setReleaseRefreshStr(String releaseRefreshStr) {
        this.releaseRefreshStr = releaseRefreshStr;
    }

    public void setRefreshingStr(String refreshingStr) {
        this.refreshingStr = refreshingStr;
    }

    public void setTextColor(int color) {
        mTextView.setTextColor(color);
    }

    public void setRefreshTextViewVisibility(int visibility) {
        mTextView.setVisibility(visibility);
    }

    public void setRootViewBackgroundResource(int resId) {
        setBackgroundResource(resId);
    }

    /**
     * @param fraction 拉动距离与本 View 高度之比
     */
    void onPulling(float fraction) {
        // A fraction of 1 or more means a pull past the full height, and then the release text
        // replaces the pull text. For example, 1.3 shows the release text and 0.6 shows the pull
        // text.
        mTextView.setText(fraction >= 1f ? releaseRefreshStr : pullDownStr);
    }

    void onRefreshing() {
        mTextView.setText(refreshingStr);
    }

    void reset() {
        mTextView.setText(pullDownStr);
    }
}
