package com.android.xxbookread.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
        MyAccountActivity account = StartSupport.next(home, MyAccountActivity.class);
        ActivityMyAccountBinding binding = StartSupport.binding(account);
        assertTrue(StartSupport.waitFor(() -> binding.payView.getChildCount() > 0));
        assertTrue(StartSupport.texts(account).containsAll(Arrays.asList("充值金额: 10元", "12.0")));

        binding.payView.check(1);
        StartSupport.tap(binding.tvToPay);
        StartSupport.settle(1000);
        assertEquals(12, StartSupport.SERVER.getBalance(1002), 0);

        IntentManager.toRechargeActivity(account);
        RechargeActivity recharge = StartSupport.next(account, RechargeActivity.class);
        ActivityRechargeBinding card = StartSupport.binding(recharge);
        card.etCardNum.setText("8800123");
        card.etCardPassword.setText("123456");
        StartSupport.tap(card.tvToPay);
        assertTrue(StartSupport.waitFor(() -> "充值卡号或密码错误".equals(StartSupport.toast())));
        assertFalse(recharge.isFinishing());
        assertEquals(12, StartSupport.SERVER.getBalance(1002), 0);
    }
}
