/*
 * Declares a category list fetch that takes a parameter map. The Model and the ViewModel both
 * return an untyped Observable for the caller to subscribe to. The View is nonetheless typed as a
 * BasePageManageView of a BookCategoryBean list, so whoever subscribes must cast the emitted items
 * to that shape.
 */
package com.android.xxbookread.part.read.contract;

import com.android.xxbookread.bean.BookCategoryBean;
import com.android.xxbookread.databinding.ActivityMineAboutBinding;
import com.android.xxbookread.widget.interfaces.BasePageManageView;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class BookCategoryFragmentContract {

    public interface View extends BasePageManageView<List<BookCategoryBean>> {
    }

    public static abstract class Model extends BaseModel {
        public abstract Observable getBookHomeCategoryList(Map<String, Object> params);
    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityMineAboutBinding, Model> {

        /**
         * Returns the Observable instead of pushing data to the View, unlike
         * BookCategoryContract's void method.
         */
        public abstract Observable getBookHomeCategoryList(Map<String, Object> params);

    }

}
