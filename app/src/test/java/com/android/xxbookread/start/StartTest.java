/*
 * Follows a launcher start end to end: the splash activity, its hand-off to home, home's content
 * coming from the server, and the background jobs that home schedules. Agreement acceptance is
 * saved first so the splash goes straight to its countdown. StartSupport's waits drive the looper
 * through that countdown.
 */
package com.android.xxbookread.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.job.JobScheduler;
import android.content.Intent;

import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.splash.SplashActivity;
import com.android.xxbookread.widget.manager.JobServiceSchedulerManager;
import com.android.xxbookread.widget.manager.SPManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Job 1 and 2: from the launcher, through the splash countdown, to home filled from the server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        StartSupport.useServer();
    }

    @After
    public void tearDown() {
        StartSupport.finishAll();
    }

    @Test
    public void launcherToHomeWithServerData() throws Exception {
        // Without saved acceptance, the splash would show the agreement dialog instead of moving
        // on.
        SPManager.AgreementSplashData.saveAgreementStatus(true);

        Activity splash = StartSupport.launch().get();
        assertEquals(SplashActivity.class, splash.getClass());

        // nextStarted keeps advancing the looper clock, which lets the countdown run out.
        Intent next = StartSupport.nextStarted(splash);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Home is built from the very intent the splash started, as Android would do.
        Activity home = StartSupport.start(next).get();
        List<String> texts = new ArrayList<>();
        // The home tab's category tags come from v1/index/index of the server stand-in.
        assertTrue(StartSupport.waitFor(() -> {
            // The list is refilled on each poll. Without clearing, old texts would pile up across
            // rounds.
            texts.clear();
            StartSupport.collectTexts(home.getWindow().getDecorView(), texts);
            return texts.contains("文学") && texts.contains("历史");
        }));
        // Home schedules the token refresh and unread count jobs.
        JobScheduler jobs = home.getSystemService(JobScheduler.class);
        // getPendingJob returns null for an ID that was never scheduled, so each assertion proves
        // that one job was scheduled.
        assertNotNull(jobs.getPendingJob(JobServiceSchedulerManager.JOBID_TOKEN_ID));
        assertNotNull(jobs.getPendingJob(JobServiceSchedulerManager.JOBID_MESSAGE_COUNT_ID));
    }
}
