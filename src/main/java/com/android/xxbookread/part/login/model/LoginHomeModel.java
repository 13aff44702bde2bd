/*
 * Each of the three methods forwards its argument to the matching call on the shared Retrofit API
 * service. Each composes RxJavaHttpManager.applyTransformer, so the view model receives an already
 * prepared Observable.
 */
package com.android.xxbookread.part.login.model;

import com.android.xxbookread.bean.LoginCodeStatusBean;
import com.android.xxbookread.bean.LoginInfoBean;
import com.android.xxbookread.bean.OauthLoginBean;
import com.android.xxbookread.part.login.contract.LoginContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class LoginHomeModel extends LoginContract.Model {

    @Override
    public Observable<LoginInfoBean> login(Map<String, Object> map) {
        // Forwards the login map as given, with no keys added or checked here.
        return RetrofitJsonManager.getInstance().getApiService().login(map)
                .compose(RxJavaHttpManager.applyTransformer());
    }

    @Override
    public Observable<OauthLoginBean> getOauthLogin(Map<String, String> map) {
        return RetrofitJsonManager.getInstance().getApiService().getOauthLogin(map)
                .compose(RxJavaHttpManager.applyTransformer());
    }

    @Override
    public Observable<LoginCodeStatusBean> getCodeStatus(String codeType) {
        // Only codeType is sent; no phone number reaches this request.
        return RetrofitJsonManager.getInstance().getApiService().getCodeStatus(codeType)
                .compose(RxJavaHttpManager.applyTransformer());
    }

}
