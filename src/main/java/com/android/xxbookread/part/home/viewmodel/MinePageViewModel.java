/*
 * Serves the user's own page. It loads that user's information and sends a sign-in request,
 * handing each success to the view and showing a toast with the server's message when sign-in
 * fails.
 */
package com.android.xxbookread.part.home.viewmodel;

import com.android.xxbookread.bean.MineInformationBean;
import com.android.xxbookread.part.home.contract.MinePageContract;
import com.android.xxbookread.part.home.model.MinePageModel;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;
import com.android.xxbookread.widget.utils.ToastUtils;

@CreateModel(MinePageModel.class)
public class MinePageViewModel extends MinePageContract.ViewModel{


    @Override
    public void getMineInformationData() {
        // Only success reaches the view; a failed load is left to ProgressObserver's default
        // _onError.
        mModel.getMineInformationData().subscribe(new ProgressObserver<MineInformationBean>(false,this) {
            @Override
            public void _onNext(MineInformationBean data) {
                mView.returnMineInformationData(data);
            }
        });
    }

    @Override
    public void requestSignInData() {
        mModel.requestSignInData().subscribe(new ProgressObserver<BaseRequestData<Object>>(true,this) {
            @Override
            public void _onNext(BaseRequestData<Object> data) {
                // The response body is not passed on; the view is told only that sign-in
                // succeeded.
                mView.singinSuccess();
            }

            @Override
            public void _onError(String message, int code) {
                super._onError(message, code);
                // The parent's handling runs first, then the message is shown as a toast so the
                // user sees why sign-in failed.
                ToastUtils.showShort(message);
            }
        });
    }
}
