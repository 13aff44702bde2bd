/*
 * Simulates a tapped push notification. PushManager builds the handler intent with a JSON route to
 * book detail id 4. The handler must finish and start SplashActivity. The splash must not open the
 * book itself; home must open it with BOOK_ID "4", and afterwards the stored push data is gone,
 * which is what keeps the route from running twice.
 */
package com.android.xxbookread.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.read.activity.BookDetailActivity;
import com.android.xxbookread.part.splash.SplashActivity;
import com.android.xxbookread.start.StartSupport;
import com.android.xxbookread.widget.manager.SPManager;
import com.android.xxbookread.widget.push.PushManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 26: a tapped push opens PushHandlerActivity, which keeps the push and relaunches the app;
 * once the start reaches home, the push's route opens, once.
 */
@RunWith(RobolectricTestRunner.class)
public class Job26PushTest {

    @Before
    public void setUp() {
        StartSupport.useServer();
    }

    @After
    public void tearDown() {
        StartSupport.finishAll();
    }

    @Test
    public void tappedPushOpensItsRouteOnceHomeIsReached() throws Exception {
        // With the agreement marked accepted, the start runs on without stopping at the agreement
        // dialog that splash otherwise shows.
        SPManager.AgreementSplashData.saveAgreementStatus(true);
        Activity handler = StartSupport.start(PushManager.getInstance().getPushHandlerActivityIntent(
                RuntimeEnvironment.getApplication(), "{\"rule\":\"book/detail\",\"param\":{\"id\":4}}", "route")).get();

        // The handler only passes the push on, so it must already be finishing once it has started
        // the splash.
        assertTrue(handler.isFinishing());
        Activity splash = StartSupport.start(StartSupport.started(handler, SplashActivity.class)).get();
        // The route must wait for home: the splash is checked to have started no
        // BookDetailActivity.
        assertNull(StartSupport.started(splash, BookDetailActivity.class));
        HomeActivity home = StartSupport.next(splash, HomeActivity.class);
        assertEquals("4", StartSupport.started(home, BookDetailActivity.class).getStringExtra(BookDetailActivity.BOOK_ID));
        // The kept push is removed once used, so a later start finds nothing to open.
        assertNull(SPManager.PushData.getPushData());
    }
}
