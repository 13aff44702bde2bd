/*
 * Shows the column page. initView asks the view model for page data, and the contract callbacks
 * showLoading, showError and showEmpty switch the page manager that wraps the recycler view.
 * showContent builds a single-type adapter whose one header holds a banner and a pager of column
 * groups, four per page. Its news rows are loaded page by page through a net config that forwards
 * the recycler's parameters to the view model. Tapping a row opens news details for that item's
 * id.
 */
package com.android.xxbookread.part.home.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SpecialBean;
import com.android.xxbookread.databinding.ActivitySpecialBinding;
import com.android.xxbookread.databinding.HeadSpecialBinding;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.adapter.HomePageBannerAdapter;
import com.android.xxbookread.part.home.contract.SpecialContract;
import com.android.xxbookread.part.home.viewmodel.SpecialViewModel;
import com.android.xxbookread.widget.base.BaseFragmentAdapter;
import com.android.xxbookread.widget.base.BasePageManageActivity;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 专栏
 */
@CreateViewModel(SpecialViewModel.class)
public class SpecialActivity
        extends BasePageManageActivity<SpecialViewModel, ActivitySpecialBinding>
        implements SpecialContract.View, BaseBindingItemPresenter<SpecialBean.NewsListBean> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_special;
    }

    @Override
    public void initView() {
        super.initView();

        requestNetData();
    }

    @Override
    public void showError(String errorMsg, int errorCode) {
        mPageManage.showError(errorMsg);
    }

    @Override
    public void showLoading(String msg) {
        mPageManage.showLoading(msg);
    }

    @Override
    public void showContent(SpecialBean specialBean) {
        mPageManage.showContent();

        // The adapter starts with a null item list, so at this point only the header carries data;
        // the news rows are left to the paged loading configured further down.
        SingleTypeBindingAdapter<SpecialBean.NewsListBean> adapter = new SingleTypeBindingAdapter<>(this, null, R.layout.item_special);

        // 头布局
        adapter.addSingleHeaderConfig(1, R.layout.head_special, specialBean);

        // Runs when the header row is bound, receiving the SpecialBean registered with the header
        // config above; the banner, the column pager and its dots are all built from it here.
        adapter.setHeadDecorator(new BaseDataBindingDecorator<SpecialBean, HeadSpecialBinding>() {
            @Override
            public void decorator(HeadSpecialBinding binding, int position, int type, SpecialBean specialBean) {
                // 设置数据状态
                HomePageBannerAdapter bannerAdapter = new HomePageBannerAdapter(SpecialActivity.this, specialBean.banner);
                binding.banner.setAdapter(bannerAdapter);
                bannerAdapter.notifyDataSetChanged();

                // 每页四个专栏
                List<Fragment> fragments = new ArrayList<>();
                // Cuts column_list into groups of four. With 10 columns, i is 0, 4 and 8, giving
                // subLists [0,4), [4,8) and [8,10). The last group is clamped to the list size,
                // and i is passed as the group's start offset.
                for (int i = 0; i < specialBean.column_list.size(); i += 4) {
                    int length = i + 4;
                    if (length > specialBean.column_list.size()) {
                        length = specialBean.column_list.size();
                    }
                    fragments.add(FragmentManager.getSpecialFragment(specialBean.column_list.subList(i, length), i));
                }
                // (size + 3) / 4 is ceiling division, so the dot count matches the fragment count
                // from the loop: 10 columns give 13 / 4 = 3 dots, and an empty list gives 0 dots
                // and no fragments.
                binding.viewPagePoint.initPoint((specialBean.column_list.size() + 3) / 4);

                // Fragment 实例
                BaseFragmentAdapter baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments);
                binding.viewPage.setAdapter(baseFragmentAdapter);

                binding.viewPage.setId(binding.viewPage.getId() + 11);
                // Only onPageSelected does work, moving the highlighted dot to the newly shown
                // page so the indicator follows the pager.
                binding.viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        binding.viewPagePoint.setTextPointListBg(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        });

        // 设置适配器
        mBinding.recyclerView.setAdapter(adapter);
        // Row clicks come back to onItemClick below.
        adapter.setItemPresenter(this);

        mBinding.recyclerView.setRefreshLoaderMore(false, true);
        mBinding.recyclerView.setRefreshRecyclerNetConfig(new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> parameters, int currentPage) {
                // currentPage is not used here; the parameters map from the recycler is passed on
                // unchanged to getSpecialList.
                return mViewModel.getSpecialList(parameters);
            }
        });

        // Called after the adapter and net config are set, so the first load already has the
        // observable source and the adapter to fill.
        mBinding.recyclerView.firstLoad();
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void showEmpty(String errorMsg) {
        mPageManage.showEmpty(errorMsg);
    }

    @Override
    protected void requestNetData() {
        // Called from initView; it starts the request whose result arrives through the contract
        // callbacks above.
        mViewModel.getSpecialData();
    }

    @Override
    protected View getPageManagerView() {
        // The recycler is the view whose loading, error, empty and content states the page manager
        // switches between.
        return mBinding.recyclerView;
    }

    @Override
    public void onItemClick(int id, SpecialBean.NewsListBean newsListBean) {
        // Only the news item's id is passed on to the details screen.
        IntentManager.toNewsDetailsActivity(this, newsListBean.id);
    }
}
