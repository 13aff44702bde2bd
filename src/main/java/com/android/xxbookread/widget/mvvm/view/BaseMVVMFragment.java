/*
 * Base fragment that links data binding to a view model through ViewModelProxyImpl. onCreate
 * builds the proxy from the subclass's CreateViewModel annotation, onCreateView inflates the
 * layout and runs the proxy's setup, and onActivityCreated calls the subclass init hooks. The root
 * view is kept when the view is recreated, so setup and init run once per fragment instance, and
 * later onCreateView calls return the same view. The other lifecycle callbacks go to the proxy,
 * and EventBus registration is opt-in through isRegisterEvent.
 */
package com.android.xxbookread.widget.mvvm.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.xxbookread.widget.mvvm.factory.ViewModelFactoryImpl;
import com.android.xxbookread.widget.mvvm.proxy.ViewModelProxyImpl;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * view 层 BaseMVVMFragment：绑定布局，按 @CreateViewModel 创建 ViewModel 并把生命周期交给它
 */
public abstract class BaseMVVMFragment<VM extends BaseViewModel, D extends ViewDataBinding> extends Fragment
        implements BaseMVVMView {

    protected FragmentActivity mActivity;
    protected D mBinding;
    protected VM mViewModel;
    protected View mRootView;
    protected LayoutInflater fragmentInflater;
    protected ViewGroup fragmentContainer;

    private ViewModelProxyImpl<VM> mProxy;
    /** Set when onCreateView inflated a new root view; a kept root view is not set up again. */
    private boolean mNewRootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a FragmentActivity.
        mActivity = (FragmentActivity) context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws NullPointerException here if the subclass lacks the annotation, before any view
        // is created.
        mProxy = new ViewModelProxyImpl(ViewModelFactoryImpl.createViewModelFactory(getClass()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentInflater = inflater;
        fragmentContainer = container;
        // A surviving root view is reused, but first it is detached from its old parent, since a
        // view can have only one parent and the new container would reject it.
        mNewRootView = mRootView == null;
        if (mNewRootView) {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            mRootView = mBinding.getRoot();
            // The binding goes to the proxy before getViewModel, so the view model gets it when it
            // is created; its onCreate, which builds the model, then runs before it receives the
            // activity and the view.
            mProxy.setViewBinding(mBinding);
            mViewModel = mProxy.getViewModel();
            mProxy.onCreate(savedInstanceState);
            mProxy.setActivity(mActivity);
            mProxy.onAttachViewModelView(this);
        } else if (mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mNewRootView) {
            initView();
            initData();
            initEvent();
        }
        // The isRegistered check prevents a second registration when onActivityCreated runs again
        // for a reused view, since EventBus throws if a subscriber registers twice.
        if (isRegisterEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public void initEvent() {
    }

    /**
     * Returning true registers the fragment with the default EventBus, which then requires it to
     * declare subscriber methods.
     */
    protected boolean isRegisterEvent() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        mProxy.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mProxy.onResume(mActivity);
    }

    @Override
    public void onPause() {
        super.onPause();
        mProxy.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mProxy.onStop();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mProxy.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy matches a registration that survives view recreation.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mProxy.onDestroy();
    }
}
