/*
 * Lets the user move the account to a new phone number by proving control of both the current and
 * the new one. The current number is read from the stored account info in initView and used for
 * the first verify-code input, while the second input sends its code to whatever is typed in the
 * new-phone field. onSubmit checks the three fields in order and hands them to the view model as
 * one parameter map.
 */
package com.android.xxbookread.part.mine.activity;

import android.text.TextUtils;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ActivityChangePhoneNumberBinding;
import com.android.xxbookread.listener.VerifyCodeClickListener;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.part.mine.contract.ChangePhoneNumberContract;
import com.android.xxbookread.part.mine.viewmodel.ChangePhoneNumberViewModel;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * describe:修改新手机号码
 */
@CreateViewModel(ChangePhoneNumberViewModel.class)
public class ChangePhoneNumberActivity extends BaseMVVMActivity<ChangePhoneNumberViewModel, ActivityChangePhoneNumberBinding>
        implements ChangePhoneNumberContract.View, VerifyCodeClickListener {

    /**
     * Current number, set once in initView and reused when requesting the first code, so later
     * changes to stored account info are not picked up by this screen.
     */
    private String mobile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone_number;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        // Must run before any code request, since the first verify listener reads this field.
        mobile = AccountManager.getInstance().getUserInfo(this).mobile;
        mBinding.tvMobile.setText(mobile);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        //验证码-获取验证码
        mBinding.inputVerify.setVerifyCodeClickListener(new VerifyCodeClickListener() {
            @Override
            public void onClickVerifyCode() {
                //获取验证码(当前手机号)
                mBinding.inputVerify.getVerifyCode(mobile);
            }
        });
        //新的验证码-获取验证码
        mBinding.newInputVerify.setVerifyCodeClickListener(new VerifyCodeClickListener() {
            @Override
            public void onClickVerifyCode() {
                //获取验证码(新的手机号)
                mBinding.newInputVerify.getVerifyCode(mBinding.inputPhone.getInputText());
            }
        });
    }

    @Override
    public void onSubmit() {
        //当前手机号-验证码
        String verify = mBinding.inputVerify.getInputText();
        if (TextUtils.isEmpty(verify)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        //新的手机号码
        String phone = mBinding.inputPhone.getInputText();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入新的手机号");
            return;
        }
        //新的手机号码-验证码
        String newVerify = mBinding.newInputVerify.getInputText();
        if (TextUtils.isEmpty(newVerify)) {
            ToastUtils.showShort("请输入新手机的验证码");
            return;
        }
        //拼装参数
        Map<String, Object> map = new HashMap<>();
        map.put("old_sms_code", verify);
        map.put("new_mobile", phone);
        map.put("new_sms_code", newVerify);
        mViewModel.changeMobile(map);
    }

    //输入验证码-获取验证码
    @Override
    public void onClickVerifyCode() {

    }
}
