/*
 * Callback for the sex picker popup, passing the chosen value as an int.
 */
package com.android.xxbookread.listener;

public abstract class MinePersonalSexPopupWindowListener {

    public abstract void onGender(int sex);
}
