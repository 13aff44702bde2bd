/*
 * Pays an order with a chosen method. initView reads the order number from the intent and requests
 * payment data. returnPayListData binds every order with no collapsing and renders each
 * description as HTML. onConfirmPayment passes the selected method index and order number to
 * PayManager. Activity results are forwarded to PayManager, and a PayStatusEvent with a true
 * status closes the screen.
 */
package com.android.xxbookread.part.pay.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.PayListBean;
import com.android.xxbookread.bean.PayStatusEvent;
import com.android.xxbookread.databinding.ActivityPayVipBinding;
import com.android.xxbookread.databinding.ItemVipPayBinding;
import com.android.xxbookread.manager.PayManager;
import com.android.xxbookread.part.pay.contract.PayVipContract;
import com.android.xxbookread.part.pay.viewmodel.PayVipViewModel;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(PayVipViewModel.class)
public class PayVipActivity extends BaseMVVMActivity<PayVipViewModel, ActivityPayVipBinding> implements BaseBindingItemPresenter<PayListBean>, PayVipContract.View {



  private SingleTypeBindingAdapter adapter;
  private String order_no;
  /**
   * 0 means no payment method is selected.
   */
  private int index = 0; //记录支付方式

  @Override
  public void initView() {
    super.initView();
    mBinding.setView(this);
    order_no = getIntent().getStringExtra("order_no");
    mViewModel.modePay(order_no);
  }


  @Override
  public void returnPayListData(PayListBean payListBean) {
    mBinding.setData(payListBean);
    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    adapter = new SingleTypeBindingAdapter<PayListBean.ResourceBean.OrderListBean>(this, payListBean.resource.order_list, R.layout.item_vip_pay);
    // Runs for each bound row and replaces the desc text with its HTML-parsed form, so markup in
    // desc shows as styled text rather than raw tags.
    adapter.setItemDecorator(new BaseDataBindingDecorator<PayListBean.ResourceBean.OrderListBean, ItemVipPayBinding>() {
      @Override
      public void decorator(ItemVipPayBinding binding, int position, int viewType, PayListBean.ResourceBean.OrderListBean item) {
        binding.tvDesc.setText(Html.fromHtml(item.desc));
      }
    });
    adapter.setItemPresenter(this);
    mBinding.recyclerView.setAdapter(adapter);
    mBinding.payView.setPayMethod(payListBean.pay);
  }

  @Override
  public void onItemClick(int position, PayListBean item) {
  }

  @Override
  public void onConfirmPayment(PayListBean item) {
    index = mBinding.payView.getSelectPosition();
    // Position 0 is taken as no method chosen: a prompt is shown and nothing is paid.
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
    // Lets PayManager handle results returned to this activity.
    PayManager.getInstance().onActivityResult(requestCode, resultCode, data);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPaySuccess(PayStatusEvent statusEvent) {
    // Logs every status, true or false; only a true status finishes the activity.
    Logger.d(statusEvent.status+"回调数据");
    if (statusEvent.status) {
      finish();
    }
  }

  @Override
  protected boolean isRegisterEvent() {
    // Opts in to event registration so that onPaySuccess can receive PayStatusEvent.
    return true;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_pay_vip;
  }
}
