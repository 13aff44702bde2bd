/*
 * Checks the account screen's balance, a top-up and a recharge card, against the StartSupport
 * server with a logged-in user. The test sets the balance on the server and then drives
 * MyAccountActivity and RechargeActivity through taps and the recharge screen's data binding.
 * After each failed route it reads the balance back from the server to show it is unchanged.
 */
package com.android.xxbookread.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.xxbookread.databinding.ActivityRechargeBinding;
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
        // A balance of 12 is displayed as 12.0 on the account screen.
        StartSupport.SERVER.setBalance(1002, 12);
        HomeActivity home = StartSupport.home();
        MyAccountActivity account = StartSupport.open(home, "我的", "我的账户", MyAccountActivity.class);
        assertTrue(StartSupport.shows(account, "12.0", "充值金额: 10元", "30元"));

        StartSupport.tapText(account, "30元");
        // Picking the 30 option changes the amount line from its default of 10.
        assertTrue(StartSupport.shows(account, "充值金额: 30元"));
        StartSupport.tapText(account, "支付宝支付");
        StartSupport.tapText(account, "去支付");
        // The Alipay route ends with the cancelled-payment toast, and the balance stays at 12.
        assertTrue(StartSupport.waitFor(() -> "您取消了支付".equals(StartSupport.toast())));
        assertEquals(12, StartSupport.SERVER.getBalance(1002), 0);

        StartSupport.tapText(account, "充值卡");
        RechargeActivity recharge = StartSupport.next(account, RechargeActivity.class);
        assertTrue(StartSupport.shows(recharge, "充值卡号", "充值密码"));
        // Pressing the button with both fields empty must be refused before anything is sent.
        StartSupport.tapText(recharge, "立即充值");
        assertTrue(StartSupport.waitFor(() -> "卡号或密码不能为空!".equals(StartSupport.toast())));
        ActivityRechargeBinding card = StartSupport.binding(recharge);
        assertEquals("请输入充值卡号", String.valueOf(card.etCardNum.getHint()));
        StartSupport.tap(card.etCardNum);
        card.etCardNum.setText("8800123");
        StartSupport.tap(card.etCardPassword);
        card.etCardPassword.setText("123456");
        // With both fields filled the pay button becomes selected, which the test takes as the
        // sign that it is active.
        assertTrue(card.tvToPay.isSelected());
        StartSupport.tap(card.tvToPay);
        // The server rejects this card, so the screen stays open and the balance is still 12.
        assertTrue(StartSupport.waitFor(() -> "充值卡号或密码错误".equals(StartSupport.toast())));
        assertFalse(recharge.isFinishing());
        assertEquals(12, StartSupport.SERVER.getBalance(1002), 0);
    }
}
