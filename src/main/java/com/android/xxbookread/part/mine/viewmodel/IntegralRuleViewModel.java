/*
 * Loads the points rules and hands the IntegralRuleBean to the view through returnScoreInfo. No
 * _onError override exists, so failures get only ProgressObserver's default handling.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.bean.IntegralRuleBean;
import com.android.xxbookread.part.mine.contract.IntegralRuleContract;
import com.android.xxbookread.part.mine.model.IntegralRuleModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

/**
 * 积分规则
 **/
@CreateModel(IntegralRuleModel.class)
public class IntegralRuleViewModel extends IntegralRuleContract.ViewModel {
    @Override
    public void getScoreInfo() {
        mModel.getScoreInfo().subscribe(new ProgressObserver<IntegralRuleBean>(true, this) {
            @Override
            public void _onNext(IntegralRuleBean data) {
                mView.returnScoreInfo(data);
            }
        });
    }
}
