/*
 * Serves the special details page. It loads the details behind a loading state, returns the item
 * list as an unsubscribed Observable for the caller, and sends a support request whose result goes
 * to the view.
 */
package com.android.xxbookread.part.home.viewmodel;

import com.android.xxbookread.bean.SpecialDetailsBean;
import com.android.xxbookread.part.home.contract.SpecialDetailsContract;
import com.android.xxbookread.part.home.model.SpecialDetailsModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import io.reactivex.Observable;

import java.util.Map;

@CreateModel(SpecialDetailsModel.class)
public class SpecialDetailsViewModel extends SpecialDetailsContract.ViewModel{

    @Override
    public void getSpecialData(long id) {
        // The loading state is replaced by showContent on success or by showError with the
        // server's message and code on failure.
        mView.showLoading("");
        mModel.getSpecialData(id).subscribe(new ProgressObserver<SpecialDetailsBean>(false,this) {
            @Override
            public void _onNext(SpecialDetailsBean specialDetailsBean) {
                mView.showContent(specialDetailsBean);
            }

            @Override
            public void _onError(String message, int code) {
                super._onError(message, code);
                // After the parent's handling, the view shows the error state with the same
                // message and code.
                mView.showError(message,code);
            }
        });
    }

    @Override
    public Observable getSpecialList(Map<String, Object> params) {
        // params pass through unchanged; the caller subscribes and handles paging and errors.
        return mModel.getSpecialList(params);
    }

    @Override
    public void supportSpecial(long id) {
        // Uses the single-argument ProgressObserver constructor, while the other requests here
        // pass a boolean first; only success reaches returnSpecialSuccess.
        mModel.supportSpecial(id).subscribe(new ProgressObserver<Object>(this) {
            @Override
            public void _onNext(Object o) {
                mView.returnSpecialSuccess(o);
            }
        });
    }
}
