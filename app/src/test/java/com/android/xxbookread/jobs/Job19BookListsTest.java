package com.android.xxbookread.jobs;

import static org.junit.Assert.assertTrue;

import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.start.StartSupport;
import com.android.xxbookread.part.home.activity.MineBookListActivity;
import com.android.xxbookread.part.mine.activity.BookCreatedDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 19: my book lists show the one I made, and its page shows its books. */
@RunWith(RobolectricTestRunner.class)
public class Job19BookListsTest {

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
    public void myBookListAndItsPage() throws Exception {
        HomeActivity home = StartSupport.home();
        IntentManager.toMineBookListActivity(home);
        assertTrue(StartSupport.shows(StartSupport.next(home, MineBookListActivity.class), "历史入门"));

        IntentManager.toBookCreatedDetailsActivity(home, 2);
        BookCreatedDetailsActivity list = StartSupport.next(home, BookCreatedDetailsActivity.class);
        assertTrue(StartSupport.shows(list, "长河简史"));
    }
}
