/*
 * Puts a title bar over a paged list. initView sets the toolbar text, builds a single-layout
 * adapter whose item clicks come back to this activity as the presenter, and hands the list view
 * its request config. Subclasses supply the title, item layout and config, and they start loading
 * themselves.
 */
package com.android.xxbookread.widget.base;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ActivityBaseListBinding;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

/**
 * 标题栏 + 分页列表的 Activity：子类给出标题、条目布局和请求，自己调用 firstLoad
 */
public abstract class BaseListActivity<VM extends BaseViewModel, T> extends BaseMVVMActivity<VM, ActivityBaseListBinding>
        implements BaseBindingItemPresenter<T> {

    protected SingleTypeBindingAdapter<T> mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_list;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.toolbar.setTitleText(getToolbarTitle());
        // Created with no initial list; the activity itself is the presenter, so its
        // BaseBindingItemPresenter methods handle item clicks.
        mAdapter = new SingleTypeBindingAdapter<>(this, null, getItemLayout());
        mAdapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setRefreshRecyclerNetConfig(getRefreshRecyclerNetConfig());
    }

    @Override
    protected BaseRefreshViewLayout getRecyclerLayoutView() {
        // Null-checked because mBinding may not be bound yet when the base class asks for this
        // view.
        return mBinding == null ? null : mBinding.recyclerView;
    }

    protected abstract String getToolbarTitle();

    protected abstract int getItemLayout();

    protected abstract RefreshRecyclerNetConfig getRefreshRecyclerNetConfig();
}
