/*
 * Shows system notices. The list config comes from the view model, and rows are bound with
 * item_message_system. initView first turns off refresh and load-more, then attaches the adapter
 * and registers a load listener, and it starts the first load only after that. A successful
 * response turns the gestures back on, then shows either the empty view or its data list.
 */
package com.android.xxbookread.part.message.activity;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MessageNoticeBean;
import com.android.xxbookread.part.message.contract.MessageSystemContract;
import com.android.xxbookread.part.message.viewmodel.MessageSystemViewModel;
import com.android.xxbookread.widget.base.BaseListActivity;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

/**
 * 文件描述: 系统通知
 */
@CreateViewModel(MessageSystemViewModel.class)
public class MessageSystemActivity extends BaseListActivity<MessageSystemViewModel, MessageNoticeBean>
        implements MessageSystemContract.View {

    @Override
    protected RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        // The view model owns the request settings for this list.
        return mViewModel.getRefreshRecyclerNetConfig();
    }

    @Override
    public void initView() {
        super.initView();

        // Stays off until onSucceed turns both gestures on after the first response.
        mBinding.recyclerView.setRefreshLoaderMore(false, false);

        SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter(this, null, R.layout.item_message_system);
        mBinding.recyclerView.setAdapter(adapter);

        requestData();
    }

    private void requestData() {
        // Goes with a listener that receives the whole MessageNoticeBean and pulls out its data
        // list itself.
        mBinding.recyclerView.setIsDataObject(true);
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<MessageNoticeBean>() {
            @Override
            public void onSucceed(MessageNoticeBean bean, int method) {
                // Enabled on every success, the empty case included, so an empty list can still be
                // pulled to reload.
                mBinding.recyclerView.setRefreshLoaderMore(true, true);
                // A null or zero-size list shows the empty state; for example, data = [] never
                // reaches requestNetSuccess.
                if (bean.data == null || bean.data.size() == 0) {
                    mBinding.recyclerView.requestNetEmpty();
                    return;
                }
                //单纯得设置RefreshRecyclerView的数据时可使用该方法
                mBinding.recyclerView.requestNetSuccess(bean.data);
            }

            @Override
            public void onError(String content, int method, int code) {
                // Errors go to the listener's default handling unchanged.
                super.onError(content, method, code);
            }
        });

        // Fired last, so the listener above already exists when results come back.
        mBinding.recyclerView.firstLoad();
    }

    @Override
    public void onItemClick(int position, MessageNoticeBean itemBean) {

    }

    @Override
    protected int getItemLayout() {
        // Layout for the whole screen; it holds the recyclerView used throughout initView.
        return R.layout.activity_message_system;
    }

    @Override
    protected String getToolbarTitle() {
        return "系统通知";
    }

}
