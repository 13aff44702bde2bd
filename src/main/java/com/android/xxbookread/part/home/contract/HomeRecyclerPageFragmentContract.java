/*
 * Defines the MVVM types of a home recycler page fragment, whose ViewModel is bound to
 * ActivityLimitedConcessionBinding. The View declares three detail callbacks, each given the
 * clicked item and its position; the new-book and special lists share HomeSpeacialListBean, and
 * the activity list uses HomeActivityRecommentListBean.
 */
package com.android.xxbookread.part.home.contract;

import com.android.xxbookread.bean.HomeActivityRecommentListBean;
import com.android.xxbookread.bean.HomeSpeacialListBean;
import com.android.xxbookread.databinding.ActivityLimitedConcessionBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

/**
 * 首页
 */

public class HomeRecyclerPageFragmentContract {

    public interface View extends BaseMVVMView {
        //活动推荐列表
        void onActivityDetails(HomeActivityRecommentListBean itemData, int position);
        //新书推荐列表
        void onNewDetails(HomeSpeacialListBean itemData, int position);
        //专题推荐列表
        void onSpecialDetails(HomeSpeacialListBean itemData, int position);
    }

    //ViewModel 处理业务逻辑
    public static abstract class ViewModel extends BaseViewModel<View, ActivityLimitedConcessionBinding, Model> {


    }

    //Model 提供数据支持
    public static abstract class Model extends BaseModel {

    }
}
