/*
 * Defines the MVVM types of the limited-time concession list. The ViewModel builds a
 * RefreshRecyclerNetConfig for a given int type and places orders. Each order call takes a
 * parameter map and leads to a Model Observable emitting a PlaceOrderBean. The View's
 * returnAudioBookOrder receives that same bean type, and the Model's getDataObservable supplies
 * list data as a raw Observable.
 */
package com.android.xxbookread.part.home.contract;

import com.android.xxbookread.bean.PlaceOrderBean;
import com.android.xxbookread.databinding.FragmentLimitedConcessionListBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 限时让利列表的契约类
 */

public class LimitedConcessionListContract {

    public interface View extends BaseMVVMView {

        /**
         * Takes the PlaceOrderBean type that the Model's order Observables emit.
         */
        void returnAudioBookOrder(PlaceOrderBean bookOrder);
    }

    //ViewModel 处理业务逻辑
    public static abstract class ViewModel extends BaseViewModel<View, FragmentLimitedConcessionListBinding, Model> {

        /**
         * 获取刷新列表数据
         *
         * @return
         */
        public abstract RefreshRecyclerNetConfig getNetConfig(int type);

        /**
         * Takes a request map and pairs with the Model's onAudioBookOrder, which has the same
         * name.
         */
        public abstract void onAudioBookOrder(Map<String, Object> stringObjectMap);

        /**
         * Takes a request map and pairs with the Model's onBuyBookOrder, which has the same name.
         */
        public abstract void onBuyBookOrder(Map<String, Object> stringStringMap);
    }

    //Model 提供数据支持
    public static abstract class Model extends BaseModel {

        public abstract Observable<PlaceOrderBean> onAudioBookOrder(Map<String, Object> stringStringMap);

        public abstract Observable<PlaceOrderBean> onBuyBookOrder(Map<String, Object> stringStringMap);

        /**
         * The raw Observable leaves the element type to the caller.
         */
        public abstract Observable getDataObservable(Map<String, Object> params);
    }
}
