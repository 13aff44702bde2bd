/*
 * Passes the request parameter map straight to the brand list endpoint and returns the
 * untransformed Observable for RefreshRecyclerNetConfig to consume.
 */
package com.android.xxbookread.part.brand.model;

import com.android.xxbookread.part.brand.contract.BrandListContract;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class BrandListModel extends BrandListContract.Model {
    @Override
    public Observable getListData(Map<String,Object> map) {
        return RetrofitJsonManager.getInstance().getApiService().getBrandList(map);
    }
}
