/*
 * Supplies the book-page list screen's data by passing the caller's parameter map unchanged to the
 * API service's getBookPageList call and returning that raw Observable without any transformer.
 */
package com.android.xxbookread.part.home.model;

import com.android.xxbookread.part.home.contract.BookPageListFragmentContract;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class BookPageListFragmentModel extends BookPageListFragmentContract.Model {

    @Override
    public Observable getListData(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getBookPageList(params);
    }
}
