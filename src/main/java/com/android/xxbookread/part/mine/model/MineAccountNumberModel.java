/*
 * Handles third-party account binding: one call unbinds a given type and one logs in with a params
 * map. Both go through the shared API service and RxJavaHttpManager.applyTransformer.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.bean.OauthLoginBean;
import com.android.xxbookread.part.mine.contract.MineAccountNumberContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class MineAccountNumberModel extends MineAccountNumberContract.Model {

    @Override
    public Observable getOauthUnbind(String type) {
        return RetrofitJsonManager.getInstance().getApiService().getOauthUnbind(type)
                .compose(RxJavaHttpManager.applyTransformer());
    }

    @Override
    public Observable<OauthLoginBean> getOauthLogin(Map<String, String> params) {
        return RetrofitJsonManager.getInstance().getApiService().getOauthLogin(params)
                .compose(RxJavaHttpManager.applyTransformer());
    }
}
