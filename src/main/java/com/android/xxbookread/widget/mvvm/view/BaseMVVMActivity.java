/*
 * Base activity for data-binding screens. onCreate installs the layout through DataBindingUtil
 * and, when isUseProxy is true, builds a ViewModelProxyImpl from a factory made for the concrete
 * class. The proxy then receives the binding, its saved state, the activity and the view. Later
 * lifecycle callbacks, activity results, key presses and back presses are forwarded to it. The
 * proxy's state is nested in the saved bundle under a single key.
 */
package com.android.xxbookread.widget.mvvm.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import butterknife.ButterKnife;

import com.android.xxbookread.widget.base.BaseActivity;
import com.android.xxbookread.widget.base.BaseRefreshViewLayout;
import com.android.xxbookread.widget.mvvm.ActivityLiftCycle;
import com.android.xxbookread.widget.mvvm.factory.ViewModelFactory;
import com.android.xxbookread.widget.mvvm.factory.ViewModelFactoryImpl;
import com.android.xxbookread.widget.mvvm.proxy.BaseViewModelProxy;
import com.android.xxbookread.widget.mvvm.proxy.ViewModelProxyImpl;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

/**
 * view 层 BaseMVVMActivity
 */

public abstract class BaseMVVMActivity<VM extends BaseViewModel, D extends ViewDataBinding> extends BaseActivity
        implements BaseViewModelProxy<VM>, ActivityLiftCycle, BaseMVVMView {

    /**
     * onSaveInstanceState writes under this key and onCreate reads the same key back.
     */
    private static final String VIEW_MODEL_SAVE_KEY = "view_model_save_key";

    /**
     * 子类获取：databinding
     */
    protected D mBinding;

    /**
     * 子类获取：viewModel,此类在 Proxy 里实例.
     */
    protected VM mViewModel;

    /**
     * ViewModel 的代理
     */
    private ViewModelProxyImpl<VM> mProxy;

    /**
     * These three methods delegate to mProxy, which exists only after onCreate with isUseProxy
     * true; otherwise they throw NullPointerException.
     */
    @Override
    public void setViewModelFactory(ViewModelFactory viewModelFactory) {
        mProxy.setViewModelFactory(viewModelFactory);
    }

    @Override
    public ViewModelFactory getViewModelFactory() {
        return mProxy.getViewModelFactory();
    }

    /**
     * 从代理获取 ViewModel
     */
    @Override
    public VM getViewModel() {
        return mProxy.getViewModel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A zero or negative id fails before DataBindingUtil tries to inflate it.
        if (getLayoutId() <= 0) {
            throw new NullPointerException("layout Id is null ");
        }
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        if (isUseProxy()) {
            mProxy = new ViewModelProxyImpl(ViewModelFactoryImpl.createViewModelFactory(getClass()));
            mProxy.setViewBinding(mBinding);
            mViewModel = getViewModel();
            // Only the proxy's nested bundle is restored; on a first launch savedInstanceState is
            // null, so null is passed.
            mProxy.onCreate(savedInstanceState == null ? null : savedInstanceState.getBundle(VIEW_MODEL_SAVE_KEY));
            mProxy.setActivity(this);
            mProxy.onAttachViewModelView(this);
        }
        // Binding runs after setContentView so the views exist, and the init hooks run after the
        // view model is ready.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
        registerEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isUseProxy()) {
            mProxy.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isUseProxy()) {
            mProxy.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isUseProxy()) {
            mProxy.onStop();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (isUseProxy()) {
            mProxy.onStart();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (isUseProxy()) {
            // Nests the proxy's bundle so the next onCreate can unpack it under the same key.
            outState.putBundle(VIEW_MODEL_SAVE_KEY, mProxy.onSaveInstanceState());
        }
    }


    /**
     * 退出时统一释放资源 防止泄露内存
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isUseProxy()) {
            mProxy.onDestroy();
        }
        /**
         * 页面销毁时释放列表布局防止内存泄露
         */
        if (getRecyclerLayoutView() != null) {
            getRecyclerLayoutView().onDestroy();
        }

        AppActivityManager.getAppActivityManager().finishActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isUseProxy()) {
            mProxy.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 同理，onKeyDown
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isUseProxy()) {
            // The proxy sees the key first; if it returns true, the event is consumed and the
            // framework default is skipped.
            if (mProxy.onKeyDown(keyCode, event)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (isUseProxy()) {
            // When the proxy handles back, super is skipped, so the activity is not finished.
            if (mProxy.onBackPressed()){
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * 当基类中有视图控件在运行就会有内存泄露
     */
    protected BaseRefreshViewLayout getRecyclerLayoutView() {
        return null;
    }

    /**
     * Returning false skips the proxy everywhere and leaves mProxy and mViewModel null.
     */
    public boolean isUseProxy() {
        return true;
    }
}
