/*
 * Declares the book detail fragment contract. The View extends ReviewsCommentView with actions for
 * authors, related books, reviews and the description. Both the Model and the ViewModel expose the
 * same parameter-map comment list fetch and return an untyped Observable for the caller to
 * subscribe to.
 */
package com.android.xxbookread.part.read.contract;

import com.android.xxbookread.databinding.ActivityMineAboutBinding;
import com.android.xxbookread.part.home.contract.ReviewsCommentView;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;
import com.zenvovel.common.BookDetailBean;

import io.reactivex.Observable;

import java.util.Map;

public class BookDetailFragmentContract {


    public interface View extends ReviewsCommentView {

        void onAuthorDetails(int position, BookDetailBean.Author author);

        /**
         * Takes the target book as a long author_id plus its list position; the name is used as it
         * stands.
         */
        void onBookDetails(long author_id, int position);   //跳转到相对应的书籍详情

        void onAddReviews();    //添加书评

        void onOpenDesc();  //展开简介

        void onAllReference();  //全部书评
    }

    public static abstract class Model extends BaseModel {

        public abstract Observable getCommentRscListData(Map<String, Object> params);

    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityMineAboutBinding, Model> {

        /**
         * Mirrors the Model signature exactly, so an implementation can return the Model's
         * Observable unchanged.
         */
        abstract public Observable getCommentRscListData(Map<String, Object> params);

    }

}
