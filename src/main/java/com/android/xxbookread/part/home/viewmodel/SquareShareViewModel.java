/*
 * Sends a square share request built from the caller's map and reports a successful response to
 * the view through shareSuccess.
 */
package com.android.xxbookread.part.home.viewmodel;

import com.android.xxbookread.part.home.contract.SquareShareContract;
import com.android.xxbookread.part.home.model.SquareShareModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import java.util.Map;

/**
 * SquareShareViewModel
 */
@CreateModel(SquareShareModel.class)
public class SquareShareViewModel extends SquareShareContract.ViewModel {

    @Override
    public void onSquareShare(Map<String, Object> map) {
        // Unlike the fetch ViewModels, this passes true to ProgressObserver and sets no loading
        // state; with no _onError override, failures get only the observer's own handling.
        mModel.onSquareShare(map).subscribe(new ProgressObserver<Object>(true, this) {
            @Override
            public void _onNext(Object o) {
                mView.shareSuccess(o);
            }
        });
    }
}
