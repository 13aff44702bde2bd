/*
 * Requests the news categories of a brand by id from the shared Retrofit API service and applies
 * the common RxJava transformer, so BrandMoreNewsViewModel can subscribe directly and pass the
 * list on to its view.
 */
package com.android.xxbookread.part.brand.model;

import com.android.xxbookread.bean.BrandDetailsBean;
import com.android.xxbookread.part.brand.contract.BrandMoreNewsContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.List;

public class BrandMoreNewsModel extends BrandMoreNewsContract.Model {
    @Override
    public Observable<List<BrandDetailsBean.NewsCategoryBean>> getBrandListCategory(long id) {
        return RetrofitJsonManager.getInstance().getApiService().getBrandListCategory(id).compose(RxJavaHttpManager.applyTransformer());
    }
}
