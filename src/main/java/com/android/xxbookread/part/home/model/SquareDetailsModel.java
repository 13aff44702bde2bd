/*
 * Backs a square detail screen with a list of reviews and the square item's own data. The reviews
 * call forwards the parameter map and returns the raw Observable. getSquareData takes an id and,
 * through RxJavaHttpManager.applyTransformer, emits a SquareListBean.
 */
package com.android.xxbookread.part.home.model;

import com.android.xxbookread.bean.SquareListBean;
import com.android.xxbookread.part.home.contract.SquareDetailsContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class SquareDetailsModel extends SquareDetailsContract.Model {

    @Override
    public Observable getListData(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getSquareReviewsList(params);
    }

    @Override
    public Observable<SquareListBean> getSquareData(long id) {
        // The explicit type witness fixes the transformer's output to SquareListBean, matching the
        // declared return type.
        return RetrofitJsonManager.getInstance().getApiService().getSquareDetails(id)
                .compose(RxJavaHttpManager.<SquareListBean>applyTransformer());
    }
}
