/*
 * Loads a user's profile into the view with loading, content and error states, and exposes that
 * user's square list as a raw Observable for a list to subscribe to. Both requests go through
 * MineUserDetailsModel, created from the CreateModel annotation.
 */
package com.android.xxbookread.part.message.viewmodel;

import com.android.xxbookread.bean.UserInfoHomeBean;
import com.android.xxbookread.part.message.model.MineUserDetailsModel;
import com.android.xxbookread.part.mine.contract.MineUserDetailsContract;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import io.reactivex.Observable;

import java.util.Map;

@CreateModel(MineUserDetailsModel.class)
public class MineUserDetailsViewModel extends MineUserDetailsContract.ViewModel {
    @Override
    public void getUserData(final long userId) {
        // Loading is shown before subscribing, so the view leaves that state only through
        // showContent or showError.
        mView.showLoading("");
        mModel.getUserData(userId)
                .subscribe(new ProgressObserver<UserInfoHomeBean>(false, this) {
                    @Override
                    public void _onNext(UserInfoHomeBean data) {
                        mView.showContent(data);
                    }

                    @Override
                    public void _onError(String error, int errorCode) {
                        // Default error handling runs first, then the view switches to its error
                        // state with the same message and code.
                        super._onError(error, errorCode);
                        mView.showError(error, errorCode);
                    }
                });

    }

    @Override
    public Observable getSquareList(Map<String, Object> params) {
        // Returned unsubscribed; the caller owns the subscription and any paging params.
        return mModel.getSquareList(params);
    }
}
