/*
 * A PopupWindow that records the moment it was last dismissed, so callers can ask whether it has
 * stayed hidden for more than 300 ms. Every constructor installs an inner
 * SpecialPopupWindowListener as the platform dismiss listener. setOnDismissListener is overridden
 * to keep the caller's listener in a field instead, and the inner listener stamps the time and
 * then forwards to it. isHide compares the clock with that stamp.
 */
package org.geometerplus.android.fbreader.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

public class SpecialPopupWindow extends PopupWindow {
    public SpecialPopupWindow(Context context) {
        super(context);
        initDismissListener();
    }

    public SpecialPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDismissListener();
    }

    public SpecialPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDismissListener();
    }

    public SpecialPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initDismissListener();
    }

    public SpecialPopupWindow() {
        initDismissListener();
    }

    public SpecialPopupWindow(View contentView) {
        super(contentView);
        initDismissListener();
    }

    public SpecialPopupWindow(int width, int height) {
        super(width, height);
        initDismissListener();
    }

    public SpecialPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        initDismissListener();
    }

    public SpecialPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
        initDismissListener();
    }

    /**
     * True once more than 300 ms have passed since the last dismiss; e.g. dismissed at t, a call
     * at t+200 gives false and a call at t+400 gives true. Before any dismiss the stamp is 0, so
     * the result is true.
     */
    public boolean isHide() {
        return specialPopupWindowListener.isHide();
    }

    private PopupWindow.OnDismissListener onDismissListener;

    /**
     * Does not call super, so the inner listener stays installed; a null argument only stops the
     * forwarding.
     */
    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    private void initDismissListener() {
        specialPopupWindowListener = new SpecialPopupWindowListener();
        super.setOnDismissListener(specialPopupWindowListener);
    }

    private SpecialPopupWindowListener specialPopupWindowListener;

    class SpecialPopupWindowListener implements PopupWindow.OnDismissListener {

        private long DISSMISS_THRESHHOLD = 300;
        long lastDissmissTimeCatlog = 0;

        @Override
        public void onDismiss() {
            // The stamp is taken before the caller's listener runs, so isHide already reports
            // false from inside that listener.
            lastDissmissTimeCatlog = System.currentTimeMillis();
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        }

        public boolean isHide() {
            long newTime = System.currentTimeMillis();
            return newTime - lastDissmissTimeCatlog > DISSMISS_THRESHHOLD;
        }
    }

}
