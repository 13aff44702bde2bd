/*
 * Thin ViewModel for the square page list: getListData passes the request map straight to
 * SquarePageListModel and returns its Observable unsubscribed, so the caller handles subscription,
 * results and errors.
 */
package com.android.xxbookread.part.home.viewmodel;

import com.android.xxbookread.part.home.contract.SquarePageListContract;
import com.android.xxbookread.part.home.model.SquarePageListModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * SquarePageListViewModel
 */
@CreateModel(SquarePageListModel.class)
public class SquarePageListViewModel extends SquarePageListContract.ViewModel {


    @Override
    public Observable getListData(Map<String, Object> map) {
        return mModel.getListData(map);
    }
}
