/*
 * Verification code screen. It shows the phone number passed in the intent's "mobile" extra and
 * starts the counter in `tvCount` through CountUtils, once when the screen opens and again on each
 * `onTvClick`. The binding's presenter is the activity itself, so click bindings in the layout
 * call its methods.
 */
package com.android.xxbookread.part.mine.activity;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ActivityMineVerificationCodeBinding;
import com.android.xxbookread.part.mine.viewmodel.MineVerificationCodeViewModel;
import com.android.xxbookread.utils.CountUtils;
import com.android.xxbookread.view.VerCodeInputView;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;

@CreateViewModel(MineVerificationCodeViewModel.class)
public class MineVerificationCodeActivity extends BaseMVVMActivity<MineVerificationCodeViewModel, ActivityMineVerificationCodeBinding> implements BaseBindingItemPresenter {


    private String mobile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_verification_code;
    }

    @Override
    public void initView() {
        super.initView();

        mBinding.setPresenter(this);

        // The counter starts as soon as the screen is built, before any user action.
        CountUtils.getCount(mBinding.tvCount);

        mobile = getIntent().getStringExtra("mobile");

        mBinding.tvPhone.setText(mobile);

        //监听验证码输入的情况
        mBinding.editText.setInputCompleteListener(new VerCodeInputView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                //点击完成按钮
            }

            @Override
            public void invalidContent() {
            }
        });

    }

    /**
     * Reached from the layout through the presenter set above; restarts the same counter.
     */
    public void onTvClick() {
        CountUtils.getCount(mBinding.tvCount);
    }

    @Override
    public void onItemClick(int position, Object t) {

    }
}
