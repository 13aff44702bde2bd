/*
 * Defines the contract for the list under the square tab: the View pages HomePageBean items, and
 * both the Model and the ViewModel declare getListData, which takes a parameter map and returns a
 * raw Observable.
 */
package com.android.xxbookread.part.home.contract;

import com.android.xxbookread.bean.HomePageBean;
import com.android.xxbookread.databinding.FragmentSquarePageBinding;
import com.android.xxbookread.widget.interfaces.BasePageManageView;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

/*
    书广场 - 广场  - 列表
 */
public class SquarePageListContract {


    public interface View extends BasePageManageView<HomePageBean> {

    }

    public static abstract class Model extends BaseModel {
        /*
          获取书广场列表数据
         */
        public abstract Observable getListData(Map<String, Object> params);
    }

    /**
     * Shares FragmentSquarePageBinding with the other square contracts instead of using a
     * list-specific binding.
     */
    public static abstract class ViewModel extends BaseViewModel<View, FragmentSquarePageBinding, Model> {
        /*
          获取书广场列表数据
         */
        public abstract Observable getListData(Map<String, Object> params);
    }

}
