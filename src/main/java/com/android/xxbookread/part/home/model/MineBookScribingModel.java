/*
 * Supplies the user's underlined-line data by passing the parameter map unchanged to
 * getBookLineData and returning its Observable untransformed.
 */
package com.android.xxbookread.part.home.model;

import com.android.xxbookread.part.home.contract.MineBookScribingContract;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class MineBookScribingModel extends MineBookScribingContract.Model {


    @Override
    public Observable getBookLineData(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getBookLineData(params);
    }
}
