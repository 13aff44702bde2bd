/*
 * Defines the contract for a page bound to FragmentVipPageBinding that pages HomePageBean items.
 * getSmoothHearingListData emits a list of VipPageBean, and the View declares
 * returnSmoothHearingListData for that same list type. getFastReadingListData returns a raw
 * Observable built from a parameter map.
 */
package com.android.xxbookread.part.home.contract;

import com.android.xxbookread.bean.HomePageBean;
import com.android.xxbookread.bean.VipPageBean;
import com.android.xxbookread.databinding.FragmentVipPageBinding;
import com.android.xxbookread.widget.interfaces.BasePageManageView;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/*
    首页 - 推荐
*/
public class VipPageContract {


    public interface View extends BasePageManageView<HomePageBean> {
        void returnSmoothHearingListData(List<VipPageBean> data);

    }

    public static abstract class Model extends BaseModel {
        /*
          获取轮播数据
         */
        public abstract Observable<List<VipPageBean>> getSmoothHearingListData(Map<String, Object> params);
        /*
          获取首页推荐列表数据
         */
        public abstract Observable getFastReadingListData(Map<String, Object> params);
    }

    /**
     * getSmoothHearingListData returns void here, so its list has to arrive through the View
     * callback, while getFastReadingListData keeps the model's Observable return type.
     */
    public static abstract class ViewModel extends BaseViewModel<View, FragmentVipPageBinding, Model> {

        /*
          獲取輪播數據
         */
        public abstract void getSmoothHearingListData(Map<String, Object> params);

        /*
        获取首页推荐列表数据
       */
        public abstract Observable getFastReadingListData(Map<String, Object> params);

    }

}
