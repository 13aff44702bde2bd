/*
 * Base view model holding the view, binding, activity and a model created in onCreate from the
 * subclass's CreateModel annotation. Rx subscriptions go into one of two CompositeDisposables: the
 * stop set is cleared on every onStop and stays usable, while both sets are disposed in onDestroy,
 * after which anything added is disposed at once. onDestroy also calls cancleNet on the model and
 * drops the view, binding and activity.
 */
package com.android.xxbookread.widget.mvvm.viewmodel;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

import com.android.xxbookread.widget.mvvm.DisposableLifeCycleListener;
import com.android.xxbookread.widget.mvvm.factory.ModelFactoryImpl;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * ViewModel 基类：持有 View、DataBinding 与由 @CreateModel 创建的 Model，并管理 RxJava 订阅
 */
public abstract class BaseViewModel<V extends BaseMVVMView, D extends ViewDataBinding, M extends BaseModel>
        implements DisposableLifeCycleListener {

    protected V mView;

    protected D mBinding;

    protected M mModel;

    protected FragmentActivity mActivity;

    private CompositeDisposable mStopDisposable = new CompositeDisposable();

    private CompositeDisposable mDestroyDisposable = new CompositeDisposable();

    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        // The model exists only after onCreate; code that uses mModel earlier sees null.
        mModel = (M) ModelFactoryImpl.createModelFactory(getClass()).createModel();
    }

    public void onAttachView(V view) {
        mView = view;
    }

    public void setViewBinding(D binding) {
        mBinding = binding;
    }

    public void setActivity(FragmentActivity activity) {
        mActivity = activity;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
        // clear disposes the current members but keeps the container usable for subscriptions
        // added after the next start.
        mStopDisposable.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onDestroy() {
        mStopDisposable.dispose();
        mDestroyDisposable.dispose();
        if (mModel != null) {
            mModel.cancleNet();
        }
        mView = null;
        mBinding = null;
        mActivity = null;
    }

    @Override
    public boolean isStopRxJava() {
        return false;
    }

    @Override
    public void addRxStop(Disposable disposable) {
        mStopDisposable.add(disposable);
    }

    @Override
    public void addRxDestroy(Disposable disposable) {
        mDestroyDisposable.add(disposable);
    }

    @Override
    public void remove(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        // remove disposes the subscription, which ends the request of a dismissed loading dialog.
        if (!mStopDisposable.remove(disposable)) {
            if (!mDestroyDisposable.remove(disposable)) {
                disposable.dispose();
            }
        }
    }
}
