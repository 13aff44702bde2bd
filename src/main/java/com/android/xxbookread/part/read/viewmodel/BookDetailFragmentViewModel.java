/*
 * Forwards book comment list requests for the detail screen to the model, passing the map through
 * and returning the model's Observable for the caller to subscribe to.
 */
package com.android.xxbookread.part.read.viewmodel;

import com.android.xxbookread.part.read.contract.BookDetailFragmentContract;
import com.android.xxbookread.part.read.model.BookDetailFragmentModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * description:( 书籍评论 ).
 */

@CreateModel(BookDetailFragmentModel.class)
public class BookDetailFragmentViewModel extends BookDetailFragmentContract.ViewModel {
    @Override
    public Observable getCommentRscListData(Map<String,Object> map) {
        return mModel.getCommentRscListData(map);
    }
}
