/*
 * Shows one brand's page. The brand id and name come from the launching intent, and the view model
 * fetches the details. showContent then builds a recycler whose single header holds a banner, a
 * horizontal row of featured books and tabbed news-category fragments, followed by a paged book
 * list requested by brand id. The page manager wraps the recycler for the loading, error and empty
 * states. Tapping a featured book opens its details, and both "more" controls open the brand news
 * page with the same id and name.
 */
package com.android.xxbookread.part.brand.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BrandDetailsBean;
import com.android.xxbookread.databinding.ActivityBrandDetailsBinding;
import com.android.xxbookread.databinding.HeadBrandDetailsBinding;
import com.android.xxbookread.databinding.ItemBrandDetailsBookBinding;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.manager.UMShareManager;
import com.android.xxbookread.part.brand.contract.BrandDetailsContract;
import com.android.xxbookread.part.brand.viewModel.BrandDetailsViewModel;
import com.android.xxbookread.part.home.adapter.HomePageBannerAdapter;
import com.android.xxbookread.widget.base.BasePageManageActivity;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.MultiTypeBindingAdapter;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;
import com.android.xxbookread.widget.utils.DisplayUtils;
import com.android.xxbookread.widget.view.ViewPagerFixed;
import com.android.xxbookread.widget.view.tablayout.TabLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@CreateViewModel(BrandDetailsViewModel.class)
public class BrandDetailsActivity extends BasePageManageActivity<BrandDetailsViewModel, ActivityBrandDetailsBinding>
        implements BrandDetailsContract.View, BaseBindingItemPresenter<BrandDetailsBean.ProductPositionBean> {

    /**
     * Read once in initView and reused for every request, fragment and navigation from this page;
     * it defaults to 0 when the intent has no brandId extra.
     */
    private long brandId;
    private String brandName;
    /**
     * Holds the most recent details passed to showContent.
     */
    private BrandDetailsBean data;

    @Override
    public void initView() {
        super.initView();
        brandName = getIntent().getStringExtra("brandName");
        brandId = getIntent().getLongExtra("brandId", 0);

        mBinding.toolbar.setTitleText(brandName);
        // The first fetch starts only after brandId has been read, because requestNetData sends
        // that field.
        requestNetData();
    }


    @Override
    protected void requestNetData() {
        mViewModel.getBrandDetails(brandId);
    }

    @Override
    protected View getPageManagerView() {
        return mBinding.recyclerView;
    }

    @Override
    public void showError(String error, int code) {
        mPageManage.showError(error);
    }

    @Override
    public void showLoading(String error) {
        mPageManage.showLoading();
    }

    /**
     * Set on the first header decoration; every later call returns at once, so the banner,
     * featured row, tabs and listeners are built a single time.
     */
    boolean isLoadHead = false;

    @Override
    public void showContent(BrandDetailsBean data) {
        this.data = data;

        // The adapter starts with no items; the paged rows arrive later through the refresh config
        // once firstLoad runs.
        MultiTypeBindingAdapter adapter = new MultiTypeBindingAdapter<>(this, null, R.layout.item_brand_details_new_book);
        // One header of view type 1, bound to the whole details bean that the decorator below
        // reads from.
        adapter.addSingleHeaderConfig(1, R.layout.head_brand_details, data);
        adapter.setHeadDecorator(new BaseDataBindingDecorator<BrandDetailsBean, HeadBrandDetailsBinding>() {
            @Override
            public void decorator(HeadBrandDetailsBinding binding, int position, int itemViewType, BrandDetailsBean data) {
                if (isLoadHead) {
                    return;
                }
                isLoadHead = true;
                //轮播图
                HomePageBannerAdapter bannerAdapter = new HomePageBannerAdapter(BrandDetailsActivity.this, data.banner);
                bannerAdapter.notifyDataSetChanged();
                binding.banner.setAdapter(bannerAdapter);

                //上新位置
                SingleTypeBindingAdapter recyclerViewAdapter = new SingleTypeBindingAdapter(getApplicationContext(), data.product_position, R.layout.item_brand_details_book);
                binding.recyclerViewItem.setAdapter(recyclerViewAdapter);

                // Featured-row clicks go to this activity's onItemClick, the same presenter used
                // by the main list.
                recyclerViewAdapter.setItemPresenter(BrandDetailsActivity.this);

                recyclerViewAdapter.setItemDecorator(new BaseDataBindingDecorator<Object, ItemBrandDetailsBookBinding>() {
                    @Override
                    public void decorator(ItemBrandDetailsBookBinding binding, int position, int itemViewType, Object data) {

                        // Each featured card is a quarter of the screen width plus a dp_16 right
                        // margin. On a 1080 px wide screen a card is 270 px plus margin, so a
                        // little under four cards fit before the row scrolls.
                        int cardWidth = (int) (getResources().getDisplayMetrics().widthPixels / 4f);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(cardWidth, LinearLayout.LayoutParams.MATCH_PARENT);
                        layoutParams.rightMargin = (int) DisplayUtils.getDimension(R.dimen.dp_16);
                        binding.llContent.setLayoutParams(layoutParams);
                    }
                });

                binding.recyclerViewItem.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                // The inner row does not join nested scrolling, so scrolling is left to the outer
                // list.
                binding.recyclerViewItem.setNestedScrollingEnabled(false);
                // The inner row cannot take focus when touched.
                binding.recyclerViewItem.setFocusableInTouchMode(false);

                //新书动态分类
                List fragments = new ArrayList<>();
                List<String> titles = new ArrayList<>();
                // An empty news_category list gives no tabs and no fragments.
                for (int i = 0; i < data.news_category.size(); i++) {
                    BrandDetailsBean.NewsCategoryBean brandListBean = data.news_category.get(i);

                    // Only the first tab gets news_position as its preloaded data; the others get
                    // null. Each fragment gets 0 in the fifth argument, where the more-news page
                    // passes 1, plus its tab index i.
                    if (i == 0) {
                        fragments.add(FragmentManager.getBrandDetailsNewListFragment(binding.tabLayout.getViewPager(), brandId, brandListBean, data.news_position, 0, i));
                    } else {
                        fragments.add(FragmentManager.getBrandDetailsNewListFragment(binding.tabLayout.getViewPager(), brandId, brandListBean, null, 0, i));
                    }

                    titles.add(brandListBean.name);
                }

                // Titles and fragments were added in the same order, so tab i shows the fragment
                // built for category i.
                binding.tabLayout.setCustomViewTabLayoutView(BrandDetailsActivity.this, titles, fragments);
                // On each selection the pager is cast to ViewPagerFixed and its height is reset
                // for the selected tab's position.
                binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        ((ViewPagerFixed) binding.tabLayout.getViewPager()).resetHeight(tab.getPosition());

                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });

                // Both the text and its surrounding frame open the same more-news page.
                binding.tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onMoreBrandNews();
                    }
                });
                binding.flMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onMoreBrandNews();
                    }
                });
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setRefreshRecyclerNetConfig(new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> map, int page) {
                // Every page request adds brand_id to the query map before calling the brand book
                // list endpoint.
                map.put("brand_id", brandId);
                return RetrofitJsonManager.getInstance().getApiService().getBrandBookList(map);
            }
        });
        adapter.setItemPresenter(this);


        // The page manager switches to content here, and the flags below turn off the paged list's
        // own status views, so an empty or failed page request does not cover the header already
        // shown.
        mPageManage.showContent();
        // The view and data are bound only after the adapter and network config are in place.
        mBinding.setView(this);
        mBinding.setData(data);

        mBinding.recyclerView.setIsShowEmptyStatus(false);
        mBinding.recyclerView.setIsShowErrorStatus(false);
        mBinding.recyclerView.setIsShowErrorToast(false);
        mBinding.recyclerView.setIsShowPageManager(false);

        // The first page request starts only after the config and the status flags above are set.
        mBinding.recyclerView.firstLoad();
    }

    @Override
    public void showEmpty(String error) {
        mPageManage.showEmpty(error);
    }

    @Override
    public void onMoreBrandNews() {
        // Passes the same id and name so the news page can fetch its categories and title its
        // toolbar.
        IntentManager.toBrandMoreNewsActivity(this, brandId, brandName);
    }

    @Override
    public void initEvent() {
        super.initEvent();

    }

    @Override
    public void onItemClick(int position, BrandDetailsBean.ProductPositionBean productPositionBean) {
        // Opens book details using the featured item's id and module id.
        IntentManager.toBookDetailsTypeActivity(this, productPositionBean.id, productPositionBean.module_id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded to the share manager so that a share started from this page receives its
        // result.
        UMShareManager.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_details;
    }
}
