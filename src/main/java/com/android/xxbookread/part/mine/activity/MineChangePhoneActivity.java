/*
 * Shows the signed-in user's current mobile number, read from AccountManager's cached user info,
 * and opens the change-number screen through IntentManager when onGetValidationClick runs. The
 * binding gets this activity as its presenter, so the layout's click handler reaches that method.
 */
package com.android.xxbookread.part.mine.activity;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ActivityMineChangePhoneBinding;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.mine.viewmodel.MineChangePhoneViewModel;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;

/**
 * 描    述：修改手机号码
 */
@CreateViewModel({MineChangePhoneViewModel.class})
public class MineChangePhoneActivity extends BaseMVVMActivity<MineChangePhoneViewModel, ActivityMineChangePhoneBinding> implements BaseBindingItemPresenter {
    // Filled once in initView from the stored user info and shown in tvMobile. It is not refreshed
    // while the activity stays alive.
    private String mobile;

    @Override
    public void initView() {
        super.initView();
        // Registering the presenter is what lets the layout call onGetValidationClick.
        mBinding.setPresenter(this);
        mobile = AccountManager.getInstance().getUserInfo(this).mobile;
        mBinding.tvMobile.setText(mobile);
    }

    public void onGetValidationClick() {
        IntentManager.toChangePhoneNumberActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_change_phone;
    }

    // Required by BaseBindingItemPresenter. This screen has no list items, so it does nothing.
    @Override
    public void onItemClick(int position, Object bean) {

    }
}
