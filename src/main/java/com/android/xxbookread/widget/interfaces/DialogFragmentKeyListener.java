/*
 * Key callback forwarded by LoadingDialogFragment; returning true takes over the key event.
 */
package com.android.xxbookread.widget.interfaces;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 弹窗按键监听
 */
public interface DialogFragmentKeyListener {

    boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event);
}
