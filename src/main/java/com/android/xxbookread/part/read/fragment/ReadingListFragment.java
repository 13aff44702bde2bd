/*
 * Displays a ranked list of SellTopBean entries supplied from outside through setReadingListData.
 * initView builds a data-binding adapter over that list, colours the rank badge by position and
 * sets this fragment as the item presenter, so a tap opens that book's details.
 */
package com.android.xxbookread.part.read.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BillBoardListBean;
import com.android.xxbookread.databinding.FragmentReadingListBinding;
import com.android.xxbookread.databinding.ItemReadingListBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.read.viewmodel.ReadingListViewModel;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMFragment;

import java.util.List;

@CreateViewModel(ReadingListViewModel.class)
public class ReadingListFragment extends BaseMVVMFragment<ReadingListViewModel, FragmentReadingListBinding> implements BaseBindingItemPresenter<BillBoardListBean.SellTopBean> {

    /**
     * Has to be set before initView runs, because the adapter is built from the list held at that
     * moment. A later setReadingListData call only replaces this field.
     */
    public List<BillBoardListBean.SellTopBean> dataList;

    public void setReadingListData(List<BillBoardListBean.SellTopBean> dataList) {
        this.dataList = dataList;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_reading_list;
    }

    @Override
    public void initView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter<BillBoardListBean.SellTopBean>(mActivity, dataList, R.layout.item_reading_list);
        adapter.setItemPresenter(this);
        adapter.setItemDecorator(new BaseDataBindingDecorator<BillBoardListBean.SellTopBean, ItemReadingListBinding>() {
            @Override
            public void decorator(ItemReadingListBinding binding, int position, int type, BillBoardListBean.SellTopBean sellTopBean) {
                // The first three positions each get their own badge background, and every other
                // position uses the blue one; position 5, for example, falls to the last branch.
                if (position == 0) {
                    binding.tvRanking.setBackgroundResource(R.drawable.shape_red_f12b2b_2dp);
                } else if (position == 1) {
                    binding.tvRanking.setBackgroundResource(R.drawable.shape_orange_f1_2dp);

                } else if (position == 2) {
                    binding.tvRanking.setBackgroundResource(R.drawable.shape_orange_dc_2dp);
                } else {
                    binding.tvRanking.setBackgroundResource(R.drawable.shape_blue_75_2dp);
                }
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onItemClick(int position, BillBoardListBean.SellTopBean data) {
        // Opens the details screen for the tapped entry's id, always passing 1 as the second
        // argument.
        IntentManager.toBookDetailsTypeActivity(mActivity, data.id, 1);
    }

}
