/*
 * Shows book categories as a selectable list beside a pager that holds one head fragment per
 * category. initData calls requestNetData, and the ViewModel answers through the show methods.
 * showContent opens the page for the intent's categoryId, which may name a top-level category or
 * one of its second-level categories. onItemClick keeps list taps and the pager in step: it sets
 * the tapped row's isSelect flag, clears the others and moves the pager to the same index.
 */
package com.android.xxbookread.part.read.activity;

import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookCategoryBean;
import com.android.xxbookread.databinding.ActivityBookCategoryBinding;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.part.read.contract.BookCategoryContract;
import com.android.xxbookread.part.read.viewmodel.BookCategoryViewModel;
import com.android.xxbookread.widget.base.BaseFragmentAdapter;
import com.android.xxbookread.widget.base.BasePageManageActivity;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.utils.UIUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示图书分类
 */
@CreateViewModel(BookCategoryViewModel.class)
public class BookCategoryActivity extends BasePageManageActivity<BookCategoryViewModel,
        ActivityBookCategoryBinding> implements BookCategoryContract.View,
        BaseBindingItemPresenter<BookCategoryBean> {

    /**
     * This comes from the intent and is -1 when the extra is absent; if no id equals it, page 0
     * opens.
     */
    private long categoryId;

    /**
     * Index of the last tapped row, starting at 0.
     */
    private int currentPosition = 0;

    private SingleTypeBindingAdapter adapter;

    private List<BookCategoryBean> data;

    @Override
    public void showError(String errorMsg, int code) {
        mPageManage.showError(errorMsg);
    }

    @Override
    public void showLoading(String message) {
        mPageManage.showLoading(message);
    }

    @Override
    public void showContent(List<BookCategoryBean> data) {
        this.data = data;
        mPageManage.showContent();
        List<Fragment> list = new ArrayList<>();
        int position = 0;
        // position ends as the last index whose own id, or any of whose second-level ids, equals
        // categoryId; with no match it stays 0.
        for (int i = 0; i < data.size(); i++) {
            BookCategoryBean categoryBean = data.get(i);
            list.add(FragmentManager.getBookCategoryHeadFragment(categoryBean));
            if (categoryBean.id == categoryId) {
                position = i;
            } else {
                for (BookCategoryBean.SecondBean secondBean : categoryBean.second) {
                    if (secondBean.id == categoryId) {
                        position = i;
                    }
                }
            }
        }
        BaseFragmentAdapter fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), list);
        mBinding.fragmentViewPage.setAdapter(fragmentAdapter);
        // One page on each side of the current page is kept alive.
        mBinding.fragmentViewPage.setOffscreenPageLimit(1);
        mBinding.fragmentViewPage.setCurrentItem(position);

        // The same list is given to the adapter next, so this flag marks the opened category's row
        // as selected from the start.
        data.get(position).isSelect = true;
        adapter = new SingleTypeBindingAdapter<>(UIUtils.getContext(), data, R.layout.item_tab_book_category);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void showEmpty(String emptyMsg) {
        mPageManage.showEmpty(emptyMsg);
    }

    @Override
    protected void requestNetData() {
        mViewModel.getBookHomeCategory();
    }

    @Override
    protected View getPageManagerView() {
        return mBinding.llContent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_category;
    }

    @Override
    public void initView() {
        super.initView();
        categoryId = getIntent().getLongExtra("categoryId", -1);
    }

    @Override
    public void initData() {
        super.initData();
        requestNetData();
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void onItemClick(int position, BookCategoryBean data) {
        Logger.d(position+"position");
        currentPosition = position;
        refreshRecyclerPosition(position);
        mBinding.fragmentViewPage.setCurrentItem(position);
    }

    private void refreshRecyclerPosition(int position) {
        // No adapter exists until showContent has run, so there is nothing to update before then.
        if (adapter == null) {
            return;
        }
        List<BookCategoryBean> datas = adapter.getListData();
        BookCategoryBean news = datas.get(position);
        // Only rows that were selected are cleared and refreshed, and then the new row is set. For
        // example, moving from row 2 to row 4 refreshes row 2 and then row 4, while tapping row 4
        // again clears it and sets it back.
        for (int i = 0; i < datas.size(); i++) {
            BookCategoryBean newss = datas.get(i);
            if (newss.isSelect == true) {
                newss.isSelect = false;
                adapter.refresh(i);
            }
        }
        news.isSelect = true;
        adapter.refresh(position);
    }
}
