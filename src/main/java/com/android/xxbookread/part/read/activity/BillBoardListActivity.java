/*
 * Shows the two book rankings as tabs. initView reads the starting tab index, then requestNetData
 * asks the ViewModel for both lists. The ViewModel reports back through showLoading, showError,
 * showEmpty or showContent, which drive the page manager wrapped around the tab layout.
 * showContent builds one fragment per ranking and selects the requested tab.
 */
package com.android.xxbookread.part.read.activity;

import android.support.v4.app.Fragment;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BillBoardListBean;
import com.android.xxbookread.databinding.ActivityBillBoardListBinding;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.part.read.contract.BillBoardListContract;
import com.android.xxbookread.part.read.viewmodel.BillBoardListViewModel;
import com.android.xxbookread.widget.base.BasePageManageActivity;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;

import java.util.ArrayList;
import java.util.List;

@CreateViewModel(BillBoardListViewModel.class)
public class BillBoardListActivity extends BasePageManageActivity<BillBoardListViewModel, ActivityBillBoardListBinding>
        implements BillBoardListContract.View {

    private int position;

    @Override
    public void initView() {
        super.initView();
        // This is the index of the tab to open on; it is 0, the first tab, when the extra is
        // absent.
        position = getIntent().getIntExtra("position", 0);
        requestNetData();
    }

    @Override
    protected void requestNetData() {
        mViewModel.getBillBoardListData();
    }

    @Override
    protected View getPageManagerView() {
        return mBinding.tabLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_board_list;
    }

    @Override
    public void showError(String errorMsg, int code) {
        mPageManage.showError(errorMsg);
    }

    @Override
    public void showLoading(String message) {
        mPageManage.showLoading(message);
    }

    @Override
    public void showContent(BillBoardListBean bean) {
        List<String> listTitle = new ArrayList<>();
        listTitle.add("畅销榜");
        listTitle.add("热读榜");
        List<Fragment> listFragment = new ArrayList<>();
        // Titles and fragments are matched by index: the first title's tab shows hot_top, and the
        // second title's tab shows sell_top.
        listFragment.add(FragmentManager.getBestsellerListFragment(bean.hot_top));
        listFragment.add(FragmentManager.getReadingListFragment(bean.sell_top));
        mBinding.tabLayout.setCustomViewTabLayoutView(this, listTitle,listFragment);
        // getViewPager is used only after the tab layout has been given its titles and fragments.
        mBinding.tabLayout.getViewPager().setCurrentItem(position);
        mPageManage.showContent();
    }

    @Override
    public void showEmpty(String emptyMsg) {
        mPageManage.showEmpty();
    }
}
