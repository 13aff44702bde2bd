/*
 * Shows VIP membership plans: on start it asks the view model for plan data, and when that arrives
 * through returnVipPageDetailsData it builds a list with a user header, one row per price and an
 * HTML footer. The header text and the per-row flags both depend on the stored user info and on
 * timeStamp, so expiry is judged against the moment the screen opened. Tapping a row places an
 * order through the view model, and the returned order number is handed to PayManager to start
 * payment.
 */
package com.android.xxbookread.part.vip.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MineInformationBean;
import com.android.xxbookread.bean.PlaceOrderBean;
import com.android.xxbookread.bean.VipPageDetailsBean;
import com.android.xxbookread.databinding.ActivityVipPageDetailsBinding;
import com.android.xxbookread.databinding.FootVipPageDetailsBinding;
import com.android.xxbookread.databinding.HeadVipPageDetailsBinding;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.manager.PayManager;
import com.android.xxbookread.part.vip.contract.VipPageDetailsContract;
import com.android.xxbookread.part.vip.viewmodel.VipPageDetailsViewModel;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.utils.CommonUtils;
import com.android.xxbookread.widget.utils.DataBindingUtils;
import com.android.xxbookread.widget.utils.TimeUtils;
import com.android.xxbookread.widget.utils.UIUtils;

@CreateViewModel(VipPageDetailsViewModel.class)
public class VipPageDetailsActivity extends BaseMVVMActivity<VipPageDetailsViewModel, ActivityVipPageDetailsBinding>
        implements VipPageDetailsContract.View, BaseBindingItemPresenter<VipPageDetailsBean.PriceBean> {

    private MineInformationBean mineInformationBean;
    /**
     * Current time in whole seconds, taken once in initView; vip_expiry_time is compared against
     * it in the same unit.
     */
    private long timeStamp;

    @Override
    public void initView() {
        super.initView();
        timeStamp = System.currentTimeMillis()/(1000L);
        requestNetData();
    }

    public void requestNetData() {
        mViewModel.getVipPageDetailsData();
    }

    @Override
    public void returnVipPageDetailsData(VipPageDetailsBean vipPageDetailsBean) {
        mBinding.setData(vipPageDetailsBean);
        // User info is read again on every data return, and the header decorator, the flag loop
        // below and onUserDetails all read this field.
        mineInformationBean = AccountManager.getInstance().getUserInfo(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        final SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter<>(this, vipPageDetailsBean.price,R.layout.item_vip_page_details);
        adapter.setItemPresenter(this);
        //头部
        adapter.addSingleHeaderConfig(1001, R.layout.head_vip_page_details, null);
        // The header title has three cases: is_vip 0 shows not opened; an expiry before timeStamp
        // shows expired; otherwise the formatted expiry date plus the 到期 suffix. The darker text
        // colour is set only in that last, still-active case.
        adapter.setHeadDecorator(new BaseDataBindingDecorator<Object, HeadVipPageDetailsBinding>() {
            @Override
            public void decorator(HeadVipPageDetailsBinding viewDataBinding, int position, int itemType, Object data) {
                DataBindingUtils.onAvatarDisplayRound(viewDataBinding.ivPortrait, mineInformationBean.picture);
                viewDataBinding.tvName.setText(mineInformationBean.nickname);
                String title;
                if (mineInformationBean.is_vip == 0) {
                    title = "暂未开通";
                } else {
                    if (mineInformationBean.vip_expiry_time < timeStamp) {
                        title = "会员已到期";
                    } else {
                        title = TimeUtils.parseDayTimeLong(mineInformationBean.vip_expiry_time) +"到期";
                        viewDataBinding.tvVipTitle.setTextColor(UIUtils.getColor(R.color.black_33));
                    }
                }
                viewDataBinding.tvVipTitle.setText(title);

            }
        });
        adapter.setHeadPresenter(this);
        //尾部webview展示
        adapter.addSingleFootConfig(2, R.layout.foot_vip_page_details, vipPageDetailsBean);
        adapter.setFootDecorator(new BaseDataBindingDecorator<VipPageDetailsBean, FootVipPageDetailsBinding>() {
            @Override
            public void decorator(FootVipPageDetailsBinding viewDataBinding, int position, int itemType, VipPageDetailsBean data) {
                // The info HTML is wrapped by getHtmlData and loaded as UTF-8 text/html with a
                // null base URL.
                viewDataBinding.webView.loadDataWithBaseURL(null, CommonUtils.getHtmlData(data.info),"text/html", "utf-8",null);
            }
        });
        // Sets display flags on each price before the adapter is attached to the RecyclerView. An
        // expired VIP gets every row marked isRenewalAndPurchase and the first row isOverdue. A
        // user whose is_vip is not 1 gets the same, plus isVip on the first row. An active VIP
        // keeps all flags unset. For example, is_vip 0 with three prices marks rows 0 to 2 for
        // renewal, while only row 0 is isVip and isOverdue.
        for (int i = 0; i < vipPageDetailsBean.price.size(); i++) {
            if (mineInformationBean.is_vip == 1) {
                if (mineInformationBean.vip_expiry_time < timeStamp) {
                    vipPageDetailsBean.price.get(i).isRenewalAndPurchase = true;
                    if (i == 0) vipPageDetailsBean.price.get(i).isOverdue = true;
                }
            } else {
                if (i == 0) {
                    vipPageDetailsBean.price.get(i).isVip = true;
                    vipPageDetailsBean.price.get(i).isOverdue = true;
                }
                vipPageDetailsBean.price.get(i).isRenewalAndPurchase = true;
            }
        }
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void returnPlaceOrderData(PlaceOrderBean data) {
        // Second half of the order flow begun in onItemClick: the server's order number starts VIP
        // payment.
        PayManager.getInstance().modeVipPay(VipPageDetailsActivity.this, data.order_no);
    }

    @Override
    public void onItemClick(int position, VipPageDetailsBean.PriceBean data) {
        // No order is placed when isLoginToLogin returns false.
        if (!AccountManager.getInstance().isLoginToLogin(this)) return;
        mViewModel.placeOrder(data.id);
    }

    public void onUserDetails() {
        // Reads mineInformationBean, which is set in returnVipPageDetailsData, so this only has a
        // user id after plan data has arrived.
        IntentManager.toMineUserDetailsActivity(this, mineInformationBean.id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_page_details;
    }
}
