/*
 * Passes reference list requests straight to the model with the params map unchanged, returning
 * the model's Observable for the caller to subscribe to.
 */
package com.android.xxbookread.part.read.viewmodel;

import com.android.xxbookread.part.read.contract.BookReferenceListContract;
import com.android.xxbookread.part.read.model.BookReferenceListModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

import io.reactivex.Observable;

import java.util.Map;

@CreateModel(BookReferenceListModel.class)
public class BookReferenceListViewModel extends BookReferenceListContract.ViewModel {
    @Override
    public Observable getListData(Map<String, Object> params) {
        return mModel.getListData(params);
    }
}
