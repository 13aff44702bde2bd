/*
 * Shows an order awaiting payment and pays it with a chosen method. initView reads the order
 * number and the isStayPay flag, then asks the view model for payment data. returnPayListData
 * binds that data and collapses lists longer than three orders, and onUnfold switches between
 * three orders and all of them. onConfirmPayment passes the method index and order number to
 * PayManager, and a successful PayStatusEvent closes the screen.
 */
package com.android.xxbookread.part.pay.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.PayListBean;
import com.android.xxbookread.bean.PayStatusEvent;
import com.android.xxbookread.databinding.ActivityPayBinding;
import com.android.xxbookread.listener.MyToolbarViewListener;
import com.android.xxbookread.manager.PayManager;
import com.android.xxbookread.part.pay.contract.PayContract;
import com.android.xxbookread.part.pay.viewmodel.PayViewModel;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(PayViewModel.class)
public class PayActivity extends BaseMVVMActivity<PayViewModel, ActivityPayBinding> implements BaseBindingItemPresenter<PayListBean>, PayContract.View {



  private SingleTypeBindingAdapter adapter;
  private String order_no;
  /**
   * Kept from returnPayListData so that onUnfold can rebuild the rows from the full order_list.
   */
  private PayListBean payListBean;
  private boolean isStayPay;//是否是待支付进入
  /**
   * True when every order is shown; it is false only when there are more than three orders and the
   * list is collapsed.
   */
  private boolean mIsOrderOpen;
  private boolean mIsCanOpen;
  /**
   * 0 means no payment method is selected, and onConfirmPayment rejects that value.
   */
  private int index = 0; //记录支付方式

  @Override
  public void initView() {
    super.initView();
    mBinding.setView(this);
    order_no = getIntent().getStringExtra("order_no");
    isStayPay = getIntent().getBooleanExtra("isStayPay", false);
    // The right toolbar text cancels this order when clicked, and it is shown only when the screen
    // is entered as a pending payment.
    mBinding.toolbar.setRightTextViewVisibility(isStayPay);
    mBinding.toolbar.setTitleText(isStayPay ? "待支付" : "支付");

    mViewModel.modePay(order_no);

    mBinding.toolbar.setMyToolbarViewListener(new MyToolbarViewListener(){
      @Override
      public void onRightTextClick() {
        super.onRightTextClick();
        mViewModel.cancelOrder(order_no);
      }
    });
  }

  @Override
  public void returnCancelOrder(BaseRequestData<Object> dataBaseRequestData) {
    ToastUtils.showShort("成功");
    finish();
  }

  @Override
  public void returnPayListData(PayListBean payListBean) {
    // Copied into the bean before binding so that the layout can read how the screen was entered.
    payListBean.isStayPay = isStayPay;
    this.payListBean = payListBean;
    List<PayListBean.ResourceBean.OrderListBean> orderListBeans = getOrderListBeans(payListBean);
    mBinding.setData(payListBean);
    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    adapter = new SingleTypeBindingAdapter<PayListBean.ResourceBean.OrderListBean>(this, orderListBeans, R.layout.item_pay);
    adapter.setItemPresenter(this);
    mBinding.recyclerView.setAdapter(adapter);

    mBinding.payView.setPayMethod(payListBean.pay);

  }

  /**
   * For example, five orders give the first three, a visible unfold row and mIsOrderOpen false;
   * three or fewer orders give all of them, hide the row and mark the list as open.
   */
  private List<PayListBean.ResourceBean.OrderListBean> getOrderListBeans(PayListBean payListBean) {
    List<PayListBean.ResourceBean.OrderListBean> list = new ArrayList<>();
    if(payListBean.resource.order_list.size()>3){
      mBinding.llUnfold.setVisibility(View.VISIBLE);
      mIsOrderOpen = false;
      list.addAll( payListBean.resource.order_list.subList(0,3));
    }else {
      mIsOrderOpen = true;
      mBinding.llUnfold.setVisibility(View.GONE);
      list.addAll(payListBean.resource.order_list);
    }
    return list;
  }



  @Override
  public void onUnfold() {
    // Reads mIsOrderOpen before flipping it. An open list collapses to the first three with the
    // arrow at 0 degrees; a closed one expands to all orders with the arrow turned 180. The
    // collapsed branch needs at least three orders for subList(0,3).
    List<PayListBean.ResourceBean.OrderListBean> list = new ArrayList<>();
    if(mIsOrderOpen){
      mBinding.tvUnfold.setText("展开");
      mBinding.ivUnfold.setRotation(0);
      list.addAll( payListBean.resource.order_list.subList(0,3));
    }else {
      mBinding.tvUnfold.setText("收起");
      mBinding.ivUnfold.setRotation(180);
      list.addAll(payListBean.resource.order_list);
    }
    adapter.refresh(list);
    mIsOrderOpen = !mIsOrderOpen;

  }


  @Override
  public void onItemClick(int position, PayListBean item) {
  }

  @Override
  public void onConfirmPayment(PayListBean item) {
    // Position 0 counts as no selection, so the user gets a prompt and no payment starts.
    index = mBinding.payView.getSelectPosition();
    if (index == 0) {
      ToastUtils.showShort("请选择支付方式");
      return;
    }
    Logger.d("订单号"+item.resource.order_info.order_no);
    PayManager.getInstance().toPay(index, item.resource.order_info.order_no, this);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwarded so that PayManager can handle results returned to this activity.
    PayManager.getInstance().onActivityResult(requestCode, resultCode, data);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPaySuccess(PayStatusEvent statusEvent) {
    // A false status leaves the screen open.
    if (statusEvent.status) {
      finish();
    }
  }

  @Override
  protected boolean isRegisterEvent() {
    // Opts in to event registration, which onPaySuccess relies on to receive PayStatusEvent.
    return true;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_pay;
  }
}
