/*
 * Declares an order-details page whose View extends BasePageManageView over OrderDetailsBean and
 * adds a pay handler and a cancel callback. Both the abstract ViewModel and the Model take an
 * order number string for loading and cancelling, and the Model's cancel stream emits the
 * BaseRequestData<Object> type that returnCancelOrder accepts.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.bean.OrderDetailsBean;
import com.android.xxbookread.databinding.ActivityOrderDetailsBinding;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.interfaces.BasePageManageView;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

public class OrderDetailsContract {

  public interface View extends BasePageManageView<OrderDetailsBean> {
    /**
     * Receives the OrderDetailsBean as an argument rather than taking no arguments like the other
     * handlers.
     */
    void onGoPay(OrderDetailsBean data);

    void returnCancelOrder(BaseRequestData<Object> data);
  }

  public abstract static class ViewModel extends
      BaseViewModel<View, ActivityOrderDetailsBinding, Model> {

    public abstract void getOrderDetailData(String orderNumber);
    public abstract void cancelOrder(String orderNumber);
  }

  public abstract static class Model extends BaseModel {
    public abstract Observable<OrderDetailsBean> getOrderDetailData(String orderNumber);
    public abstract Observable<BaseRequestData<Object>> cancelOrder(String orderNumber);
  }

}
