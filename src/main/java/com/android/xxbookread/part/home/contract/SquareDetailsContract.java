/*
 * Defines the contract for a square item's details screen: the Model loads a SquareListBean by
 * long id and a comment list from a parameter map, and the View adds onAddReviews to the paging
 * callbacks.
 */
package com.android.xxbookread.part.home.contract;

import com.android.xxbookread.bean.SquareListBean;
import com.android.xxbookread.databinding.FragmentSquarePageBinding;
import com.android.xxbookread.widget.interfaces.BasePageManageView;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class SquareDetailsContract {

    public interface View extends BasePageManageView<SquareListBean> {
        //添加书评
        void onAddReviews();
    }

    public static abstract class Model extends BaseModel {
        /*
            获取咨询 详情数据
         */
        public abstract Observable<SquareListBean> getSquareData(long id);

        //评论列表
        public abstract Observable getListData(Map<String, Object> params);
    }

    /**
     * getSquareData returns void, so the loaded bean has to come back through the View, while
     * getListData returns a raw Observable like the model's.
     */
    public static abstract class ViewModel extends BaseViewModel<View, FragmentSquarePageBinding, Model> {
        /*
            获取咨询 详情数据
         */
        public abstract void getSquareData(long id);

        //   评论列表
        public abstract Observable getListData(Map<String, Object> params);
    }

}
