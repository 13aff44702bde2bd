/*
 * Groups the three MVVM roles of the test screen: a Model whose getRouteData returns route data as
 * an Observable list, a ViewModel bound to the View, ActivityTest2Binding and that Model whose
 * getRouteData returns nothing, and a View that receives the list through routeData.
 */
package com.android.xxbookread.part.test.contract;

import com.android.xxbookread.bean.RouteBean;
import com.android.xxbookread.databinding.ActivityTest2Binding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.List;

public class TestContract
{
    public static abstract class Model extends BaseModel
    {

        public abstract Observable<List<RouteBean>> getRouteData();

    }


    public static abstract class ViewModel extends BaseViewModel <View, ActivityTest2Binding, Model>
    {

        public abstract void getRouteData();

    }


    public interface View extends BaseMVVMView
    {
        void routeData(List<RouteBean> bean);
    }
}
