/*
 * Loads one order's details into the screen's loading, content and error states. It also cancels
 * that order by its string id, passing the full BaseRequestData response to the view. Both
 * requests subscribe here through a ProgressObserver.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.bean.OrderDetailsBean;
import com.android.xxbookread.part.mine.contract.OrderDetailsContract;
import com.android.xxbookread.part.mine.model.OrderDetailsModel;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

@CreateModel(OrderDetailsModel.class)
public class OrderDetailsViewModel extends OrderDetailsContract.ViewModel {
    @Override
    public void getOrderDetailData(String id) {
        // Loading is shown before the request; success swaps in the OrderDetailsBean, and failure
        // swaps in the error with its code.
        mView.showLoading("");
        mModel.getOrderDetailData(id).subscribe(new ProgressObserver<OrderDetailsBean>(false, this) {
            @Override
            public void _onNext(OrderDetailsBean orderDetailsBean) {
                mView.showContent(orderDetailsBean);
            }

            @Override
            public void _onError(String msg, int code) {
                // The base error handling runs before the view's error state is shown.
                super._onError(msg, code);
                mView.showError(msg, code);
            }
        });
    }


    @Override
    public void cancelOrder(String id) {
        // Cancellation calls the view only on success; errors get only the ProgressObserver's own
        // handling.
        mModel.cancelOrder(id).subscribe(new ProgressObserver<BaseRequestData<Object>>(true, this) {
            @Override
            public void _onNext(BaseRequestData<Object> objectBaseRequestData) {
                mView.returnCancelOrder(objectBaseRequestData);
            }
        });
    }
}
