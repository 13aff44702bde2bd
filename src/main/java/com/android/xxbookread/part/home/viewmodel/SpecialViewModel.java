/*
 * Loads the special-topic page for its view: getSpecialData drives the view's loading, content and
 * error states itself, while getSpecialList hands the model's paged Observable to the caller.
 * mView and mModel are inherited from SpecialContract.ViewModel, and @CreateModel names
 * SpecialModel as the model class.
 */
package com.android.xxbookread.part.home.viewmodel;

import com.android.xxbookread.bean.SpecialBean;
import com.android.xxbookread.part.home.contract.SpecialContract;
import com.android.xxbookread.part.home.model.SpecialModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import io.reactivex.Observable;

import java.util.Map;

/**
 * SpecialViewModel
 */
@CreateModel(SpecialModel.class)
public class SpecialViewModel extends SpecialContract.ViewModel {

    @Override
    public void getSpecialData() {
        // Loading is shown here by hand, since the observer below gets false as its first
        // argument; the outcome reaches the view through showContent or showError.
        mView.showLoading("");
        mModel.getSpecialData().subscribe(new ProgressObserver<SpecialBean>(false, this) {
            @Override
            public void _onNext(SpecialBean specialBean) {
                mView.showContent(specialBean);
            }

            @Override
            public void _onError(String message, int errorCode) {
                // The base error handling runs first, then the view receives the same message and
                // code.
                super._onError(message, errorCode);
                mView.showError(message, errorCode);
            }
        });
    }

    @Override
    public Observable getSpecialList(Map<String, Object> map) {
        // Returned unsubscribed, so the caller subscribes and handles results and errors.
        return mModel.getSpecialList(map);
    }
}
