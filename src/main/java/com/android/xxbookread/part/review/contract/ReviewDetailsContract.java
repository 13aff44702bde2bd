/*
 * Defines the contract for posting reviews, notes and questions. The ViewModel exposes methods
 * that return nothing, and each is backed by a Model method that returns an RxJava Observable of
 * the server reply. The View gets one success callback, sendReviewDetailsSuccess, whatever kind of
 * item was posted, plus two click handlers for its text buttons.
 */
package com.android.xxbookread.part.review.contract;

import com.android.xxbookread.bean.BookAllMarkersBean;
import com.android.xxbookread.databinding.ActivityReviewDetailsBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class ReviewDetailsContract {

    public abstract static class Model extends BaseModel {

        public abstract Observable<Object> getSendReviewDetails(String content, boolean shareFeed, long contentid, long tocomment);

        public abstract Observable<Object> addCommonReviewDetails(Map<String, Object> map);

        public abstract Observable<Object> addResourcesReviewDetails(Map<String, Object> map);

        public abstract Observable<Object> addBookCommonReviewDetails(Map<String, Object> map);

        /**
         * Note and question calls emit a BookAllMarkersBean rather than a plain Object, so the
         * caller can read the id from the reply.
         */
        public abstract Observable<BookAllMarkersBean> addBookNote(Map<String, Object> map);

        public abstract Observable<BookAllMarkersBean> addBookQuestion(Map<String, Object> map);
    }

    public interface View extends BaseMVVMView {

        void onLeftTextClick();
        void onRightTextClick();
        /**
         * 发布评论返回
         */
        void sendReviewDetailsSuccess();
    }

    public abstract static class ViewModel extends BaseViewModel<View, ActivityReviewDetailsBinding, Model> {

        public abstract void getSendReviewDetails(String content, boolean shareFeed, long contentid, long tocomment);

        /**
         * Unlike the map-based methods, this takes the raw fields and leaves building the request
         * map to the implementation.
         */
        public abstract void addCommonReviewDetails(String content, boolean shareFeed, long feed_id, int model_type, long model_id, long tocomment);

        public abstract void addResourcesReviewDetails(Map<String, Object> map);

        public abstract void addBookCommonReviewDetails(Map<String, Object> map);

        public abstract void addBookNote(Map<String, Object> map);

        public abstract void addBookQuestion(Map<String, Object> map);
    }
}
