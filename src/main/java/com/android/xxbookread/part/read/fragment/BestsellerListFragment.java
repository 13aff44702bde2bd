/*
 * Shows a ranked bestseller list in a vertical RecyclerView and opens a book's detail page when a
 * row is tapped. The rows are handed in from outside through setBestsellerListData and are read
 * once, when initView builds the adapter, so the list has to be set before the view is created.
 * The fragment acts as the item presenter, and a decorator colours each row's ranking badge by its
 * position.
 */
package com.android.xxbookread.part.read.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BillBoardListBean;
import com.android.xxbookread.databinding.FragmentBestsellerListBinding;
import com.android.xxbookread.databinding.ItemBestsellerListBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.read.viewmodel.BestsellerListViewModel;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMFragment;

import java.util.List;

/**
 * 畅销榜
 */
@CreateViewModel({BestsellerListViewModel.class})
public class BestsellerListFragment extends BaseMVVMFragment<BestsellerListViewModel, FragmentBestsellerListBinding>
        implements BaseBindingItemPresenter<BillBoardListBean.HotTopBean> {

    // Rows for the adapter; a list assigned after initView has run is not given to the adapter
    // built there.
    public List<BillBoardListBean.HotTopBean> dataList;

    // Must be called before initView, because that is where this list is passed to the adapter.
    public void setBestsellerListData(List<BillBoardListBean.HotTopBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bestseller_list;
    }

    @Override
    public void initView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The fragment is registered as presenter so that row taps arrive in onItemClick below.
        SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter(mActivity, dataList, R.layout.item_bestseller_list);
        adapter.setItemPresenter(this);
        adapter.setItemDecorator(new BaseDataBindingDecorator<BillBoardListBean.HotTopBean, ItemBestsellerListBinding>() {
            @Override
            public void decorator(ItemBestsellerListBinding itemBinding, int position, int viewType, BillBoardListBean.HotTopBean data) {
                // The top three positions each get their own badge background: position 0 is rank
                // one, 1 is rank two and 2 is rank three, while every later position, e.g. 3 or
                // 10, shares the fallback style.
                if (position == 0) {
                    itemBinding.tvRanking.setBackgroundResource(R.drawable.shape_red_f12b2b_2dp);
                } else if (position == 1) {
                    itemBinding.tvRanking.setBackgroundResource(R.drawable.shape_orange_f1_2dp);
                } else if (position == 2) {
                    itemBinding.tvRanking.setBackgroundResource(R.drawable.shape_orange_dc_2dp);
                } else {
                    itemBinding.tvRanking.setBackgroundResource(R.drawable.shape_blue_75_2dp);
                }
            }
        });
        mBinding.recyclerView.setAdapter(adapter);

    }

    // Opens the detail screen for the tapped entry's id, passing type 1 for every bestseller
    // entry.
    @Override
    public void onItemClick(int position, BillBoardListBean.HotTopBean data) {
        //去详情
        IntentManager.toBookDetailsTypeActivity(mActivity, data.id, 1);
    }
}
