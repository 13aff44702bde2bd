/*
 * Lists and cancels orders in the order-list fragment. The ViewModel returns the Model's paged
 * stream directly and turns cancelOrder into a void call. The reply to that call is declared to
 * reach the View through returnCancelOrder.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.databinding.FragmentMineOrderListBinding;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class MineOrderListContract {


    public interface View extends BaseMVVMView {

        /**
         * Receives the whole BaseRequestData wrapper rather than just a payload, so the View can
         * inspect the wrapper's fields itself.
         */
        void returnCancelOrder(BaseRequestData<Object> result);
    }

    public static abstract class Model extends BaseModel {

        public abstract Observable getOrderListData(Map<String, Object> params);

        /**
         * Keyed by an order-number string, not a numeric id like the other cancel and delete
         * calls.
         */
        public abstract Observable<BaseRequestData<Object>> cancelOrder(String orderNo);

    }

    public static abstract class ViewModel extends BaseViewModel<View, FragmentMineOrderListBinding, Model> {

        public abstract Observable getOrderListData(Map<String, Object> params);

        public abstract void cancelOrder(String orderNo);
    }
}
