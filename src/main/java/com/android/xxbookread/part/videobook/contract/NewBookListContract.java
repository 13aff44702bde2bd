/*
 * Defines the three roles for creating a book list. The view handles the toolbar clicks and
 * receives the creation result. The model sends the creation request. The view model ties the view
 * and model to ActivityNewBookListBinding, issues addBookList through the model, and reports back
 * through returnAddBookListData.
 */
package com.android.xxbookread.part.videobook.contract;

import com.android.xxbookread.databinding.ActivityNewBookListBinding;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class NewBookListContract {

    public interface View extends BaseMVVMView {

        /**
         * 工具栏左侧文本按钮点击事件
         */
        void onLeftTextClick();

        /**
         * 工具栏右侧文本按钮点击事件
         */
        void onRightTextClick();

        /**
         * 添加听单时返回的数据
         * @param data
         */
        void returnAddBookListData(BaseRequestData data);

    }

    public static abstract class Model extends BaseModel {

        /**
         * 新建书单
         */
        public abstract Observable<BaseRequestData<Object>> addBookList(Map<String, Object> params);

    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityNewBookListBinding, NewBookListContract.Model>{

        /**
         * 新建书单
         */
        public abstract void addBookList(Map<String, Object> params);

    }

}
