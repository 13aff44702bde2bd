/*
 * Password change screen bound to its view model and layout; initView only runs the base setup and
 * onComplete is empty.
 */
package com.android.xxbookread.part.mine.activity;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ActivityMineChangePasswordBinding;
import com.android.xxbookread.part.mine.contract.MineChangePasswordContract;
import com.android.xxbookread.part.mine.viewmodel.MineChangePasswordViewModel;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;

/**
 * Describe:修改密码
 */
@CreateViewModel(MineChangePasswordViewModel.class)
public class MineChangePasswordActivity extends BaseMVVMActivity<MineChangePasswordViewModel, ActivityMineChangePasswordBinding> implements MineChangePasswordContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_change_password;
    }

    @Override
    public void initView() {
        super.initView();

    }

    /**
     * The contract's completion callback does nothing on this screen.
     */
    @Override
    public void onComplete() {

    }
}
