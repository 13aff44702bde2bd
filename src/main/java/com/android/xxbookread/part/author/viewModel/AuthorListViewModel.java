/*
 * Passes the list query map straight to the model and returns its Observable unchanged, so
 * subscribing and paging stay with the caller.
 */
package com.android.xxbookread.part.author.viewModel;

import com.android.xxbookread.part.author.contract.AuthorListContract;
import com.android.xxbookread.part.author.model.AuthorListModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

import io.reactivex.Observable;

import java.util.Map;

@CreateModel(AuthorListModel.class)
public class AuthorListViewModel extends AuthorListContract.ViewModel {

    /**
     * The map holds whatever request parameters the caller built; nothing is added or removed
     * here.
     */
    @Override
    public Observable getListData(Map<String, Object> map) {
        return mModel.getListData(map);
    }
}
