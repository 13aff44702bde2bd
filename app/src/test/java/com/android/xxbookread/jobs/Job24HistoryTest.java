package com.android.xxbookread.jobs;

import static org.junit.Assert.assertTrue;

import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.start.StartSupport;
import com.android.xxbookread.part.history.activity.BrowsehistoryActivity;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 24: a book I looked at shows in my browsing history. */
@RunWith(RobolectricTestRunner.class)
public class Job24HistoryTest {

    @Before
    public void setUp() {
        StartSupport.useServer();
        StartSupport.logIn("13800000003", "author03");
    }

    @After
    public void tearDown() {
        StartSupport.finishAll();
    }

    @Test
    public void viewedBookInHistory() throws Exception {
        HomeActivity home = StartSupport.home();
        RetrofitJsonManager.getInstance().getApiService().getBookDetail("4").blockingFirst();
        IntentManager.toBrowsehistoryActivity(home, -1);
        BrowsehistoryActivity history = StartSupport.next(home, BrowsehistoryActivity.class);
        assertTrue(StartSupport.shows(history, "山居散记"));
    }
}
