/*
 * Gives the refreshing list for this page a network config that turns each page request into a
 * call to the model's getListData.
 */
package com.android.xxbookread.part.home.viewmodel;

import com.android.xxbookread.part.home.contract.HomeBookLikeContract;
import com.android.xxbookread.part.home.model.HomeBookLikeListModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Description: 你喜欢里面的item的集合页面
 */
@CreateModel(HomeBookLikeListModel.class)
public class HomeBookLikeListViewModel extends HomeBookLikeContract.ViewModel{

    @Override
    public RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        return new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> params, int pageSize) {
                // The returned Observable is not subscribed here; the list that calls
                // getNetObservable subscribes and handles success and failure, and params pass
                // through exactly as the list filled them.
                return mModel.getListData(params);
            }
        };
    }
}
