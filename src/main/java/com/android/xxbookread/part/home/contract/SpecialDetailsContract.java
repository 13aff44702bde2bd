/*
 * Defines the contract for a topic details screen keyed by a long id. The Model fetches a
 * SpecialDetailsBean, loads a list from a parameter map and sends a like request. The View pages
 * SpecialDetailsBean items and declares returnSpecialSuccess for the like result.
 */
package com.android.xxbookread.part.home.contract;

import com.android.xxbookread.bean.SpecialDetailsBean;
import com.android.xxbookread.databinding.FragmentSquarePageBinding;
import com.android.xxbookread.widget.interfaces.BasePageManageView;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

/*
    专题  - 详情
 */
public class SpecialDetailsContract {


    public interface View extends BasePageManageView<SpecialDetailsBean> {

        //点击点赞的返回
        void returnSpecialSuccess(Object data);
    }

    public static abstract class Model extends BaseModel {
        /*
            获取我的专题数据
         */
        public abstract Observable<SpecialDetailsBean> getSpecialData(long mW_Id);
        /*
            获取我的专关注题数据
         */
        public abstract Observable getSpecialList(Map<String, Object> params);
        //点赞我的专题
        public abstract Observable<Object> supportSpecial(long mW_Id);
    }

    public static abstract class ViewModel extends BaseViewModel<View, FragmentSquarePageBinding, Model> {
        /*
            获取我的专题数据
         */
        public abstract void getSpecialData(long mW_Id);

        /*
          获取我的专关注题数据
         */
        public abstract Observable getSpecialList(Map<String, Object> params);
        //点赞我的专题
        public abstract void  supportSpecial(long mW_Id);
    }

}
