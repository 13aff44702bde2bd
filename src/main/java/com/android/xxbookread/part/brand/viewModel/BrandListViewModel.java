/*
 * Supplies the brand list's RefreshRecyclerNetConfig, which forwards the widget's parameter map
 * unchanged to the model on each request and ignores nowSize.
 */
package com.android.xxbookread.part.brand.viewModel;

import com.android.xxbookread.part.brand.contract.BrandListContract;
import com.android.xxbookread.part.brand.model.BrandListModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;

import java.util.Map;

@CreateModel(BrandListModel.class)
public class BrandListViewModel extends BrandListContract.ViewModel {
    @Override
    public RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        // Builds a new config object on each call; the object holds no state of its own.
        return new RefreshRecyclerNetConfig() {


            @Override
            public Observable getNetObservable(Map<String,Object> params, int nowSize) {
                return mModel.getListData(params);
            }
        };
    }
}
