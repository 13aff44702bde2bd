/*
 * Sits between a view and its view model. The view model is created lazily from the factory on
 * first access, and every lifecycle call goes through getViewModel. The binding may arrive before
 * or after the view model exists, because each setter checks for the other. onDestroy tears the
 * view model down and clears all references, so a later lifecycle call would build a fresh view
 * model from the same factory.
 */
package com.android.xxbookread.widget.mvvm.proxy;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

import com.android.xxbookread.widget.mvvm.factory.ViewModelFactory;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

/**
 * ViewModel 的代理：创建 ViewModel，并把 view 的生命周期交给它
 */
public class ViewModelProxyImpl<VM extends BaseViewModel> implements BaseViewModelProxy<VM> {

    private ViewModelFactory<VM> mFactory;

    private VM mViewModel;

    private ViewDataBinding mBinding;

    private FragmentActivity mActivity;

    public ViewModelProxyImpl(ViewModelFactory<VM> factory) {
        mFactory = factory;
    }

    @Override
    public void setViewModelFactory(ViewModelFactory viewModelFactory) {
        // A new factory is used only before the view model exists.
        if (mViewModel != null) {
            throw new IllegalArgumentException("这个方法只能在getViewModel()之前调用");
        }
        mFactory = viewModelFactory;
    }

    @Override
    public ViewModelFactory getViewModelFactory() {
        return mFactory;
    }

    @Override
    @SuppressWarnings("unchecked")
    public VM getViewModel() {
        // Creation happens once until onDestroy; a binding stored earlier is applied at once, so
        // the new view model always receives it.
        if (mViewModel == null) {
            mViewModel = mFactory.createViewModel();
            if (mBinding != null) {
                mViewModel.setViewBinding(mBinding);
            }
        }
        return mViewModel;
    }

    @SuppressWarnings("unchecked")
    public void setViewBinding(ViewDataBinding binding) {
        mBinding = binding;
        if (mViewModel != null) {
            mViewModel.setViewBinding(binding);
        }
    }

    public void setActivity(FragmentActivity activity) {
        mActivity = activity;
        // Because this goes through getViewModel, setting the activity also creates the view model
        // if it does not exist yet.
        getViewModel().setActivity(activity);
    }

    public void onCreate(Bundle savedInstanceState) {
        getViewModel().onCreate(savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    public void onAttachViewModelView(BaseMVVMView view) {
        getViewModel().onAttachView(view);
    }

    public void onStart() {
        getViewModel().onStart();
    }

    public void onResume(FragmentActivity activity) {
        // Only the proxy's own field is refreshed on resume; the view model keeps the activity
        // that setActivity gave it.
        mActivity = activity;
        getViewModel().onResume();
    }

    public void onPause() {
        getViewModel().onPause();
    }

    public void onStop() {
        getViewModel().onStop();
    }

    public Bundle onSaveInstanceState() {
        Bundle bundle = new Bundle();
        getViewModel().onSaveInstanceState(bundle);
        return bundle;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getViewModel().onActivityResult(requestCode, resultCode, data);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return getViewModel().onKeyDown(keyCode, event);
    }

    public boolean onBackPressed() {
        return getViewModel().onBackPressed();
    }

    public void onDestroy() {
        // The guard stops a destroy before any access from creating a view model only to destroy
        // it.
        if (mViewModel != null) {
            mViewModel.onDestroy();
            mViewModel = null;
        }
        mBinding = null;
        mActivity = null;
    }
}
