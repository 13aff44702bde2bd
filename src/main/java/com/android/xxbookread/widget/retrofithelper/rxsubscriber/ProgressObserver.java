/*
 * Wraps an RxJava Observer so a request can show a shared loading dialog while it runs and keep
 * that dialog up for at least 1000 ms. onSubscribe hands the Disposable to the lifecycle listener,
 * stores it, and either shows the dialog or goes straight to _onSubscribe. onNext and onError mark
 * the coming dialog close as regular, deliver through _onNext or _onError, and close the dialog.
 * onDismiss, reached through DialogFragmentStatesListener, treats a close that happens while a
 * Disposable is still held as a cancel and drops that Disposable from the listener. Subclasses
 * implement _onNext and may override _onError, _onCompleted and _onSubscribe.
 */
package com.android.xxbookread.widget.retrofithelper.rxsubscriber;

import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

import com.android.xxbookread.R;
import com.android.xxbookread.widget.bean.ServerErrorMessageBean;
import com.android.xxbookread.widget.interfaces.DialogFragmentStatesListener;
import com.android.xxbookread.widget.manager.LoadingFragmentManager;
import com.android.xxbookread.widget.mvvm.DisposableLifeCycleListener;
import com.android.xxbookread.widget.mvvm.view.AppActivityManager;
import com.android.xxbookread.widget.retrofithelper.rxexception.DefaultErrorBundle;
import com.android.xxbookread.widget.retrofithelper.rxexception.ErrorManager;
import com.android.xxbookread.widget.utils.UIUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

/**
 * 带有接口加载框的订阅者
 */
public abstract class ProgressObserver<T> implements Observer<T>, DialogFragmentStatesListener {

    /**
     * 用于显示dialog的FragmentActivity
     */
    private WeakReference<FragmentActivity> appCompatActivity;

    /**
     * Subscription of the running request. progressNext and onError set it to null once a result
     * is delivered, and onDismiss uses that null to tell a finished request from one still in
     * flight.
     */
    private Disposable mDisposable;

    /**
     * 是否显示加载框
     */
    private boolean isShowLoading = true;

    /**
     * 网络加载前提示信息
     */
    private String loadMsg;

    /**
     * 是否使用RxJava声命周期管理模块
     */
    private boolean isListenerDialogDismiss = true;

    /**
     * Loading加载框显示时间
     */
    private long showDialogLoadingTime;

    /**
     * 请求结束的时间
     */
    private long endTime;

    /**
     * 是否需要处理错误码
     */
    private boolean isHandlerErrorCode = true;

    /**
     * dialog是否为正常流程下的消失
     */
    private boolean isRegularDialogDismiss;

    /**
     * Rxjava生命周期管理模块
     *
     * @param appCompatActivity FragmentActivity
     * @param loadMsg           Loading的提示语
     * @param isShowLoading     是否显示加载框
     */
    public ProgressObserver(FragmentActivity appCompatActivity, String loadMsg, boolean isShowLoading, DisposableLifeCycleListener disposableLifeCycleListener) {
        // The activity is kept only when loading is shown, and only through a WeakReference. When
        // isShowLoading is false the reference stays null, so every dialog branch below is
        // skipped.
        if (isShowLoading) this.appCompatActivity = new WeakReference<>(appCompatActivity);
        this.loadMsg = loadMsg;
        this.isShowLoading = isShowLoading;
        this.lifeCycleListener = disposableLifeCycleListener;
    }

    /**
     * 持有RxJava生命周期的管理者
     */
    private DisposableLifeCycleListener lifeCycleListener;

    /**
     * Loading蒙层是否使用高斯模糊背景
     */
    private boolean isUseBulr;


    public ProgressObserver(String loadMsg, DisposableLifeCycleListener disposableLifeCycleListener) {
        // The activity is whatever AppActivityManager reports as current when the observer is
        // constructed, not when it is subscribed.
        this(AppActivityManager.getAppActivityManager().currentActivity(), loadMsg, true,
                disposableLifeCycleListener);
    }

    public ProgressObserver(boolean isShowLoading, DisposableLifeCycleListener disposableLifeCycleListener) {
        this(AppActivityManager.getAppActivityManager().currentActivity(), isShowLoading, disposableLifeCycleListener);
    }

    public ProgressObserver(boolean isShowLoading, boolean isListenerDialogDismiss, DisposableLifeCycleListener disposableLifeCycleListener) {
        this(AppActivityManager.getAppActivityManager().currentActivity(), isShowLoading, disposableLifeCycleListener);
        // Assigned after delegation so it overrides the default of true.
        this.isListenerDialogDismiss = isListenerDialogDismiss;
    }

    public ProgressObserver(DisposableLifeCycleListener disposableLifeCycleListener) {
        this(AppActivityManager.getAppActivityManager().currentActivity(), true,
                disposableLifeCycleListener);
    }

    public ProgressObserver(FragmentActivity appCompatActivity, DisposableLifeCycleListener disposableLifeCycleListener) {
        this(appCompatActivity, true, disposableLifeCycleListener);
    }

    public ProgressObserver(FragmentActivity appCompatActivity, boolean isShowLoading, DisposableLifeCycleListener disposableLifeCycleListener) {
        // When no message is given, the loading text comes from the net_processing_hint string
        // resource.
        this(appCompatActivity, UIUtils.getString(R.string.net_processing_hint), isShowLoading, disposableLifeCycleListener);
    }

    public ProgressObserver(FragmentActivity appCompatActivity, boolean isShowLoading, boolean isHandlerErrorCode, DisposableLifeCycleListener disposableLifeCycleListener) {
        this(appCompatActivity, isShowLoading, disposableLifeCycleListener);
        this.isHandlerErrorCode = isHandlerErrorCode;
    }


    public ProgressObserver(boolean isShowLoading, boolean isUseBulr, boolean isHandlerErrorCode,
                            DisposableLifeCycleListener disposableLifeCycleListener) {
        this(AppActivityManager.getAppActivityManager().currentActivity(), isShowLoading, disposableLifeCycleListener);
        this.isHandlerErrorCode = isHandlerErrorCode;
        this.isUseBulr = isUseBulr;
    }

    public ProgressObserver(boolean isShowLoading, boolean isUseBulr,
                            boolean isHandlerErrorCode, boolean isListenerDialogDismiss,
                            DisposableLifeCycleListener disposableLifeCycleListener) {
        this(AppActivityManager.getAppActivityManager().currentActivity(), isShowLoading, disposableLifeCycleListener);
        this.isHandlerErrorCode = isHandlerErrorCode;
        this.isUseBulr = isUseBulr;
        this.isListenerDialogDismiss = isListenerDialogDismiss;
    }

    @Override
    public void onError(Throwable e) {
        // Set before the dialog is dismissed, so onDismiss sees this close as regular and does not
        // treat it as a cancellation.
        this.isRegularDialogDismiss = true;
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = null;
        //Loading异常情况的处理
        if (isShowLoading && appCompatActivity != null) {
            appCompatActivity = null;
            // ErrorManager turns the throwable into a message and code; isHandlerErrorCode is
            // passed through to it. _onError runs before the dialog is dismissed.
            ServerErrorMessageBean errorMessageBean = ErrorManager.handleError(new DefaultErrorBundle((Exception) e), isHandlerErrorCode);
            _onError(errorMessageBean.message, errorMessageBean.code);
            try {
                // Any failure while dismissing is only printed, so the error callback above has
                // already been delivered regardless.
                LoadingFragmentManager.getInstance().dismissLoadingDialog();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            ServerErrorMessageBean errorMessageBean = ErrorManager.handleError(new DefaultErrorBundle((Exception) e), isHandlerErrorCode);
            _onError(errorMessageBean.message, errorMessageBean.code);
        }
    }


    @Override
    public void onComplete() {
        // Pads completion to land after the padded onNext. For example, if the dialog was shown at
        // t=5000 and onNext came at t=5300, the difference is 300, so progressCompleted is posted
        // with a 700 ms delay. When no dialog was shown, both times stay 0 and completion is
        // posted 1000 ms later.
        if (endTime - showDialogLoadingTime < 1000) {
            UIUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressCompleted();
                }
            }, 1000 - (endTime - showDialogLoadingTime));
        } else {
            progressCompleted();
        }
    }

    /**
     * 请求完成后重置状态并回调
     */
    private void progressCompleted() {
        // Clears the timing and activity so later calls see no dialog to manage.
        this.showDialogLoadingTime = 0;
        this.appCompatActivity = null;
        _onCompleted();
    }

    /**
     * 保证加载框至少显示1000ms后再分发数据并关闭加载框
     *
     * @param t
     */
    private void dismissLoadingDialog(final T t) {
        // endTime is also read later by onComplete to compute its own delay.
        endTime = System.currentTimeMillis();
        // Same 1000 ms rule as onComplete: the remaining time is posted as a delay before the
        // value is delivered.
        if (endTime - showDialogLoadingTime < 1000) {
            UIUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressNext(t);
                    // The value is delivered before the dialog closes, and progressNext has
                    // already nulled mDisposable, so onDismiss returns early.
                    LoadingFragmentManager.getInstance().dismissLoadingDialog();
                }
            }, 1000 - (endTime - showDialogLoadingTime));
        } else {
            progressNext(t);
            LoadingFragmentManager.getInstance().dismissLoadingDialog();
        }

    }

    @Override
    public void onSubscribe(Disposable d) {
        // The Disposable goes into the listener's stop collection or destroy collection, chosen by
        // isStopRxJava().
        if (lifeCycleListener != null) {
            if (lifeCycleListener.isStopRxJava()) {
                lifeCycleListener.addRxStop(d);
            } else {
                lifeCycleListener.addRxDestroy(d);
            }
        }
        this.mDisposable = d;
        // Reset for each new subscription, so a dialog close before a result arrives counts as a
        // cancel.
        this.isRegularDialogDismiss = false;
        if (isShowLoading && appCompatActivity != null) {
            showLoadingDialog(d);
        } else {
            _onSubscribe(d);
        }
    }

    private void showLoadingDialog(Disposable d) {
        // The activity may already have been collected; in that case no dialog is shown and
        // _onSubscribe is not called here either.
        if (appCompatActivity == null || appCompatActivity.get() == null) return;
        showDialogLoadingTime = 0;
        try {
            // The timestamp is taken before showing the dialog, so the 1000 ms minimum counts from
            // this moment.
            showDialogLoadingTime = System.currentTimeMillis();
            LoadingFragmentManager.getInstance().showLoadingDialog(appCompatActivity.get(), loadMsg);
            LoadingFragmentManager.getInstance().setUseBlur(isUseBulr);
            // Registers this observer so the dialog's dismissal is routed to onDismiss.
            LoadingFragmentManager.getInstance().setDialogFragmentStatesListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs in finally so _onSubscribe is called even if showing the dialog throws.
            _onSubscribe(d);
        }
    }

    @Override
    public void onNext(T t) {
        // Marked before the possibly delayed delivery, so the dismissal that follows counts as
        // regular.
        this.isRegularDialogDismiss = true;
        if (isShowLoading && appCompatActivity != null) {
            try {
                dismissLoadingDialog(t);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            progressNext(t);
        }
    }

    private void progressNext(final T t) {
        // Nulling the subscription is what onDismiss checks to skip cleanup after a normal finish.
        mDisposable = null;
        _onNext(t);
    }

    /**
     * 错误回调，子类可重写处理错误信息
     *
     * @param message string
     */
    public void _onError(String message, int code) {
        // The default implementation only resets the dialog start time; subclasses override it to
        // react to the message and code.
        showDialogLoadingTime = 0;
    }

    public abstract void _onNext(T t);


    public void _onCompleted() {
    }

    public void _onSubscribe(Disposable d) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        //正常的dialog dismiss的时候
        if (isRegularDialogDismiss) {
            // A regular close with no request pending needs no cleanup.
            if (mDisposable == null)
                return;
        }
        //异常情况下的dialog dismiss的时候
        this.isRegularDialogDismiss = true;
        // Otherwise the dialog was closed while the request was still held. It is marked regular
        // so a repeated call returns early, and the Disposable is removed from the listener only
        // when isListenerDialogDismiss is true.
        if (lifeCycleListener != null && isListenerDialogDismiss) {
            lifeCycleListener.remove(mDisposable);
        }
        mDisposable = null;
    }

}
