/*
 * Passes the query map to the brand news list endpoint and returns the untransformed Observable;
 * for one-shot fetches, the view model applies the common transformer itself.
 */
package com.android.xxbookread.part.brand.model;

import com.android.xxbookread.part.brand.contract.BrandDetailsListNewsContract;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class BrandDetailsNewListModel extends BrandDetailsListNewsContract.Model {
    @Override
    public Observable getListData(Map<String,Object> map) {
        return RetrofitJsonManager.getInstance().getApiService().getBrandDetailsListNews(map);
    }
}
