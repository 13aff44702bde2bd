/*
 * Drives password login and third-party login for the view. A login can begin with getCodeStatus,
 * which asks the model whether the phone needs an image code. If it does, the view is told to open
 * the verifier; otherwise login runs at once with an empty code. login and getCodeStatus both
 * dismiss the shared loading dialog from LoadingFragmentManager on success and on error.
 * getCodeStatus does not dismiss it before chaining into login, so the dialog stays up until login
 * finishes. getOauthLogin renames a third-party profile map into the server's fields and reports
 * back with the login type.
 */
package com.android.xxbookread.part.login.viewmodel;

import com.android.xxbookread.bean.LoginCodeStatusBean;
import com.android.xxbookread.bean.LoginInfoBean;
import com.android.xxbookread.bean.OauthLoginBean;
import com.android.xxbookread.part.login.contract.LoginContract;
import com.android.xxbookread.part.login.model.LoginHomeModel;
import com.android.xxbookread.widget.manager.LoadingFragmentManager;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import java.util.HashMap;
import java.util.Map;

@CreateModel(LoginHomeModel.class)
public class LoginViewModel extends LoginContract.ViewModel {

    @Override
    public void login(String phone, String password, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("account", phone);
        map.put("password", password);
        map.put("code", code);

        // The dialog is closed explicitly in both callbacks, so it disappears whether the login
        // succeeds or fails.
        mModel.login(map).subscribe(new ProgressObserver<LoginInfoBean>(false, false, true, false, this) {
            @Override
            public void _onNext(LoginInfoBean data) {
                LoadingFragmentManager.getInstance().dismissLoadingDialog();
                mView.returnLoginSuccess(data);
            }

            @Override
            public void _onError(String errorMsg, int errorCode) {
                // Base error handling runs first, then the dialog closes so a failed login does
                // not leave it on screen.
                super._onError(errorMsg, errorCode);
                LoadingFragmentManager.getInstance().dismissLoadingDialog();
            }
        });
    }

    @Override
    public void getCodeStatus(String phone, String password) {
        mModel.getCodeStatus(phone).subscribe(new ProgressObserver<LoginCodeStatusBean>(false, false, true, false, this) {
            @Override
            public void _onNext(LoginCodeStatusBean data) {
                // A status of 1 means an image code is required, so the dialog closes and the view
                // takes over. Any other value logs in immediately with an empty code while the
                // dialog stays open.
                if (data.status.status == 1) {
                    LoadingFragmentManager.getInstance().dismissLoadingDialog();
                    mView.openCodeImageVerify(phone, password);
                } else {
                    login(phone, password, "");
                }
            }

            @Override
            public void _onError(String errorMsg, int errorCode) {
                super._onError(errorMsg, errorCode);
                LoadingFragmentManager.getInstance().dismissLoadingDialog();
            }
        });
    }

    @Override
    public void getOauthLogin(Map<String, String> map, final String type) {
        // The profile map's name becomes nickname and iconurl becomes headimgurl. Missing keys
        // produce null values.
        Map<String, String> mapLogin = new HashMap<>();
        mapLogin.put("type", type);
        mapLogin.put("access_token", map.get("access_token"));
        mapLogin.put("uid", map.get("uid"));
        mapLogin.put("nickname", map.get("name"));
        mapLogin.put("headimgurl", map.get("iconurl"));
        // unionid and openid are added only for the qq_app and wx_app types and are left out of
        // the request for every other type.
        if ("qq_app".equals(type) || "wx_app".equals(type)) {
            mapLogin.put("unionid", map.get("unionid"));
            mapLogin.put("openid", map.get("openid"));
        }

        // type is final so this inner observer can pass it back to the view alongside the result.
        mModel.getOauthLogin(mapLogin).subscribe(new ProgressObserver<OauthLoginBean>(false, this) {
            @Override
            public void _onNext(OauthLoginBean data) {
                mView.returnOauthLoginSuccess(data, type);
            }
        });
    }
}
