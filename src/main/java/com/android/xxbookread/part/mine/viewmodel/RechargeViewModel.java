/*
 * Redeems a pay card against the account by sending the card number and password to the model. It
 * notifies the view once the server accepts the card.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.part.mine.contract.RechargeContract;
import com.android.xxbookread.part.mine.model.RechargeModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

@CreateModel(RechargeModel.class)
public class RechargeViewModel extends RechargeContract.ViewModel {
    @Override
    public void myAccountPaycard(String cardNo, String cardPwd) {
        mModel.myAccountPaycard(cardNo,cardPwd).subscribe(new ProgressObserver<Object>(true, this) {
            @Override
            public void _onNext(Object object) {
                // The response body is ignored, and failures never reach myAccountPaycardSuccess.
                mView.myAccountPaycardSuccess();
            }
        });
    }
}
