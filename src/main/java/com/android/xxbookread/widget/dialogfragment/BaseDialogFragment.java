/*
 * Base class for dialog fragments with a bound layout. onCreateView inflates the subclass layout
 * into mBinding, then runs initView, initData and initEvent in that order. onStart styles the
 * window using getGravity and getCancelOutside. show and onDismiss share isShowRequested, so an
 * instance is added at most once until it has been dismissed.
 */
package com.android.xxbookread.widget.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 弹窗基类：绑定布局，按 getGravity 放置，宽度铺满
 */
public abstract class BaseDialogFragment<D extends ViewDataBinding> extends DialogFragment {

    protected D mBinding;

    /**
     * show 已提交、尚未关闭：提交是异步的，在它执行前 isAdded 仍为 false
     */
    private boolean isShowRequested;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the title bar so the bound layout fills the whole dialog window.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mBinding is assigned before the init hooks run, so subclasses can use it inside initView
        // and every later hook; the attrs argument passed to initView is always null here.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        View view = mBinding.getRoot();
        initView(getContext(), view, null);
        initData(getContext());
        initEvent(getContext());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied in onStart because the dialog and its window exist by
        // then; a fragment that has no dialog skips all styling.
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(getCancelOutside());
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background and shape show
            // instead of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = getGravity();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    public abstract int getLayoutRes();

    public abstract void initView(Context context, View view, AttributeSet attrs);

    public abstract void initData(Context context);

    public abstract void initEvent(Context context);

    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * 点击弹窗外是否关闭
     */
    public boolean getCancelOutside() {
        return true;
    }

    public FragmentActivity getBaseActivity() {
        return getActivity();
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    /**
     * Checks isShowRequested as well as isAdded, so two quick calls made before the transaction
     * runs add only one instance. The tag is the simple class name, and the commit is allowed even
     * after the host has saved its state.
     */
    public void show(FragmentManager manager) {
        if (isAdded() || isShowRequested) {
            return;
        }
        isShowRequested = true;
        manager.beginTransaction().add(this, getClass().getSimpleName()).commitAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the flag after dismissal lets the same instance be shown again.
        isShowRequested = false;
    }
}
