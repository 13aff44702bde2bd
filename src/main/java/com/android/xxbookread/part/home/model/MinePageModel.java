/*
 * Backs the "mine" page with two parameterless calls, one for the user's information and one for
 * sign-in. They use different helpers. The information call uses
 * RxJavaHttpManager.applyTransformer and emits a MineInformationBean. The sign-in call uses
 * RxSchedulersHelper.applyIoTransformer and emits the full BaseRequestData<Object> envelope.
 */
package com.android.xxbookread.part.home.model;

import com.android.xxbookread.bean.MineInformationBean;
import com.android.xxbookread.part.home.contract.MinePageContract;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.retrofithelper.rxschedulers.RxSchedulersHelper;

import io.reactivex.Observable;

public class MinePageModel extends MinePageContract.Model {

    @Override
    public Observable<MineInformationBean> getMineInformationData() {
        return RetrofitJsonManager.getInstance().getApiService().getMineInformationData()
                .compose(RxJavaHttpManager.<MineInformationBean>applyTransformer());
    }

    @Override
    public Observable<BaseRequestData<Object>> requestSignInData() {
        // Keeping the envelope type here, rather than unwrapping it, lets the caller read the
        // response wrapper itself for the sign-in result.
        return RetrofitJsonManager.getInstance().getApiService().requestSignInData()
                .compose(RxSchedulersHelper.<BaseRequestData<Object>>applyIoTransformer());
    }
}
