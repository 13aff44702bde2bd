/*
 * Centered loading dialog whose layout is bound to one LoadingDialogConfigBean. setLoadingText and
 * setUseBlur edit that bean, and its isCancel field decides touch-outside cancelling when onStart
 * runs. Key events and dismissal are forwarded to optional listeners.
 */
package com.android.xxbookread.widget.dialogfragment;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.DialogNetLoadingBinding;
import com.android.xxbookread.widget.bean.LoadingDialogConfigBean;
import com.android.xxbookread.widget.interfaces.DialogFragmentKeyListener;
import com.android.xxbookread.widget.interfaces.DialogFragmentStatesListener;

/**
 * 网络请求时的加载框
 */
public class LoadingDialogFragment extends BaseDialogFragment<DialogNetLoadingBinding> {

    private final LoadingDialogConfigBean mConfig = new LoadingDialogConfigBean();
    private DialogFragmentStatesListener mStatesListener;
    private DialogFragmentKeyListener mKeyListener;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_net_loading;
    }

    @Override
    public void initView(Context context, View view, AttributeSet attrs) {
        // The binding receives mConfig itself, so setters called later change the same object that
        // the layout reads.
        mBinding.setData(mConfig);
    }

    @Override
    public void initData(Context context) {
    }

    @Override
    public void initEvent(Context context) {
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returns false when no key listener is set, so the dialog keeps its default key
                // handling, such as Back closing it; a listener that returns true takes over the
                // key.
                return mKeyListener != null && mKeyListener.onKey(dialog, keyCode, event);
            }
        });
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public boolean getCancelOutside() {
        return mConfig.isCancel;
    }

    public void setLoadingText(String text) {
        mConfig.setText(text);
    }

    public void setUseBlur(boolean useBlur) {
        mConfig.setUseBlur(useBlur);
    }

    public void setDialogFragmentStatesListener(DialogFragmentStatesListener listener) {
        mStatesListener = listener;
    }

    public void setDialogFragmentKeyListener(DialogFragmentKeyListener listener) {
        mKeyListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // super runs first so the show flag is cleared before the listener is told, which lets the
        // listener show this dialog again.
        if (mStatesListener != null) {
            mStatesListener.onDismiss(dialog);
        }
    }

    @Override
    public void dismiss() {
        // Every dismiss goes through the state-loss variant, so closing the dialog after the host
        // has saved its state does not throw.
        dismissAllowingStateLoss();
    }
}
