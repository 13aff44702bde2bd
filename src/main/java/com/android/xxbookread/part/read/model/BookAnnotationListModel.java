/*
 * Loads the book annotation (书摘) list by handing the caller's query map to the API service.
 */
package com.android.xxbookread.part.read.model;

import com.android.xxbookread.part.read.contract.BookAnnotationListContract;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 功能：  书摘
 */
public class BookAnnotationListModel extends BookAnnotationListContract.Model {
    @Override
    public Observable getListData(Map<String, Object> map) {
        // No transformer is composed here, so callers receive the service's raw, untyped
        // Observable unchanged.
        return RetrofitJsonManager.getInstance().getApiService().getBookAnnotation(map);
    }
}
