/*
 * Backs the news details screen with two calls to the shared Retrofit API service: one for the
 * article and one for a page of its reviews.
 */
package com.android.xxbookread.part.news.model;

import com.android.xxbookread.bean.NewsDetailsBean;
import com.android.xxbookread.part.news.contract.NewsDetailsContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class NewsDetailsModel extends NewsDetailsContract.Model {
    @Override
    public Observable<NewsDetailsBean> getNewsDetails(long contentId) {
        // Only the details request is passed through RxJavaHttpManager.applyTransformer; the
        // reviews request returns the service observable unchanged.
        return RetrofitJsonManager.getInstance()
                .getApiService().getNewsDetails(contentId)
                .compose(RxJavaHttpManager.applyTransformer());
    }

    @Override
    public Observable getReviewsList(Map<String, Object> param) {
        return RetrofitJsonManager.getInstance().getApiService().getNewsReviewsList(param);
    }
}
