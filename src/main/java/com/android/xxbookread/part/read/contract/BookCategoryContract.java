/*
 * Declares loading of the category list for the book home. The Model returns an Observable of a
 * BookCategoryBean list. The ViewModel's void method must pass that list to the View, a
 * BasePageManageView typed to the same list.
 */
package com.android.xxbookread.part.read.contract;

import com.android.xxbookread.bean.BookCategoryBean;
import com.android.xxbookread.databinding.ActivityMineAboutBinding;
import com.android.xxbookread.widget.interfaces.BasePageManageView;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.List;

public class BookCategoryContract {

    public interface View extends BasePageManageView<List<BookCategoryBean>> {

    }

    public static abstract class Model extends BaseModel {

        public abstract Observable<List<BookCategoryBean>> getBookHomeCategory();
    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityMineAboutBinding, Model> {

        /**
         * Takes no parameters, so every call asks for the whole category list.
         */
        public abstract void getBookHomeCategory();

    }

}
