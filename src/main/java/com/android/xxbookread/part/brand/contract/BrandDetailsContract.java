/*
 * Declares the three roles of the brand details screen: a view model that requests details by
 * brand id, a model that returns them as an RxJava Observable, and a page view that receives the
 * loaded bean or an error.
 */
package com.android.xxbookread.part.brand.contract;

import com.android.xxbookread.bean.BrandDetailsBean;
import com.android.xxbookread.databinding.ActivityBaseListBinding;
import com.android.xxbookread.widget.interfaces.BasePageManageView;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

public class BrandDetailsContract {
    public static abstract class ViewModel extends BaseViewModel<View, ActivityBaseListBinding, Model> {
        /**
         * 获取详情
         */
        public abstract void getBrandDetails(long id);
    }

    public static abstract class Model extends BaseModel {
        /**
         * Returns the details of the brand with this id as a stream the view model subscribes to.
         */
        public abstract Observable<BrandDetailsBean> getBrandDetails(long id);

    }

    public interface View extends BasePageManageView<BrandDetailsBean> {
        //更多新闻
        void onMoreBrandNews();

    }
}
