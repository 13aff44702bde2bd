/*
 * Supplies the square page list by passing the map unchanged to getSquareData and returning the
 * raw, untransformed Observable.
 */
package com.android.xxbookread.part.home.model;

import com.android.xxbookread.part.home.contract.SquarePageListContract;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class SquarePageListModel extends SquarePageListContract.Model {

    @Override
    public Observable getListData(Map<String, Object> map) {
        return RetrofitJsonManager.getInstance().getApiService().getSquareData(map);
    }
}
