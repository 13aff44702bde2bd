/*
 * Shows the app's version name and opens the service agreement screen when asked. Both are driven
 * from the layout once initView binds this activity as the view.
 */
package com.android.xxbookread.part.mine.activity;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ActivityMineAboutBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.mine.contract.MineAboutContract;
import com.android.xxbookread.part.mine.viewmodel.MineAboutViewModel;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.utils.AppUtils;

/**
 * describe:关于
 */
@CreateViewModel(MineAboutViewModel.class)
public class MineAboutActivity extends BaseMVVMActivity<MineAboutViewModel, ActivityMineAboutBinding>
        implements MineAboutContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_about;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        // The version text comes from the installed app info, not from the layout.
        mBinding.tvVersionNumber.setText(AppUtils.getAppInfo().getVersionName());
    }

    //服务协议
    public void onServiceAgreement(){
        IntentManager.toServiceAgreementActivity(this);
    }
}
