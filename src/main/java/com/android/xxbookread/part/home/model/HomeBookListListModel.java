/*
 * Supplies the home book-list list by passing the parameter map unchanged to
 * getNewBookBookListList and returning its Observable without any transformer.
 */
package com.android.xxbookread.part.home.model;

import com.android.xxbookread.part.home.contract.HomeBookListListContract;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class HomeBookListListModel extends HomeBookListListContract.Model {

    @Override
    public Observable getListData(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getNewBookBookListList(params);

    }
}
