/*
 * Loads the home-page book categories: getBookHomeCategory sets the view to loading and subscribes
 * to the model's request. It then sends the category list to showContent, or the message and code
 * to showError after the base error handling.
 */
package com.android.xxbookread.part.read.viewmodel;

import com.android.xxbookread.bean.BookCategoryBean;
import com.android.xxbookread.part.read.contract.BookCategoryContract;
import com.android.xxbookread.part.read.model.BookCategoryModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import java.util.List;

/**
 * 首页书籍分类
 */

@CreateModel(BookCategoryModel.class)
public class BookCategoryViewModel extends BookCategoryContract.ViewModel {

    @Override
    public void getBookHomeCategory() {
        mView.showLoading("");
        // The qualified BookCategoryViewModel.this refers to the enclosing view model, the same
        // object a plain this would give at this point.
        mModel.getBookHomeCategory().subscribe(new ProgressObserver<List<BookCategoryBean>>(false,BookCategoryViewModel.this){
            @Override
            public void _onNext(List<BookCategoryBean> listBean) {
                mView.showContent(listBean);
            }

            @Override
            public void _onError(String message, int code) {
                super._onError(message, code);
                mView.showError(message,code);
            }
        });



    }
}
