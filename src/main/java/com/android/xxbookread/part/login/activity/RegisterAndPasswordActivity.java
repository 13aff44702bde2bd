/*
 * Runs one form for both registration and password change, chosen by the fromType extra: 0
 * registers, and 1 and 2 change the password. The form is validated locally before the view model
 * is called, and the success callbacks finish this screen. Registration also saves the login,
 * closes the login screen and opens tag selection, while a password change with fromType 2 returns
 * to HomeActivity.
 */
package com.android.xxbookread.part.login.activity;

import android.text.InputType;
import android.text.TextUtils;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.LoginInfoBean;
import com.android.xxbookread.databinding.ActivityRegisterPasswordBinding;
import com.android.xxbookread.listener.MessageDlialogListener;
import com.android.xxbookread.listener.VerifyCodeClickListener;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.login.contract.RegisterAndPasswordContract;
import com.android.xxbookread.part.login.viewmodel.RegisterAndPasswordViewModel;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.AppActivityManager;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.utils.ToastUtils;

/**
 * 注册&&修改密码
 * */
@CreateViewModel(RegisterAndPasswordViewModel.class)
public class RegisterAndPasswordActivity extends BaseMVVMActivity<RegisterAndPasswordViewModel, ActivityRegisterPasswordBinding> implements
        RegisterAndPasswordContract.View,  VerifyCodeClickListener {

    /**
     *  来源
     *  0:注册，1、2:修改密码
     * */
    private int fromType;


    @Override
    public void onSubmit(){
        // Validation stops at the first failing check: phone, code, password, confirmation, then
        // equality.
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

        // Branches on fromType; any value other than 0, 1 or 2 passes validation but sends
        // nothing.
        if(fromType == 0) {
            //注册
            mViewModel.register(phone, verifyCode, pwd, pwd2);
            return ;
        }

        if(fromType == 1 || fromType == 2) {
            //修改密码
            mViewModel.editPassword(phone, verifyCode, pwd, pwd2);
        }
    }

    /**
     * 退出
     * */
    public void exit(){
        finish();
    }

    /**
     * 打开服务协议
     * */
    public void onXy(){
        IntentManager.toLoginAgreementActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_password;
    }

    @Override
    public void registerSuccess(LoginInfoBean bean) {
        //注册成功  自动登录
        AccountManager.getInstance().saveLoginData(this,bean);

        //关闭登陆页
        AppActivityManager.getAppActivityManager().finishActivity(LoginActivity.class);

        //跳转到选择喜好
        IntentManager.toUserTagActivity(this,0);
        // Finished after starting UserTagActivity with 0, so going back from tag selection does
        // not return to this form.
        finish();
    }

    @Override
    public void editPasswordSuccess() {
        // Finishes first in every case; fromType 2 also unwinds to HomeActivity, while fromType 1
        // just returns to the previous screen.
        finish();

        if(fromType == 2){
            //返回首页
            AppActivityManager.getAppActivityManager().returnToActivity(HomeActivity.class);
        }
    }

    @Override
    public void registerError(String message, int code) {
        // 3010 is the only code that gets a dialog; its right button, labelled as going to login,
        // finishes this screen, and the left button does nothing from here.
        if(code == 3010){
            FragmentManager.getMessageDialogFragment("该手机号已注册，可直接登录",
                    "返回","去登录",new MessageDlialogListener() {
                        @Override
                        public void onRightClick() {
                            finish();
                        }

                        @Override
                        public void onLeftClick() {

                        }
                    }).show(getSupportFragmentManager());
            return;
        }

        // Every other code shows the server message as a toast.
        ToastUtils.showShort(message);
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // Verify-code taps come back to onClickVerifyCode.
        mBinding.inputVerify.setVerifyCodeClickListener(this);
    }

    @Override
    public void onClickVerifyCode() {
        mBinding.inputVerify.getVerifyCode(mBinding.inputPhone.getInputText());
    }

    @Override
    public void initView() {
        super.initView();
        // fromType defaults to 0, so a launch without the extra opens in registration mode.
        fromType = getIntent().getIntExtra("fromType",0);
        String phone = getIntent().getStringExtra("phone");

        mBinding.setFromType(fromType);
        mBinding.setView(this);

        // Gives the phone field a phone keyboard.
        mBinding.inputPhone.setInputType(InputType.TYPE_CLASS_PHONE);

        // A phone passed in the intent is shown and its field disabled, so a submit uses the given
        // number.
        if(!TextUtils.isEmpty(phone)) {
            //手机号无法修改
            mBinding.inputPhone.setInputText(phone);
            mBinding.inputPhone.getEditText().setEnabled(false);
        }
    }
}
