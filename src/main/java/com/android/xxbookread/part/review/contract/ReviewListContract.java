/*
 * Declares the review-list contract, whose Model and ViewModel add nothing to their bases. The
 * View is a generic item presenter that also gets callbacks for opening an item's reviews and its
 * user's details, each passed the item and its position.
 */
package com.android.xxbookread.part.review.contract;

import com.android.xxbookread.databinding.ActivityReviewListBinding;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

public class ReviewListContract {


    public abstract static class Model extends BaseModel {

    }

    public interface View<T> extends BaseBindingItemPresenter<T>{
        void onItemReviews(T data, int position);
        void onUserDetails(T data, int position);
    }

    public abstract static class ViewModel extends BaseViewModel<View, ActivityReviewListBinding, Model> {


    }
}
