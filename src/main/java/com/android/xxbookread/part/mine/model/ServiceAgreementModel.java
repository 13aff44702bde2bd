/*
 * Supplies the service agreement data as observables. Each method builds its request on the shared
 * Retrofit API service and passes it through the common RxJavaHttpManager transformer. Callers get
 * the processed stream and subscribe to it themselves.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.bean.ServiceAgreementBean;
import com.android.xxbookread.part.mine.contract.ServiceAgreementContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

public class ServiceAgreementModel extends ServiceAgreementContract.Model {
    @Override
    public Observable<ServiceAgreementBean> getServiceAgreementData() {
        return RetrofitJsonManager.getInstance().getApiService().getServiceAgreementData().compose(RxJavaHttpManager.applyTransformer());
    }

    /**
     * The type string is passed unchanged as the request argument.
     */
    @Override
    public Observable<String> getServiceAgreement(String type) {
        return RetrofitJsonManager.getInstance().getApiService().getServiceAgreement(type).compose(RxJavaHttpManager.applyTransformer());
    }
}
