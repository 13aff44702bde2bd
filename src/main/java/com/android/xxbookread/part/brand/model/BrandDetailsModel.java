/*
 * Fetches a brand's details by id through the shared Retrofit API service and applies the common
 * RxJava transformer, so the view model subscribes to an already transformed BrandDetailsBean
 * stream.
 */
package com.android.xxbookread.part.brand.model;

import com.android.xxbookread.bean.BrandDetailsBean;
import com.android.xxbookread.part.brand.contract.BrandDetailsContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

public class BrandDetailsModel extends BrandDetailsContract.Model {
    @Override
    public Observable<BrandDetailsBean> getBrandDetails(long id) {
        return RetrofitJsonManager.getInstance().getApiService().getBrandDetails(id).compose(RxJavaHttpManager.applyTransformer());
    }
}
