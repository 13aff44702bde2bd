/*
 * Defines the MVVM types of the followed book lists, bound to FragmentBaseListBinding. The
 * ViewModel loads the list from a parameter map and cancels a follow by id. The Model's cancelLike
 * Observable emits BaseRequestData<Object>, which matches what the View's returnCancelLike takes.
 * The View also receives item clicks and cancel requests with their position and DataBean.
 */
package com.android.xxbookread.part.home.contract;

import com.android.xxbookread.bean.MineBookLikeBean;
import com.android.xxbookread.databinding.FragmentBaseListBinding;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

/**
* 我的书单--> 我关注的书单列表
*/

public class MineBookLikeContract {

    public interface View extends BaseMVVMView {
        /**
         * Takes the wrapper that the Model's cancelLike emits.
         */
        void returnCancelLike(BaseRequestData<Object> data);

        void onItemClick(int position, MineBookLikeBean.DataBean dataBean);

        void onCancelLike(int position, MineBookLikeBean.DataBean dataBean);
    }

    //ViewModel 处理业务逻辑
    public static abstract class ViewModel extends BaseViewModel<View, FragmentBaseListBinding, Model> {
        /**
         * Takes a long id, the same as the Model's cancelLike.
         */
        public abstract void cancelLike(long id);

        public abstract Observable getBookLikeList(Map<String, Object> stringStringMap);


    }

    //Model 提供数据支持
    public static abstract class Model extends BaseModel {
        public abstract Observable<BaseRequestData<Object>> cancelLike(long id);

        /**
         * Returns a raw Observable, so the element type is left to subscribers.
         */
        public abstract Observable getBookLikeList(Map<String, Object> stringStringMap);
    }
}
