/*
 * Checks that the Mine tab's check-in adds 5 points and that the points and rules pages reflect
 * it, against the StartSupport server with a logged-in user. The starting points are read from the
 * server's gold for the account, and the expected label is derived from them. The test then
 * follows the label to IntegralActivity and on to IntegralRuleActivity, whose WebView content is
 * read through Robolectric's shadow.
 */
package com.android.xxbookread.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.android.xxbookread.databinding.ActivityIntegralRuleBinding;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.mine.activity.IntegralActivity;
import com.android.xxbookread.part.mine.activity.IntegralRuleActivity;
import com.android.xxbookread.start.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.DecimalFormat;

/** Job 16: the Mine tab's check-in earns points once a day; the points page lists them and leads to the rules. */
@RunWith(RobolectricTestRunner.class)
public class Job16PointsTest {

    @Before
    public void setUp() {
        StartSupport.useServer();
        StartSupport.logIn("13800000001", "reader01");
    }

    @After
    public void tearDown() {
        StartSupport.finishAll();
    }

    @Test
    public void checkInOnMineTabThenPointsAndRules() throws Exception {
        HomeActivity home = StartSupport.home();
        JobsBSupport.mineTab(home);
        assertTrue(StartSupport.shows(home, "签到"));
        // The points before the check-in, read from the server so the expected total can be
        // derived from them.
        double gold = StartSupport.SERVER.getGold(1001);

        StartSupport.tapText(home, "签到");
        assertTrue(StartSupport.shows(home, "已签到"));
        // One check-in adds exactly 5 to the server value.
        assertEquals(gold + 5, StartSupport.SERVER.getGold(1001), 0);
        // The 0.## pattern drops a zero fraction and keeps up to two decimals: 25.0 gives 25 and
        // 25.5 gives 25.5, so the tab's label text can be matched exactly.
        String total = new DecimalFormat("0.##").format(gold + 5);
        assertTrue(StartSupport.shows(home, total + "积分>"));

        StartSupport.tapText(home, total + "积分>");
        IntegralActivity integral = StartSupport.next(home, IntegralActivity.class);
        assertTrue(StartSupport.shows(integral, "我的积分", total, "每日签到", "+5"));
        StartSupport.tapText(integral, "积分规则");
        IntegralRuleActivity rules = StartSupport.next(integral, IntegralRuleActivity.class);
        ActivityIntegralRuleBinding pages = StartSupport.binding(rules);
        // The rules page loads HTML through loadDataWithBaseURL; the shadow records the last such
        // call, which is null until it happens, so the wait checks for null before reading the
        // data.
        assertTrue(StartSupport.waitFor(() -> shadowOf(pages.webViewRule).getLastLoadDataWithBaseURL() != null
                && shadowOf(pages.webViewRule).getLastLoadDataWithBaseURL().data.contains("每日签到得 5 积分")));
    }
}
