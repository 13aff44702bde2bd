/*
 * Lets the user choose a notification setting. The current choice comes from the stored user info
 * and is shown through a bound view bean. A tap that differs from the stored value is sent through
 * the view model. When noticeConfigSuccess is called, the new value goes to the screen, to the
 * cached user info and to AccountManager.
 */
package com.android.xxbookread.part.message.activity;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MessageSettingViewBean;
import com.android.xxbookread.bean.MineInformationBean;
import com.android.xxbookread.databinding.ActivityMessageSettingBinding;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.part.message.contract.MessageSettingContract;
import com.android.xxbookread.part.message.viewmodel.MessageSettingViewModel;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;

/**
 * 文件描述: 消息通知
 */
@CreateViewModel(MessageSettingViewModel.class)
public class MessageSettingActivity extends BaseMVVMActivity<MessageSettingViewModel, ActivityMessageSettingBinding>
        implements MessageSettingContract.View {
    /**
     * The view state bound to the layout; its selectPosition is the option shown as chosen.
     */
    private MessageSettingViewBean bean;
    /**
     * The cached stored user; taps are compared with its notice_config, and the field is updated
     * on success.
     */
    private MineInformationBean userInfo;

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        bean = new MessageSettingViewBean();
        // The next line dereferences this, so the screen needs a stored user info.
        userInfo = AccountManager.getInstance().getUserInfo(this);
        bean.selectPosition = userInfo.notice_config;
        mBinding.setPosition(bean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_setting;
    }

    @Override
    public void onSelectSetting(int position) {
        // A tap on the active option posts nothing; with notice_config 1, tapping 1 is ignored and
        // tapping 2 posts.
        if (position != userInfo.notice_config) {
            mViewModel.postNoticeConfig(position);
        }
    }

    @Override
    public void noticeConfigSuccess(int notice_config) {
        // Updates the screen, then the cached copy, then the stored account, so the next tap is
        // compared with the new value.
        bean.setSelectPosition(notice_config);
        userInfo.notice_config = notice_config;
        AccountManager.getInstance().setUserInfo(this, userInfo);
    }
}
