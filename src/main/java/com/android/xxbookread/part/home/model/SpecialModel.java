/*
 * Backs the special-topic home screen with a parameterless header call and a parameterised list
 * call. The header call is composed with RxJavaHttpManager.applyTransformer and typed as
 * SpecialBean. The list call forwards the map to getSpecialHomeList and stays raw.
 */
package com.android.xxbookread.part.home.model;

import com.android.xxbookread.bean.SpecialBean;
import com.android.xxbookread.part.home.contract.SpecialContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class SpecialModel extends SpecialContract.Model {

    @Override
    public Observable<SpecialBean> getSpecialData() {
        return RetrofitJsonManager.getInstance().getApiService().getSpecialData()
                .compose(RxJavaHttpManager.<SpecialBean>applyTransformer());
    }

    @Override
    public Observable getSpecialList(Map<String, Object> params) {
        // The list uses getSpecialHomeList, which is a different endpoint from the
        // getSpecialDetailsList used by SpecialDetailsModel.
        return RetrofitJsonManager.getInstance().getApiService().getSpecialHomeList(params);
    }
}
