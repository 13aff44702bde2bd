/*
 * Gender picker popup. The bound layout calls onMale, onFemale or onSecrecy, which report code 1,
 * 2 or 0 to the listener's onGender and then close the popup. onCancel closes it without reporting
 * anything. Showing dims the activity window to 0.8 alpha, and the dismiss listener set in
 * initPopupWindow restores it to 1 however the popup closes. onDestory dismisses the popup and
 * drops the activity, so later alpha changes are skipped.
 */
package com.android.xxbookread.part.mine.popwindow;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.PopMinePersonalSexBinding;
import com.android.xxbookread.listener.MinePersonalSexPopupWindowListener;
import com.android.xxbookread.widget.utils.DisplayUtils;
import com.android.xxbookread.widget.utils.PopupWindowUtils;

public class MinePersonalSexPopupWindow {
    private PopupWindow menuPop;
    int[] location = new int[2];
    private FragmentActivity mActivity;
    private View mPopRootView;
    private String data;
    private MinePersonalSexPopupWindowListener myMinePersonalSexPopupWindowListener;

    public MinePersonalSexPopupWindow(FragmentActivity activity, String string) {
        data = string;
        mActivity = activity;
        initPopupWindow();
    }

    private void initPopupWindow() {
        mPopRootView = View.inflate(mActivity, R.layout.pop_mine_personal_sex, null);
        PopMinePersonalSexBinding binding = DataBindingUtil.bind(mPopRootView);
        menuPop = new PopupWindow(mPopRootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        menuPop.setOutsideTouchable(false);
        menuPop.setBackgroundDrawable(new BitmapDrawable());
        menuPop.setFocusable(true);

        // Gives this instance to the layout so its views can call the gender and cancel handlers.
        binding.setView(this);

        // This only restores the alpha. The gender handlers, not this listener, report the choice.
        menuPop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    public void onMale() {
        if (myMinePersonalSexPopupWindowListener != null) {
            // Male is sent as 1. onFemale sends 2 and onSecrecy sends 0.
            myMinePersonalSexPopupWindowListener.onGender(1);
        }
        dismiss();
    }

    public void onFemale() {
        if (myMinePersonalSexPopupWindowListener != null) {
            myMinePersonalSexPopupWindowListener.onGender(2);
        }
        dismiss();
    }

    public void onSecrecy() {
        if (myMinePersonalSexPopupWindowListener != null) {
            myMinePersonalSexPopupWindowListener.onGender(0);
        }
        dismiss();
    }

    public void onCancel() {
        dismiss();
    }

    public void showPopuWindow(View view, View parentView) {
        if (menuPop == null) {
            return;
        }
        if (!menuPop.isShowing()) {
            // Uses the absolute position from PopupWindowUtils. Calling this while the popup is
            // already showing does nothing.
            int[] location = PopupWindowUtils.calculatePopWindowPos(view, mPopRootView);
            menuPop.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1]);
        }
    }

    public void showPopupWindow(View anchor, View parentView) {
        anchor.getLocationOnScreen(location);
        mPopRootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        backgroundAlpha(0.8f);
        // Anchors below half the screen height plus dip2px(50) get the popup above them, lifted by
        // its measured height plus 20 px. Otherwise BOTTOM|CENTER_HORIZONTAL with zero offsets
        // places it at the bottom centre of the anchor's window rather than under the anchor.
        if (location[1] > DisplayUtils.getScreenHeight() / 2 + DisplayUtils.dip2px(50)) {
            menuPop.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] - mPopRootView.getMeasuredHeight() - 20);
        } else {
            menuPop.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }

    /**
     * No listener call happens here, so cancelling or an outside close only restores the alpha.
     */
    public void dismiss() {
        if (menuPop != null && menuPop.isShowing()) {
            menuPop.dismiss();
        }
    }

    public void onDestory() {
        dismiss();
        // With the activity cleared, backgroundAlpha no longer touches any window.
        mActivity = null;
    }

    public void backgroundAlpha(float f) {
        // Skipped once onDestory has cleared the activity.
        if (mActivity != null) {
            WindowManager.LayoutParams localLayoutParams = mActivity.getWindow().getAttributes();
            localLayoutParams.alpha = f;
            mActivity.getWindow().setAttributes(localLayoutParams);
        }
    }

    public void setMinePersonalSexPopupWindowListener(MinePersonalSexPopupWindowListener minePersonalSexPopupWindowListener) {
        this.myMinePersonalSexPopupWindowListener = minePersonalSexPopupWindowListener;
    }
}
