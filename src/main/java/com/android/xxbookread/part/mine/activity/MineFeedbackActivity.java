/*
 * Shows the user's feedback entries in a paginated, refreshable recycler view fed by the view
 * model's getFeedbackListData. requestNetData wires up the adapter, the network source and the
 * load listener, then starts the first load. On success, each bean gets a formatted newTime before
 * the list is handed to the recycler, while null or empty results show the empty state. A row
 * click opens that entry's user details. The toolbar's right text and the binding's
 * onMyWantFeedback callback each open a separate feedback screen.
 */
package com.android.xxbookread.part.mine.activity;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MineFeedbackBean;
import com.android.xxbookread.databinding.ActivityMineFeedbackBinding;
import com.android.xxbookread.listener.MyToolbarViewListener;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.mine.contract.MineFeedbackContract;
import com.android.xxbookread.part.mine.viewmodel.MineFeedbackViewModel;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;
import com.android.xxbookread.widget.utils.DateUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 描    述：我的反馈
 */
@CreateViewModel({MineFeedbackViewModel.class})
public class MineFeedbackActivity extends BaseMVVMActivity<MineFeedbackViewModel, ActivityMineFeedbackBinding> implements BaseBindingItemPresenter<MineFeedbackBean>, MineFeedbackContract.View {
    // Created anew each time requestNetData runs. It starts with no data, and rows arrive through
    // the recycler's requestNetSuccess path.
    private SingleTypeBindingAdapter adapter;

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        // Also triggers the first network load, so the list starts fetching before the toolbar
        // listener is attached.
        requestNetData();

        mBinding.toolbar.setMyToolbarViewListener(new MyToolbarViewListener() {
            @Override
            public void onRightTextClick() {
                IntentManager.toMyFeedbackActivity(MineFeedbackActivity.this);
            }
        });
    }

    /**
     * 请求列表数据
     */
    public void requestNetData() {
        // Turns on the refresh and load-more behaviour this call controls, with both flags set to
        // true.
        mBinding.recyclerView.setRefreshLoaderMore(true, true);
        adapter = new SingleTypeBindingAdapter<MineFeedbackBean>(this, null, R.layout.item_mine_feedback);
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);

        mBinding.recyclerView.setRefreshRecyclerNetConfig(new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> map, int nCurrentPage) {
                return mViewModel.getFeedbackListData(map);
            }
        });
        mBinding.recyclerView.setIsDataObject(true);
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<List<MineFeedbackBean>>() {
            @Override
            public void onSucceed(List<MineFeedbackBean> mineFeedbackBeanList, int nCurrentPage) {
                // Null and zero-size results both go to requestNetEmpty. Otherwise each bean's
                // newTime is filled in place from create_time, so the row layout can show a
                // readable date, before the list is passed on.
                if (null != mineFeedbackBeanList && mineFeedbackBeanList.size() != 0) {
                    for (int i = 0; i < mineFeedbackBeanList.size(); i++) {
                        mineFeedbackBeanList.get(i).newTime = DateUtils.getDateToString(mineFeedbackBeanList.get(i).create_time);
                    }
                    mBinding.recyclerView.requestNetSuccess(mineFeedbackBeanList);
                } else {
                    mBinding.recyclerView.requestNetEmpty();
                }
            }

            @Override
            public void onError(String nullTips, int nCurrentPage, int cacheDataCount) {
                // Adds nothing to the listener's default error handling.
                super.onError(nullTips, nCurrentPage, cacheDataCount);
            }
        });
        //加载接口数据
        mBinding.recyclerView.firstLoad();
    }

    /**
     * 点击条目跳转到用户详情
     */
    @Override
    public void onItemClick(int position, MineFeedbackBean bean) {
        // Opens the details of the member who wrote the clicked entry, using the bean's member_id.
        IntentManager.toMineUserDetailsActivity(this, bean.member_id);
    }

    @Override
    public void onMyWantFeedback() {
        IntentManager.toMyWantFeedbackActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_feedback;
    }
}
