/*
 * Checks, through the real splash and home screens, that the agreement dialog gates the app, that
 * two home tabs open login until a user is logged in, and that an expired token ends the session.
 * Before each test, setUp points the app at the local API server. After each test, tearDown
 * destroys every activity and logs out, so a login made in one test never carries into the next.
 * All waiting goes through StartSupport.waitFor, which drives the main looper while it polls.
 */
package com.android.xxbookread.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.os.Process;
import android.support.v4.app.FragmentActivity;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.DialogFragmentAgreementSplashBinding;
import com.android.xxbookread.dialogFragment.AgreementSplashDialogFragment;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.login.activity.LoginActivity;
import com.android.xxbookread.widget.dialogfragment.MessageDialogFragment;
import com.android.xxbookread.widget.manager.SPManager;
import com.zsq.library.BottomMenuLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

/** The rules the start rests on: the agreement, the login gate on two tabs, an expired token. */
@RunWith(RobolectricTestRunner.class)
public class StartRulesTest {

    @Before
    public void setUp() {
        // Touching StartSupport here runs its static setup, which sets the system property holding
        // the server's URL, before any activity in the test is built.
        StartSupport.useServer();
    }

    @After
    public void tearDown() {
        // Activities and the login live in static state, so without this they would still be alive
        // when the next test begins.
        StartSupport.finishAll();
    }

    /**
     * Polls until the fragment manager holds the dialog under its simple class name and the dialog
     * is showing. The one-element array carries the found fragment out of the lambda, which may
     * only capture effectively final locals. If the dialog never shows within the wait, the last
     * lookup is returned, which may be null or a dialog that is not showing.
     */
    private static AgreementSplashDialogFragment agreementOn(FragmentActivity splash) {
        AgreementSplashDialogFragment[] dialog = new AgreementSplashDialogFragment[1];
        StartSupport.waitFor(() -> (dialog[0] = (AgreementSplashDialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag(AgreementSplashDialogFragment.class.getSimpleName())) != null && dialog[0].isShowing());
        return dialog[0];
    }

    @Test
    public void acceptingTheAgreementSavesItAndOpensHome() throws Exception {
        FragmentActivity splash = (FragmentActivity) StartSupport.launch().get();
        AgreementSplashDialogFragment dialog = agreementOn(splash);
        assertNotNull(dialog);

        DialogFragmentAgreementSplashBinding binding = DataBindingUtil.getBinding(dialog.getView());
        // tvDetermine is the accept button. The tap goes through StartSupport.tap, so it fails
        // unless a user could actually see and reach the button.
        StartSupport.tap(binding.tvDetermine);

        assertTrue(SPManager.AgreementSplashData.getAgreementStatus());
        // nextStarted drives the looper until splash starts something, so any delay between the
        // tap and the start is covered.
        assertEquals(HomeActivity.class.getName(), StartSupport.nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void decliningTheAgreementLeavesTheApp() throws Exception {
        FragmentActivity splash = (FragmentActivity) StartSupport.launch().get();
        DialogFragmentAgreementSplashBinding binding = DataBindingUtil.getBinding(agreementOn(splash).getView());
        StartSupport.tap(binding.tvCancel);

        assertFalse(SPManager.AgreementSplashData.getAgreementStatus());
        assertTrue(splash.isFinishing());
        // ShadowProcess records a request to kill the current process instead of ending the JVM,
        // so the test can check that declining ends the app. The null next activity shows that
        // nothing was opened on the way out.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void bookshelfAndMineAskForLoginFirst() {
        HomeActivity home = StartSupport.home();
        BottomMenuLayout tabs = home.findViewById(R.id.bbl);
        // Both login-gated tabs are tried in turn while logged out. Each tap must start
        // LoginActivity and leave the selection on tab 0, the first tab.
        for (String tab : new String[]{"书架", "我的"}) {
            StartSupport.openTab(home, tab);
            // started drains every intent queued so far, so the second tab's check sees only what
            // its own tap started.
            assertNotNull(StartSupport.started(home, LoginActivity.class));
            assertEquals(0, tabs.getCurrentItem());
        }

        StartSupport.logIn("13800000001", "reader01");
        StartSupport.openTab(home, "书架");
        assertNull(StartSupport.started(home, LoginActivity.class));
        // With the tabs in the order openTab lists them (首页, VIP, 茶馆, 书架, 我的), index 3 is 书架, so
        // the switch went through this time.
        assertEquals(3, tabs.getCurrentItem());
    }

    @Test
    public void anExpiredTokenLogsOutAndAsksForLoginAgain() {
        StartSupport.logIn("13800000001", "reader01");
        StartSupport.SERVER.expireTokens();

        // Home asks for a new token and the unread count as it starts; the server answers 301.
        HomeActivity home = StartSupport.home();

        // Each round of the wait advances the looper clock by 100 ms. That lets home's start-up
        // requests to the server finish and their answers reach the main thread.
        assertTrue(StartSupport.waitFor(() -> home.getSupportFragmentManager()
                .findFragmentByTag(MessageDialogFragment.class.getSimpleName()) != null
                && !AccountManager.getInstance().isLogin()));
    }
}
