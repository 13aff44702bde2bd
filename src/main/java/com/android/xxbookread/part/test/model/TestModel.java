/*
 * Supplies route data by calling getRouteData on the Retrofit JSON manager's API service and
 * composing the result with the shared RxJava HTTP transformer before returning the Observable to
 * the caller.
 */
package com.android.xxbookread.part.test.model;

import com.android.xxbookread.bean.RouteBean;
import com.android.xxbookread.part.test.contract.TestContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.List;

public class TestModel extends TestContract.Model {

    @Override
    public Observable<List<RouteBean>> getRouteData() {
        return RetrofitJsonManager.getInstance().getApiService().getRouteData()
                .compose(RxJavaHttpManager.applyTransformer());
    }
}
