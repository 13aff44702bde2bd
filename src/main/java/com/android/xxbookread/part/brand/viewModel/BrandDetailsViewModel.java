/*
 * Loads brand details for the page. It shows the loading state first and subscribes to the model's
 * transformed stream. A result goes to showContent; an error goes to showError with its message
 * and code, after the base error handling.
 */
package com.android.xxbookread.part.brand.viewModel;

import com.android.xxbookread.bean.BrandDetailsBean;
import com.android.xxbookread.part.brand.contract.BrandDetailsContract;
import com.android.xxbookread.part.brand.model.BrandDetailsModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

@CreateModel(BrandDetailsModel.class)
public class BrandDetailsViewModel extends BrandDetailsContract.ViewModel {
    @Override
    public void getBrandDetails(long id) {
        mView.showLoading("");
        mModel.getBrandDetails(id).subscribe(new ProgressObserver<BrandDetailsBean>(false, this) {
            @Override
            public void _onNext(BrandDetailsBean brandDetailsBean) {
                mView.showContent(brandDetailsBean);
            }

            @Override
            public void _onError(String error, int code) {
                // The base handling runs before the page switches to its error state.
                super._onError(error, code);
                mView.showError(error, code);
            }
        });
    }
}
