package com.android.xxbookread.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;

import com.android.xxbookread.databinding.FragmentMinePageBinding;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.home.fragment.MinePageFragment;
import com.android.xxbookread.part.mine.activity.IntegralActivity;
import com.android.xxbookread.start.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 16: the Mine tab's check-in earns points once a day; the points page lists them. */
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
    public void checkInOnMineTabThenPointsPage() throws Exception {
        HomeActivity home = StartSupport.home();
        MinePageFragment mine = JobsBSupport.mineTab(home);
        FragmentMinePageBinding binding = DataBindingUtil.getBinding(mine.getView());
        assertTrue(StartSupport.shows(home, "签到"));
        double gold = StartSupport.SERVER.getGold(1001);

        StartSupport.tap(binding.buttonView);
        assertTrue(StartSupport.shows(home, "已签到"));
        assertEquals(gold + 5, StartSupport.SERVER.getGold(1001), 0);

        mine.onMineIntegralClick();
        assertTrue(StartSupport.shows(StartSupport.next(home, IntegralActivity.class), "每日签到"));
    }
}
