// Stands in for com.zsq.library's BottomMenuItem (a bottom-navigation tab, origin unknown, not
// served by any registry): a tab of BottomMenuLayout holding the content the layout gives it, with
// a red unread-count badge at its top right. Selecting the tab selects its content (state_selected).
package com.zsq.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BottomMenuItem extends FrameLayout {
    private TextView badge;

    public BottomMenuItem(Context context) {
        super(context);
    }

    public BottomMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows count on the badge, "99+" above 99; hides the badge at 0 or less. */
    public void setUnread(int count) {
        if (badge == null) {
            badge = new TextView(getContext());
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(10);
            badge.setGravity(Gravity.CENTER);
            badge.setPadding(8, 0, 8, 0);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.RED);
            background.setCornerRadius(100);
            badge.setBackground(background);
            addView(badge, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        badge.setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
