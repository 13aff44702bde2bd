/*
 * Supplies the home "like" list by passing the parameter map unchanged to getHomeLikeList and
 * returning that Observable without any transformer.
 */
package com.android.xxbookread.part.home.model;

import com.android.xxbookread.part.home.contract.HomeBookLikeContract;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class HomeBookLikeListModel extends HomeBookLikeContract.Model {

    @Override
    public Observable getListData(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getHomeLikeList(params);
    }
}
