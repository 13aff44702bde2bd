/*
 * Forwards the caller's parameter map to the model named in CreateModel and returns its Observable
 * unchanged.
 */
package com.android.xxbookread.part.home.viewmodel;

import com.android.xxbookread.part.home.contract.BookPageListFragmentContract;
import com.android.xxbookread.part.home.model.BookPageListFragmentModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

import io.reactivex.Observable;

import java.util.Map;

@CreateModel(BookPageListFragmentModel.class)
public class BookPageListFragmentViewModel extends BookPageListFragmentContract.ViewModel{

    @Override
    public Observable getListData(Map<String, Object> params) {
        // Nothing is subscribed here, so the caller decides when the request runs and handles its
        // result.
        return mModel.getListData(params);
    }
}
