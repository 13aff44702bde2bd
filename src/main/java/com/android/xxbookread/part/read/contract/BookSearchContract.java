/*
 * Declares the book search contract. The View handles starting a search, picking a title and
 * toggling a bookmark on a result item. The Model and the ViewModel both expose getNetObservable,
 * which returns an untyped Observable built from a parameter map.
 */
package com.android.xxbookread.part.read.contract;

import com.android.xxbookread.bean.BookSearchBean;
import com.android.xxbookread.databinding.ActivityMineAboutBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class BookSearchContract {

    public interface View extends BaseMVVMView {
        void onSearch();
        void onBookTitle(String name);
        /**
         * is_collect arrives as an int next to the nested search result item it applies to.
         */
        void onBookmark(int is_collect, BookSearchBean.BookSearchItemBean.ListBeanOne.ListBeanTwo bean);
    }

    public static abstract class Model extends BaseModel {
        public abstract Observable getNetObservable(Map<String, Object> params);
    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityMineAboutBinding, Model> {
        public abstract Observable getNetObservable(Map<String, Object> params);
    }

}
