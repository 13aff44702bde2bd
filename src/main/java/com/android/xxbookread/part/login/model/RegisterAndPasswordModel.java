/*
 * Forwards the registration and password-edit maps to the shared Retrofit API service and applies
 * the common transformer to each Observable.
 */
package com.android.xxbookread.part.login.model;

import com.android.xxbookread.bean.LoginInfoBean;
import com.android.xxbookread.part.login.contract.RegisterAndPasswordContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class RegisterAndPasswordModel  extends RegisterAndPasswordContract.Model {


    @Override
    public Observable<LoginInfoBean> register(Map<String, Object> map) {
        return RetrofitJsonManager.getInstance().getApiService().register(map)
                .compose(RxJavaHttpManager.applyTransformer());
    }

    @Override
    public Observable<Object> editPassword(Map<String, Object> map) {
        // The result type stays Object, since the contract's view gets only editPasswordSuccess
        // with no data.
        return RetrofitJsonManager.getInstance().getApiService().editPassword(map)
                .compose(RxJavaHttpManager.applyTransformer());
    }

}
