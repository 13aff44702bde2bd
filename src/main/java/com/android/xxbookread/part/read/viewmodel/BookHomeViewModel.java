/*
 * Loads the home page data and hands out book list requests. getBookHomeDetails shows loading,
 * fetches through the model, and reports an error with its message and code to the view.
 */
package com.android.xxbookread.part.read.viewmodel;

import com.android.xxbookread.bean.BookHomeBean;
import com.android.xxbookread.part.read.contract.BookHomeContract;
import com.android.xxbookread.part.read.model.BookHomeModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 首页
 */

@CreateModel(BookHomeModel.class)
public class BookHomeViewModel extends BookHomeContract.ViewModel {

    @Override
    public void getBookHomeDetails(final boolean refresh) {
        mView.showLoading("");
        mModel.getBookHomeDetails().subscribe(new ProgressObserver<BookHomeBean>(false,BookHomeViewModel.this){
            @Override
            public void _onNext(BookHomeBean bookHomeBean) {
                // The refresh flag chosen by the caller picks refreshData, and otherwise
                // showContent; it is final so this observer can read it.
                if (refresh){
                    mView.refreshData(bookHomeBean);
                }else {
                    mView.showContent(bookHomeBean);
                }
            }

            @Override
            public void _onError(String message, int code) {
                super._onError(message, code);
                mView.showError(message,code);
            }
        });
    }

    @Override
    public Observable getBookList(Map<String,Object> map) {
        // Returned without subscribing, so the caller drives the request.
        return mModel.getBookList(map);
    }
}
