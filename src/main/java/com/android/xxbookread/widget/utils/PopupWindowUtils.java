/*
 * Positions a popup against the right screen edge, below the anchor when it fits there and above
 * the anchor otherwise.
 */
package com.android.xxbookread.widget.utils;

import android.view.View;

/**
 * 计算弹窗位置：锚点下方放不下时显示在上方
 */
public class PopupWindowUtils {

    /**
     * @return 弹窗左上角的屏幕坐标 {x, y}
     */
    public static int[] calculatePopWindowPos(View anchorView, View contentView) {
        int[] windowPos = new int[2];
        int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        int anchorHeight = anchorView.getHeight();
        int screenHeight = DisplayUtils.getScreenHeight(anchorView.getContext());
        int screenWidth = DisplayUtils.getScreenWidth(anchorView.getContext());
        // Measuring with UNSPECIFIED gives the content's natural size before the popup has been
        // shown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int windowHeight = contentView.getMeasuredHeight();
        int windowWidth = contentView.getMeasuredWidth();
        // Example: with screen height 1920, anchor top 1700 and anchor height 100, 120 px remain
        // below. A 300 px popup does not fit, so y = 1700 - 300 = 1400.
        boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        windowPos[0] = screenWidth - windowWidth;
        windowPos[1] = isNeedShowUp ? anchorLoc[1] - windowHeight : anchorLoc[1] + anchorHeight;
        return windowPos;
    }
}
