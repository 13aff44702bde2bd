/*
 * Builds and sends the review, note and question requests through the shared Retrofit JSON
 * service. Every method gets the API service from the RetrofitJsonManager singleton and runs the
 * call through RxJavaHttpManager.applyTransformer before returning it, so callers get an
 * Observable they only need to subscribe to. Only getSendReviewDetails builds its own request map;
 * the other methods send the map they are given unchanged.
 */
package com.android.xxbookread.part.review.model;

import com.android.xxbookread.bean.BookAllMarkersBean;
import com.android.xxbookread.part.review.contract.ReviewDetailsContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ReviewDetailsModel extends ReviewDetailsContract.Model {
    @Override
    public Observable<Object> getSendReviewDetails(String content, boolean shareFeed, long contentid, long tocomment) {
        Map<String,Object> map = new HashMap<>();
        map.put("content",content);
        // The server receives the flag as an integer: true becomes 1 and false becomes 0.
        map.put("sharefeed",shareFeed?1:0);
        map.put("content_id",contentid);
        // -1 means there is no parent comment, so the tocomment key is left out; any other value,
        // including 0, is sent.
        if (tocomment != -1){
            map.put("tocomment",tocomment);
        }
        return RetrofitJsonManager.getInstance().getApiService()
                .sendReviewDetails(map)
                .compose(RxJavaHttpManager.applyTransformer());
    }


    @Override
    public Observable<Object> addCommonReviewDetails(Map<String, Object> map) {
        return RetrofitJsonManager.getInstance().getApiService()
                .commonReviews(map)
                .compose(RxJavaHttpManager.applyTransformer());
    }

    @Override
    public Observable<Object> addResourcesReviewDetails(Map<String, Object> map) {
        return RetrofitJsonManager.getInstance().getApiService()
                .resourcesReviews(map)
                .compose(RxJavaHttpManager.applyTransformer());
    }

    @Override
    public Observable<Object> addBookCommonReviewDetails(Map<String, Object> map) {
        return RetrofitJsonManager.getInstance().getApiService()
                .addBookCommonReview(map)
                .compose(RxJavaHttpManager.applyTransformer());
    }

    /**
     * Typed as BookAllMarkersBean so the view model can read the new record's ids from the reply.
     */
    @Override
    public Observable<BookAllMarkersBean> addBookNote(Map<String, Object> map) {
        return RetrofitJsonManager.getInstance().getApiService()
                .addBookNote(map)
                .compose(RxJavaHttpManager.applyTransformer());
    }

    @Override
    public Observable<BookAllMarkersBean> addBookQuestion(Map<String, Object> map) {
        return RetrofitJsonManager.getInstance().getApiService()
                .addBookQuestion(map)
                .compose(RxJavaHttpManager.applyTransformer());
    }
}
