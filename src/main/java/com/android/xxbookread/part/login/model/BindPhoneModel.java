/*
 * Sends the bind-phone map through the shared Retrofit API service and applies the common RxJava
 * transformer before returning the Observable.
 */
package com.android.xxbookread.part.login.model;

import com.android.xxbookread.bean.OauthLoginBean;
import com.android.xxbookread.part.login.contract.BindPhoneContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class BindPhoneModel extends BindPhoneContract.Model {

    @Override
    public Observable<OauthLoginBean> bindPhone(Map<String, Object> map) {
        // The map is forwarded unchanged, so its keys and values are whatever the caller built.
        return RetrofitJsonManager.getInstance().getApiService().bindPhone(map)
                .compose(RxJavaHttpManager.applyTransformer());
    }
}
