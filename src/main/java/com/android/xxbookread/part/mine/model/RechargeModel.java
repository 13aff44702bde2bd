/*
 * Redeems a pay card by sending its number and password to the shared API service, composed with
 * RxJavaHttpManager.applyTransformer.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.part.mine.contract.RechargeContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

public class RechargeModel extends RechargeContract.Model {

    @Override
    public Observable myAccountPaycard(String cardNumber, String cardPwd) {
        return RetrofitJsonManager.getInstance().getApiService().myAccountPaycard(cardNumber, cardPwd)
                .compose(RxJavaHttpManager.applyTransformer());
    }
}
