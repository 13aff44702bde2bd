/*
 * Shows one order's details, read by the order_no passed in the intent, and lets the user cancel
 * an unpaid order or go to pay for it. requestNetData asks the view model for the details, which
 * answers through showLoading, showContent, showEmpty or showError; these drive mPageManage over
 * the recycler view. The toolbar's right text cancels the order, and returnCancelOrder requests
 * the details again, so showContent rebuilds the list and buttons for the new status.
 */
package com.android.xxbookread.part.mine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.OrderDetailsBean;
import com.android.xxbookread.databinding.ActivityOrderDetailsBinding;
import com.android.xxbookread.databinding.FootOrderDetailsBinding;
import com.android.xxbookread.listener.MyToolbarViewListener;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.mine.contract.OrderDetailsContract;
import com.android.xxbookread.part.mine.viewmodel.OrderDetailsViewModel;
import com.android.xxbookread.widget.base.BasePageManageActivity;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.utils.ToastUtils;

/**
 * 描述：订单详情
 */
@CreateViewModel(OrderDetailsViewModel.class)
public class OrderDetailsActivity extends BasePageManageActivity<OrderDetailsViewModel, ActivityOrderDetailsBinding> implements OrderDetailsContract.View, BaseBindingItemPresenter<OrderDetailsBean.OrderListBean> {

    /**
     * Set once from the intent in initView and reused for loading, cancelling and reloading.
     */
    private String mOrder_no;

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);

        mOrder_no = getIntent().getStringExtra("order_no");

        //取消订单，只有未支付状态才能够
        mBinding.toolbar.setMyToolbarViewListener(new MyToolbarViewListener() {
            @Override
            public void onRightTextClick() {
                // The toolbar text is visible only while the status is waitting (see showContent),
                // so cancel is offered only for unpaid orders.
                mViewModel.cancelOrder(mOrder_no);
            }
        });

        requestNetData();
    }

    /**
     * 请求网络数据
     */
    @Override
    protected void requestNetData() {
        mViewModel.getOrderDetailData(mOrder_no);
    }

    @Override
    protected View getPageManagerView() {
        return mBinding.recyclerView;
    }

    /**
     * 支付(底部的去支付按钮)
     */
    @Override
    public void onGoPay(OrderDetailsBean bean) {
        // Pays with the order number carried in the bean's order_info, not with mOrder_no.
        IntentManager.toPayActivity(OrderDetailsActivity.this, bean.order_info.order_no, true);
    }

    //跳转图书详情
    public void onBookDetails(int position, OrderDetailsBean.OrderListBean data) {
        IntentManager.toBookDetailsTypeActivity(OrderDetailsActivity.this, data.resource_id, data.resource_type);
    }

    //跳转评论详情
    @Override
    public void onItemClick(int position, OrderDetailsBean.OrderListBean data) {
        IntentManager.toReviewsDetailsActivity(OrderDetailsActivity.this, data.resource_id, -1L);
    }

    /**
     * 取消订单返回
     */
    @Override
    public void returnCancelOrder(BaseRequestData<Object> baseRequestData) {
        ToastUtils.showShort("成功");
        //重新请求数据
        requestNetData();
    }

    @Override
    public void showError(String message, int type) {
        mPageManage.showError(message);
    }

    @Override
    public void showLoading(String message) {
        mPageManage.showLoading(message);
    }

    @Override
    public void showContent(OrderDetailsBean orderDetailsBean) {
        // A null result shows the empty page and builds no list or buttons.
        if (orderDetailsBean == null) {
            mPageManage.showEmpty();
            return;
        }
        //订单详情是未支付状态，才有取消按钮
        if ("waitting".equals(orderDetailsBean.order_info.order_status)) {
            mBinding.toolbar.setRightTextViewVisibility(true);
        } else {
            mBinding.toolbar.setRightTextViewVisibility(false);
        }

        //底部按钮
        if ("cancel".equals(orderDetailsBean.order_info.order_status)) {
            // Cancelled orders get a disabled grey button with the cancelled label, and waitting
            // orders an enabled orange 去支付 button; any other status leaves tvPay as the layout or
            // an earlier call set it.
            mBinding.tvPay.setVisibility(View.VISIBLE);
            mBinding.tvPay.setText("订单已取消");
            mBinding.tvPay.setBackgroundResource(R.color.gray_BB);
            mBinding.tvPay.setEnabled(false);
        } else if ("waitting".equals(orderDetailsBean.order_info.order_status)) {
            mBinding.tvPay.setVisibility(View.VISIBLE);
            mBinding.tvPay.setText("去支付");
            mBinding.tvPay.setBackgroundResource(R.color.orange_fd88);
            mBinding.tvPay.setEnabled(true);
        }

        //设置订单状态
        for (int i = 0; i < orderDetailsBean.order_list.size(); i++) {
            // Each row bean gets the order's status copied in, since the list items are bound from
            // order_list alone.
            orderDetailsBean.order_list.get(i).order_status = orderDetailsBean.order_info.order_status;
        }

        //set数据和adapter
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //阻止数据加载完成后列表刷新到页面顶部
        mBinding.recyclerView.setFocusableInTouchMode(false);
        // A new adapter is built on every call, so the reload after cancelling replaces the rows
        // and footer instead of adding to them.
        SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter<OrderDetailsBean.OrderListBean>(OrderDetailsActivity.this, orderDetailsBean.order_list, R.layout.item_order_details);

        adapter.setItemPresenter(this);

        //添加脚布局
        adapter.addSingleFootConfig(2, R.layout.foot_order_details, orderDetailsBean.order_info);
        adapter.setFootDecorator(new BaseDataBindingDecorator<OrderDetailsBean.OrderInfoBean, FootOrderDetailsBinding>() {
            @Override
            public void decorator(FootOrderDetailsBinding binding, int position, int index, OrderDetailsBean.OrderInfoBean data) {

                //订单状态
                if ("cancel".equals(orderDetailsBean.order_info.order_status) || "waitting".equals(orderDetailsBean.order_info.order_status)) {
                    // Unpaid and cancelled orders hide the order number, pay type and pay time
                    // rows; other statuses keep them as laid out.
                    binding.llOrderNo.setVisibility(View.GONE);
                    binding.llPayType.setVisibility(View.GONE);
                    binding.llPayTime.setVisibility(View.GONE);
                }
            }
        });

        mBinding.recyclerView.setAdapter(adapter);

        // The page layout is bound to the full bean as well, separately from the list adapter.
        mBinding.setData(orderDetailsBean);

        mPageManage.showContent();
    }

    @Override
    public void showEmpty(String message) {
        mPageManage.showEmpty(message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }
}
