/*
 * Runs the note details screen for one book. The View handles loading by id, deleting, opening the
 * book and sharing. The ViewModel returns the Model's paged note stream directly and deletes by
 * note id alone.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.bean.BookNoteDetailsBean;
import com.android.xxbookread.bean.ShareInfoBean;
import com.android.xxbookread.databinding.ActivityMineBookNoteDetailsBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class MineBookNoteDetailsContract {


    public interface View extends BaseMVVMView {


        void bookNoteDetails(long id);

        /**
         * Receives the row position with the bean so the View can find the entry. The ViewModel's
         * deleteNote then needs only the id.
         */
        void deleteNote(int position, BookNoteDetailsBean.ListBean.DataBean dataBean);
        /**
         * Carries no position, so the View must remember which row it asked to delete before the
         * reply arrives.
         */
        void returnDeleteNote(Object data);

        void onBookDetails(int position, BookNoteDetailsBean.BookBean book);

        void share(ShareInfoBean shareInfoBean);
    }

    public static abstract class Model extends BaseModel {

        /**
         * Raw Observable with an unchecked element type, returned unchanged by the ViewModel.
         */
        public abstract Observable getBookNoteDetailsData(Map<String, Object> params);

        public abstract Observable<Object> deleteNote(long id);

    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityMineBookNoteDetailsBinding, Model> {

        public abstract Observable getBookNoteDetailsData(Map<String, Object> params);

        public abstract void deleteNote(long id);
    }
}
