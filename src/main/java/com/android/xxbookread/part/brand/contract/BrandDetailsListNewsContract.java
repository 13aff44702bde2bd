/*
 * Declares the roles for one brand's news in one category. The view model either builds a paging
 * config or fetches the whole list once. The model sends a parameter map to the server, and the
 * view receives the items from the one-shot fetch.
 */
package com.android.xxbookread.part.brand.contract;

import com.android.xxbookread.bean.BrandDetailsBean;
import com.android.xxbookread.databinding.ActivityBaseListBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class BrandDetailsListNewsContract {
    public static abstract class ViewModel extends BaseViewModel<View, ActivityBaseListBinding, Model> {
        /**
         * 初始化数据
         */
        public abstract RefreshRecyclerNetConfig getRefreshRecyclerNetConfig(long id, BrandDetailsBean.NewsCategoryBean newsCategoryBean);

        /**
         * Fetches the list for this brand and category in a single request and hands the result to
         * returnNewsCategoryList.
         */
        public abstract void getListData(long id, BrandDetailsBean.NewsCategoryBean newsCategoryBean);

    }

    public static abstract class Model extends BaseModel {
        /**
         * 获取列表数据
         */
        public abstract Observable getListData(Map<String, Object> map);

    }


    public interface View extends BaseMVVMView {
        void returnNewsCategoryList(List<BrandDetailsBean.NewsPositionBean> list);

    }
}
