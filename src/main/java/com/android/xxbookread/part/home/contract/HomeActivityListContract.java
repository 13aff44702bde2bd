/*
 * Defines the MVVM types of the home activity recommendation list, bound to
 * FragmentVipPageBinding. The ViewModel supplies a RefreshRecyclerNetConfig that drives a
 * refreshable list, and the Model exposes getListData, which takes a parameter map.
 */
package com.android.xxbookread.part.home.contract;

import com.android.xxbookread.databinding.FragmentVipPageBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 首页活动推荐列表的契约类
 */

public class HomeActivityListContract {

    public interface View extends BaseMVVMView {

    }

    //ViewModel 处理业务逻辑
    public static abstract class ViewModel extends BaseViewModel<View, FragmentVipPageBinding, Model> {

        /**
         * 获取刷新列表数据
         *
         * @return
         */
        public abstract RefreshRecyclerNetConfig getRefreshRecyclerNetConfig();



    }

    //Model 提供数据支持
    public static abstract class Model extends BaseModel {

        /**
         * Returns a raw Observable, so the element type is not fixed by this contract.
         */
        public abstract Observable getListData(Map<String, Object> maps);

    }
}
