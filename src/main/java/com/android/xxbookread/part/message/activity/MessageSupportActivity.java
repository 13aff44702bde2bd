/*
 * Shows "likes received" notices, and a row can open the liker's profile. initView disables
 * refresh and load-more, binds rows with item_message_support and makes this activity their
 * presenter. It then installs a load listener and fires the first load. The listener enables the
 * gestures again and shows either the empty view or the response's data list. onUserDetails takes
 * a row's DataBean and opens the user details screen for its member_id.
 */
package com.android.xxbookread.part.message.activity;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MessageNoticeBean;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.message.contract.MessageSupportContract;
import com.android.xxbookread.part.message.viewmodel.MessageSupportViewModel;
import com.android.xxbookread.widget.base.BaseListActivity;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

/**
 * 文件描述: 收到的赞通知页面
 */
@CreateViewModel(MessageSupportViewModel.class)
public class MessageSupportActivity extends BaseListActivity<MessageSupportViewModel, MessageNoticeBean>
        implements MessageSupportContract.View {

    @Override
    protected RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        // Passes on request settings that the view model builds.
        return mViewModel.getRefreshRecyclerNetConfig();
    }

    @Override
    public void initView() {
        super.initView();

        // Gestures stay off until the first onSucceed switches them on.
        mBinding.recyclerView.setRefreshLoaderMore(false, false);

        SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter(this, null, R.layout.item_message_support);
        // Registers this activity as the presenter that row bindings can call, for example
        // onUserDetails.
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);

        requestData();
    }

    private void requestData() {
        // Goes with a listener typed on the whole MessageNoticeBean, whose data field onSucceed
        // unpacks.
        mBinding.recyclerView.setIsDataObject(true);
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<MessageNoticeBean>() {
            @Override
            public void onSucceed(MessageNoticeBean bean, int method) {
                mBinding.recyclerView.setRefreshLoaderMore(true, true);
                // For example, data = null or [] leads to requestNetEmpty, and requestNetSuccess
                // is skipped.
                if (bean.data == null || bean.data.size() == 0) {
                    mBinding.recyclerView.requestNetEmpty();
                    return;
                }
                //单纯得设置RefreshRecyclerView的数据时可使用该方法
                mBinding.recyclerView.requestNetSuccess(bean.data);
            }

            @Override
            public void onError(String content, int method, int code) {
                super.onError(content, method, code);
            }
        });

        // Runs after the adapter and listener are set, so the response is handled above.
        mBinding.recyclerView.firstLoad();
    }

    @Override
    public void onItemClick(int position, MessageNoticeBean itemBean) {
    }

    @Override
    protected int getItemLayout() {
        return R.layout.activity_message_support;
    }

    @Override
    protected String getToolbarTitle() {
        return "收到的赞";
    }

    @Override
    public void onUserDetails(MessageNoticeBean.DataBean item, int position) {
        // Only the row's member_id is used; position is ignored.
        IntentManager.toMineUserDetailsActivity(this, item.member_id);
    }

}
