/*
 * Gives a refreshing list a network config whose page requests go straight to the model's
 * getListData, adding nothing to the parameters.
 */
package com.android.xxbookread.part.home.viewmodel;

import com.android.xxbookread.part.home.contract.HomeNewBookRecommendContract;
import com.android.xxbookread.part.home.model.HomeNewBookRecommendModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;

import java.util.Map;

@CreateModel(HomeNewBookRecommendModel.class)
public class HomeNewBookRecommendViewModel extends HomeNewBookRecommendContract.ViewModel{

    @Override
    public RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        return new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> params, int pageSize) {
                // A new config is created on each getRefreshRecyclerNetConfig call; its Observable
                // is returned unsubscribed, and the list that requested it handles results and
                // errors.
                return mModel.getListData(params);
            }
        };
    }
}
