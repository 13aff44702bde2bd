/*
 * Draws a row of page-indicator dots. initPoint builds one 6dp dot per page in a new LinearLayout,
 * centres it in rlContent and marks the first dot selected. setTextPointListBg later highlights
 * the dot for a given position and resets the others. The dots are plain TextViews whose
 * backgrounds switch between two drawables. textPointList holds them in page order and is the
 * state both methods share.
 */
package com.android.xxbookread.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ViewViewPagePointBinding;
import com.android.xxbookread.widget.base.BaseCustomView;
import com.android.xxbookread.widget.utils.DisplayUtils;

import java.util.ArrayList;

/**
 * viewpage底部小圆点
 */
public class ViewPagePointView extends BaseCustomView<ViewViewPagePointBinding> {

    private ArrayList<TextView> textPointList;

    public ViewPagePointView(Context context) {
        super(context);
    }

    public ViewPagePointView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {
    }

    @Override
    public void initData(Context context) {
    }

    public void initPoint(int imageViewSize) {
        // Each call starts a new list and builds a new row, and only the new dots are tracked
        // afterwards.
        textPointList = new ArrayList<>();

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        LinearLayout linearLayout = new LinearLayout(getContext());
        for (int i = 0; i < imageViewSize; i++) {
            TextView textView = new TextView(getContext());
            setTextPointNormalBg(textView);
            LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
                    DisplayUtils.dip2px(6.0F), DisplayUtils.dip2px(6.0F));
            // Only a right margin is set, so dots are spaced 4dp apart and the last one is
            // followed by 4dp. For example, 3 pages give a row 3 × 6 + 3 × 4 = 30dp wide.
            lparams.setMargins(0, 0, DisplayUtils.dip2px(4.0F), 0);
            linearLayout.addView(textView, lparams);
            textPointList.add(textView);
        }
        // With zero pages nothing is selected, but the empty row is still added to rlContent.
        if (!textPointList.isEmpty()) {
            setTextPointSelectBg(textPointList.get(0));
        }
        mBinding.rlContent.addView(linearLayout, params);
    }

    /**
     * 设置小圆点-选中
     */
    private void setTextPointSelectBg(TextView textView) {
        textView.setBackgroundResource(R.drawable.shape_orange_ed6b_point);
    }

    /**
     * 设置小圆点-默认
     */
    private void setTextPointNormalBg(TextView textView) {
        textView.setBackgroundResource(R.drawable.shape_gray_dd_point);
    }

    /**
     * 底部小圆点背景颜色
     */
    public void setTextPointListBg(int position) {
        // Returns quietly before initPoint has run or when there are no dots. Otherwise position
        // must lie in 0..size-1, because get throws IndexOutOfBoundsException outside that range.
        if (textPointList == null || textPointList.size() == 0) {
            return;
        }

        // The selected dot is set first and the loop skips it, so exactly one dot ends up
        // highlighted.
        setTextPointSelectBg(textPointList.get(position));
        for (int i = 0; i < textPointList.size(); i++) {
            if (i != position) {
                setTextPointNormalBg(textPointList.get(i));
            }
        }
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_view_page_point;
    }
}
