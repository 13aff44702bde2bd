/*
 * Declares the roles of the brand list screen: the view model supplies a RefreshRecyclerNetConfig,
 * whose requests go through the model's getListData with a parameter map, and the view has no
 * callbacks of its own.
 */
package com.android.xxbookread.part.brand.contract;

import com.android.xxbookread.databinding.ActivityBaseListBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;

import java.util.Map;

public class BrandListContract {
    public static abstract class ViewModel extends BaseViewModel<View, ActivityBaseListBinding, Model> {
        /**
         * 初始化数据
         */
        public abstract RefreshRecyclerNetConfig getRefreshRecyclerNetConfig();
    }

    public static abstract class Model extends BaseModel {
        /**
         * 获取列表数据
         */
        public abstract Observable getListData(Map<String, Object> map);
    }


    /**
     * Adds no methods to BaseMVVMView.
     */
    public interface View extends BaseMVVMView {
    }
}
