/*
 * Covers paying a VIP order with gold and the Alipay route when gold is short. setUp points the
 * app at the StartSupport server and logs in before each test. Each test sets the user's gold on
 * that server, uses PaySupport to create a VIP plan order, and follows PayActivity or
 * PayVipActivity. Afterwards it reads the gold back from the server to check what was charged.
 */
package com.android.xxbookread.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.mine.activity.MineOrderActivity;
import com.android.xxbookread.part.pay.activity.PayActivity;
import com.android.xxbookread.part.pay.activity.PaySuccessActivity;
import com.android.xxbookread.part.pay.activity.PayVipActivity;
import com.android.xxbookread.start.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 13: an unpaid order is paid from the order list with gold; short gold isn't offered, and Alipay leaves it unpaid. */
@RunWith(RobolectricTestRunner.class)
public class Job13PayTest {

    /**
     * The server account whose gold is set and read; the gold payment test shows that the
     * logged-in user pays from it.
     */
    private static final long USER = 1002;

    @Before
    public void setUp() {
        StartSupport.useServer();
        StartSupport.logIn("13800000002", "reader02");
    }

    @After
    public void tearDown() {
        StartSupport.finishAll();
    }

    @Test
    public void payUnpaidOrderFromOrderListWithGold() throws Exception {
        // 100 gold covers the ￥30 plan, so after paying 100 - 30 = 70 must remain.
        StartSupport.SERVER.setGold(USER, 100);
        HomeActivity home = StartSupport.home();
        // Creates the plan's order without paying, so the order list shows it as awaiting payment.
        PaySupport.leaveVipPlanUnpaid(home, "月卡会员（30天）");

        MineOrderActivity orders = StartSupport.open(home, "我的", "我的订单", MineOrderActivity.class);
        assertTrue(StartSupport.shows(orders, "月卡会员（30天）", "待付款", "取消订单"));
        PaySupport.tapShown(orders, "去支付");
        PayActivity pay = StartSupport.next(orders, PayActivity.class);
        assertTrue(StartSupport.shows(pay, "待支付", "订单待支付，请尽快完成支付", "月卡会员（30天）", "￥30.0"));

        // The option's label carries the current gold, so it must match the 100 set above.
        PaySupport.pay(pay, "金币支付(100.0)");
        assertTrue(StartSupport.waitFor(() -> StartSupport.SERVER.getGold(USER) == 70));
        assertTrue(StartSupport.waitFor(pay::isFinishing));
        PaySuccessActivity success = StartSupport.next(pay, PaySuccessActivity.class);
        StartSupport.tapText(success, "查看订单");
        MineOrderActivity paid = StartSupport.next(success, MineOrderActivity.class);
        assertTrue(StartSupport.shows(paid, "月卡会员（30天）", "已完成"));
    }

    @Test
    public void goldShortIsNotOfferedAndAlipayLeavesTheOrderUnpaid() throws Exception {
        // 10 gold is below the plan's price, so the screen must not offer a gold option at all.
        StartSupport.SERVER.setGold(USER, 10);
        HomeActivity home = StartSupport.home();
        PayVipActivity pay = PaySupport.orderPlan(PaySupport.vipPlans(home), "月卡会员（30天）");
        assertTrue(StartSupport.shows(pay, "支付宝支付"));
        assertFalse(StartSupport.texts(pay).stream().anyMatch(t -> t.startsWith("金币支付")));

        PaySupport.pay(pay, "支付宝支付");
        // The Alipay route here ends with the cancelled-payment toast, so the screen stays open
        // and no success page is started.
        assertTrue(StartSupport.waitFor(() -> "您取消了支付".equals(StartSupport.toast())));
        assertFalse(pay.isFinishing());
        assertNull(StartSupport.started(pay, PaySuccessActivity.class));
        // Gold must still be exactly 10, checked with zero tolerance.
        assertEquals(10, StartSupport.SERVER.getGold(USER), 0);
    }
}
