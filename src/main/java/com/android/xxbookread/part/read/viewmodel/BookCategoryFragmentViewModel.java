/*
 * Supplies the category list request for a home-page category child fragment by forwarding the
 * params map to the model and returning its Observable.
 */
package com.android.xxbookread.part.read.viewmodel;

import com.android.xxbookread.part.read.contract.BookCategoryFragmentContract;
import com.android.xxbookread.part.read.model.BookCategoryFragmentModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 首页书籍分类子级
 */

@CreateModel(BookCategoryFragmentModel.class)
public class BookCategoryFragmentViewModel extends BookCategoryFragmentContract.ViewModel {

    @Override
    public Observable getBookHomeCategoryList(Map<String, Object> params) {
        // The caller subscribes; no request runs inside this method.
        return mModel.getBookHomeCategoryList(params);
    }
}
