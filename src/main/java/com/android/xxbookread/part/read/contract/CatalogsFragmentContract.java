/*
 * Declares catalog loading for the catalogs fragment. The Model and the ViewModel share the
 * signature getBookCatalogs(String), returning an Observable of BookMemuBean. The View adds
 * nothing to BaseMVVMView.
 */
package com.android.xxbookread.part.read.contract;

import com.android.xxbookread.databinding.ActivityMineAboutBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;
import com.zenvovel.common.BookMemuBean;

import io.reactivex.Observable;

public class CatalogsFragmentContract {

    public interface View extends BaseMVVMView {

    }

    public static abstract class Model extends BaseModel {
        public abstract Observable<BookMemuBean> getBookCatalogs(String params);
    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityMineAboutBinding, Model> {
        abstract public Observable<BookMemuBean> getBookCatalogs(String params);
    }

}
