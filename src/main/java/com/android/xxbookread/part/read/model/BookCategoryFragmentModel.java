/*
 * Requests one page of books for a home category by passing the caller's parameter map to the API
 * service.
 */
package com.android.xxbookread.part.read.model;

import com.android.xxbookread.part.read.contract.BookCategoryFragmentContract;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class BookCategoryFragmentModel extends BookCategoryFragmentContract.Model {

    @Override
    public Observable getBookHomeCategoryList(Map<String, Object> map) {
        // No transformer is composed, so the raw, untyped service observable reaches callers
        // unchanged.
        return RetrofitJsonManager.getInstance().getApiService().getBookHomeCategoryList(map);
    }
}
