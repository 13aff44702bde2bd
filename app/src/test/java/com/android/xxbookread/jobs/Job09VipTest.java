package com.android.xxbookread.jobs;

import static org.junit.Assert.assertTrue;

import com.android.xxbookread.R;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.start.StartSupport;
import com.android.xxbookread.part.pay.activity.PayVipActivity;
import com.android.xxbookread.part.vip.activity.VipPageDetailsActivity;
import com.zsq.library.BottomMenuLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 9: the VIP tab shows VIP picks; renewing shows the plans, and a plan goes to payment. */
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
    public void vipTabShowsPicksAndAPlanGoesToPayment() throws Exception {
        StartSupport.logIn("13800000001", "reader01");
        HomeActivity home = StartSupport.home();
        StartSupport.tap(((BottomMenuLayout) home.findViewById(R.id.bbl)).getChildAt(1));
        assertTrue(StartSupport.texts(home).toString(), StartSupport.shows(home, "山海旧事（有声版）", "续费"));

        StartSupport.tapText(home, "续费");
        VipPageDetailsActivity plans = StartSupport.next(home, VipPageDetailsActivity.class);
        assertTrue(StartSupport.texts(plans).toString(), StartSupport.shows(plans, "月卡会员（30天）", "年卡会员（365天）"));
        // Choosing a plan places the order and hands it to the VIP payment screen.
        StartSupport.tapText(plans, "月卡会员（30天）");
        assertTrue(StartSupport.waitFor(() -> StartSupport.started(plans, PayVipActivity.class) != null));
    }
}
