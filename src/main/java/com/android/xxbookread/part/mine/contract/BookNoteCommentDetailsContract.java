/*
 * Defines the note-comment details screen. The View is a BasePageManageView over
 * BookNoteCommentDetailsBean with handlers for the book, the author's head, sharing, support,
 * adding reviews and deleting. The ViewModel builds a paging config for a note id and loads or
 * deletes that note through the Model's streams.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.bean.BookNoteCommentDetailsBean;
import com.android.xxbookread.databinding.ActivityBookNoteCommentDetailsBinding;
import com.android.xxbookread.widget.interfaces.BasePageManageView;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;

import java.util.Map;

public class BookNoteCommentDetailsContract {


    public interface View extends BasePageManageView<BookNoteCommentDetailsBean> {

        void onBookDetails();

        void onHeadUserDetails();

        void onShare();

        void onSupport();

        void onAddReviews();

        void deleteNote(long id);

        /**
         * Gets the id back alongside the untyped result, so the View can match the reply to the
         * note it deleted without storing the id separately.
         */
        void returnDeleteNote(Object data, long id);
    }

    public static abstract class Model extends BaseModel {

        /**
         * Raw Observable with an unchecked element type, unlike the typed details stream below.
         */
        public abstract Observable getReviewsList(Map<String, Object> params);

        public abstract Observable<BookNoteCommentDetailsBean> getBookNoteCommentDetails(long id);

        public abstract Observable<Object> deleteNote(long id);

    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityBookNoteCommentDetailsBinding, Model> {


        /**
         * The note id is captured in the config, so each review page it fetches belongs to that
         * note.
         */
        public abstract RefreshRecyclerNetConfig getRefreshRecyclerNetConfig(long id);

        public abstract void getBookNoteCommentDetails(long id);

        public abstract void deleteNote(long id);

    }
}
