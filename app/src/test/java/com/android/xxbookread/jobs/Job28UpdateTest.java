/*
 * Checks the update flow in two tests. dialogOn polls an activity's fragment manager for a dialog
 * tagged with its class's simple name until its Dialog is showing. The first test taps 立即更新 on
 * home's update dialog and drains the intents home started until a VIEW intent, whose data must be
 * the APK URL. The second dismisses that dialog, finds the version in settings and taps it to get
 * the update dialog again. It then raises the installed package's version in Robolectric's package
 * manager, so the same tap yields the up-to-date message.
 */
package com.android.xxbookread.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.mine.activity.MineSetupActivity;
import com.android.xxbookread.start.StartSupport;
import com.android.xxbookread.widget.dialogfragment.MessageDialogFragment;
import com.android.xxbookread.widget.dialogfragment.UpdateApkDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 28: home checks v1/version; the newer version's dialog sends the user to its APK in the
 * browser. Settings check again on a tap, and say so when the newest is installed.
 */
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

    /** Waits for the activity to show a dialog of the given type and returns it. */
    private static <T extends DialogFragment> T dialogOn(FragmentActivity activity, Class<T> type) {
        // A one-element array lets the lambda hand back the found fragment, since a lambda only
        // captures effectively final locals.
        Object[] dialog = new Object[1];
        assertTrue(StartSupport.waitFor(() -> (dialog[0] = activity.getSupportFragmentManager()
                .findFragmentByTag(type.getSimpleName())) != null && ((DialogFragment) dialog[0]).getDialog() != null
                && ((DialogFragment) dialog[0]).getDialog().isShowing()));
        // type.cast checks the found fragment against the wanted class; another class shown under
        // the same tag would throw ClassCastException here.
        return type.cast(dialog[0]);
    }

    @Test
    public void homeOffersUpdateThatOpensApkInBrowser() throws Exception {
        HomeActivity home = StartSupport.home();
        StartSupport.tapText(dialogOn(home, UpdateApkDialogFragment.class).getView(), "立即更新");

        Intent browser;
        // Home may have started other activities first; the loop takes started intents in order
        // and stops at the first ACTION_VIEW one or when none are left.
        while ((browser = shadowOf(home).getNextStartedActivity()) != null && !Intent.ACTION_VIEW.equals(browser.getAction())) {
        }
        assertEquals(StartSupport.SERVER.getBaseUrl() + "download/xxbookread-1.1.0.apk", browser.getDataString());
    }

    @Test
    public void settingsShowTheVersionAndSayWhenTheNewestIsInstalled() throws Exception {
        StartSupport.logIn("13800000001", "reader01");
        HomeActivity home = StartSupport.home();
        // Home offers the update to this user as well; 以后再说 dismisses it before the Mine tab is
        // opened.
        StartSupport.tapText(dialogOn(home, UpdateApkDialogFragment.class).getView(), "以后再说");
        StartSupport.tapText(JobsBSupport.mineTab(home).getView(), "设置");
        MineSetupActivity setup = StartSupport.next(home, MineSetupActivity.class);
        assertTrue(StartSupport.shows(setup, "当前版本", "1.0.0"));

        StartSupport.tapText(setup, "当前版本");
        // The settings tap checks again and shows the same update dialog while 1.0.0 is installed.
        StartSupport.tapText(dialogOn(setup, UpdateApkDialogFragment.class).getView(), "以后再说");

        // The package info Robolectric keeps for the app is changed in place, so later version
        // reads see the new values.
        PackageInfo installed = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // With version 1.1.0 installed, the same name as the APK the server offers, the check
        // finds nothing newer.
        installed.versionCode = 2;
        installed.versionName = "1.1.0";
        StartSupport.tapText(setup, "当前版本");
        List<String> said = new ArrayList<>();
        // The dialog's texts are gathered into said, and the message is looked for among them.
        StartSupport.collectTexts(dialogOn(setup, MessageDialogFragment.class).getView(), said);
        assertTrue(said.contains("当前已是最新版本"));
    }
}
