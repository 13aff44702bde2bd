/*
 * Exercises the 我的订单 screens against the test server for one signed-in account. Before each test,
 * setUp leaves a paid one-month VIP order and an unpaid one-year order. The tests then cover the
 * order list, an order's details, cancelling the unpaid order, and invoicing paid orders with the
 * title check, the invoice record and its details. Two tests check the invoice list's paging with
 * ten and eleven paid orders. Orders stay on the server between tests, so
 * buyMonthsUntilInvoiceable counts those already waiting before buying more.
 */
package com.android.xxbookread.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ActivityOpenInvoiceBinding;
import com.android.xxbookread.databinding.FragmentApplicationInvoiceDetailedBinding;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.mine.activity.ApplicationInvoiceActivity;
import com.android.xxbookread.part.mine.activity.ControlInvoicesActivity;
import com.android.xxbookread.part.mine.activity.InvoiceDetailsActivity;
import com.android.xxbookread.part.mine.activity.MineOrderActivity;
import com.android.xxbookread.part.mine.activity.OpenInvoiceActivity;
import com.android.xxbookread.part.mine.activity.OrderDetailsActivity;
import com.android.xxbookread.part.pay.activity.PaySuccessActivity;
import com.android.xxbookread.part.pay.activity.PayVipActivity;
import com.android.xxbookread.part.vip.activity.VipPageDetailsActivity;
import com.android.xxbookread.start.StartSupport;
import com.android.xxbookread.widget.dialogfragment.MessageDialogFragment;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 14: my orders list paid and unpaid orders, open their details, close an unpaid one, and invoice a paid one. */
@RunWith(RobolectricTestRunner.class)
public class Job14OrdersTest {

    /**
     * Set in setUp; each test starts its navigation from this screen.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        StartSupport.useServer();
        StartSupport.logIn("13800000003", "author03");
        // Funds the purchase below, which is paid from the balance (its option reads 余额支付(30.0)).
        StartSupport.SERVER.setBalance(1003, 30);
        home = StartSupport.home();
        // A month's VIP paid from the balance, and a year's left unpaid.
        VipPageDetailsActivity plans = PaySupport.vipPlans(home);
        PayVipActivity pay = PaySupport.orderPlan(plans, "月卡会员（30天）");
        PaySupport.pay(pay, "余额支付(30.0)");
        // 返回 on the success screen goes back to the plans screen, where the next orderPlan call
        // starts.
        StartSupport.tapText(StartSupport.next(pay, PaySuccessActivity.class), "返回");
        // The year plan is ordered but its pay screen is left with back, so its order stays unpaid
        // (待付款 below).
        PaySupport.orderPlan(plans, "年卡会员（365天）").onBackPressed();
        plans.onBackPressed();
    }

    @After
    public void tearDown() {
        StartSupport.finishAll();
    }

    @Test
    public void ordersDetailedAndAnUnpaidOneClosed() throws Exception {
        MineOrderActivity orders = StartSupport.open(home, "我的", "我的订单", MineOrderActivity.class);
        // The paid month order shows 已完成 and the unpaid year order shows 待付款.
        assertTrue(StartSupport.shows(orders, "月卡会员（30天）", "已完成", "年卡会员（365天）", "待付款"));

        // A tap on the order (here its total) opens its details; its title would open the goods.
        PaySupport.tapShown(orders, "￥30");
        OrderDetailsActivity details = StartSupport.next(orders, OrderDetailsActivity.class);
        assertTrue(StartSupport.shows(details, "订单详情", "月卡会员（30天）", "已完成", "余额支付", "￥30.0"));
        // Back returns to the order list so the following taps act on it.
        details.onBackPressed();

        PaySupport.tapShown(orders, "取消订单");
        // The cancel takes effect only after the confirm dialog is answered; then the toast reads
        // 成功 and the row shows 已取消.
        JobsBSupport.tapInDialog(orders, MessageDialogFragment.class, "确认");
        assertTrue(StartSupport.waitFor(() -> "成功".equals(StartSupport.toast())));
        assertTrue(StartSupport.shows(orders, "已取消"));
    }

    @Test
    public void paidOrderInvoicedWithATitle() throws Exception {
        OpenInvoiceActivity invoice = invoiceList();
        StartSupport.tapText(invoice, "全选");
        // Ticking everything counts one order at 30.0, so the unpaid year order is not offered for
        // invoicing.
        assertTrue(StartSupport.shows(invoice, "1个订单，共30.0元"));
        StartSupport.tapText(invoice, "下一步");
        ApplicationInvoiceActivity apply = StartSupport.next(invoice, ApplicationInvoiceActivity.class);
        assertTrue(StartSupport.shows(apply, "电子发票", "¥ 30.0"));

        StartSupport.tapText(apply, "请选择发票内容");
        // The picker comes up asynchronously, hence the wait before taking the latest dialog.
        assertTrue(StartSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog picker = ShadowDialog.getLatestDialog();
        // 确定 accepts the picker's preset choice, which the invoice details later show as 图书.
        StartSupport.tapText(picker.getWindow().getDecorView(), "确定");
        FragmentApplicationInvoiceDetailedBinding form = shownForm(apply);
        form.etTaxNo.setText("91110000123456789X");
        form.etEmail.setText("reader@example.com");
        // With no title nothing is sent.
        StartSupport.tapText(apply, "提交");
        // This toast shows the submit was stopped because the title was empty.
        assertTrue(StartSupport.waitFor(() -> "请输入发票抬头".equals(StartSupport.toast())));
        // The title field is tapped before its text is set, as a user would focus it first.
        StartSupport.tap(form.evTitle);
        form.evTitle.setText("示例科技有限公司");
        StartSupport.tapText(apply, "提交");
        assertTrue(StartSupport.waitFor(() -> "success".equals(StartSupport.toast())));
        apply.onBackPressed();

        StartSupport.tapText(invoice, "开票记录");
        ControlInvoicesActivity records = StartSupport.next(invoice, ControlInvoicesActivity.class);
        // The new record waits for review (待审核) with the order's 30.0.
        assertTrue(StartSupport.shows(records, "电子发票", "待审核 >", "¥30.0"));
        StartSupport.tapText(records, "电子发票");
        InvoiceDetailsActivity details = StartSupport.next(records, InvoiceDetailsActivity.class);
        assertTrue(StartSupport.shows(details, "示例科技有限公司", "91110000123456789X", "图书", "发票包含1个订单", "取消申请"));
    }

    @Test
    public void everyListedOrderInvoicedWhenNoMoreCome() throws Exception {
        // Ten paid orders fill the invoice list's first page, so the page it fetches next is empty.
        buyMonthsUntilInvoiceable(10);
        OpenInvoiceActivity invoice = invoiceList();
        // Gives the list time for its first load and the follow-up page fetch before 全选, so the
        // count covers every row.
        StartSupport.settle(1000);
        StartSupport.tapText(invoice, "全选");
        // Ten month orders at 30.0 each make 300.0.
        assertTrue(StartSupport.shows(invoice, "10个订单，共300.0元"));
        StartSupport.tapText(invoice, "下一步");
        ApplicationInvoiceActivity apply = StartSupport.next(invoice, ApplicationInvoiceActivity.class);
        assertTrue(StartSupport.shows(apply, "¥ 300.0"));
    }

    @Test
    public void aTickedRowCountsOnceTheNextPageHasCome() throws Exception {
        // Eleven paid orders: the invoice list shows ten and fetches the eleventh beside them.
        buyMonthsUntilInvoiceable(11);
        OpenInvoiceActivity invoice = invoiceList();
        StartSupport.settle(1000);
        ActivityOpenInvoiceBinding screen = StartSupport.binding(invoice);
        // Ticks the second visible row alone after the extra page has arrived; it must count as
        // one order at 30.0, not more.
        StartSupport.tap(screen.recyclerView.getRecyclerView().getChildAt(1).findViewById(R.id.cb_order));
        assertTrue(StartSupport.shows(invoice, "1个订单，共30.0元"));
    }

    /**
     * Months of VIP bought one by one from the balance, each a paid order of its own, until the
     * given number of paid orders wait for an invoice (tests before may have left some).
     */
    private void buyMonthsUntilInvoiceable(int count) throws Exception {
        Map<String, Object> all = new HashMap<>();
        all.put("page", 1);
        all.put("page_size", 100);
        // A page size of 100 fetches every waiting paid order in one call, giving how many already
        // exist.
        int waiting = RetrofitJsonManager.getInstance().getApiService().getInvoiceOrderList(all).blockingFirst().posts.size();
        VipPageDetailsActivity plans = PaySupport.vipPlans(home);
        // Buys only the shortfall: with 1 waiting and count 10, the loop runs 9 times; with
        // waiting at or above count, it buys none.
        for (int i = waiting; i < count; i++) {
            // Reset before each purchase, since each month uses up the 30.
            StartSupport.SERVER.setBalance(1003, 30);
            PayVipActivity pay = PaySupport.orderPlan(plans, "月卡会员（30天）");
            PaySupport.pay(pay, "余额支付(30.0)");
            StartSupport.tapText(StartSupport.next(pay, PaySuccessActivity.class), "返回");
        }
        // Closes the plans screen so the home screen is in front again.
        plans.onBackPressed();
    }

    /** The orders' 开发票 list, reached from 我的订单, with nothing ticked yet. */
    private OpenInvoiceActivity invoiceList() throws Exception {
        MineOrderActivity orders = StartSupport.open(home, "我的", "我的订单", MineOrderActivity.class);
        StartSupport.tapText(orders, "开发票");
        OpenInvoiceActivity invoice = StartSupport.next(orders, OpenInvoiceActivity.class);
        // The 0个订单 summary proves no row starts ticked.
        assertTrue(StartSupport.shows(invoice, "月卡会员（30天）", "0个订单，共0.00元"));
        return invoice;
    }

    /** The invoice form of the tab shown (电子发票 first). */
    private static FragmentApplicationInvoiceDetailedBinding shownForm(ApplicationInvoiceActivity apply) {
        for (Fragment fragment : apply.getSupportFragmentManager().getFragments()) {
            // The first fragment with a visible-user hint and a view is taken as the shown tab's
            // form; getBinding returns the binding attached to its root view.
            if (fragment.getUserVisibleHint() && fragment.getView() != null) {
                return DataBindingUtil.getBinding(fragment.getView());
            }
        }
        // Reached when no fragment of the screen qualifies, which fails the test.
        throw new AssertionError("no invoice form");
    }
}
