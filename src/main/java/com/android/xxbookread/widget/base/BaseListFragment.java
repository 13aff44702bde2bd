/*
 * The fragment form of the paged list: initView builds a single-layout adapter with this fragment
 * as item presenter and gives the list view its request config. initData is left empty, so loading
 * starts only when the subclass calls firstLoad.
 */
package com.android.xxbookread.widget.base;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.FragmentBaseListBinding;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMFragment;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

/**
 * 分页列表的 Fragment：子类给出条目布局和请求，自己调用 firstLoad
 */
public abstract class BaseListFragment<VM extends BaseViewModel, T> extends BaseMVVMFragment<VM, FragmentBaseListBinding>
        implements BaseBindingItemPresenter<T> {

    protected SingleTypeBindingAdapter<T> mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public void initView() {
        // mActivity is the context used to inflate item layouts.
        mAdapter = new SingleTypeBindingAdapter<>(mActivity, null, getItemLayout());
        mAdapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setRefreshRecyclerNetConfig(getRefreshRecyclerNetConfig());
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroy() {
        // The list view is torn down after the base teardown; the null check covers a fragment
        // whose binding was never created.
        super.onDestroy();
        if (mBinding != null) {
            mBinding.recyclerView.onDestroy();
        }
    }

    protected abstract int getItemLayout();

    protected abstract RefreshRecyclerNetConfig getRefreshRecyclerNetConfig();
}
