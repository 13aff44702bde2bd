/*
 * Defines the contract for the user's topics screen, which pages SpecialBean items through
 * BasePageManageView. The Model offers getSpecialData, which emits a SpecialBean, and
 * getSpecialList, which takes a parameter map.
 */
package com.android.xxbookread.part.home.contract;

import com.android.xxbookread.bean.SpecialBean;
import com.android.xxbookread.databinding.FragmentSquarePageBinding;
import com.android.xxbookread.widget.interfaces.BasePageManageView;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

/*
    我的专题
 */
public class SpecialContract {


    public interface View extends BasePageManageView<SpecialBean> {

    }

    public static abstract class Model extends BaseModel {
        /*
            获取我的专题数据
         */
        public abstract Observable<SpecialBean> getSpecialData();
        /*
            获取我的专关注题数据
         */
        public abstract Observable getSpecialList(Map<String, Object> params);
    }

    /**
     * getSpecialData returns void here, unlike the model's version, while getSpecialList keeps the
     * model's raw Observable signature, so only list loading returns a stream to its caller.
     */
    public static abstract class ViewModel extends BaseViewModel<SpecialContract.View, FragmentSquarePageBinding, SpecialContract.Model> {
        /*
            获取我的专题数据
         */
        public abstract void getSpecialData();

        /*
          获取我的专关注题数据
         */
        public abstract Observable getSpecialList(Map<String, Object> params);

    }

}
