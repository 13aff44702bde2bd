/*
 * Loads the points rules as an IntegralRuleBean. The call takes no arguments and is composed with
 * RxJavaHttpManager.applyTransformer before the typed Observable is returned to the caller.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.bean.IntegralRuleBean;
import com.android.xxbookread.part.mine.contract.IntegralRuleContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

/**
 * @desc 积分规则
 */
public class IntegralRuleModel extends IntegralRuleContract.Model {

    @Override
    public Observable<IntegralRuleBean> getScoreInfo() {
        return RetrofitJsonManager.getInstance().getApiService().getScoreInfo()
                .compose(RxJavaHttpManager.applyTransformer());
    }
}
