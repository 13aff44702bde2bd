/*
 * Declares the activity callbacks (create, key press, back press) that a host activity passes on
 * to its view-model delegate.
 */
package com.android.xxbookread.widget.mvvm;

import android.os.Bundle;
import android.view.KeyEvent;

/**
 * Activity 生命周期中由 BaseMVVMActivity 转交给 ViewModel 代理的回调
 */
public interface ActivityLiftCycle {

    void onCreate(Bundle savedInstanceState);

    boolean onKeyDown(int keyCode, KeyEvent event);

    void onBackPressed();
}
