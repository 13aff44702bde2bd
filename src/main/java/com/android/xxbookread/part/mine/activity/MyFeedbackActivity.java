/*
 * Paged list of the user's past feedback. `requestNetData` creates the adapter, the request config
 * and the load listener, then calls `firstLoad`, so the wiring must be complete before that call.
 * Each received item gets a formatted date string before it is shown, and a null or empty page
 * switches the list to its empty state.
 */
package com.android.xxbookread.part.mine.activity;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MyFeedbackBean;
import com.android.xxbookread.databinding.ActivityMyFeedbackBinding;
import com.android.xxbookread.part.mine.viewmodel.MyFeedbackViewModel;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;
import com.android.xxbookread.widget.utils.DateUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

@CreateViewModel(MyFeedbackViewModel.class)
public class MyFeedbackActivity extends BaseMVVMActivity<MyFeedbackViewModel, ActivityMyFeedbackBinding> {
    private SingleTypeBindingAdapter adapter;

    @Override
    public void initView() {
        super.initView();
        requestNetData();
    }

    public void requestNetData() {
        mBinding.recyclerView.setRefreshLoaderMore(true, true);

        adapter = new SingleTypeBindingAdapter<MyFeedbackBean>(this, null, R.layout.item_my_feedback);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setRefreshRecyclerNetConfig(new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> map, int type) {
                // The paging parameters built by the recycler are passed to the view model
                // unchanged.
                return mViewModel.getMyFeedbackListData(map);
            }
        });
        mBinding.recyclerView.setIsDataObject(true);
        // The list does not drive the page manager, so no separate loading or error page is shown.
        mBinding.recyclerView.setIsShowPageManager(false);

        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<List<MyFeedbackBean>>() {
            @Override
            public void onSucceed(List<MyFeedbackBean> data, int type) {
                // A null or empty page goes to `requestNetEmpty` instead of `requestNetSuccess`.
                if (data == null || data.size() == 0) {
                    mBinding.recyclerView.requestNetEmpty();
                } else {
                    for (int i = 0; i < data.size(); i++) {
                        // Fills newTime from create_time via DateUtils before binding, so the
                        // layout can display the formatted date.
                        data.get(i).newTime = DateUtils.getDateToString(data.get(i).create_time);
                    }
                    mBinding.recyclerView.requestNetSuccess(data);
                }
            }


            @Override
            public void onError(String errorMsg, int errorCode, int type) {
                super.onError(errorMsg, errorCode, type);
            }
        });
        // Runs only after the adapter, config and listener are set.
        mBinding.recyclerView.firstLoad();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_feedback;
    }
}
