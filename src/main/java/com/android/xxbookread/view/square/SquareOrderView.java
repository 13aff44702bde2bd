/*
 * Shows a square entry whose model data holds several resources as a horizontal strip. After
 * binding the entry and position it builds a RecyclerView adapter over model_data.list with
 * item_square_order_image rows, and acts as that adapter's presenter so tapping a row opens that
 * row's appurl.
 */
package com.android.xxbookread.view.square;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SquareResourceListBean;
import com.android.xxbookread.databinding.ViewSquareOrderBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;

/**
 * @describe 下单
 */
public class SquareOrderView extends SquareSuperView<ViewSquareOrderBinding> implements BaseBindingItemPresenter<SquareResourceListBean> {

    public SquareOrderView(Context context) {
        super(context);
    }

    public SquareOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {

    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_square_order;
    }

    @Override
    protected void onSquareItemData() {
        super.onSquareItemData();
        mBinding.setItemData(squareListBean);
        mBinding.setItemPosition(itemPosition);
        // Horizontal and not reversed, so resources run left to right in list order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // A fresh layout manager and adapter are built on every bind, so rebinding replaces the
        // strip with the new entry's list instead of adding to it.
        SingleTypeBindingAdapter singleTypeBindingAdapter = new SingleTypeBindingAdapter<SquareResourceListBean>(getContext(), squareListBean.model_data.list, R.layout.item_square_order_image);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setAdapter(singleTypeBindingAdapter);
        // Clicks reported through the adapter reach onItemClick below.
        singleTypeBindingAdapter.setItemPresenter(this);
    }

    @Override
    public void onItemClick(int position, SquareResourceListBean item) {
        // The tapped row's appurl alone picks the destination screen.
        IntentManager.toAndroidBannerRoutHandlerDataActivity(getContext(), item.appurl);
    }
}
