/*
 * Two-button dialog callback; AccountManager uses it for its update and login prompt dialogs.
 */
package com.android.xxbookread.listener;

public interface MessageDlialogListener {

    void onRightClick();

    void onLeftClick();

}
