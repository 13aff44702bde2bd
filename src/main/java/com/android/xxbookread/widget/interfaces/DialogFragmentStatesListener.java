/*
 * Called by LoadingDialogFragment after its own dismissal handling has run.
 */
package com.android.xxbookread.widget.interfaces;

import android.content.DialogInterface;

/**
 * 弹窗关闭监听
 */
public interface DialogFragmentStatesListener {

    void onDismiss(DialogInterface dialog);
}
