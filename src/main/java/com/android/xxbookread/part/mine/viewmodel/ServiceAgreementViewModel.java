/*
 * Requests agreement content through the model and hands it to the view. Both requests end in the
 * same view callback, returnServiceAgreementData, so the view handles one bean type whichever
 * request was made.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.bean.ServiceAgreementBean;
import com.android.xxbookread.part.mine.contract.ServiceAgreementContract;
import com.android.xxbookread.part.mine.model.ServiceAgreementModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

@CreateModel(ServiceAgreementModel.class)
public class ServiceAgreementViewModel extends ServiceAgreementContract.ViewModel {
    @Override
    public void getServiceAgreementData() {
        mModel.getServiceAgreementData()
                .subscribe(new ProgressObserver<ServiceAgreementBean>(true, this) {
                    @Override
                    public void _onNext(ServiceAgreementBean data) {
                        mView.returnServiceAgreementData(data);
                    }
                });
    }

    @Override
    public void getServiceAgreement(String type) {
        mModel.getServiceAgreement(type)
                .subscribe(new ProgressObserver<String>(true, this) {
                    @Override
                    public void _onNext(String data) {
                        // The typed request yields only a string, so it is wrapped in a new bean
                        // with just agreement set. This lets the view reuse the callback used by
                        // the untyped request.
                        ServiceAgreementBean bean=new ServiceAgreementBean();
                        bean.agreement=data;
                        mView.returnServiceAgreementData(bean);
                    }
                });
    }
}
