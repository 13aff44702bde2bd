/*
 * Serves the square details screen: getSquareData fetches one square entry by id and routes it
 * into the view's loading, content and error states, while getListData returns the model's list
 * Observable for the caller to subscribe to. The model class is named by @CreateModel, and mModel
 * and mView are inherited from the contract's base ViewModel.
 */
package com.android.xxbookread.part.home.viewmodel;

import com.android.xxbookread.bean.SquareListBean;
import com.android.xxbookread.part.home.contract.SquareDetailsContract;
import com.android.xxbookread.part.home.model.SquareDetailsModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import io.reactivex.Observable;

import java.util.Map;

/**
 * SquareDetailsViewModel
 */
@CreateModel(SquareDetailsModel.class)
public class SquareDetailsViewModel extends SquareDetailsContract.ViewModel {

    @Override
    public Observable getListData(Map<String, Object> map) {
        // No subscription happens here; the caller owns it.
        return mModel.getListData(map);
    }

    @Override
    public void getSquareData(long squareId) {
        // The loading state is set before subscribing; the success or error callback below then
        // updates the view.
        mView.showLoading("");
        mModel.getSquareData(squareId).subscribe(new ProgressObserver<SquareListBean>(false, this) {
            @Override
            public void _onNext(SquareListBean listBean) {
                mView.showContent(listBean);
            }

            @Override
            public void _onError(String message, int errorCode) {
                // Keeps ProgressObserver's own error handling before passing the message and code
                // to the view.
                super._onError(message, errorCode);
                mView.showError(message, errorCode);
            }
        });
    }
}
