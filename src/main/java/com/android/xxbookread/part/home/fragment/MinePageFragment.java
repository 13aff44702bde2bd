/*
 * Drives the personal-center page: it binds cached or freshly loaded user information to the
 * layout, reacts to login, logout, profile, payment and message-count events from the event bus,
 * and routes menu taps to their screens. initView shows cached data and asks the view model for
 * fresh data. That data returns through returnMineInformationData, which stores it in
 * AccountManager and may prompt once for setting a password. isInitView and messageAllCount carry
 * state across visibility and sticky-event callbacks that can arrive before the view is built.
 */
package com.android.xxbookread.part.home.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MineInformationBean;
import com.android.xxbookread.bean.MinePageBean;
import com.android.xxbookread.bean.PayIntegralEvent;
import com.android.xxbookread.databinding.FragmentMinePageBinding;
import com.android.xxbookread.dialogFragment.AllNotesListDialogFragment;
import com.android.xxbookread.event.LoginEvent;
import com.android.xxbookread.event.LoginOutEvent;
import com.android.xxbookread.event.MessageCenterCountEvent;
import com.android.xxbookread.event.UpdateUserInfoEvent;
import com.android.xxbookread.listener.MessageDlialogListener;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.contract.MinePageContract;
import com.android.xxbookread.part.home.viewmodel.MinePageViewModel;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.dialogfragment.MessageDialogFragment;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMFragment;
import com.android.xxbookread.widget.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(MinePageViewModel.class)
public class MinePageFragment extends BaseMVVMFragment<MinePageViewModel, FragmentMinePageBinding> implements BaseBindingItemPresenter<MinePageBean>,MinePageContract.View {

    /**
     * Created on first need and then reused, so repeated checks do not build a second dialog.
     */
    private MessageDialogFragment messageDialogSettingPassword;
    /**
     * Set at the end of initView; visibility and sticky-event callbacks check it so they do not
     * touch the binding before it is ready.
     */
    private boolean isInitView;
    /**
     * Once true, this fragment never offers the password prompt again, whether or not it was
     * actually shown.
     */
    private boolean isShowSettingPassword;
    private MineInformationBean userInfo;
    /**
     * Holds the unread count from a message event that arrived before the view was ready, so
     * initView can apply it to the marker.
     */
    private int messageAllCount;
    private AllNotesListDialogFragment allNotesListDialogFragment;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_page;
    }

    @Override
    protected boolean isRegisterEvent() {
        // Returning true here is what lets the @Subscribe methods below receive events.
        return true;
    }



    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mBinding.setView(this);
        // The status bar style is applied now only if this page is already visible; otherwise
        // setUserVisibleHint applies it once the page becomes visible.
        if (getUserVisibleHint()) {
            ImmersionBar.with(mActivity)
                    .statusBarColor(R.color.transparent)
                    .navigationBarColor(R.color.stateColor)
                    .statusBarDarkFont(true, 0.2f)
                    .fitsSystemWindows(false)
                    .init();
        }
        requestNetData();
        // Marked only after the binding has been set up and filled, so later callbacks may update
        // its views; the unread marker then uses any count already cached from a sticky event.
        isInitView = true;
        //未读消息标记
        mBinding.viewMessageHint.setVisibility(messageAllCount <=0? View.GONE:View.VISIBLE);
    }

    @Override
    public void initEvent() {

    }


    /**
     * The server request is sent whether or not the user is logged in. While it is pending, a
     * logged-in user sees the profile saved in AccountManager, and a logged-out user sees the
     * login prompt in place of the information block.
     */
    public void requestNetData() {
        //请求个人中心所有的信息 个人中心 头部信息 我的阅历 有没有创建过书单
        mViewModel.getMineInformationData();
        //用户信息
        if (AccountManager.getInstance().isLogin()) {
            userInfo = AccountManager.getInstance().getUserInfo(mActivity);
            mBinding.setData(userInfo);
        } else {
            mBinding.tvUnLogin.setVisibility(View.VISIBLE);
            mBinding.rlInformation.setVisibility(View.GONE);
        }

    }

    /**
     * Passing true suppresses the password prompt; passing false lets showSettingPassword check
     * again the next time it is called.
     */
    public void setShowSettingPassword(boolean showSettingPassword) {
        isShowSettingPassword = showSettingPassword;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The isInitView check matters because this callback can fire before initView, when the
        // binding is not yet set up.
        if (isVisibleToUser && isInitView) {
            showSettingPassword();
            ImmersionBar.with(mActivity)
                    .statusBarColor(R.color.transparent)
                    .navigationBarColor(R.color.stateColor)
                    .statusBarDarkFont(true, 0.2f)
                    .fitsSystemWindows(false)
                    .init();
        }
    }


    private void showSettingPassword() {
        // Both callers can run before user data has loaded; in that case the method returns
        // without setting the flag, so a later call can still check.
        if (isShowSettingPassword || userInfo == null) return;
        // The flag is set before the is_reset_pwd test, so a user who does not need a new password
        // is not checked again on later visits either.
        isShowSettingPassword = true;
        //判断是否需要设置密码
        if (!userInfo.is_reset_pwd) return;
        //设置密码

        if (messageDialogSettingPassword == null) {
            messageDialogSettingPassword = FragmentManager.getMessageDialogSettingPassword(new MessageDlialogListener() {
                @Override
                public void onLeftClick() {

                }

                // The right button opens the password page with mode 2; the left button has no
                // action of its own here.
                @Override
                public void onRightClick() {
                    //跳转设置密码页面
                    IntentManager.toRegisterAndPasswordActivity(mActivity, 2);
                }
            });
        }
        // Skipping when the dialog is already showing keeps show() from adding the same dialog
        // fragment twice.
        if (messageDialogSettingPassword != null && !messageDialogSettingPassword.isShowing()) {
            messageDialogSettingPassword.show(mActivity.getSupportFragmentManager());
        }
    }

    @Override
    public void onItemClick(int position, MinePageBean minePageBean) {
    }

    /**
     * 我的阅历
     */
    public void onMineIntegralClick() {
        IntentManager.toIntegralActivity(mActivity);
    }

    /**
     * 签到
     */
    public void onCheckIn() {
        // Reads userInfo directly, so user data must already be set. When the sign-in is already
        // recorded, the user gets only the "already signed" toast and no request is sent.
        if (userInfo.is_sign) {
            ToastUtils.showShort("已签到");
        } else {
            mViewModel.requestSignInData();
        }
    }


    /**
     * 消息中心
     */
    public void onMineMessageCenterClick() {
        // This and each following menu handler use the same guard: the target screen opens only
        // when isLoginToLogin returns true.
        if (AccountManager.getInstance().isLoginToLogin(mActivity))
            IntentManager.toMessageCenterActivity(mActivity);
    }


    //个人资料
    public void onMinePersonalClick() {
        if (AccountManager.getInstance().isLoginToLogin(mActivity))
            IntentManager.MinePersonalActivity(mActivity);

    }


    /**
     * 点击我的笔记
     */
    public void onMineNoteClick() {
        if (AccountManager.getInstance().isLoginToLogin(mActivity))
            IntentManager.toMineBookNoteActivity(mActivity, 0);
    }

    /**
     * 点击我的书评
     */
    public void onMineReviewClick() {
        if (AccountManager.getInstance().isLoginToLogin(mActivity))
            IntentManager.toMineBookReviewActivity(mActivity);
    }

    /**
     * 点击我的茶馆
     */
    public void onMineTeahouseClick() {
        if (AccountManager.getInstance().isLoginToLogin(mActivity))
            IntentManager.toMineUserDetailsActivity(mActivity, AccountManager.getInstance().getUserId());
    }

    /**
     * 我的书单
     */
    public void onMineBookListClick() {
        if (AccountManager.getInstance().isLoginToLogin(mActivity))
            IntentManager.toMineBookListActivity(mActivity);
    }


    /**
     * 我的订单
     */
    public void onMineOrderClick() {
        if (AccountManager.getInstance().isLoginToLogin(mActivity))
            IntentManager.toMineOrderActivity(mActivity);
    }

    /**
     * 我的账户
     */
    public void onMineAccountClick() {
        if (AccountManager.getInstance().isLoginToLogin(mActivity))
            IntentManager.toMyAccountActivity(mActivity);
    }

    /**
     * 我的关注
     */
    public void onMineConcernClick() {
        if (AccountManager.getInstance().isLoginToLogin(mActivity))
            IntentManager.toMineConcernActivity(mActivity);
    }

    /**
     * 我的标签
     */
    public void onMineLabelClick() {
        if (AccountManager.getInstance().isLoginToLogin(mActivity))
            IntentManager.toUserTagActivity(mActivity, 1);
    }

    /**
     * 浏览历史
     */
    public void onMineHistoryClick() {
        if (AccountManager.getInstance().isLoginToLogin(mActivity))
            IntentManager.toBrowsehistoryActivity(mActivity, -1);
    }

    /**
     * 书评/笔记引用
     */
    public void onMineCitationClick() {
        if (AccountManager.getInstance().isLoginToLogin(mActivity))
            IntentManager.toMineReferenceListActivity(mActivity);
    }


    /**
     * 意见反馈
     */
    public void onMineFeedbackClick() {
        if (AccountManager.getInstance().isLoginToLogin(mActivity))
            IntentManager.toMineFeedbackActivity(mActivity);
    }

    /**
     * 设置
     */
    public void onMineSetUpClick() {
        if (AccountManager.getInstance().isLoginToLogin(mActivity))
            IntentManager.toMineSetupActivity(mActivity);
    }


    @Override
    public void returnMineInformationData(MineInformationBean mineInformationBean) {
        // Fresh data replaces the field, the binding and the copy stored in AccountManager, so
        // later getUserInfo reads return it too.
        userInfo = mineInformationBean;
        mBinding.setData(userInfo);
        AccountManager.getInstance().setUserInfo(mActivity, userInfo);
        // Checked here because this is the first point after loading where userInfo is known to be
        // non-null.
        showSettingPassword();
    }



    @Override
    public void singinSuccess() {//签到成功
        //签到提示
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.view_sing_in_toast, null);
        Toast toast = ToastUtils.initToastView(mActivity, inflate);
        //启动Toast
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
        // The local flag is set at once so that a second tap before the reload finishes reads
        // is_sign as true and sends no second request; the reload then refreshes the rest of the
        // page.
        userInfo.setIs_sign(true);
        mViewModel.getMineInformationData();
    }

    /**
     * Rereads the profile stored in AccountManager instead of taking data from the event, then
     * swaps the login prompt for the information block.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        //重新获取用户信息
        userInfo = AccountManager.getInstance().getUserInfo(mActivity);
        mBinding.setData(userInfo);
        mBinding.tvUnLogin.setVisibility(View.GONE);
        mBinding.rlInformation.setVisibility(View.VISIBLE);
    }

    /**
     * Only the two views are swapped; userInfo keeps its last value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutEvent(LoginOutEvent event) {
        mBinding.tvUnLogin.setVisibility(View.VISIBLE);
        mBinding.rlInformation.setVisibility(View.GONE);
    }


    /**
     * Binds the event's data but leaves the userInfo field unchanged, so onCheckIn and the
     * password prompt still read the earlier object.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserInfoEvent(UpdateUserInfoEvent event) {
        //重新获取用户信息
        mBinding.setData(event.mineInformationBean);
    }

    /**
     * 添加支付成功事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayIntegralEvent(PayIntegralEvent event) {
        // Only a successful payment triggers a reload of the page's information.
        if (event.status) {
            mViewModel.getMineInformationData();
        }
    }

    /**
     * 添加 消息事件
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageCenterCountEvent(MessageCenterCountEvent event) {
        // Because the event is sticky, it can be delivered at registration, before initView has
        // run; then only the count is stored, and initView shows or hides the marker from it.
        if (isInitView) {
            //未读消息标记
            mBinding.viewMessageHint.setVisibility(event.messageCenterCountBean.all_notice_num > 0 ?View.VISIBLE: View.GONE);
        }
        // Stored even when the view is ready, so a later initView sees the latest count.
        this.messageAllCount = event.messageCenterCountBean.all_notice_num;
    }

}
