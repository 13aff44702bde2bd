/*
 * Shows the signed-in user's account screen and lets them change their password or phone number,
 * or unbind a QQ, WeChat or Weibo login. initView loads the cached user info from AccountManager,
 * binds it to the layout and shows a masked phone number. Each bind button asks the view model to
 * unbind only when its flag is set. The view model answers through returnOauthUnbindSuccess, which
 * ends that platform's session, flips the flag and hands off to setTextData to relabel the row and
 * save the info back. Every handler reads userInfo, so initView must have run first.
 */
package com.android.xxbookread.part.mine.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MineInformationBean;
import com.android.xxbookread.bean.OauthLoginBean;
import com.android.xxbookread.databinding.ActivityMineAccountNumberBinding;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.manager.UMLoginManager;
import com.android.xxbookread.part.mine.contract.MineAccountNumberContract;
import com.android.xxbookread.part.mine.viewmodel.MineAccountNumberViewModel;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.utils.PhoneUtils;

/**
 * Describe:我的账号
 */
@CreateViewModel(MineAccountNumberViewModel.class)
public class MineAccountNumberActivity extends BaseMVVMActivity<MineAccountNumberViewModel, ActivityMineAccountNumberBinding> implements BaseBindingItemPresenter, MineAccountNumberContract.View {

    /**
     * Single shared copy of the account info: the unbind callbacks change its flags in place and
     * setTextData saves it back to AccountManager.
     */
    private MineInformationBean userInfo;
    private String mobile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_account_number;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.setPresenter(this);
        // Later clicks and callbacks all read and change this same instance rather than fetching
        // it again.
        userInfo = AccountManager.getInstance().getUserInfo(this);
        mBinding.setData(userInfo);

        mobile = userInfo.mobile;
        // A null or empty number leaves tvPhone showing whatever the layout's data binding gave
        // it.
        if (!TextUtils.isEmpty(mobile)) {
            mBinding.tvPhone.setText(PhoneUtils.hidePhoneNum(mobile));
        }

    }

    @Override
    public void initEvent() {
        super.initEvent();

    }

    @Override
    public void onItemClick(int position, Object data) {

    }

    //修改密码
    public void onMineChangePasswordClick() {
        // Password change reuses the register/password screen; the mode value 2 is passed through
        // unchanged.
        IntentManager.toRegisterAndPasswordActivity(this, 2);
    }

    //修改手机号码
    public void onMinePhoneNumberClick() {
        IntentManager.toMineChangePhoneActivity(this);
    }

    @Override
    public void returnOauthUnbindSuccess(String type) {
        //解绑成功
        switch (type) {
            // The type strings match the ones sent by onQQBind, onWxBind and onWbBind; a type
            // matching no case is ignored and nothing changes.
            case "qq_app":
                //退出qq
                UMLoginManager.getInstance().umengdeleteOauthQQ(this);
                // An unbind is only requested while qq_oauth is true, so this toggle normally
                // turns it to false, and setTextData then shows the unbound label.
                userInfo.qq_oauth = !userInfo.qq_oauth;
                setTextData(mBinding.tvBindQq, userInfo.qq_oauth);
                break;
            case "wx_app":
                //退出微信
                UMLoginManager.getInstance().umengdeleteOauthWx(this);
                userInfo.wx_oauth = !userInfo.wx_oauth;
                setTextData(mBinding.tvBindWx, userInfo.wx_oauth);
                break;
            case "wb_app":
                //退出微博
                UMLoginManager.getInstance().umengdeleteOauthWeibo(this);
                userInfo.wb_oauth = !userInfo.wb_oauth;
                setTextData(mBinding.tvBindWb, userInfo.wb_oauth);
                break;

        }
    }

    @Override
    public void returnOauthLoginSuccess(OauthLoginBean bean, String oauthType) {
        // Only status 1 goes on to phone binding, passing the returned key and oauth type with
        // mode 3; any other status does nothing here.
        if (bean.status == 1) {
            IntentManager.toBindPhoneActivity(this, bean.key, oauthType, 3);
        }
    }

    //微信按钮
    public void onWxBind() {
        // When WeChat is not bound, a tap does nothing, since this screen starts no binding flow.
        if (userInfo.wx_oauth) {
            mViewModel.getOauthUnbind("wx_app");
        }
    }

    //微博按钮
    public void onWbBind() {
        if (userInfo.wb_oauth) {
            mViewModel.getOauthUnbind("wb_app");
        }
    }

    //QQ按钮
    public void onQQBind() {
        if (userInfo.qq_oauth) {
            mViewModel.getOauthUnbind("qq_app");
        }
    }

    /**
     * Relabels one bind row and also saves userInfo, so every flag change made by the unbind
     * callback is saved through here.
     */
    private void setTextData(TextView view, boolean isBind) {
        // Bound rows get the gray "已绑定" label; unbound rows get the red "未绑定" label.
        if (isBind) {
            view.setText("已绑定");
            view.setTextColor(getResources().getColor(R.color.gray_8f));
        } else {
            view.setText("未绑定");
            view.setTextColor(getResources().getColor(R.color.red_ee2b));
        }
        // Saving here keeps the cached account info in step with the flipped flag, so the change
        // outlasts this screen.
        AccountManager.getInstance().setUserInfo(this, userInfo);
    }
}
