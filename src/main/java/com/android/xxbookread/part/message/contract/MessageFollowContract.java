/*
 * Declares the follow-notice list's roles: the view model builds the RefreshRecyclerNetConfig, and
 * the model fetches rows through getListData with a parameter map. The view's onUserDetails
 * receives one MessageNoticeBean.DataBean item together with its position, which makes it the only
 * screen callback this list declares.
 */
package com.android.xxbookread.part.message.contract;

import com.android.xxbookread.bean.MessageNoticeBean;
import com.android.xxbookread.databinding.FragmentBaseListBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;

import java.util.Map;

public class MessageFollowContract {
    public abstract static class ViewModel extends BaseViewModel<View,FragmentBaseListBinding,Model>{
        public abstract RefreshRecyclerNetConfig getRefreshRecyclerNetConfig(); //网络配置
    }
    public abstract static class Model extends BaseModel{
        public abstract Observable getListData(Map<String, Object> params);//网络请求
    }

    public interface View extends BaseMVVMView{
        void onUserDetails(MessageNoticeBean.DataBean model, int position);//用户详情
    }

}
