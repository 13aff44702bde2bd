/*
 * Fetches an author's details by id through the shared Retrofit API service. It applies the app's
 * common HTTP transformer and returns the Observable for the view model to subscribe to.
 */
package com.android.xxbookread.part.author.model;

import com.android.xxbookread.bean.AuthorDetailsBean;
import com.android.xxbookread.part.author.contract.AuthorDetailsContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

public class AuthorDetailsModel extends AuthorDetailsContract.Model {

    @Override
    public Observable<AuthorDetailsBean> getAuthorDetails(long authorId) {
        return RetrofitJsonManager.getInstance().getApiService().getAuthorDetails(authorId)
                .compose(RxJavaHttpManager.applyTransformer());
    }
}
