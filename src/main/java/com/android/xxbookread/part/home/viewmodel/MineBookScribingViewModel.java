/*
 * Passes the caller's parameters to the model's getBookLineData and returns its Observable without
 * subscribing.
 */
package com.android.xxbookread.part.home.viewmodel;

import com.android.xxbookread.part.home.contract.MineBookScribingContract;
import com.android.xxbookread.part.home.model.MineBookScribingModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

import io.reactivex.Observable;

import java.util.Map;

@CreateModel(MineBookScribingModel.class)
public class MineBookScribingViewModel extends MineBookScribingContract.ViewModel{

    @Override
    public Observable getBookLineData(Map<String, Object> params) {
        // The caller runs the request and handles its result and errors.
        return mModel.getBookLineData(params);
    }
}
