/*
 * Feeds the VIP page with two lists: the fast-reading list is returned as an unsubscribed
 * Observable for the caller, while the smooth-hearing list is fetched here and pushed to the view
 * as a list of VipPageBean.
 */
package com.android.xxbookread.part.home.viewmodel;

import com.android.xxbookread.bean.VipPageBean;
import com.android.xxbookread.part.home.contract.VipPageContract;
import com.android.xxbookread.part.home.model.VipPageModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * VipPageViewModel
 */
@CreateModel(VipPageModel.class)
public class VipPageViewModel extends VipPageContract.ViewModel {

    @Override
    public Observable getFastReadingListData(Map<String, Object> params) {
        return mModel.getFastReadingListData(params);
    }

    @Override
    public void getSmoothHearingListData(Map<String, Object> params) {
        // Only the success path reaches the view; without an _onError override, a failure is left
        // to ProgressObserver's default handling and returnSmoothHearingListData is not called.
        mModel.getSmoothHearingListData(params).subscribe(new ProgressObserver<List<VipPageBean>>(false, this) {
            @Override
            public void _onNext(List<VipPageBean> vipPageBeans) {
                mView.returnSmoothHearingListData(vipPageBeans);
            }
        });
    }
}
