/*
 * Base activity offering fragment replacement helpers, right-side drawer toggles and a full-screen
 * helper. Each fragment helper replaces the container's content, tagging the fragment with its
 * simple class name, and commits asynchronously; they differ only in whether the transaction joins
 * the back stack. The back key is overridden to do nothing, so subclasses decide how back
 * navigation works.
 */
package com.galronor.readbox.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public abstract class BaseActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // 返回键不做处理
    }

    /**
     * 将fragment添加到指定容器中 （替换）
     * @param fragment
     * @param frameLayoutId
     */
    protected void switchFragment(Fragment fragment, int frameLayoutId) {
        if (fragment != null) {
            checkFragmentStatus(fragment);
            // commit() runs later on the main thread and throws IllegalStateException if called
            // after the activity has saved its state.
            getSupportFragmentManager().beginTransaction().replace(frameLayoutId, fragment, fragment.getClass().getSimpleName()).commit();
        }
    }


    /**
     * 释放fragment
     * @param fragment
     */
    protected void releaseFragment(Fragment fragment) {
        if (fragment != null) {
            checkFragmentStatus(fragment);
            // remove() takes the fragment out of whatever container holds it; a null fragment is
            // ignored.
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }


    /**
     * 将fragment添加到指定容器中（会移除已存在）
     * @param fragment
     * @param frameLayoutId
     */
    protected void switchFragmentToStack(Fragment fragment, int frameLayoutId) {
        if (fragment != null) {
            checkFragmentStatus(fragment);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(frameLayoutId, fragment, fragment.getClass().getSimpleName());
            // A null name means this entry can be popped by position but not looked up by name.
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    /**
     * 将fragment添加到指定容器中
     * @param fragment
     * @param frameLayoutId
     * @param withBackStack
     */
    protected void switchFragment(Fragment fragment, int frameLayoutId, boolean withBackStack) {
        if (fragment != null) {
            checkFragmentStatus(fragment);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(frameLayoutId, fragment, fragment.getClass().getSimpleName());
            if (withBackStack) {
                ft.addToBackStack(null);
            } else {
                // Marks the transaction as never joining the back stack; a later addToBackStack on
                // it would throw.
                ft.disallowAddToBackStack();
            }
            ft.commit();
        }
    }


    /**
     * 检查fragment状态
     * @param fragment
     */
    private void checkFragmentStatus(Fragment fragment) {
        getSupportFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName());
    }

    /**
     * drawerLayout 关闭
     * @param drawerLayout
     * @return
     */
    public boolean closeDrawers(DrawerLayout drawerLayout) {
        boolean flag = false;
        // Checks only the right drawer, yet closeDrawers() closes every open drawer; returns true
        // only when the right one was open.
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawers();
            flag = true;
        }
        return flag;
    }


    /**
     * drawerLayout打开
     * @param drawerLayout
     * @return
     */
    public boolean openDrawers(DrawerLayout drawerLayout) {
        boolean flag = false;
        // Returns false without acting when the right drawer is already open.
        if (!drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.openDrawer(Gravity.RIGHT);
            flag = true;
        }
        return flag;
    }


    /**
     * 隐藏状态栏
     * @param activity
     */
    public static void hideStatusBar(Activity activity) {
        // requestWindowFeature must run before setContentView, so call this early in onCreate.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void doSomething() {

    }

    public void doFailSomething() {
    }



}
