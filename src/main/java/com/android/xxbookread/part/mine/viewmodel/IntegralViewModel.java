/*
 * Passes the caller's parameters to the model and returns its points list observable without
 * subscribing, leaving consumption to the caller.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.part.mine.contract.IntegralContract;
import com.android.xxbookread.part.mine.model.IntegralModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 我的积分
 **/
@CreateModel(IntegralModel.class)
public class IntegralViewModel extends IntegralContract.ViewModel {

    @Override
    public Observable getScoreListData(Map<String, Object> params) {
        return mModel.getScoreListData(params);
    }
}
