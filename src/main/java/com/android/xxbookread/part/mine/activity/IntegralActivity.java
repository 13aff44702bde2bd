/*
 * Shows the user's points history with a header bound to the whole response. The header slot uses
 * view type 1000, and on each successful load the full response is pushed into the header at
 * position 0 while its data list fills the rows. Before the rows are shown, entries whose score
 * text begins with "+" are flagged as income. Tapping the rules entry opens the points rule
 * screen.
 */
package com.android.xxbookread.part.mine.activity;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.IntegralBean;
import com.android.xxbookread.databinding.ActivityIntegralBinding;
import com.android.xxbookread.databinding.HeadIntegralBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.mine.viewmodel.IntegralViewModel;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout;

import io.reactivex.Observable;

import java.util.Map;

/**
 * describe:我的积分
 */
@CreateViewModel(IntegralViewModel.class)
public class IntegralActivity extends BaseMVVMActivity<IntegralViewModel, ActivityIntegralBinding>
        implements BaseBindingItemPresenter {

    private SingleTypeBindingAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral;
    }

    @Override
    public void initView() {
        super.initView();
        // Refresh and load-more start off and load-more is turned on only after the first
        // successful load.
        mBinding.recyclerView.setRefreshLoaderMore(false, false);
        adapter = new SingleTypeBindingAdapter<IntegralBean.DataBean>(this, null, R.layout.item_integral);
        // Registers one header of view type 1000 with no initial data; it is filled later by
        // refreshHeadData.
        adapter.addSingleHeaderConfig(1000, R.layout.head_integral, null);
        adapter.setHeadDecorator(new BaseDataBindingDecorator<IntegralBean, HeadIntegralBinding>() {
            @Override
            public void decorator(HeadIntegralBinding binding, int position, int viewType, IntegralBean itemData) {

            }
        });
        // This activity receives header clicks, and onItemClick ignores them.
        adapter.setHeadPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);
        requestData();
    }

    /**
     * Wires the list to the score request and starts the first load; the request map is passed
     * through unchanged.
     */
    private void requestData() {
        mBinding.recyclerView.setRefreshRecyclerNetConfig(new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> map, int pageNum) {
                return mViewModel.getScoreListData(map);
            }
        });
        mBinding.recyclerView.setIsDataObject(true);
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<IntegralBean>() {
            @Override
            public void onSucceed(IntegralBean data, int totalPage) {
                RefreshRecyclerViewLayout recyclerView = mBinding.recyclerView;
                recyclerView.setRefreshLoaderMore(false, true);
                // A null or empty data list shows the empty state and skips the header refresh, so
                // the header keeps whatever it last showed.
                if (data.data == null || data.data.size() == 0) {
                    //请求网络为空
                    mBinding.recyclerView.requestNetEmpty();
                } else {
                    // The header at position 0 receives the whole response so it can show values
                    // outside the row list.
                    adapter.refreshHeadData(0, data);
                    //以"+"开头的积分为收入
                    for (int i = 0; i < data.data.size(); i++) {
                        // Sign is read from the score text, e.g. "+10" is flagged income and "-5"
                        // keeps the bean's default isScore.
                        if (data.data.get(i).score.startsWith("+")) {
                            data.data.get(i).isScore = true;
                        }
                    }
                    mBinding.recyclerView.requestNetSuccess(data.data);
                }
            }

            @Override
            public void onError(String errorMsg, int showType, int errorCode) {
                super.onError(errorMsg, showType, errorCode);
            }
        });
        mBinding.recyclerView.firstLoad();
    }

    @Override
    public void onItemClick(int position, Object itemData) {

    }

    /**
     * Bound from the layout for the rules link.
     */
    public void onToRule(){
        IntentManager.toIntegralRuleActivity(this);
    }
}
