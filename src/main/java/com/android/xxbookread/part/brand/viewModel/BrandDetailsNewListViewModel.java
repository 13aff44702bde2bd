/*
 * Loads a brand's news in one category in two ways: a RefreshRecyclerNetConfig for the paged list,
 * and a one-shot fetch for the fixed list. Both paths send brand_id and category_id, but only the
 * one-shot path applies the common transformer here.
 */
package com.android.xxbookread.part.brand.viewModel;

import com.android.xxbookread.bean.BrandDetailsBean;
import com.android.xxbookread.part.brand.contract.BrandDetailsListNewsContract;
import com.android.xxbookread.part.brand.model.BrandDetailsNewListModel;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@CreateModel(BrandDetailsNewListModel.class)
public class BrandDetailsNewListViewModel extends BrandDetailsListNewsContract.ViewModel {
    @Override
    public RefreshRecyclerNetConfig getRefreshRecyclerNetConfig(long brandId, BrandDetailsBean.NewsCategoryBean newsCategoryBean) {
        return new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> params, int nowSize) {
                // Adds the brand and category ids to the params that the widget passes in, before
                // each request; newsCategoryBean must not be null.
                params.put("brand_id", brandId);
                params.put("category_id", newsCategoryBean.id);
                return mModel.getListData(params);
            }
        };
    }

    @Override
    public void getListData(long brandId, BrandDetailsBean.NewsCategoryBean newsCategoryBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("brand_id", brandId);
        map.put("category_id", newsCategoryBean.id);
        // The Observable is transformed here because the model returns it untransformed, and the
        // resulting list goes to the view's returnNewsCategoryList.
        mModel.getListData(map).compose(RxJavaHttpManager.applyTransformer()).subscribe(new ProgressObserver<List<BrandDetailsBean.NewsPositionBean>>(false, this) {
            @Override
            public void _onNext(List<BrandDetailsBean.NewsPositionBean> list) {
                mView.returnNewsCategoryList(list);
            }
        });
    }
}
