/*
 * Fetches route data through the model named in CreateModel and hands each emitted list to the
 * view. Subscribing starts the request, and a ProgressObserver created with true and this
 * ViewModel delivers each result through _onNext to mView.routeData.
 */
package com.android.xxbookread.part.test.viewmodel;

import com.android.xxbookread.bean.RouteBean;
import com.android.xxbookread.part.test.contract.TestContract;
import com.android.xxbookread.part.test.model.TestModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import java.util.List;

@CreateModel(TestModel.class)
public class TestViewModel extends TestContract.ViewModel {

    @Override
    public void getRouteData() {
        mModel.getRouteData()
                .subscribe(new ProgressObserver<List<RouteBean>>(true, this) {
                    @Override
                    public void _onNext(List<RouteBean> bean) {
                        mView.routeData(bean);
                    }
                });
    }
}
