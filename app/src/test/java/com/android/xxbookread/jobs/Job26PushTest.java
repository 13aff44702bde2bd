package com.android.xxbookread.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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

/** Job 26: a tapped push opens PushHandlerActivity, which keeps the push and relaunches the app. */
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
    public void tappedPushIsKeptAndAppRelaunched() throws Exception {
        Activity handler = StartSupport.start(PushManager.getInstance()
                .getPushHandlerActivityIntent(RuntimeEnvironment.getApplication(), "book/detail?id=4", "route")).get();

        assertTrue(handler.isFinishing());
        assertNotNull(StartSupport.started(handler, SplashActivity.class));
        assertEquals("book/detail?id=4", SPManager.PushData.getPushData().pushData);
        assertEquals("route", SPManager.PushData.getPushData().pushType);
    }
}
