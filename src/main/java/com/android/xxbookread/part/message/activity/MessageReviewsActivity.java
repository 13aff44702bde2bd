/*
 * Shows comment and reply notices; a tapped row opens the url it carries. Rows are
 * MessageNoticeBean.DataBean items bound with item_message_reviews, and this activity is their
 * presenter. initView switches the list gestures off, attaches the adapter, installs a load
 * listener and then starts the first load. The listener enables the gestures again and shows
 * either the empty state or the response's data list.
 */
package com.android.xxbookread.part.message.activity;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MessageNoticeBean;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.message.contract.MessageReviewsContract;
import com.android.xxbookread.part.message.viewmodel.MessageReviewsViewModel;
import com.android.xxbookread.widget.base.BaseListActivity;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

/**
 * 文件描述: 评论和回复通知
 */
@CreateViewModel(MessageReviewsViewModel.class)
public class MessageReviewsActivity extends BaseListActivity<MessageReviewsViewModel, MessageNoticeBean.DataBean>
        implements MessageReviewsContract.View {

    @Override
    protected RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        // The view model builds the request settings for this list.
        return mViewModel.getRefreshRecyclerNetConfig();
    }


    @Override
    public void onItemClick(int position, MessageNoticeBean.DataBean itemBean) {
        // Navigation depends only on the row's url, which goes to the route-handling screen;
        // position is unused.
        IntentManager.toAndroidBannerRoutHandlerDataActivity(this, itemBean.url);
    }

    @Override
    public void initView() {
        super.initView();

        // Disabled here and re-enabled in onSucceed, so gestures only work after the first
        // response.
        mBinding.recyclerView.setRefreshLoaderMore(false, false);

        SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter(this, null, R.layout.item_message_reviews);
        // Makes this activity the presenter that row bindings can call into.
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);

        requestData();
    }

    private void requestData() {
        // Goes with a listener that gets the whole MessageNoticeBean and reads its data list in
        // onSucceed.
        mBinding.recyclerView.setIsDataObject(true);
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<MessageNoticeBean>() {
            @Override
            public void onSucceed(MessageNoticeBean bean, int method) {
                mBinding.recyclerView.setRefreshLoaderMore(true, true);
                // An empty or missing data list shows the empty view; requestNetSuccess only ever
                // gets a list with at least one entry.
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

        // Started only once the adapter and listener are in place.
        mBinding.recyclerView.firstLoad();
    }

    @Override
    protected int getItemLayout() {
        return R.layout.activity_message_reviews;
    }

    @Override
    protected String getToolbarTitle() {
        return "评论与回复";
    }

}
