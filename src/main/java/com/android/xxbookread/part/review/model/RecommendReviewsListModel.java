/*
 * Concrete model for the recommended-reviews list; it adds no requests.
 */
package com.android.xxbookread.part.review.model;

import com.android.xxbookread.part.review.contract.RecommendReviewsListContract;

public class RecommendReviewsListModel extends RecommendReviewsListContract.Model {
}
