/*
 * Defines the MVVM types of the home book list page, bound to FragmentVipPageBinding. The
 * ViewModel provides a RefreshRecyclerNetConfig for a refreshable list, and the Model's
 * getListData takes a parameter map and emits a BaseRequestData wrapping a HomeBookListBean.
 */
package com.android.xxbookread.part.home.contract;

import com.android.xxbookread.bean.HomeBookListBean;
import com.android.xxbookread.databinding.FragmentVipPageBinding;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 首页书籍列表的契约类
 */

public class HomeBookListListContract {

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
         * The payload is a single HomeBookListBean, not a list as in the sibling contracts.
         */
        public abstract Observable<BaseRequestData<HomeBookListBean>> getListData(Map<String, Object> maps);

    }
}
