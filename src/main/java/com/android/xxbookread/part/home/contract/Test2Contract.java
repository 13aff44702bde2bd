/*
 * Defines a contract bound to ActivityTest2Binding whose only operation is getBannerInfo: the
 * Model emits a BaseRequestData wrapping a list of BannerInfo, and the ViewModel's version returns
 * void.
 */
package com.android.xxbookread.part.home.contract;

import com.android.xxbookread.databinding.ActivityTest2Binding;
import com.android.xxbookread.widget.bean.BannerInfo;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class Test2Contract {

    /**
     * Declares no callback, so nothing in this contract carries the banner list from the ViewModel
     * back to the screen.
     */
    public interface View extends BaseMVVMView {
    }

    public static abstract class Model extends BaseModel {

        /*
          获取轮播数据
         */
        public abstract Observable<BaseRequestData<List<BannerInfo>>> getBannerInfo(Map<String,Object> params);

    }

    public static abstract class ViewModel extends BaseViewModel<View,
            ActivityTest2Binding, Model> {
        /*
          获取轮播数据
         */
        public abstract void getBannerInfo(Map<String,Object> params);
    }

}
