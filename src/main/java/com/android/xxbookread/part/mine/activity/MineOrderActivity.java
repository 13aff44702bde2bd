/*
 * Builds a four-tab order list in which each tab is an order-list fragment created with a status
 * string, paired by index with its title. The toolbar's right text opens the invoice screen.
 */
package com.android.xxbookread.part.mine.activity;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ActivityMineOrderBinding;
import com.android.xxbookread.listener.MyToolbarViewListener;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.mine.viewmodel.MineOrderViewModel;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述：我的订单
 */
@CreateViewModel({MineOrderViewModel.class})
public class MineOrderActivity extends BaseMVVMActivity<MineOrderViewModel, ActivityMineOrderBinding> {

    @Override
    public void initView() {
        super.initView();
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("待付款");
        list.add("已完成");
        list.add("待评价");

        // Index pairing with the titles: "" goes with 全部, "waitting" with 待付款, "finished" with
        // 已完成, and "1" with 待评价. The strings are passed as they are to the fragment factory, so
        // their spelling and order must stay in step with the title list.
        List fragmentList = new ArrayList<>();
        fragmentList.add(FragmentManager.getMineOrderListFragment(""));
        fragmentList.add(FragmentManager.getMineOrderListFragment("waitting"));
        fragmentList.add(FragmentManager.getMineOrderListFragment("finished"));
        fragmentList.add(FragmentManager.getMineOrderListFragment("1"));
        mBinding.tabLayout.setCustomViewTabLayoutView(this, list, fragmentList);

        // The right-hand toolbar text opens the invoice screen instead of saving anything.
        mBinding.toolbar.setMyToolbarViewListener(new MyToolbarViewListener() {
            @Override
            public void onRightTextClick() {
                IntentManager.toOpenInvoiceActivity(MineOrderActivity.this);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_order;
    }
}
