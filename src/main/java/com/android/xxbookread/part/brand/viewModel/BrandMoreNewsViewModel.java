/*
 * Loads a brand's news categories. The page shows the loading state, then the model's transformed
 * stream is subscribed. The category list goes to showContent; on failure, the error message and
 * code go to showError after the base handler runs.
 */
package com.android.xxbookread.part.brand.viewModel;

import com.android.xxbookread.bean.BrandDetailsBean;
import com.android.xxbookread.part.brand.contract.BrandMoreNewsContract;
import com.android.xxbookread.part.brand.model.BrandMoreNewsModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import java.util.List;

@CreateModel(BrandMoreNewsModel.class)
public class BrandMoreNewsViewModel extends BrandMoreNewsContract.ViewModel {
    @Override
    public void getBrandListCategory(long id) {
        mView.showLoading("");
        mModel.getBrandListCategory(id).subscribe(new ProgressObserver<List<BrandDetailsBean.NewsCategoryBean>>(false, this) {
            @Override
            public void _onNext(List<BrandDetailsBean.NewsCategoryBean> newsCategoryBeans) {
                mView.showContent(newsCategoryBeans);
            }

            @Override
            public void _onError(String error, int code) {
                super._onError(error, code);
                mView.showError(error, code);
            }
        });
    }
}
