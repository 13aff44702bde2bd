/*
 * Loads the comment list for a book detail page by passing the caller's parameter map to the API
 * service.
 */
package com.android.xxbookread.part.read.model;

import com.android.xxbookread.part.read.contract.BookDetailFragmentContract;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class BookDetailFragmentModel extends BookDetailFragmentContract.Model {
    @Override
    public Observable getCommentRscListData(Map<String, Object> map) {
        // No transformer is composed, so callers receive the untyped service observable as
        // returned.
        return RetrofitJsonManager.getInstance().getApiService().getCommentRscListData(map);
    }
}
