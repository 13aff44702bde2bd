/*
 * Provides book search requests by forwarding the params map to the model and returning its
 * Observable, which the caller subscribes to.
 */
package com.android.xxbookread.part.read.viewmodel;

import com.android.xxbookread.part.read.contract.BookSearchContract;
import com.android.xxbookread.part.read.model.BookSearchModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 搜索书籍
 */

@CreateModel(BookSearchModel.class)
public class BookSearchViewModel extends BookSearchContract.ViewModel {


    @Override
    public Observable getNetObservable(Map<String, Object> params) {
        return mModel.getNetObservable(params);
    }
}
