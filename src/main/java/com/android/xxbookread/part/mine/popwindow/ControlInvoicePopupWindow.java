/*
 * Shows a full-width popup listing ControlInvoiceInfo choices next to an anchor view. The
 * constructor inflates and binds the layout, gives the list to a SingleTypeBindingAdapter and
 * registers this object as the item presenter. A row tap therefore reaches onItemClick, which
 * reports the choice to the listener and closes the popup. Showing dims the activity window to 0.8
 * alpha, and the dismiss listener restores it to 1 and notifies the listener. onDestory drops the
 * activity, so later alpha changes are skipped.
 */
package com.android.xxbookread.part.mine.popwindow;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.ControlInvoiceInfo;
import com.android.xxbookread.databinding.PopControlInvoiceBinding;
import com.android.xxbookread.listener.ControlInvoicePopupWindowListener;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.utils.DisplayUtils;
import com.android.xxbookread.widget.utils.PopupWindowUtils;

import java.util.List;

public class ControlInvoicePopupWindow implements BaseBindingItemPresenter<ControlInvoiceInfo> {
    private PopupWindow menuPop;
    /**
     * Buffer that getLocationOnScreen fills with the anchor's on-screen x and y, reused on every
     * show.
     */
    int[] location = new int[2];
    private FragmentActivity mActivity;
    private View mPopRootView;
    /**
     * The list is held by reference and handed to the adapter as is.
     */
    private List<ControlInvoiceInfo> data;
    private ControlInvoicePopupWindowListener myControlInvoicePopupWindowListener;

    public ControlInvoicePopupWindow(FragmentActivity activity, List<ControlInvoiceInfo> list) {
        data = list;
        mActivity = activity;
        initPopupWindow();
    }

    private void initPopupWindow() {
        mPopRootView = View.inflate(mActivity, R.layout.pop_control_invoice, null);
        PopControlInvoiceBinding binding = DataBindingUtil.bind(mPopRootView);
        menuPop = new PopupWindow(mPopRootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        menuPop.setOutsideTouchable(false);
        menuPop.setBackgroundDrawable(new BitmapDrawable());
        menuPop.setFocusable(true);

        // Gives this instance to the layout binding as its view variable.
        binding.setView(this);

        // Runs however the popup closes, so the dim set when showing is always undone here.
        menuPop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                if (myControlInvoicePopupWindowListener != null) {
                    myControlInvoicePopupWindowListener.dismiss();
                }
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Every item uses the same row layout.
        SingleTypeBindingAdapter<ControlInvoiceInfo> adapter = new SingleTypeBindingAdapter<>(mActivity, data, R.layout.item_pop_control_invoice);
        adapter.setItemPresenter(this);
        binding.recyclerView.setAdapter(adapter);
    }

    public void showPopuWindow(View view, View parentView) {
        if (menuPop == null) {
            return;
        }
        if (!menuPop.isShowing()) {
            // PopupWindowUtils computes the position, which is used as absolute coordinates
            // because the gravity is NO_GRAVITY. Calling this while the popup is already showing
            // does nothing.
            int[] location = PopupWindowUtils.calculatePopWindowPos(view, mPopRootView);
            menuPop.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1]);
        }
    }

    public void showPopupWindow(View anchor, View parentView) {
        anchor.getLocationOnScreen(location);
        // Measuring with UNSPECIFIED gives the content's natural height, which is needed to place
        // the popup above the anchor before it is shown.
        mPopRootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        backgroundAlpha(0.8f);
        // Anchors in the lower part of the screen open the popup above them, and other anchors
        // open it below. For example, with a screen height of 1920 and dip2px(50) returning 150,
        // the limit is 1110. An anchor at y 1200 then puts the popup's top at 1200 minus its
        // measured height minus 20 px.
        if (location[1] > DisplayUtils.getScreenHeight() / 2 + DisplayUtils.dip2px(50)) {
            menuPop.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] - mPopRootView.getMeasuredHeight() - 20);
        } else {
            menuPop.showAsDropDown(anchor, 0, 0);
        }

    }

    public void dismiss() {
        // The window is closed only if it is showing, but the listener is notified in either case.
        if (menuPop != null && menuPop.isShowing()) {
            menuPop.dismiss();
        }
        if (myControlInvoicePopupWindowListener != null) {
            myControlInvoicePopupWindowListener.dismiss();
        }
    }

    public void onDestory() {
        dismiss();
        // After this, backgroundAlpha does nothing, including when the dismiss listener runs
        // later.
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

    public void setControlInvoicePopupWindowListener(ControlInvoicePopupWindowListener controlInvoicePopupWindowListener) {
        this.myControlInvoicePopupWindowListener = controlInvoicePopupWindowListener;
    }

    @Override
    public void onItemClick(int position, ControlInvoiceInfo item) {
        if (myControlInvoicePopupWindowListener != null) {
            myControlInvoicePopupWindowListener.onChoice(item);
        }
        dismiss();
    }
}
