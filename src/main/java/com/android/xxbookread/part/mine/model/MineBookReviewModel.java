/*
 * Loads the user's book reviews and deletes one review by its long id, both through the shared API
 * service.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.part.mine.contract.MineBookReviewContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

/**
 * @desc 我的书评
 */
public class MineBookReviewModel extends MineBookReviewContract.Model {

    @Override
    public Observable getBookReviewData(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getBookReviewData(params);
    }

    @Override
    public Observable<Object> deleteBookReview(long reviewId) {
        return RetrofitJsonManager.getInstance().getApiService().deleteBookReview(reviewId)
                .compose(RxJavaHttpManager.applyTransformer());
    }
}
