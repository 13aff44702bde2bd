/*
 * Sends an SMS verification code. getVerifyCode checks the phone number, then asks the server for
 * an SMS threshold. A status of 1 shows an image-code dialog; any other status requests the SMS
 * code directly with an empty image code. The dialog reports back through onVerifyImageCode, which
 * sends the code request and tells every registered VerifyCodeListener of success or failure. On
 * success it also runs a 60-step countdown that disables and relabels the button. isVerifyCode
 * blocks overlapping requests from the send until the countdown ends or the request fails.
 */
package com.android.xxbookread.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SmsThresholdBean;
import com.android.xxbookread.databinding.ViewVerifyCodeBinding;
import com.android.xxbookread.dialogFragment.VerifyImageCodeDialogFragment;
import com.android.xxbookread.listener.VerifyImageCodeListener;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.widget.base.BaseCustomView;
import com.android.xxbookread.widget.bean.VerifyCodeBean;
import com.android.xxbookread.widget.interfaces.VerifyCodeListener;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.mvvm.view.AppActivityManager;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.CommonObserver;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;
import com.android.xxbookread.widget.utils.TimerUtils;
import com.android.xxbookread.widget.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取验证码View
 */
public class VerifyCodeView extends BaseCustomView<ViewVerifyCodeBinding> implements VerifyImageCodeListener {

    /**
     * true   图片验证以及发送手机网络请求中
     * false  可再次发送
     */
    boolean isVerifyCode;

    /**
     * 接口返回参数bean
     */
    private SmsThresholdBean smsThresholdBean;

    /**
     * 没有提供get请求  请判空
     */
    private List<VerifyCodeListener> mVerifyCodeListenerList;

    /**
     * 预留字段
     */
    private String codeViewText;
    private int codeViewBackground;

    /**
     * 图片验证dialogFragment
     */
    private VerifyImageCodeDialogFragment verifyImageCodeDialogFragment;

    public VerifyCodeView(Context context) {
        super(context);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {
    }

    @Override
    public void initData(Context context) {
        // The listener list only exists once this has run, so setVerifyCodeListener depends on
        // initData being called first.
        mVerifyCodeListenerList = new ArrayList<>();
    }

    /**
     * desc:最终需要获取VerifyCodeBean里面的码 以及成功失败回调
     */
    public void setVerifyCodeListener(VerifyCodeListener verifyCodeListener) {
        // Duplicates are not filtered, so a listener added twice receives every callback twice.
        mVerifyCodeListenerList.add(verifyCodeListener);
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_verify_code;
    }

    /**
     * 去后台操作
     */
    public void getVerifyCode(String phone) {
        // TextUtils.isEmpty is true for both null and "", so either case shows the toast and stops
        // before any network call.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入电话号码");
            return;
        }

        getSmsThreshold(phone);
    }

    private void getSmsThreshold(String phone) {
        RetrofitJsonManager.getInstance().getApiService().getSmsThreshold()
                .compose(RxJavaHttpManager.applyTransformer())
                .subscribe(new ProgressObserver<SmsThresholdBean>(null) {
                    @Override
                    public void _onNext(SmsThresholdBean smsThresholdBean) {
                        // Status 1 routes through the image-code dialog. Every other status skips
                        // it and calls onVerifyImageCode directly.
                        if (smsThresholdBean.status == 1) {
                            VerifyCodeView.this.smsThresholdBean = smsThresholdBean;
                            // The dialog fragment is created once and reused. setPhone runs on
                            // every request so a reused dialog carries the latest number.
                            if (verifyImageCodeDialogFragment == null) {
                                verifyImageCodeDialogFragment = FragmentManager.getVerifyImageCodeDialogFragment();
                            }
                            verifyImageCodeDialogFragment.setPhone(phone);
                            // The dialog is shown on the current activity only if it is not
                            // already showing, and the callback is attached only in that branch.
                            if (!verifyImageCodeDialogFragment.isShowing()) {
                                verifyImageCodeDialogFragment.show(AppActivityManager.getAppActivityManager().currentActivity()
                                        .getSupportFragmentManager());
                                verifyImageCodeDialogFragment.setVerifyImageCodeListener(VerifyCodeView.this);
                            }
                        } else {
                            // Uses the same entry point as the dialog callback, with an empty
                            // image code in place of user input.
                            VerifyCodeView.this.onVerifyImageCode(phone, "");
                        }
                    }

                    @Override
                    public void _onError(String msg, int code) {
                        // This error is left to the base observer only. isVerifyCode has not been
                        // set yet and no listener is notified.
                        super._onError(msg, code);
                    }
                });
    }

    /**
     * 图形验证 输入图形验证码回调
     */
    @Override
    public void onVerifyImageCode(String phone, String imageCode) {
        // While a send or its countdown is running, further calls are dropped without feedback.
        if (isVerifyCode) {
            return;
        }
        isVerifyCode = true;
        RetrofitJsonManager.getInstance().getApiService().getVerifyCode(imageCode, phone)
                .compose(RxJavaHttpManager.applyTransformer())
                .subscribe(new ProgressObserver<VerifyCodeBean>(false, null) {
                    @Override
                    public void _onNext(VerifyCodeBean verifyCodeBean) {
                        // Listeners receive the returned VerifyCodeBean before the countdown
                        // starts.
                        if (mVerifyCodeListenerList.size() != 0) {
                            for (VerifyCodeListener verifyCodeListener : mVerifyCodeListenerList) {
                                verifyCodeListener.success(verifyCodeBean);
                            }
                        }
                        // Each value emitted by the countdown is written into the label, and the
                        // button is kept disabled while the values arrive.
                        TimerUtils.countdown(60).subscribe(new CommonObserver<Integer>() {
                            @Override
                            public void onNext(Integer second) {
                                super.onNext(second);
                                mBinding.tvVerifyCode.setText("重新发送(" + second + ")");
                                mBinding.tvVerifyCode.setEnabled(false);
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                // The button is re-enabled and the guard cleared only when the
                                // countdown completes, so the next send becomes possible at that
                                // point. Every listener then gets complete().
                                mBinding.tvVerifyCode.setEnabled(true);
                                mBinding.tvVerifyCode.setText("发送验证码");
                                isVerifyCode = false;
                                for (VerifyCodeListener verifyCodeListener : mVerifyCodeListenerList) {
                                    verifyCodeListener.complete();
                                }
                            }
                        });
                    }

                    @Override
                    public void _onError(String msg, int code) {
                        super._onError(msg, code);
                        // On failure the guard is cleared straight away, so the user can retry
                        // without waiting. Every listener receives fail with the message and code.
                        isVerifyCode = false;
                        for (VerifyCodeListener verifyCodeListener : mVerifyCodeListenerList) {
                            verifyCodeListener.fail(msg, code);
                        }
                    }
                });
    }
}
