/*
 * Hands annotation list requests straight to the model named by @CreateModel and passes the params
 * map through unchanged.
 */
package com.android.xxbookread.part.read.viewmodel;

import com.android.xxbookread.part.read.contract.BookAnnotationListContract;
import com.android.xxbookread.part.read.model.BookAnnotationListModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 书籍注释
 */

@CreateModel(BookAnnotationListModel.class)
public class BookAnnotationListViewModel extends BookAnnotationListContract.ViewModel {

    @Override
    public Observable getListData(Map<String, Object> params) {
        // Nothing subscribes here; whoever calls getListData subscribes and handles the results
        // and errors.
        return mModel.getListData(params);
    }
}
