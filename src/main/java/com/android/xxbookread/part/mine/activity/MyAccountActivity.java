/*
 * Account recharge screen. `showContent` reveals the bottom bar and passes the server data to
 * `returnMyAccount`, which builds a three-column grid of amounts with the first one preselected.
 * Item clicks move the single selection. `onToPay` requires a payment method and then posts the
 * selected amount. The order then comes back through `returnPlaceOrder` and is handed to
 * PayManager with the chosen method. A successful pay event reloads everything, and activity
 * results are forwarded to PayManager.
 */
package com.android.xxbookread.part.mine.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.Html;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.AmountBean;
import com.android.xxbookread.bean.PayStatusEvent;
import com.android.xxbookread.bean.PlaceOrderBean;
import com.android.xxbookread.bean.RechargeAmountBean;
import com.android.xxbookread.databinding.ActivityMyAccountBinding;
import com.android.xxbookread.listener.MyToolbarViewListener;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.manager.PayManager;
import com.android.xxbookread.part.mine.contract.MyAccountContract;
import com.android.xxbookread.part.mine.viewmodel.MyAccountViewModel;
import com.android.xxbookread.widget.base.BasePageManageActivity;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(MyAccountViewModel.class)
public class MyAccountActivity extends BasePageManageActivity<MyAccountViewModel, ActivityMyAccountBinding> implements MyAccountContract.View, BaseBindingItemPresenter<AmountBean> {
    private SingleTypeBindingAdapter adapter;
    /**
     * Rebuilt on every `returnMyAccount`, so it is null until the first data arrives; after
     * building or any click, at most one entry has isSelect set.
     */
    private List<AmountBean> list;

    @Override
    public void initView() {
        super.initView();

        mBinding.setView(this);

        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new SingleTypeBindingAdapter<AmountBean>(this, null, R.layout.item_my_account);
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);
        // The grid neither takes focus on touch nor scrolls on its own, so it moves with the
        // surrounding content.
        mBinding.recyclerView.setFocusableInTouchMode(false);
        mBinding.recyclerView.setNestedScrollingEnabled(false);

        requestNetData();
    }

    @Override
    protected void requestNetData() {
        mViewModel.getMyAccount();
    }

    @Override
    protected View getPageManagerView() {
        return mBinding.llContent;
    }

    @Override
    public void initEvent() {
        super.initEvent();

        mBinding.toolsBar.setMyToolbarViewListener(new MyToolbarViewListener() {
            @Override
            public void onRightTextClick() {
                //跳转至充值专区
                IntentManager.toRechargeActivity(MyAccountActivity.this);
            }
        });
    }

    /**
     * 返回我的账户
     */
    @Override
    public void returnMyAccount(RechargeAmountBean data) {
        // The server content is rendered as HTML markup rather than plain text.
        mBinding.tvContent.setText(Html.fromHtml(data.content));
        list = new ArrayList<>();
        // For example, amounts [10, 50, 100] yield three beans, with the first selected and the
        // label reading "充值金额: 10元". An empty list yields no beans and leaves the label unchanged.
        for (int i = 0; i < data.rechargeMoney.size(); i++) {
            AmountBean bean = new AmountBean();
            if (i == 0) {
                bean.isSelect = true;
                mBinding.tvAmount.setText("充值金额: " + data.rechargeMoney.get(i) + "元");
            }
            bean.rechargeMoney = data.rechargeMoney.get(i).intValue();
            list.add(bean);
        }
        adapter.refresh(list);
        mBinding.setData(data);

        // Configures the payment selector for account recharge once the data is bound.
        mBinding.payView.setPayMyAccountMethod();
    }

    @Override
    public void onToPay() {
        // Selector position 0 means no payment method has been chosen yet.
        if (mBinding.payView.getSelectPosition() == 0) {
            ToastUtils.showShort("请选择支付方式!");
            return;
        }
        //去充值
        for (AmountBean bean : list) {
            if (bean.isSelect) {
                mViewModel.postMyAccountRecharge(bean.rechargeMoney);
            }
        }
    }

    /**
     * 充值返回订单信息
     */
    @Override
    public void returnPlaceOrder(PlaceOrderBean data) {
        // The server's order number and the selected method position decide how PayManager pays.
        PayManager.getInstance().toPay(mBinding.payView.getSelectPosition(), data.order_no, this);
    }


    @Override
    public void onItemClick(int position, AmountBean amountBean) {
        // Clicking the already selected amount changes nothing and skips the refresh.
        if (list.get(position).isSelect) {
            return;
        }
        mBinding.tvAmount.setText("充值金额: " + amountBean.rechargeMoney + "元");
        // Selects the clicked index and clears all others, keeping a single selection before the
        // grid is redrawn.
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                list.get(i).isSelect = true;
            } else {
                list.get(i).isSelect = false;
            }
        }
        adapter.refresh(list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(PayStatusEvent event) {
        // Reloads only on success, which rebuilds the list and resets the selection to the first
        // amount.
        if (event.status) {
            requestNetData(); //更新数据
        }
    }

    /**
     * 直接调用三方回调的方法
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so PayManager can handle returns from external payment screens.
        PayManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showError(String errorMsg, int errorCode) {
        mPageManage.showError(errorMsg);
    }

    @Override
    public void showLoading(String loadingMsg) {
        mPageManage.showLoading(loadingMsg);
    }

    @Override
    public void showContent(RechargeAmountBean data) {
        // The bottom pay bar becomes visible only once content has loaded.
        mBinding.rlBottom.setVisibility(View.VISIBLE);
        mPageManage.showContent();
        returnMyAccount(data);
    }

    @Override
    public void showEmpty(String msg) {
        mPageManage.showEmpty(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_account;
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }
}
