/*
 * Loads the account data, delivered as a RechargeAmountBean, and places recharge orders.
 * getMyAccount drives the screen's loading, content and error states itself. postMyAccountRecharge
 * passes the resulting PlaceOrderBean to the view.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.bean.PlaceOrderBean;
import com.android.xxbookread.bean.RechargeAmountBean;
import com.android.xxbookread.part.mine.contract.MyAccountContract;
import com.android.xxbookread.part.mine.model.MyAccountModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

@CreateModel(MyAccountModel.class)
public class MyAccountViewModel extends MyAccountContract.ViewModel {
    @Override
    public void getMyAccount() {
        // The loading state is shown before the request starts; _onNext replaces it with content
        // and _onError with the error.
        mView.showLoading("");
        mModel.getMyAccount().subscribe(new ProgressObserver<RechargeAmountBean>(false, this) {
            @Override
            public void _onNext(RechargeAmountBean rechargeAmountBean) {
                mView.showContent(rechargeAmountBean);
            }

            @Override
            public void _onError(String msg, int code) {
                super._onError(msg, code);
                // super._onError runs before the view shows its error state, so the base handling
                // is not skipped.
                mView.showError(msg, code);
            }
        });
    }

    @Override
    public void postMyAccountRecharge(int money) {
        // The int amount goes to the model exactly as received; zero or negative values are not
        // checked here.
        mModel.postMyAccountRecharge(money).subscribe(new ProgressObserver<PlaceOrderBean>(true, this) {
            @Override
            public void _onNext(PlaceOrderBean placeOrderBean) {
                mView.returnPlaceOrder(placeOrderBean);
            }
        });
    }
}
