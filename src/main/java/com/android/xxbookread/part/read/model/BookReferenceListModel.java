/*
 * Loads the book reference list by passing the caller's query map to the API service.
 */
package com.android.xxbookread.part.read.model;

import com.android.xxbookread.part.read.contract.BookReferenceListContract;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class BookReferenceListModel extends BookReferenceListContract.Model {
    @Override
    public Observable getListData(Map<String, Object> map) {
        // No transformer is composed, so callers get the untyped service observable unchanged.
        return RetrofitJsonManager.getInstance().getApiService().getBookReferenceList(map);
    }
}
