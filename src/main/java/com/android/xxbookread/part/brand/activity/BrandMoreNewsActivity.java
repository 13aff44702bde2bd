/*
 * Shows a brand's news in tabs, one per category. brandId and brandName come from the launching
 * intent, and the toolbar title is the name followed by a fixed suffix. The view model fetches the
 * category list, and showContent builds one fragment and one title for each category. The page
 * manager wraps the content container for the loading, error and empty states.
 */
package com.android.xxbookread.part.brand.activity;

import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BrandDetailsBean;
import com.android.xxbookread.databinding.ActivityBrandMoreNewsBinding;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.part.brand.contract.BrandMoreNewsContract;
import com.android.xxbookread.part.brand.viewModel.BrandMoreNewsViewModel;
import com.android.xxbookread.widget.base.BasePageManageActivity;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;

import java.util.ArrayList;
import java.util.List;

@CreateViewModel(BrandMoreNewsViewModel.class)
public class BrandMoreNewsActivity extends BasePageManageActivity<BrandMoreNewsViewModel, ActivityBrandMoreNewsBinding>
        implements BrandMoreNewsContract.View {

    /**
     * Defaults to 0 if the intent has no brandId extra; it is set before the first request reads
     * it.
     */
    private long brandId;

    @Override
    public void initView() {
        super.initView();
        brandId = getIntent().getLongExtra("brandId", 0);
        String brandName = getIntent().getStringExtra("brandName");
        // If the brandName extra is missing it is null, and string concatenation turns it into the
        // text "null" before the suffix.
        mBinding.toolsBar.setTitleText(brandName + "动态");

        requestNetData();
    }

    @Override
    protected void requestNetData() {
        mViewModel.getBrandListCategory(brandId);
    }

    @Override
    protected View getPageManagerView() {
        return mBinding.llContent;
    }

    @Override
    public void showError(String error, int code) {
        mPageManage.showError(error);
    }

    @Override
    public void showLoading(String error) {
        mPageManage.showLoading(error);
    }

    /**
     * An empty list gives no tabs but still switches the page to content.
     */
    @Override
    public void showContent(List<BrandDetailsBean.NewsCategoryBean> data) {

        //新书动态分类
        List fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            BrandDetailsBean.NewsCategoryBean brandListBean = data.get(i);
            // Unlike on the brand details page, no fragment gets preloaded news (null). Each gets
            // 1 in the fifth argument instead of 0, plus its tab index i.
            fragments.add(FragmentManager.getBrandDetailsNewListFragment(mBinding.tabLayout.getViewPager(), brandId, brandListBean, null, 1, i));
            titles.add(brandListBean.name);
        }

        // Titles and fragments share indexes, so tab i shows category i.
        mBinding.tabLayout.setCustomViewTabLayoutView(this, titles, fragments);

        mPageManage.showContent();
    }

    @Override
    public void showEmpty(String error) {
        mPageManage.showEmpty(error);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_more_news;
    }
}
