/*
 * Loads the account's recharge amounts and places a recharge order. Both calls go through the
 * shared API service and are composed with RxJavaHttpManager.applyTransformer.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.bean.PlaceOrderBean;
import com.android.xxbookread.bean.RechargeAmountBean;
import com.android.xxbookread.part.mine.contract.MyAccountContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

public class MyAccountModel extends MyAccountContract.Model {

    @Override
    public Observable<RechargeAmountBean> getMyAccount() {
        return RetrofitJsonManager.getInstance().getApiService().getMyAccount()
                .compose(RxJavaHttpManager.applyTransformer());
    }

    @Override
    public Observable<PlaceOrderBean> postMyAccountRecharge(int rechargeMoney) {
        return RetrofitJsonManager.getInstance().getApiService().myAccountRecharge(rechargeMoney)
                .compose(RxJavaHttpManager.applyTransformer());
    }
}
