/*
 * Drives the book detail screen: it loads details with a cached copy as fallback, exposes the
 * catalog Observable, adds or removes the book on the shelf, and places purchase orders. All of
 * these go through the model named by @CreateModel. The subscribing methods report to mView from
 * ProgressObserver callbacks, and only the details load overrides _onError.
 */
package com.android.xxbookread.part.read.viewmodel;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.android.xxbookread.bean.PlaceOrderBean;
import com.android.xxbookread.part.read.contract.BookDetailContract;
import com.android.xxbookread.part.read.model.BookDetailModel;
import com.android.xxbookread.widget.manager.SPManager;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;
import com.android.xxbookread.widget.utils.ToastUtils;
import com.zenvovel.common.BookDetailBean;
import com.zenvovel.common.BookMemuBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 书籍详情
 */

@CreateModel(BookDetailModel.class)
public class BookDetailViewModel extends BookDetailContract.ViewModel {
    @Override
    public void getBookDetails(final String bookId) {
        mView.showLoading("");
        mModel.getBookDetails(bookId).subscribe(new ProgressObserver<BookDetailBean>(false,this){
            @Override
            public void _onNext(BookDetailBean bookDetailBean) {
                //保存一下数据不请求详情报错
                SPManager.BookData.saveBookDetailsData(bookDetailBean);
                mView.showContent(bookDetailBean);
            }

            @Override
            public void _onError(String message, int code) {
                super._onError(message, code);
                // On failure, falls back to the JSON string saved under this bookId by an earlier
                // successful load; bookId is final so this observer can read it.
                String bookDetail = SPManager.BookData.getBookDetailsData(bookId);
                if(TextUtils.isEmpty(bookDetail)){
                    mView.showError(message,code);
                }else {
                    // A cached entry is parsed back into a BookDetailBean with fastjson, so the
                    // view shows the last saved details instead of the error.
                    mView.showContent(JSONObject.parseObject(bookDetail, BookDetailBean.class));
                }
            }
        });
    }

    @Override
    public Observable<BookMemuBean> getBookCatalogs(String bookId) {
        return mModel.getBookCatalogs(bookId);
    }

	@Override
	public void addBookShelf(Map<String, Object> params) {
		mModel.addBookShelf(params).subscribe(new ProgressObserver<Object>(true,this){
			@Override
			public void _onNext(Object object) {
				ToastUtils.showShort("添加收藏成功");
				// Adding and deleting share this view callback; only the toast text differs.
				mView.returnAddAndDeleteBookShelf(object);
			}
		});

	}

    @Override
    public void onBuyBookOrder(Map<String, Object> params) {
        mModel.onBuyBookOrder(params).subscribe(new ProgressObserver<PlaceOrderBean>(true,this){
            @Override
            public void _onNext(PlaceOrderBean object) {
                mView.returnBuyBookSussess(1,object);
            }
        });
    }

    @Override
    public void onBuyBookCatalogOrder(Map<String, Object> params) {
        // Calls the same model method and view callback as onBuyBookOrder, so both give the same
        // result for the same params.
        mModel.onBuyBookOrder(params).subscribe(new ProgressObserver<PlaceOrderBean>(true,this){
            @Override
            public void _onNext(PlaceOrderBean object) {
                mView.returnBuyBookSussess(1,object);
            }
        });
    }

	@Override
	public void deleteBookShelf(Map<String, Object> params) {
		mModel.deleteBookShelf(params).subscribe(new ProgressObserver<Object>(true,this){
			@Override
			public void _onNext(Object object) {
				ToastUtils.showShort("取消收藏成功");
				mView.returnAddAndDeleteBookShelf(object);
			}
		});
	}
}
