/*
 * Shows follow notices and opens a follower's profile from a row. initView turns off the refresh
 * gestures, binds rows with item_message_follow and makes this activity their presenter. It then
 * attaches a load listener and starts the first load. On success the listener turns the gestures
 * back on, then shows either the empty state or the response's data list. onUserDetails takes a
 * row's DataBean and passes its member_id to the user details screen.
 */
package com.android.xxbookread.part.message.activity;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MessageFollowBean;
import com.android.xxbookread.bean.MessageNoticeBean;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.message.contract.MessageFollowContract;
import com.android.xxbookread.part.message.viewmodel.MessageFollowViewModel;
import com.android.xxbookread.widget.base.BaseListActivity;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

/**
 * 文件描述: 关注通知页面
 */
@CreateViewModel(MessageFollowViewModel.class)
public class MessageFollowActivity extends BaseListActivity<MessageFollowViewModel, MessageFollowBean>
        implements MessageFollowContract.View {

    @Override
    protected RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        // The view model owns the request settings for this list; this method only passes them on.
        return mViewModel.getRefreshRecyclerNetConfig();
    }

    @Override
    public void initView() {
        super.initView();

        // Both gestures start disabled and are enabled only inside onSucceed, once a response has
        // come back.
        mBinding.recyclerView.setRefreshLoaderMore(false, false);

        SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter(this, null, R.layout.item_message_follow);
        // Makes this activity the presenter for each row, the object whose handlers, such as
        // onUserDetails, the item layout can call.
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);

        requestData();
    }

    private void requestData() {
        // Goes with the listener below, which receives the whole MessageNoticeBean and unpacks its
        // data list itself.
        mBinding.recyclerView.setIsDataObject(true);
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<MessageNoticeBean>() {
            @Override
            public void onSucceed(MessageNoticeBean bean, int method) {
                mBinding.recyclerView.setRefreshLoaderMore(true, true);
                // Null and zero-size lists both count as empty; either one shows the empty view
                // and skips requestNetSuccess.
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

        // Called after the adapter and listener exist, so the first response lands in onSucceed.
        mBinding.recyclerView.firstLoad();
    }

    @Override
    public void onItemClick(int position, MessageFollowBean itemBean) {

    }

    @Override
    protected int getItemLayout() {
        return R.layout.activity_message_follow;
    }

    @Override
    protected String getToolbarTitle() {
        return "关注通知";
    }

    @Override
    public void onUserDetails(MessageNoticeBean.DataBean itemBean, int position) {
        // Only member_id is read from the row; position is not used.
        IntentManager.toMineUserDetailsActivity(this, itemBean.member_id);
    }

}
