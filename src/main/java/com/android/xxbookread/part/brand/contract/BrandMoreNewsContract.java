/*
 * Declares the roles for listing a brand's news categories: the view model asks the model for the
 * categories of a brand id, and the page view receives the category list through
 * BasePageManageView's content or error callbacks.
 */
package com.android.xxbookread.part.brand.contract;

import com.android.xxbookread.bean.BrandDetailsBean;
import com.android.xxbookread.databinding.ActivityBaseListBinding;
import com.android.xxbookread.widget.interfaces.BasePageManageView;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.List;

public class BrandMoreNewsContract {
    public static abstract class ViewModel extends BaseViewModel<View, ActivityBaseListBinding, Model> {
        /**
         * 初始化数据
         */
        public abstract void getBrandListCategory(long id);

    }

    public static abstract class Model extends BaseModel {
        public abstract Observable<List<BrandDetailsBean.NewsCategoryBean>> getBrandListCategory(long id);

    }


    /**
     * The page content here is the whole category list.
     */
    public interface View extends BasePageManageView<List<BrandDetailsBean.NewsCategoryBean>> {
    }
}
