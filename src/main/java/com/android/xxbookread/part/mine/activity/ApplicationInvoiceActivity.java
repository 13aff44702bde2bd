/*
 * Builds the invoice application screen: three tabs, one per invoice type (electronic, paper
 * plain, paper special), each backed by its own detail fragment. initView reads the order total
 * and the new order number from the launching Intent, then initShowView builds the titles and one
 * fragment per type, numbered 1 to 3 in tab order, all sharing the same amount and order number.
 * It then adds a custom tab view for each title and hands the fragment list to the tab layout.
 */
package com.android.xxbookread.part.mine.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ActivityApplicationInvoiceBinding;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.part.mine.viewmodel.ApplicationInvoiceViewModel;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.view.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 申请开发票页面
 */
@CreateViewModel(ApplicationInvoiceViewModel.class)
public class ApplicationInvoiceActivity extends BaseMVVMActivity<ApplicationInvoiceViewModel, ActivityApplicationInvoiceBinding> {

    /***
     * 开票子项标题集合
     */
    private List<String> titleList;

    /**
     * 订单总价
     */
    private double totalAmount;

    /**
     * 新订单号
     */
    private String newOrderNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_application_invoice;
    }

    @Override
    public void initView() {
        super.initView();
        // A missing extra gives a total of 0, and a missing order number stays null; both values
        // go to all three fragments unchanged.
        totalAmount = getIntent().getDoubleExtra("totalAmount", 0);
        newOrderNo = getIntent().getStringExtra("newOrderNo");
        initShowView();
    }

    /**
     * 初始化视图
     */
    private void initShowView() {
        titleList = new ArrayList<>();
        titleList.add("电子发票");
        titleList.add("纸质普票");
        titleList.add("纸质专票");

        // The fragment list is built in the same order as titleList, so index i of both lists
        // refers to the same invoice type.
        List fragments = new ArrayList<>();
        fragments.add(FragmentManager.getApplicationInvoiceDetailedFragment(1,totalAmount,newOrderNo));
        fragments.add(FragmentManager.getApplicationInvoiceDetailedFragment(2,totalAmount,newOrderNo));
        fragments.add(FragmentManager.getApplicationInvoiceDetailedFragment(3,totalAmount,newOrderNo));

        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tab = mBinding.tabLayout.getTabLayout().newTab();
            tab.setCustomView(getTabView(i));
            ((View)tab.getCustomView().getParent()).setTag(i);
            mBinding.tabLayout.getTabLayout().addTab(tab);
        }

        mBinding.tabLayout.setCustomViewTabLayoutView(this,
                fragments);
    }

    /**
     * 修改tablayout的view布局
     *
     * @param position
     * @return
     */
    private View getTabView(int position) {
        View v = LayoutInflater.from(this).inflate(R.layout.view_application_invoice_tab_layout, null);
        TextView tv1 = (TextView) v.findViewById(R.id.tv_title);
        TextView tv2 = (TextView) v.findViewById(R.id.tv_desc);

        tv1.setText(titleList.get(position));
        // Only the first tab (index 0) gets an empty description; indexes 1 and 2, the two paper
        // types, show the postage-paid-on-delivery note.
        tv2.setText(position >= 1 ? "（邮费到付）" : "");

        return v;
    }
}
