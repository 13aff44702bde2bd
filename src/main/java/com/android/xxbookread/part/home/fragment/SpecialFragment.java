/*
 * Shows a four-column grid of column entries handed in from outside through setSqecialData, and
 * opens a column's detail screen when an entry is tapped. The data must be set before initData
 * builds the adapter, because the adapter receives the list reference at that point.
 */
package com.android.xxbookread.part.home.fragment;

import android.support.v7.widget.GridLayoutManager;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SpecialBean;
import com.android.xxbookread.databinding.FragmentHomeRecyclerPageBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.viewmodel.HomeRecyclerPageFragmentViewModel;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMFragment;
import com.android.xxbookread.widget.recyclerView.itemDecoration.RecyclerViewDivider;
import com.android.xxbookread.widget.utils.DisplayUtils;
import com.android.xxbookread.widget.utils.UIUtils;

import java.util.List;

@CreateViewModel(HomeRecyclerPageFragmentViewModel.class)
public class SpecialFragment extends BaseMVVMFragment<HomeRecyclerPageFragmentViewModel, FragmentHomeRecyclerPageBinding> implements BaseBindingItemPresenter<SpecialBean.ColumnListBean> {

    /**
     * Supplied by setSqecialData; this fragment does not load it itself.
     */
    private List<SpecialBean.ColumnListBean> dataList;
    private int index;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_recycler_page;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The adapter is built over the dataList reference as it stands now, so setSqecialData has
        // to run first; a later call replaces the field but not the list the adapter holds.
        SingleTypeBindingAdapter<SpecialBean.ColumnListBean> adapter = new SingleTypeBindingAdapter(mActivity, dataList, R.layout.item_special_frgment_title);
        mBinding.recyclerView.setAdapter(adapter);
        // A vertical grid of 4 spans per row, with no reversed layout.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false));
        // Rows are separated by a white divider of dp_25 thickness, created with horizontal
        // orientation.
        mBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(mActivity, GridLayoutManager.HORIZONTAL, (int) DisplayUtils.getDimension(R.dimen.dp_25), UIUtils.getColor(R.color.white)));
        // Registering this fragment as presenter routes item taps to onItemClick.
        adapter.setItemPresenter(this);
    }

    @Override
    public void initEvent() {

    }

    public void setSqecialData(List<SpecialBean.ColumnListBean> dataList, int index) {
        this.dataList = dataList;
        // The index is stored with the data; nothing in initData reads it.
        this.index = index;
    }

    @Override
    public void onItemClick(int position, SpecialBean.ColumnListBean data) {
        // Only the tapped column's id is passed to the details screen.
        IntentManager.toSpecialDetailsActivity(mActivity, data.id);
    }
}
