/*
 * Shows the message center's chat conversations as a refreshable list. The list's net config asks
 * the view model for the request observable, the load-status listener unwraps each
 * MessageCenterChatBean to its list, and an item click opens the chat for that row's receiver_id.
 * initView configures the recycler and starts the first load, and onResume refreshes the list on
 * later resumes.
 */
package com.android.xxbookread.part.message.fragment;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MessageCenterChatBean;
import com.android.xxbookread.databinding.FragmentBaseListBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.message.contract.MessageCenterChatContract;
import com.android.xxbookread.part.message.viewmodel.MessageCenterChatViewModel;
import com.android.xxbookread.widget.base.BaseListFragment;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 消息中心聊天List
 */
@CreateViewModel(MessageCenterChatViewModel.class)
public class MessageCenterChatFragment extends BaseListFragment<MessageCenterChatViewModel, MessageCenterChatBean.ListBean> implements MessageCenterChatContract.View {

    @Override
    protected RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        return new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> params, int currentPage) {
                // currentPage is ignored here; only the params map is passed on to the view model.
                return mViewModel.getMessageChatList(params);
            }
        };
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_message_center_chat;
    }

    @Override
    public void onItemClick(int position, MessageCenterChatBean.ListBean model) {
        IntentManager.toMessageChatActivity(mActivity, model.receiver_id);
    }

    @Override
    public void initView() {
        super.initView();
        // Must be set before firstLoad below, because it tells the recycler that responses are
        // objects to hand to the listener rather than plain values.
        mBinding.recyclerView.setIsDataObject(true);//是数据对象,否则是基本数据类型
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<MessageCenterChatBean>() {
            @Override
            public void onSucceed(MessageCenterChatBean data, int currentPage) {
                // The response is a wrapper object, so only its list field goes to the recycler,
                // together with the page number it was loaded for.
                mBinding.recyclerView.requestNetObjectSuccess(data.list, currentPage);
            }
        });
        // Runs after the flag and the listener are set, so the first response is already unpacked
        // through onSucceed above.
        mBinding.recyclerView.firstLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only when isFirstIn is false, so a resume that is still covered by firstLoad
        // from initView does not send a second request.
        if (!mBinding.recyclerView.isFirstIn()) {
            mBinding.recyclerView.refresh();
        }
    }
}
