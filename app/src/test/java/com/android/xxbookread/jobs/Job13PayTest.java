package com.android.xxbookread.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.xxbookread.databinding.ActivityPayBinding;
import com.android.xxbookread.manager.PayManager;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.pay.activity.PayActivity;
import com.android.xxbookread.part.pay.activity.PaySuccessActivity;
import com.android.xxbookread.start.StartSupport;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 13: an order opened by PayManager is paid on PayActivity from gold; gold short or a payment SDK leaves it unpaid. */
@RunWith(RobolectricTestRunner.class)
public class Job13PayTest {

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

    /** A VIP month order (30), opened as the app opens an order: PayManager.modePay, then PayActivity. */
    private static ActivityPayBinding payScreen(HomeActivity home) throws Exception {
        String orderNo = RetrofitJsonManager.getInstance().getApiService().placeOrder(1).blockingFirst().posts.order_no;
        PayManager.getInstance().modePay(home, orderNo);
        ActivityPayBinding binding = StartSupport.binding(StartSupport.next(home, PayActivity.class));
        assertTrue(StartSupport.waitFor(() -> binding.payView.getChildCount() > 0));
        return binding;
    }

    @Test
    public void payFromGold() throws Exception {
        StartSupport.SERVER.setGold(USER, 100);
        ActivityPayBinding pay = payScreen(StartSupport.home());

        pay.payView.check(4);
        StartSupport.tap(pay.tvConfirmPayment);

        assertTrue(StartSupport.waitFor(() -> StartSupport.SERVER.getGold(USER) == 70));
        Activity payActivity = (Activity) pay.getRoot().getContext();
        assertTrue(StartSupport.waitFor(payActivity::isFinishing));
        assertNotNull(StartSupport.started(payActivity, PaySuccessActivity.class));
    }

    @Test
    public void goldShortOffersNoGoldAndAlipayLeavesTheOrderUnpaid() throws Exception {
        StartSupport.SERVER.setGold(USER, 10);
        ActivityPayBinding pay = payScreen(StartSupport.home());
        assertNull(pay.payView.findViewById(4));

        pay.payView.check(1);
        StartSupport.tap(pay.tvConfirmPayment);
        StartSupport.settle(1500);

        Activity payActivity = (Activity) pay.getRoot().getContext();
        assertFalse(payActivity.isFinishing());
        assertNull(StartSupport.started(payActivity, PaySuccessActivity.class));
        assertEquals(10, StartSupport.SERVER.getGold(USER), 0);
    }
}
