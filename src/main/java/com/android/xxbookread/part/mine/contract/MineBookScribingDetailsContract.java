/*
 * Runs the scribing (underline) details screen, in the same shape as the note details contract.
 * The View handles delete and open-book with a row position. The ViewModel returns the Model's
 * paged stream directly and deletes by id only.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.bean.BookScribingDetailsBean;
import com.android.xxbookread.databinding.ActivityMineBookScribingDetailsBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class MineBookScribingDetailsContract {


    public interface View extends BaseMVVMView {


        /**
         * Position and bean travel together so the View can find the row. The ViewModel call that
         * follows takes only the bean's id.
         */
        void deleteNote(int position, BookScribingDetailsBean.ListBean.DataBean dataBean);
        /**
         * Has no position or id, so the View must remember the pending row itself.
         */
        void returnDeleteNote(Object data);

        void onBookDetails(int position, BookScribingDetailsBean.BookBean book);
    }

    public static abstract class Model extends BaseModel {

        public abstract Observable getBookScribingDetailsData(Map<String, Object> params);

        public abstract Observable<Object> deleteNote(long id);

    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityMineBookScribingDetailsBinding, Model> {

        public abstract Observable getBookScribingDetailsData(Map<String, Object> params);

        public abstract void deleteNote(long id);
    }
}
