/*
 * Describes the created-book-list details screen. The View is a BasePageManageView over
 * BookCreatedDetailsBean and handles clicks for opening a book or user, liking, editing, sharing
 * and removing. The ViewModel supplies a RefreshRecyclerNetConfig keyed by a list id, plus void
 * calls for like/cancel, details and removal. Their outcomes are declared to return through
 * returnCancelAndLikeBookData and returnRemoveBookData.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.bean.BookCreatedDetailsBean;
import com.android.xxbookread.bean.BookCreatedListBean;
import com.android.xxbookread.bean.CancelAndLikeBookBean;
import com.android.xxbookread.databinding.ActivityBookCreatedDetailsBinding;
import com.android.xxbookread.widget.interfaces.BasePageManageView;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;

import java.util.Map;

public class BookCreatedDetailsContract {


    public interface View extends BasePageManageView<BookCreatedDetailsBean> {

        void onBookDetails(BookCreatedListBean bookBean);

        void onMinePersonalClick(long userId);

        void onLikeBook();

        void onEditBook();

        void share();

        void returnCancelAndLikeBookData(CancelAndLikeBookBean bean);

        /**
         * Receives the whole list bean rather than an id, so the View can read whatever fields the
         * removal parameters need.
         */
        void onRemoveBook(BookCreatedListBean bookList);

        /**
         * Takes no argument, so the View must keep track of which list it asked to remove, for
         * example the one given to onRemoveBook.
         */
        void returnRemoveBookData();
    }

    public static abstract class Model extends BaseModel {

        /**
         * Raw Observable: the element type is unchecked, so consumers must cast the items
         * themselves.
         */
        public abstract Observable getBookCreatedList(Map<String, Object> params);
        public abstract Observable<CancelAndLikeBookBean> cancelAndLikeBookData(long id);
        public abstract Observable<BookCreatedDetailsBean> getBookListDetails(Map<String, Object> head);

        public abstract Observable<Object> removeBookData(Map<String, Object> params);


    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityBookCreatedDetailsBinding, Model> {


        /**
         * The id is fixed when the config is built, so paging requests made through it stay tied
         * to that one list.
         */
        public abstract RefreshRecyclerNetConfig getRefreshRecyclerNetConfig(long id);

        public abstract void cancelAndLikeBookData(long id);
        public abstract void getBookListDetails(Map<String, Object> head);

        public abstract void removeBookData(Map<String, Object> params);
    }
}
