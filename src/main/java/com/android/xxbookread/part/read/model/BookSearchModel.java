/*
 * Runs a book search by handing the caller's query map to the API service.
 */
package com.android.xxbookread.part.read.model;

import com.android.xxbookread.part.read.contract.BookSearchContract;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class BookSearchModel extends BookSearchContract.Model {
    @Override
    public Observable getNetObservable(Map<String, Object> map) {
        // The raw service observable is returned without the shared transformer.
        return RetrofitJsonManager.getInstance().getApiService().getBookSearch(map);
    }
}
