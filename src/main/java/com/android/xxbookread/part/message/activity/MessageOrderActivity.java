/*
 * Shows order notices, and a tapped row opens the link it carries. Rows are of type
 * MessageNoticeBean.DataBean and are bound with item_message_order, with this activity as their
 * presenter. initView disables refresh and load-more, attaches the adapter, and registers a load
 * listener before the first load starts. A successful response turns the gestures back on, then
 * shows either the empty state or its data list. A tapped row's url goes to the route-handling
 * screen.
 */
package com.android.xxbookread.part.message.activity;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MessageNoticeBean;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.message.contract.MessageOrderContract;
import com.android.xxbookread.part.message.viewmodel.MessageOrderViewModel;
import com.android.xxbookread.widget.base.BaseListActivity;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

/**
 * 文件描述: 订单通知
 */
@CreateViewModel(MessageOrderViewModel.class)
public class MessageOrderActivity extends BaseListActivity<MessageOrderViewModel, MessageNoticeBean.DataBean>
        implements MessageOrderContract.View {

    @Override
    protected RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        // The view model supplies the request settings; this activity only passes them to the
        // list.
        return mViewModel.getRefreshRecyclerNetConfig();
    }


    @Override
    public void onItemClick(int position, MessageNoticeBean.DataBean itemBean) {
        // The row's url alone picks the destination; position is ignored.
        IntentManager.toAndroidBannerRoutHandlerDataActivity(this, itemBean.url);
    }

    @Override
    public void initView() {
        super.initView();

        // Kept off until onSucceed runs, so no refresh or paging starts before the first load
        // completes.
        mBinding.recyclerView.setRefreshLoaderMore(false, false);

        SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter(this, null, R.layout.item_message_order);
        // Registers this activity as the row presenter, which the item layout can use to reach its
        // handlers.
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);

        requestData();
    }

    private void requestData() {
        // Goes with a listener typed on the whole MessageNoticeBean; onSucceed extracts the row
        // list from its data field.
        mBinding.recyclerView.setIsDataObject(true);
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<MessageNoticeBean>() {
            @Override
            public void onSucceed(MessageNoticeBean bean, int method) {
                // Turned back on for every successful response, even an empty one, so the user can
                // pull to try again.
                mBinding.recyclerView.setRefreshLoaderMore(true, true);
                // For example, a response whose data is null or [] shows the empty view and
                // returns early.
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

        // Must come after the listener is set, so the result reaches the handling above.
        mBinding.recyclerView.firstLoad();
    }

    @Override
    protected int getItemLayout() {
        return R.layout.activity_message_order;
    }

    @Override
    protected String getToolbarTitle() {
        return "订单通知";
    }

}
