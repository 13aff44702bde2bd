package com.android.xxbookread.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.android.xxbookread.R;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.start.StartSupport;
import com.zsq.library.BottomMenuLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2: once logged in, the five home tabs open again and again, the bar and the page in step. */
@RunWith(RobolectricTestRunner.class)
public class Job02HomeTabsTest {

    @Before
    public void setUp() {
        StartSupport.useServer();
    }

    @After
    public void tearDown() {
        StartSupport.finishAll();
    }

    @Test
    public void allFiveTabsSwitchRepeatedly() {
        StartSupport.logIn("13800000001", "reader01");
        HomeActivity home = StartSupport.home();
        BottomMenuLayout tabs = home.findViewById(R.id.bbl);
        ViewPager pages = home.findViewById(R.id.view_pager);
        for (int round = 0; round < 2; round++) {
            for (int tab : new int[]{4, 3, 0, 1, 2, 3, 4, 0}) {
                StartSupport.tap(tabs.getChildAt(tab));
                assertEquals(tab, tabs.getCurrentItem());
                assertEquals(tab, pages.getCurrentItem());
            }
        }
        StartSupport.tap(tabs.getChildAt(3));
        assertTrue(StartSupport.shows(home, "收藏", "已购", "未购"));
    }
}
