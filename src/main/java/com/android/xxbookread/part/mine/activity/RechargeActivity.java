/*
 * Redeems a recharge card: the number and password fields drive the pay button's selected look,
 * and onToPay sends both values to the view model. On success the view model calls
 * myAccountPaycardSuccess, which posts PayIntegralEvent(true) on the default EventBus for any
 * subscriber and closes the screen.
 */
package com.android.xxbookread.part.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.PayIntegralEvent;
import com.android.xxbookread.databinding.ActivityRechargeBinding;
import com.android.xxbookread.part.mine.contract.RechargeContract;
import com.android.xxbookread.part.mine.viewmodel.RechargeViewModel;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：充值
 */
@CreateViewModel(RechargeViewModel.class)
public class RechargeActivity extends BaseMVVMActivity<RechargeViewModel, ActivityRechargeBinding> implements RechargeContract.View, TextWatcher {

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);

        mBinding.etCardNum.addTextChangedListener(this);
        mBinding.etCardPassword.addTextChangedListener(this);
    }

    /**
     * 去支付
     */
    @Override
    public void onToPay() {
        // Both values are trimmed, so a field holding only spaces counts as empty and is rejected
        // with a toast before any request is made.
        String cardNum = mBinding.etCardNum.getText().toString().trim();
        String cardPassword = mBinding.etCardPassword.getText().toString().trim();

        if (TextUtils.isEmpty(cardNum) || TextUtils.isEmpty(cardPassword)) {
            ToastUtils.showShort("卡号或密码不能为空!");
            return;
        }

        mViewModel.myAccountPaycard(cardNum, cardPassword);
    }

    /**
     * 充值成功
     */
    @Override
    public void myAccountPaycardSuccess() {
        ToastUtils.showShort("充值成功!");

        EventBus.getDefault().post(new PayIntegralEvent(true));
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Uses untrimmed lengths, so a field holding only spaces still marks the button selected
        // even though onToPay rejects it; selected changes the look only and does not block taps.
        if (mBinding.etCardNum.length() > 0 && mBinding.etCardPassword.length() > 0) {
            mBinding.tvToPay.setSelected(true);
        } else {
            mBinding.tvToPay.setSelected(false);
        }
    }
}
