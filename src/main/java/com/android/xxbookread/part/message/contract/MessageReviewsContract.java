/*
 * Declares the roles of the review-notice list, which onReviewNotice opens. The view model
 * supplies the RefreshRecyclerNetConfig that drives the list, and the model performs the request
 * through getListData with a parameter map. The view is empty, so this list declares no screen
 * callbacks.
 */
package com.android.xxbookread.part.message.contract;

import com.android.xxbookread.databinding.FragmentBaseListBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;

import java.util.Map;

public class MessageReviewsContract {
    public abstract static class ViewModel extends BaseViewModel<View,FragmentBaseListBinding,Model>{
        public abstract RefreshRecyclerNetConfig getRefreshRecyclerNetConfig(); //网络配置
    }
    public abstract static class Model extends BaseModel{
        public abstract Observable getListData(Map<String, Object> params);//网络请求
    }

    public interface View extends BaseMVVMView{

    }

}
