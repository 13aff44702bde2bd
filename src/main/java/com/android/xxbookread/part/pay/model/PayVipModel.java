/*
 * Issues the same modePay API request as PayModel, composed with the same RxJavaHttpManager
 * transformer, for the VIP opening screen. PayVipViewModel subscribes to the returned Observable.
 */
package com.android.xxbookread.part.pay.model;

import com.android.xxbookread.bean.PayListBean;
import com.android.xxbookread.part.pay.contract.PayVipContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

public class PayVipModel extends PayVipContract.Model {
    @Override
    public Observable<PayListBean> modePay(String memberCode) {
        return RetrofitJsonManager.getInstance().getApiService().modePay(memberCode)
                .compose(RxJavaHttpManager.<PayListBean>applyTransformer());
    }
}
