/*
 * Concrete model for the review list; it adds no requests of its own.
 */
package com.android.xxbookread.part.review.model;

import com.android.xxbookread.part.review.contract.ReviewListContract;

public class ReviewListModel extends ReviewListContract.Model {

}
