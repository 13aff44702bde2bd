package com.android.xxbookread.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.start.StartSupport;
import com.android.xxbookread.widget.dialogfragment.UpdateApkDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 28: home checks v1/version; the newer version's dialog sends the user to its APK in the browser. */
@RunWith(RobolectricTestRunner.class)
public class Job28UpdateTest {

    @Before
    public void setUp() {
        StartSupport.useServer();
    }

    @After
    public void tearDown() {
        StartSupport.finishAll();
    }

    @Test
    public void homeOffersUpdateThatOpensApkInBrowser() throws Exception {
        HomeActivity home = StartSupport.home();
        UpdateApkDialogFragment[] dialog = new UpdateApkDialogFragment[1];
        assertTrue(StartSupport.waitFor(() -> (dialog[0] = (UpdateApkDialogFragment) home.getSupportFragmentManager()
                .findFragmentByTag(UpdateApkDialogFragment.class.getSimpleName())) != null && dialog[0].isShowing()));
        StartSupport.tapText(dialog[0].getView(), "立即更新");
        Intent browser;
        while ((browser = shadowOf(home).getNextStartedActivity()) != null && !Intent.ACTION_VIEW.equals(browser.getAction())) {
        }
        assertEquals(StartSupport.SERVER.getBaseUrl() + "download/xxbookread-1.1.0.apk", browser.getDataString());
    }
}
