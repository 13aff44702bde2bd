/*
 * Keeps at most one loading dialog fragment and shows, dismisses or configures it.
 * showLoadingDialog always replaces any current dialog with a new one, and the setters act only on
 * whatever dialog is current, so they take effect only when called after showLoadingDialog.
 */
package com.android.xxbookread.widget.manager;

import android.support.v4.app.FragmentActivity;

import com.android.xxbookread.widget.dialogfragment.LoadingDialogFragment;
import com.android.xxbookread.widget.interfaces.DialogFragmentKeyListener;
import com.android.xxbookread.widget.interfaces.DialogFragmentStatesListener;
import com.android.xxbookread.widget.mvvm.view.AppActivityManager;

/**
 * 描述：加载弹出框Fragment管理
 */
public class LoadingFragmentManager {

    private LoadingFragmentManager(){
    }

    public static LoadingFragmentManager getInstance() {
        return LoadingFragmentManagerSingleton.INSTANCE;
    }

    private static class LoadingFragmentManagerSingleton {
        private static final LoadingFragmentManager INSTANCE = new LoadingFragmentManager();
    }

    private LoadingDialogFragment loadingDialogFragment;

    public void showLoadingDialog(FragmentActivity activity, String text) {
        if (activity == null) {
            // 未传入时使用当前Activity
            activity = AppActivityManager.getAppActivityManager().currentActivity();
        }
        if (activity == null) {
            return;
        }
        // A showing dialog is dismissed before the reference is dropped, so the old one is not
        // left on screen when the new one appears.
        if (loadingDialogFragment != null && loadingDialogFragment.isShowing()) {
            loadingDialogFragment.dismiss();
        }
        if (loadingDialogFragment != null) {
            loadingDialogFragment = null;
        }

        // A fresh fragment does not receive the blur flag or listeners set on the previous one.
        loadingDialogFragment = new LoadingDialogFragment();
        loadingDialogFragment.setLoadingText(text);
        loadingDialogFragment.show(activity.getSupportFragmentManager());
    }

    public void dismissLoadingDialog() {
        if (loadingDialogFragment == null) {
            return;
        }
        // Only a showing dialog is dismissed and released; if it is not showing, the reference is
        // kept and the setters still reach it.
        if (loadingDialogFragment.isShowing()) {
            loadingDialogFragment.dismiss();
            loadingDialogFragment = null;
        }
    }

    /**
     * 是否开启高斯模糊
     */
    public void setUseBlur(boolean useBlur) {
        // With no dialog created yet the call is ignored rather than remembered for the next one.
        if (loadingDialogFragment == null) {
            return;
        }
        loadingDialogFragment.setUseBlur(useBlur);
    }

    /**
     * 设置可以看到dialogFragment状态的监听器
     */
    public void setDialogFragmentStatesListener(DialogFragmentStatesListener dialogFragmentStatesListener) {
        if (loadingDialogFragment == null) {
            return;
        }
        loadingDialogFragment.setDialogFragmentStatesListener(dialogFragmentStatesListener);
    }

    /**
     * 该方法用于捕获弹出框中按键监听
     */
    public void setDialogFragmentKeyListener(DialogFragmentKeyListener dialogFragmentKeyListener) {
        if (loadingDialogFragment == null) {
            return;
        }
        loadingDialogFragment.setDialogFragmentKeyListener(dialogFragmentKeyListener);
    }
}
