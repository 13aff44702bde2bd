/*
 * A TextView for a like count whose static helper sets the selected state, the count text and the
 * text color in one call, so they stay consistent.
 */
package com.android.xxbookread.widget.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.android.xxbookread.R;

/**
 * 点赞数：选中(已赞)时换颜色
 */
public class ImageSelectView extends AppCompatTextView {

    public ImageSelectView(Context context) {
        super(context);
    }

    public ImageSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void onViewImageIsSelect(ImageSelectView view, boolean isSelect, int count) {
        view.setSelected(isSelect);
        view.setText(String.valueOf(count));
        // The color is set directly rather than through a state list, so calling setSelected
        // elsewhere does not recolor the text.
        view.setTextColor(view.getResources().getColor(isSelect ? R.color.orange_fd : R.color.gray_99));
    }
}
