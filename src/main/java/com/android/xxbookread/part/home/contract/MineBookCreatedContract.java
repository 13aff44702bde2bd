/*
 * Defines the MVVM types of the list of book lists the user created, bound to
 * FragmentBaseListBinding. The ViewModel loads the list from a parameter map and deletes an entry
 * by id through the Model. The Model's delete Observable emits BaseRequestData<Object>, the same
 * type the View's returnDeleteMineCreated takes. The View also gets item click and delete requests
 * with the position and DataBean.
 */
package com.android.xxbookread.part.home.contract;

import com.android.xxbookread.bean.AddBookListDialogBean;
import com.android.xxbookread.databinding.FragmentBaseListBinding;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

/**
* 我的书单--> 我建立的书单列表
*/

public class MineBookCreatedContract {

    public interface View extends BaseMVVMView {
        /**
         * Takes the BaseRequestData<Object> that the Model's deleteMineCreated emits.
         */
        void returnDeleteMineCreated(BaseRequestData<Object> data);

        void onItemClick(int position,AddBookListDialogBean.DataBean dataBean);

        /**
         * Takes the row position together with its DataBean.
         */
        void deleteMineCreated(int position, AddBookListDialogBean.DataBean dataBean);
    }

    //ViewModel 处理业务逻辑
    public static abstract class ViewModel extends BaseViewModel<View, FragmentBaseListBinding, Model> {

        /**
         * Returns a raw Observable, so the element type is left to subscribers.
         */
        public abstract Observable getBookList(Map<String, Object> stringStringMap);

        //删除
         public abstract void deleteMineCreated(long dataId);


    }

    //Model 提供数据支持
    public static abstract class Model extends BaseModel {
        public abstract Observable getBookList(Map<String, Object> stringStringMap);

        /**
         * Takes a long id and emits the response wrapper with an untyped payload.
         */
        public abstract Observable<BaseRequestData<Object>> deleteMineCreated(long id);
    }
}
