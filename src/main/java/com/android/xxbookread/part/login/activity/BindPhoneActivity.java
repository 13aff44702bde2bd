/*
 * Completes a third-party login by binding a phone number. The intent supplies the authorisation
 * type, the key from the third-party login and the source code; the form is checked locally, and
 * the view model then submits everything. On success the returned member id and token are saved as
 * a login, user info is fetched, and any LoginActivity is closed.
 */
package com.android.xxbookread.part.login.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.LoginInfoBean;
import com.android.xxbookread.bean.OauthLoginBean;
import com.android.xxbookread.databinding.ActivityBindPhoneBinding;
import com.android.xxbookread.listener.VerifyCodeClickListener;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.part.login.contract.BindPhoneContract;
import com.android.xxbookread.part.login.viewmodel.BindPhoneViewModel;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.AppActivityManager;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.utils.ToastUtils;

/**
 * 绑定手机号
 * */
@CreateViewModel(BindPhoneViewModel.class)
public class BindPhoneActivity extends BaseMVVMActivity<BindPhoneViewModel, ActivityBindPhoneBinding>
        implements BindPhoneContract.View,  VerifyCodeClickListener {

    /**
     * 授权类型
     * */
    private String type;

    /**
     * 第三方登录后获取的key
     * */
    private String key;

    /**
     * 来源
     * */
    private int fromType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);

        Intent intent = getIntent();
        // These extra names must match what the launching code puts; fromType falls back to 0 when
        // absent, and type and key stay null.
        type = intent.getStringExtra("type");
        key = intent.getStringExtra("key");
        fromType = intent.getIntExtra("fromType",0);
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // Routes taps on the verify-code input back to onClickVerifyCode below.
        mBinding.inputVerify.setVerifyCodeClickListener(this);
    }


    /**
     * 提交
     * */
    @Override
    public void onSubmit(){
        // Checks run in order and stop at the first failure: phone format (this method itself
        // shows nothing on a rejected phone), code, password, confirmation, then equality; for
        // example, "abc1" and "abc2" pass every empty check and stop at the equality toast.
        String phone = mBinding.inputPhone.getInputText();
        if(!mBinding.inputPhone.isVerifyPhone(phone)){
            return;
        }

        String verifyCode = mBinding.inputVerify.getInputText();
        if(TextUtils.isEmpty(verifyCode)){
            ToastUtils.showShort("请输入验证码");
            return;
        }

        String pwd = mBinding.inputPassword.getInputText();
        if(TextUtils.isEmpty(pwd)){
            ToastUtils.showShort("请输入密码");
            return;
        }

        final String pwd2 = mBinding.inputConfirmPassword.getInputText();
        if(TextUtils.isEmpty(pwd2)){
            ToastUtils.showShort("请确认密码");
            return;
        }

        if(!pwd.equals(pwd2)){
            ToastUtils.showShort("两次密码输入不一样");
            return;
        }

        // Both password entries are sent, together with the type and key taken from the intent.
        mViewModel.bindPhone(phone,verifyCode,type,key,pwd,pwd2);
    }

    @Override
    public void returnBindPhone(OauthLoginBean bean) {
        //绑定后自动登录
        LoginInfoBean loginInfo = new LoginInfoBean();
        // Only member_id and token are copied into the login record; other LoginInfoBean fields
        // keep their defaults.
        loginInfo.member_id = bean.member_id;
        loginInfo.token = bean.token;

        AccountManager.getInstance().saveLoginData(this,loginInfo);
        // Passes 2 where LoginActivity passes 1, along with the source code received in the
        // intent.
        AccountManager.getInstance().getNetUserInfo(this,2,fromType);
        // Finishes any LoginActivity through the activity manager; this activity itself is not
        // finished here.
        AppActivityManager.getAppActivityManager().finishActivity(LoginActivity.class);
    }

    @Override
    public void onClickVerifyCode() {
        // Sends the phone text as typed; the phone format is only checked in onSubmit.
        mBinding.inputVerify.getVerifyCode(mBinding.inputPhone.getInputText());
    }
}
