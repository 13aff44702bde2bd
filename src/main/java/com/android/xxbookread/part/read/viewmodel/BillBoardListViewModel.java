/*
 * Loads the bill-board list for its view: getBillBoardListData puts the view into loading,
 * subscribes to the model's request, and sends the result to showContent or the error message and
 * code to showError.
 */
package com.android.xxbookread.part.read.viewmodel;

import com.android.xxbookread.bean.BillBoardListBean;
import com.android.xxbookread.part.read.contract.BillBoardListContract;
import com.android.xxbookread.part.read.model.BillBoardListModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

/**
 * 书单榜VM
 */

@CreateModel(BillBoardListModel.class)
public class BillBoardListViewModel extends BillBoardListContract.ViewModel {

    @Override
    public void getBillBoardListData() {
        mView.showLoading("");
        mModel.getBillBoardListData().subscribe(new ProgressObserver<BillBoardListBean>(false, this) {
            @Override
            public void _onNext(BillBoardListBean billBoardListBean) {
                mView.showContent(billBoardListBean);
            }

            @Override
            public void _onError(String message, int code) {
                // The base observer's error handling runs first, and only then does the view
                // switch to its error state.
                super._onError(message, code);
                mView.showError(message,code);
            }
        });
    }
}
