/*
 * Supplies the VIP page's two lists, fast reading and smooth hearing, each from a parameter map.
 * The fast-reading list returns the raw Observable. The smooth-hearing list is composed with
 * RxJavaHttpManager.applyTransformer and typed as List<VipPageBean>.
 */
package com.android.xxbookread.part.home.model;

import com.android.xxbookread.bean.VipPageBean;
import com.android.xxbookread.part.home.contract.VipPageContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class VipPageModel extends VipPageContract.Model {
    @Override
    public Observable getFastReadingListData(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getFastReadingListData(params);
    }

    @Override
    public Observable<List<VipPageBean>> getSmoothHearingListData(Map<String, Object> params) {
        // No type witness is given; the transformer's type is inferred from the List<VipPageBean>
        // return type.
        return RetrofitJsonManager.getInstance().getApiService().getSmoothHearingListData(params)
                .compose(RxJavaHttpManager.applyTransformer());
    }
}
