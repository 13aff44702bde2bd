/*
 * Shows a centered message dialog with a content line and two buttons, whose texts, close behavior
 * and click callbacks are set through setters before showing. The setters only store fields, and
 * initData copies the content and button texts into the bound views once. The layout reaches
 * onNegative and onPositive through the view set on the binding.
 */
package com.android.xxbookread.widget.dialogfragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.DialogFragmentMessageBinding;
import com.android.xxbookread.listener.MessageDlialogListener;

/**
 * <p>
 * 消息弹窗
 */
public class MessageDialogFragment extends BaseDialogFragment<DialogFragmentMessageBinding> {

    /**
     * When true, the matching button dismisses the dialog before notifying the listener. Both
     * flags default to false, so the dialog stays open unless a caller opts in.
     */
    private boolean isLeftCloseDialog;
    private boolean isRightCloseDialog;
    private String rightText, leftText;
    private String content;
    private MessageDlialogListener listener;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_message;
    }

    @Override
    public void initView(Context context, View view, AttributeSet attributeSet) {
        mBinding.setView(this);
    }

    @Override
    public void initData(Context context) {
        mBinding.tvContent.setText(content);
        mBinding.tvCancel.setText(leftText);
        mBinding.tvDetermine.setText(rightText);
    }

    @Override
    public void initEvent(final Context context) {

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Dismissal happens first, then onLeftClick runs in every case, so the listener must be set
     * before the user can tap.
     */
    public void onNegative() {
        if (isLeftCloseDialog) {
            dismiss();
        }
        listener.onLeftClick();
    }

    public void onPositive() {
        if (isRightCloseDialog) {
            dismiss();
        }
        listener.onRightClick();
    }

    public void setMessageConent(String content) {
        this.content = content;
    }

    public void setLeftCloseDialog(boolean isLeftCloseDialog) {
        this.isLeftCloseDialog = isLeftCloseDialog;
    }

    public void setRightCloseDialog(boolean isRightCloseDialog) {
        this.isRightCloseDialog = isRightCloseDialog;
    }

    public void setMessageDialogListener(MessageDlialogListener listener) {
        this.listener = listener;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
