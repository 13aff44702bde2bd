/*
 * Runs the login screen for both password and third-party logins. Password login checks the
 * agreement box and inputs, shows a loading dialog and asks the view model for the code status; if
 * openCodeImageVerify is then called, a dialog collects an image code, and the stored password is
 * sent with it to login. Third-party login goes through UMLoginManager, whose result arrives via
 * onActivityResult and onSuccess and ends either in BindPhoneActivity or in a saved login. Both
 * saved-login paths fetch user info with the source code read from the intent.
 */
package com.android.xxbookread.part.login.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.LoginInfoBean;
import com.android.xxbookread.bean.OauthLoginBean;
import com.android.xxbookread.databinding.ActivityLoginHomeBinding;
import com.android.xxbookread.dialogFragment.VerifyImageCodeDialogFragment;
import com.android.xxbookread.listener.LoginOrBindListener;
import com.android.xxbookread.listener.MyToolbarViewListener;
import com.android.xxbookread.listener.VerifyImageCodeListener;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.manager.UMLoginManager;
import com.android.xxbookread.part.login.contract.LoginContract;
import com.android.xxbookread.part.login.viewmodel.LoginViewModel;
import com.android.xxbookread.widget.manager.LoadingFragmentManager;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.AppActivityManager;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.retrofithelper.http.Url;
import com.android.xxbookread.widget.utils.ToastUtils;
import com.android.xxbookread.widget.utils.UIUtils;

import java.util.Map;

/**
 * 登陆
 */
@CreateViewModel(LoginViewModel.class)
public class LoginActivity extends BaseMVVMActivity<LoginViewModel, ActivityLoginHomeBinding> implements
        LoginContract.View, LoginOrBindListener, VerifyImageCodeListener {

    /**
     * 来源
     */
    private int fromType;

    /**
     * 输入的密码
     */
    private String inputPassword;

    /**
     * 验证码弹框
     */
    private VerifyImageCodeDialogFragment verifyImageCodeDialogFragment;

    @Override
    public void initView() {
        super.initView();
        // fromType defaults to 0 and is passed on to every login and bind path below.
        fromType = getIntent().getIntExtra("fromType", 0);
        mBinding.setView(this);

        mBinding.toolbar.setMyToolbarViewListener(new MyToolbarViewListener() {
            @Override
            public void onRightTextClick() {
                super.onRightTextClick();
                //跳转h5,入口
                String url = Url.H5_LOGIN_OLD_USER;
                // The toolbar's right text opens the old-user web entry in a web view, with the
                // given string as its title.
                IntentManager.toBaseWebViewActivity(LoginActivity.this, "书香苑老用户入口", url);
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Registers this activity with the UMLoginManager singleton so completed third-party
        // logins are delivered to onSuccess.
        UMLoginManager.getInstance().setLoginOrBindListener(this);
    }

    /**
     * 注册
     */
    public void onRegister() {
        // 0 opens the shared screen in registration mode; RegisterAndPasswordActivity reads it as
        // fromType.
        IntentManager.toRegisterAndPasswordActivity(this, 0);
    }

    /**
     * 修改密码
     */
    public void onEditPassword() {
        // 1 opens the same screen in password-change mode, which on success just finishes back
        // here instead of unwinding to HomeActivity.
        IntentManager.toRegisterAndPasswordActivity(this, 1);
    }

    /**
     * 打开服务协议
     */
    public void onXy() {
        IntentManager.toServiceAgreementActivity(this);
    }

    /**
     * 登陆
     */
    public void onLogin() {
        // The agreement checkbox is checked first, so while it is unchecked no input is validated.
        if (!mBinding.cbXy.isChecked()) {
            ToastUtils.showShort("请仔细阅读并同意用户协议和版权政策");
            return;
        }

        String loginName = mBinding.inputPhone.getInputText();
        if (TextUtils.isEmpty(loginName)) {
            ToastUtils.showShort("请输入账号");
            return;
        }

        // Kept in a field because onVerifyImageCode sends it again later, and the image-code
        // dialog supplies only the phone and the code.
        inputPassword = mBinding.inputPassword.getInputText();
        if (TextUtils.isEmpty(inputPassword)) {
            ToastUtils.showShort(("请输入密码"));
            return;
        }

        // Shown before the request starts.
        LoadingFragmentManager.getInstance().showLoadingDialog(this, UIUtils.getString(R.string.net_processing_hint));
        // The request carries the account and password; a login with an image code is sent from
        // onVerifyImageCode if openCodeImageVerify is called.
        mViewModel.getCodeStatus(loginName, inputPassword);
    }

    /**
     * qq登陆
     */
    public void onQQlogin() {
        // Each third-party button starts a UMLoginManager flow with this activity; results come
        // back through onActivityResult and onSuccess.
        UMLoginManager.getInstance().umengLoginQQ(this);
    }

    /**
     * 微信登陆
     */
    public void onWxLogin() {
        UMLoginManager.getInstance().umengLoginWx(this);
    }

    /**
     * 微博登陆
     */
    public void onWeiBoLogin() {
        UMLoginManager.getInstance().umengLoginWeibo(this);
    }

    @Override
    public void returnLoginSuccess(LoginInfoBean bean) {
        AccountManager.getInstance().saveLoginData(this, bean);
        // Both login paths in this activity pass 1 here; BindPhoneActivity passes 2.
        AccountManager.getInstance().getNetUserInfo(this, 1, fromType);
    }

    @Override
    public void returnOauthLoginSuccess(OauthLoginBean bean, String type) {
        // With status 1, the bind screen receives key, type and fromType, and nothing is saved
        // here; any other status is treated as already bound.
        if (bean.status == 1) {
            //跳绑定手机
            IntentManager.toBindPhoneActivity(this, bean.key, type,fromType);
            return;
        }

        //已经绑定过手机
        LoginInfoBean loginInfo = new LoginInfoBean();
        // The OAuth response is copied into a LoginInfoBean so it can be saved through the same
        // AccountManager call as a password login.
        loginInfo.member_id = bean.member_id;
        loginInfo.token = bean.token;

        AccountManager.getInstance().saveLoginData(this, loginInfo);
        AccountManager.getInstance().getNetUserInfo(this, 1,fromType);
    }

    @Override
    public void openCodeImageVerify(String phone, String newPassword) {
        // The dialog is created once and reused on later calls.
        if (verifyImageCodeDialogFragment == null) {
            verifyImageCodeDialogFragment = FragmentManager.getVerifyImageCodeDialogFragment();
        }

        // The phone is updated on every call, even when the dialog is already showing.
        verifyImageCodeDialogFragment.setPhone(phone);
        if (!verifyImageCodeDialogFragment.isShowing()) {
            // Shown on the current top activity's fragment manager, which need not be this one;
            // the listener is attached only when the dialog is newly shown.
            verifyImageCodeDialogFragment.show(AppActivityManager.getAppActivityManager().currentActivity().getSupportFragmentManager());
            verifyImageCodeDialogFragment.setVerifyImageCodeListener(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_home;
    }

    @Override
    public void failure() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so UMLoginManager can finish a third-party login; the outcome
        // arrives through onSuccess.
        UMLoginManager.getInstance().onActivityResult(requestCode, resultCode, data, this);
    }

    @Override
    public void onSuccess(Map<String, String> data, String type) {
        // Called through the LoginOrBindListener registered in initEvent.
        mViewModel.getOauthLogin(data, type);
    }

    /**
     * 点击图形验证码确定
     */
    @Override
    public void onVerifyImageCode(String phone, String verifyImageCode) {
        //显示加载框
        LoadingFragmentManager.getInstance().showLoadingDialog(this, UIUtils.getString(R.string.net_processing_hint));
        // Uses the password stored by onLogin, so this path relies on onLogin having run first on
        // this screen.
        mViewModel.login(phone, inputPassword, verifyImageCode);
    }
}
