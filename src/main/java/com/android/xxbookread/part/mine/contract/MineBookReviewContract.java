/*
 * Drives the book-review list screen, which uses the shared ActivityBaseListBinding layout. The
 * View handles user, book, edit and delete actions, with row index and bean passed for book and
 * edit. The ViewModel supplies a paging config that takes no arguments and a delete call.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.bean.MineBookReviewBean;
import com.android.xxbookread.databinding.ActivityBaseListBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;

import java.util.Map;

public class MineBookReviewContract {


    public interface View extends BaseMVVMView {

        void onUserDetails(long userId);

        void onBookDetails(int i, MineBookReviewBean bookReviewBean);

        void onEditBook(int i, MineBookReviewBean bookReviewBean);

        void onDeleteBookReview(long id);

        /**
         * Takes no argument, so the View needs its own record of which review was deleted.
         */
        void returnDeleteBookReview();
    }

    public static abstract class Model extends BaseModel {

        /**
         * Raw Observable, unlike the typed delete stream below, so its items need casting.
         */
        public abstract Observable getBookReviewData(Map<String, Object> head);

        public abstract Observable<Object> deleteBookReview(long id);

    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityBaseListBinding, Model> {


        /**
         * Takes no id, unlike the detail-screen configs, so the list it pages is not tied to a
         * caller-given key.
         */
        public abstract RefreshRecyclerNetConfig getRefreshRecyclerNetConfig();

        public abstract void deleteBookReview(long id);
    }
}
