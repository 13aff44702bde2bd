/*
 * Shows the news of one brand category either as a fixed list inside a ViewPager page or as a
 * paged, refreshable list. The host must call setNewsCategoryBean before initView runs, because
 * initView reads the stored type, pager, position, brand id and category. In fixed mode it uses
 * the preset items when there are any, and otherwise asks the view model, which calls back
 * returnNewsCategoryList to fill the plain RecyclerView. In paged mode the refresh layout loads
 * its own pages. Item clicks open either the in-app news page or a web page.
 */
package com.android.xxbookread.part.brand.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BrandDetailsBean;
import com.android.xxbookread.databinding.FragmentBrandDetailsNewListBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.brand.contract.BrandDetailsListNewsContract;
import com.android.xxbookread.part.brand.viewModel.BrandDetailsNewListViewModel;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMFragment;
import com.android.xxbookread.widget.view.ViewPagerFixed;

import java.util.List;

@CreateViewModel(BrandDetailsNewListViewModel.class)
public class BrandDetailsNewListFragment extends BaseMVVMFragment<BrandDetailsNewListViewModel, FragmentBrandDetailsNewListBinding> implements BrandDetailsListNewsContract.View, BaseBindingItemPresenter<BrandDetailsBean.NewsPositionBean> {
    private List<BrandDetailsBean.NewsPositionBean> newsPositionBean;
    BrandDetailsBean.NewsCategoryBean newsCategoryBean;
    private int type;//0 ViewPager 内固定列表，其他 分页加载列表
    private ViewPager viewPager;
    private int position;
    private long brandId;

    @Override
    public void initView() {
        // Type 0 registers this fragment's root view with the pager for its position, so viewPager
        // must be a ViewPagerFixed in this mode.
        if (type == 0) {
            ((ViewPagerFixed) viewPager).setObjectForPosition(mRootView, position);
            // A null or empty preset list triggers a network fetch instead, and its result arrives
            // in returnNewsCategoryList.
            if (newsPositionBean != null && newsPositionBean.size() != 0) {
                setData();
            } else {
                mViewModel.getListData(brandId, newsCategoryBean);
            }
        } else {
            // Paged mode hides the plain list and shows the refresh layout, which requests pages
            // through a config that adds the brand and category ids.
            mBinding.recyclerView.setVisibility(android.view.View.GONE);
            mBinding.refreshRecyclerViewLayout.setVisibility(android.view.View.VISIBLE);
            mBinding.refreshRecyclerViewLayout.setRefreshRecyclerNetConfig(mViewModel.getRefreshRecyclerNetConfig(brandId, newsCategoryBean));
            SingleTypeBindingAdapter singleTypeBindingAdapter = new SingleTypeBindingAdapter(mActivity, newsPositionBean, R.layout.item_brand_details_news);
            mBinding.refreshRecyclerViewLayout.setLoadMoreAdapter(singleTypeBindingAdapter);
            // Starts loading only after the config and the adapter have been set on the layout.
            mBinding.refreshRecyclerViewLayout.firstLoad();
            singleTypeBindingAdapter.setItemPresenter(this);
        }

    }

    private void setData() {
        // With nested scrolling off, an enclosing scroll container drives the scrolling instead of
        // the list.
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        // Builds a fresh adapter over the current newsPositionBean on each call, so a refetch
        // replaces the whole displayed list.
        SingleTypeBindingAdapter singleTypeBindingAdapter = new SingleTypeBindingAdapter(mActivity, newsPositionBean, R.layout.item_brand_details_news);
        mBinding.recyclerView.setAdapter(singleTypeBindingAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        singleTypeBindingAdapter.setItemPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_brand_details_new_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onItemClick(int position, BrandDetailsBean.NewsPositionBean bean) {
        // A jump_status of 0 opens the native news details by id; any other value opens jump_link
        // in a web view.
        if (bean.jump_status == 0)
            IntentManager.toNewsDetailsActivity(mActivity, bean.id);
        else {
            IntentManager.toBaseWebViewActivity(mActivity, bean.jump_link);
        }
    }

    /**
     * Stores the arguments that initView reads later. A type of 0 selects the fixed pager list,
     * and any other value selects the paged list.
     */
    public void setNewsCategoryBean(ViewPager viewPager, long brandId, BrandDetailsBean.NewsCategoryBean newsCategoryBean, List<BrandDetailsBean.NewsPositionBean> newsPositionBean, int type, int position) {
        this.newsPositionBean = newsPositionBean;
        this.newsCategoryBean = newsCategoryBean;
        this.type = type;
        this.position = position;
        this.brandId = brandId;
        this.viewPager = viewPager;
    }

    /**
     * Callback from the view model's one-shot fetch: it keeps the list and rebuilds the fixed
     * RecyclerView around it.
     */
    @Override
    public void returnNewsCategoryList(List<BrandDetailsBean.NewsPositionBean> list) {
        this.newsPositionBean = list;
        setData();
    }
}
