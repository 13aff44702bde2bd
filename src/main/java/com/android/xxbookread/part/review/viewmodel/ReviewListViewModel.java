/*
 * Empty view model for the review list, paired through CreateModel with ReviewListModel.
 */
package com.android.xxbookread.part.review.viewmodel;

import com.android.xxbookread.part.review.contract.ReviewListContract;
import com.android.xxbookread.part.review.model.ReviewListModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

@CreateModel(ReviewListModel.class)
public class ReviewListViewModel extends ReviewListContract.ViewModel {



}
