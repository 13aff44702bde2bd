/*
 * Shows a category's sub-category tags in two horizontal rows and swaps in a BookCategoryFragment
 * below them for the chosen tag. setCategoryData must be called before initData, which inserts an
 * entry named 全部 at the front with the parent's own id, marks it checked, and splits all entries
 * alternately between the two rows. Child fragments are created through
 * FragmentManager.getBookCategoryFragment and cached by category id, so going back to a tag reuses
 * its fragment; the view model does the switch into fl_content. Tapping a tag leaves only that
 * entry checked and redraws both rows.
 */
package com.android.xxbookread.part.read.fragment;

import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookCategoryBean;
import com.android.xxbookread.databinding.FragmentBookCategoryHeadBinding;
import com.android.xxbookread.databinding.ItemBookCategoryTagRecyclerBinding;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.part.read.viewmodel.BookCategoryHeadViewModel;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMFragment;
import com.android.xxbookread.widget.utils.UIUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 图书分类主导航/标签
 */

@CreateViewModel({BookCategoryHeadViewModel.class})
public class BookCategoryHeadFragment extends BaseMVVMFragment<BookCategoryHeadViewModel, FragmentBookCategoryHeadBinding> implements TagFlowLayout.OnTagClickListener, BaseBindingItemPresenter<BookCategoryBean.SecondBean> {
    private BookCategoryBean bookCategoryBean;
    // Child fragments keyed by category id, so each id's fragment is built only once.
    private Map<Long, Fragment> map = new HashMap<>();
    private long mapFragmentKey;
    private Fragment fragment;
    private SingleTypeBindingAdapter adapter;
    private SingleTypeBindingAdapter adapter2;
    // The first row takes entries at even indices of second, and list1 takes those at odd indices.
    private List<BookCategoryBean.SecondBean> list = new ArrayList<>();
    private List<BookCategoryBean.SecondBean> list1 = new ArrayList<>();

    @Override
    public void initData() {
        final long mapKey;
        // A missing list is replaced with an empty one so that the insert below can run.
        if (bookCategoryBean.second == null) {
            bookCategoryBean.second = new ArrayList<>();
        }
        BookCategoryBean.SecondBean secondBeanAll = new BookCategoryBean.SecondBean();
        secondBeanAll.isCheck = true;
        secondBeanAll.name = "全部";
        secondBeanAll.id = bookCategoryBean.id;
        // Index 0 is now the "all" entry, so it becomes the first tag of the first row.
        bookCategoryBean.second.add(0, secondBeanAll);
        if (bookCategoryBean.second.size() > 0) {
            for (int i = 0; i < bookCategoryBean.second.size(); i++) {
                // For example, entries [all, A, B, C] put all and B in the first row and A and C
                // in the second.
                if ((i & 1) == 1) {
                    list1.add(bookCategoryBean.second.get(i));
                } else {
                    list.add(bookCategoryBean.second.get(i));
                }
            }
            adapter = new SingleTypeBindingAdapter(mActivity, list, R.layout.item_book_category_tag_recycler);
            adapter.setItemDecorator(new BaseDataBindingDecorator<BookCategoryBean.SecondBean, ItemBookCategoryTagRecyclerBinding>() {
                @Override
                public void decorator(ItemBookCategoryTagRecyclerBinding itemBinding, int position, int viewType, BookCategoryBean.SecondBean data) {
                    // A checked tag is orange and the others are grey; the click passes row 0 and
                    // the position within that row.
                    itemBinding.tvTag.setTextColor(UIUtils.getColor(data.isCheck ? R.color.orange_fd : R.color.gray_99));
                    itemBinding.tvTag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onTagItemClick(0, position, data);
                        }
                    });
                }
            });
            mBinding.recyclerView.setAdapter(adapter);
            adapter.setItemPresenter(this);
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
            adapter2 = new SingleTypeBindingAdapter(mActivity, list1, R.layout.item_book_category_tag_recycler);
            adapter2.setItemDecorator(new BaseDataBindingDecorator<BookCategoryBean.SecondBean, ItemBookCategoryTagRecyclerBinding>() {
                @Override
                public void decorator(ItemBookCategoryTagRecyclerBinding itemBinding, int position, int viewType, BookCategoryBean.SecondBean data) {
                    // Same styling as the first row, but the click reports row 1.
                    itemBinding.tvTag.setTextColor(UIUtils.getColor(data.isCheck ? R.color.orange_fd : R.color.gray_99));
                    itemBinding.tvTag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onTagItemClick(1, position, data);
                        }
                    });
                }
            });
            mBinding.recyclerView2.setAdapter(adapter2);
            adapter2.setItemPresenter(this);
            mBinding.recyclerView2.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
            // The first fragment shown belongs to the "all" entry, which carries the parent
            // category's id.
            mapKey = bookCategoryBean.second.get(0).id;
        } else {
            mBinding.llHeadContent.setVisibility(View.GONE);
            mapKey = bookCategoryBean.id;
        }
        fragment = FragmentManager.getBookCategoryFragment(mapKey);
        map.put(mapKey, fragment);
        mViewModel.switchFragment(this, R.id.fl_content, fragment);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_book_category_head;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onItemClick(int position, BookCategoryBean.SecondBean data) {

    }

    public void setCategoryData(BookCategoryBean categoryData) {
        this.bookCategoryBean = categoryData;
    }


    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // Here position indexes the full second list, including the "all" entry at 0.
        mapFragmentKey = bookCategoryBean.second.get(position).id;
        if (map.containsKey(mapFragmentKey)) {
            fragment = map.get(mapFragmentKey);
        } else {
            fragment = FragmentManager.getBookCategoryFragment(mapFragmentKey);
            map.put(mapFragmentKey, fragment);
        }
        mViewModel.switchFragment(this, R.id.fl_content, fragment);
        return true;
    }

    // index picks the row and position is counted within that row; for example, index 1 and
    // position 0 read list1[0], which is second[1].
    public void onTagItemClick(int index, int position, BookCategoryBean.SecondBean data) {
        List<BookCategoryBean.SecondBean> dataList1 = adapter.getListData();
        List<BookCategoryBean.SecondBean> dataList2 = adapter2.getListData();
        // Every entry is unchecked before the tapped one is checked, so only one tag stays
        // highlighted across both rows after the redraw.
        for (BookCategoryBean.SecondBean secondBean : bookCategoryBean.second) {
            secondBean.isCheck = false;
        }
        data.isCheck = true;
        adapter.refresh();
        adapter2.refresh();
        if (index == 0) {
            mapFragmentKey = dataList1.get(position).id;
        } else {
            mapFragmentKey = dataList2.get(position).id;
        }

        // The cached fragment for this id is reused, or a new one is created and cached.
        if (map.containsKey(mapFragmentKey)) {
            fragment = map.get(mapFragmentKey);
        } else {
            fragment = FragmentManager.getBookCategoryFragment(mapFragmentKey);
            map.put(mapFragmentKey, fragment);
        }
        mViewModel.switchFragment(this, R.id.fl_content, fragment);
    }


}
