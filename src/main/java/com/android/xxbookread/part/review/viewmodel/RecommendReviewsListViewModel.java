/*
 * Empty view model for the recommended-reviews list; the CreateModel annotation names
 * RecommendReviewsListModel as the model class to pair with it.
 */
package com.android.xxbookread.part.review.viewmodel;

import com.android.xxbookread.part.review.contract.RecommendReviewsListContract;
import com.android.xxbookread.part.review.model.RecommendReviewsListModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

@CreateModel(RecommendReviewsListModel.class)
public class RecommendReviewsListViewModel extends RecommendReviewsListContract.ViewModel {


}
