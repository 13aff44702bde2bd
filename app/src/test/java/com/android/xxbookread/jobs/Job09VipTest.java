/*
 * Robolectric tests of the VIP tab and its plans page: logging in through the login form's bound
 * input views, paying for a plan with PaySupport helpers, and reading the header and Mine tab
 * afterwards. The buy test starts from a known server balance and checks that it falls by the
 * plan's price.
 */
package com.android.xxbookread.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.TextView;

import com.android.xxbookread.databinding.ActivityLoginHomeBinding;
import com.android.xxbookread.databinding.FragmentMinePageBinding;
import com.android.xxbookread.databinding.HeadItemVipBinding;
import com.android.xxbookread.databinding.ViewInputLoginInfoBinding;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.login.activity.LoginActivity;
import com.android.xxbookread.part.pay.activity.PaySuccessActivity;
import com.android.xxbookread.part.pay.activity.PayVipActivity;
import com.android.xxbookread.part.vip.activity.VipPageDetailsActivity;
import com.android.xxbookread.start.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Job 9: the VIP tab shows VIP picks and, after a login, its header once; a plan bought from the
 * balance makes the user a member.
 */
@RunWith(RobolectricTestRunner.class)
public class Job09VipTest {

    @Before
    public void setUp() {
        StartSupport.useServer();
    }

    @After
    public void tearDown() {
        StartSupport.finishAll();
    }

    @Test
    public void buyVipFromBalance() throws Exception {
        // The balance starts at 50. The monthly plan costs 30, so 20 must remain after paying.
        StartSupport.SERVER.setBalance(1001, 50);
        HomeActivity home = StartSupport.home();
        VipPageDetailsActivity plans = PaySupport.vipPlans(home);
        assertTrue(StartSupport.shows(home, "VIP会员:  暂未开通", "山海旧事（有声版）"));
        assertTrue(StartSupport.shows(plans, "暂未开通", "年卡会员（365天）"));

        // A plan asks for a login first; the VIP tab then reloads.
        StartSupport.tapText(plans, "月卡会员（30天）");
        LoginActivity login = StartSupport.next(plans, LoginActivity.class);
        ActivityLoginHomeBinding form = StartSupport.binding(login);
        StartSupport.tap(form.cbXy);
        ((ViewInputLoginInfoBinding) form.inputPhone.getBinding()).tvText.setText("13800000001");
        ((ViewInputLoginInfoBinding) form.inputPassword.getBinding()).tvText.setText("reader01");
        StartSupport.tap(form.tvLogin);
        // The login screen finishing is taken as the sign that login succeeded.
        assertTrue(StartSupport.waitFor(login::isFinishing));

        PayVipActivity pay = PaySupport.orderPlan(plans, "月卡会员（30天）");
        assertTrue(StartSupport.shows(pay, "会员：月卡会员（30天）", "￥30.0"));
        PaySupport.pay(pay, "余额支付(50.0)");
        // 50 − 30 = 20 once the payment reaches the server.
        assertTrue(StartSupport.waitFor(() -> StartSupport.SERVER.getBalance(1001) == 20));
        assertTrue(StartSupport.waitFor(pay::isFinishing));
        PaySuccessActivity success = StartSupport.next(pay, PaySuccessActivity.class);
        assertTrue(StartSupport.shows(success, "支付成功", "查看订单"));
        StartSupport.tapText(success, "返回");
        assertTrue(success.isFinishing());
        plans.onBackPressed();
        // Back on the VIP tab, its header shows the user, once.
        assertTrue(StartSupport.waitFor(() -> JobsBSupport.seen(home, "书友小林")));
        // A count of exactly one catches the header being added twice when the tab reloads.
        assertEquals(1, Collections.frequency(StartSupport.texts(home), "会员中心"));

        // The Mine tab fetches the account anew and shows the VIP badge; the plans page then gives
        // the membership's end.
        FragmentMinePageBinding mine = DataBindingUtil.getBinding(JobsBSupport.mineTab(home).getView());
        // Waits until the Mine tab's binding holds account data with is_vip equal to 1.
        assertTrue(StartSupport.waitFor(() -> mine.getData() != null && mine.getData().is_vip == 1));
        VipPageDetailsActivity again = PaySupport.vipPlans(home);
        // A text made of a four-digit year, a two-digit month and a two-digit day, followed by 到期,
        // must appear.
        assertTrue(StartSupport.waitFor(() -> StartSupport.texts(again).stream().anyMatch(t -> t.matches("\\d{4}-\\d{2}-\\d{2}到期"))));
        assertFalse(StartSupport.texts(again).contains("暂未开通"));
    }

    @Test
    public void avatarTappedBeforeAnyLoginAsksForALogin() throws Exception {
        HomeActivity home = StartSupport.home();
        StartSupport.openTab(home, "VIP");
        assertTrue(StartSupport.shows(home, "会员中心"));
        View title = JobsBSupport.find(home.getWindow().getDecorView(), TextView.class, t -> "会员中心".contentEquals(t.getText()));
        // The header's binding is taken from the parent view of the 会员中心 title.
        HeadItemVipBinding head = DataBindingUtil.getBinding((View) title.getParent());
        StartSupport.tap(head.ivPortrait);
        StartSupport.next(home, LoginActivity.class);
        // The tab still shows its logged-out header behind the login screen.
        assertTrue(StartSupport.shows(home, "会员中心", "VIP会员:  暂未开通"));
    }
}
