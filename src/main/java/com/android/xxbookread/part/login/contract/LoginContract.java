/*
 * Defines the login screen roles. The view has click handlers for login, register, password edit,
 * the agreement and three third-party logins, plus result callbacks. The model returns Observables
 * for password login, third-party login and SMS code status. The view model takes typed arguments
 * for those same three operations and is bound to ActivityLoginHomeBinding.
 */
package com.android.xxbookread.part.login.contract;

import com.android.xxbookread.bean.LoginCodeStatusBean;
import com.android.xxbookread.bean.LoginInfoBean;
import com.android.xxbookread.bean.OauthLoginBean;
import com.android.xxbookread.databinding.ActivityLoginHomeBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 登录界面
 */
public class LoginContract {


    public interface View extends BaseMVVMView {
        void onLogin();
        /**
         * Called with the parsed login result, as opposed to the third-party result, which also
         * carries the platform name.
         */
        void returnLoginSuccess(LoginInfoBean loginInfoBean);

        //返回第三方登录
        void returnOauthLoginSuccess(OauthLoginBean model,String platform);

        void onEditPassword();
        void onRegister();

        void onXy();

        /**
         * The three third-party entry points end in returnOauthLoginSuccess, whose platform string
         * tells them apart.
         */
        void onWxLogin();
        void onQQlogin();
        void onWeiBoLogin();

        //打开图形验证
        void openCodeImageVerify(String phone,String codeType);
    }

    public abstract  static   class Model  extends BaseModel {
        public abstract Observable<LoginInfoBean> login(Map<String,Object> map);
        /**
         * Takes a String-to-String map, unlike login, which takes String-to-Object values.
         */
        public abstract  Observable<OauthLoginBean> getOauthLogin(Map<String, String> map);

        //获取短信发送状态
        public abstract  Observable<LoginCodeStatusBean> getCodeStatus(final String codeType);
    }


    public abstract  static class ViewModel  extends BaseViewModel<View, ActivityLoginHomeBinding, Model> {
        public abstract  void login(String phone,String password,String verifyCode);
        /**
         * The platform argument has no counterpart in the model call and appears again in
         * returnOauthLoginSuccess.
         */
        public abstract  void getOauthLogin(Map<String, String> map,String platform);

        //获取短信发送状态
        public abstract   void getCodeStatus(final String phone,final String codeType);
    }

}
