/*
 * Base class that records each activity with AppActivityManager when it is created and hands it
 * back when it is destroyed. Between those two calls, onCreate styles the status bar through
 * ImmersionBar, driven by the overridable hooks below. onResume gives PushManager the screen's
 * class name, and permission results are passed on to PermissionsUtil. registerEvent is not called
 * by this class, so a subclass that wants EventBus must call it itself. onDestroy unregisters from
 * EventBus whether or not that subclass did register.
 */
package com.android.xxbookread.widget.base;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.android.xxbookread.R;
import com.android.xxbookread.widget.mvvm.view.AppActivityManager;
import com.android.xxbookread.widget.permissions.PermissionsUtil;
import com.android.xxbookread.widget.push.PushManager;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 所有 Activity 的基类：登记到 AppActivityManager，设置状态栏，按需注册 EventBus，回到前台时处理保存的推送
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 首页启动时申请的权限
     */
    protected String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super comes first so the activity is fully created before AppActivityManager records it.
        super.onCreate(savedInstanceState);
        AppActivityManager.getAppActivityManager().addActivity(this);
        if (isNeedLoadStatusBar()) {
            initStatusBar();
        }
    }

    /**
     * 沉浸式状态栏
     */
    protected void initStatusBar() {
        ImmersionBar bar = ImmersionBar.with(this);
        // A transparent bar takes precedence, so getStateBarColor is only consulted when
        // isTransparentStateBar returns false.
        if (isTransparentStateBar()) {
            bar.transparentStatusBar();
        } else {
            bar.statusBarColor(getStateBarColor());
        }
        bar.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(isFitsSystemWindows())
                .init();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, the listener that PermissionsUtil holds for a pending request
        // would never be answered.
        PermissionsUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initData() {
    }

    public void initEvent() {
    }

    /**
     * 注册 EventBus，isRegisterEvent 为 true 时
     */
    protected void registerEvent() {
        // EventBus throws if the same subscriber is registered twice, so the isRegistered check
        // makes repeated calls harmless.
        if (isRegisterEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected boolean isRegisterEvent() {
        return false;
    }

    protected boolean isNeedLoadStatusBar() {
        return true;
    }

    protected boolean isFitsSystemWindows() {
        return true;
    }

    protected boolean isTransparentStateBar() {
        return false;
    }

    protected boolean isSupportSlideBack() {
        return true;
    }

    /**
     * Returns a colour resource id, not a colour value, and initStatusBar passes it to
     * statusBarColor.
     */
    protected int getStateBarColor() {
        return R.color.stateColor;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The push handler decides by the screen's class name whether a saved push opens here.
        PushManager.getInstance().checkPush(this, getClass().getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check is on the bus itself rather than on isRegisterEvent, so subscribers registered
        // directly by a subclass are also released.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Pairs with the addActivity call in onCreate.
        AppActivityManager.getAppActivityManager().finishActivity(this);
    }
}
