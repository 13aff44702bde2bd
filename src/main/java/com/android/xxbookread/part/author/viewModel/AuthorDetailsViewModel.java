/*
 * Loads one author's details for the view. It shows the loading state, then subscribes to the
 * model's request for the given id. The result goes to showContent; a failure sends its message
 * and code to showError.
 */
package com.android.xxbookread.part.author.viewModel;

import com.android.xxbookread.bean.AuthorDetailsBean;
import com.android.xxbookread.part.author.contract.AuthorDetailsContract;
import com.android.xxbookread.part.author.model.AuthorDetailsModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

@CreateModel(AuthorDetailsModel.class)
public class AuthorDetailsViewModel extends AuthorDetailsContract.ViewModel {
    @Override
    public void getAuthorDetails(long id) {
        mView.showLoading("");
        mModel.getAuthorDetails(id).subscribe(new ProgressObserver<AuthorDetailsBean>(false, this) {

            @Override
            public void _onNext(AuthorDetailsBean bean) {
                mView.showContent(bean);
            }

            @Override
            public void _onError(String error ,int code) {
                // The base observer handles the failure first, then the view is told, so both
                // react to the same error.
                super._onError(error, code);
                mView.showError(error,code);
            }
        });
    }
}
