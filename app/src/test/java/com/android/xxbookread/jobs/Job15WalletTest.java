package com.android.xxbookread.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import com.android.xxbookread.databinding.ActivityMyAccountBinding;
import com.android.xxbookread.databinding.ActivityRechargeBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.mine.activity.MyAccountActivity;
import com.android.xxbookread.part.mine.activity.RechargeActivity;
import com.android.xxbookread.start.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 15: the wallet shows the balance; a top-up through Alipay stays unpaid; a recharge card is refused. */
@RunWith(RobolectricTestRunner.class)
public class Job15WalletTest {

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
    public void topUpStaysUnpaidAndCardIsRefused() throws Exception {
        StartSupport.SERVER.setBalance(1002, 12);
        HomeActivity home = StartSupport.home();
        IntentManager.toMyAccountActivity(home);
        MyAccountActivity account = JobsBSupport.opened(home, MyAccountActivity.class);
        ActivityMyAccountBinding binding = JobsBSupport.binding(account);
        assertTrue(StartSupport.waitFor(() -> binding.payView.getChildCount() > 0));
        assertTrue(StartSupport.texts(account).containsAll(Arrays.asList("充值金额: 10元", "12.0")));

        binding.payView.check(1);
        StartSupport.tap(binding.tvToPay);
        StartSupport.settle(1000);
        assertEquals(12, StartSupport.SERVER.getBalance(1002), 0);

        IntentManager.toRechargeActivity(account);
        RechargeActivity recharge = JobsBSupport.opened(account, RechargeActivity.class);
        ActivityRechargeBinding card = JobsBSupport.binding(recharge);
        card.etCardNum.setText("8800123");
        card.etCardPassword.setText("123456");
        StartSupport.tap(card.tvToPay);
        StartSupport.settle(1000);
        assertNotEquals("充值成功!", ShadowToast.getTextOfLatestToast());
        assertFalse(recharge.isFinishing());
        assertEquals(12, StartSupport.SERVER.getBalance(1002), 0);
    }
}
