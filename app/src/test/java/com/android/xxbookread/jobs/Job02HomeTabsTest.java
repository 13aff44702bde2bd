/*
 * Logs in through the login screen that the 我的 tab opens for a signed-out user, then checks that
 * the bottom bar and the page pager stay on the same index through repeated tab switches. A second
 * test checks that PermissionsUtil tells its listener nothing when it asks, and reports only once
 * the system's answer comes back. The answer helper plays that system dialog. It replies to the
 * latest permission request the home screen started, so requests and answers must alternate in
 * order.
 */
package com.android.xxbookread.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ActivityLoginHomeBinding;
import com.android.xxbookread.databinding.ViewInputLoginInfoBinding;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.login.activity.LoginActivity;
import com.android.xxbookread.start.StartSupport;
import com.android.xxbookread.widget.permissions.PermissionListener;
import com.android.xxbookread.widget.permissions.PermissionsUtil;
import com.zsq.library.BottomMenuLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Job 2: logged in from the Mine tab's gate, the five home tabs open again and again, the bar and
 * the page in step.
 */
@RunWith(RobolectricTestRunner.class)
public class Job02HomeTabsTest {

    @Before
    public void setUp() {
        StartSupport.useServer();
    }

    /**
     * Runs after every test, pass or fail, so screens a test left open don't carry into the next
     * one.
     */
    @After
    public void tearDown() {
        StartSupport.finishAll();
    }

    @Test
    public void allFiveTabsSwitchRepeatedlyAfterLoggingInFromTheGate() throws Exception {
        HomeActivity home = StartSupport.home();
        BottomMenuLayout tabs = home.findViewById(R.id.bbl);
        ViewPager pages = home.findViewById(R.id.view_pager);
        // Indexes into this array are the tab positions the assertions compare with
        // getCurrentItem, so its order must follow the bar's order left to right.
        String[] words = {"首页", "VIP", "茶馆", "书架", "我的"};
        StartSupport.openTab(home, "我的");
        // Opening 我的 while signed out starts LoginActivity from home; started() picks that intent
        // and start() builds the screen from it.
        LoginActivity login = (LoginActivity) StartSupport.start(StartSupport.started(home, LoginActivity.class)).get();
        ActivityLoginHomeBinding form = StartSupport.binding(login);
        StartSupport.tap(form.cbXy);
        ((ViewInputLoginInfoBinding) form.inputPhone.getBinding()).tvText.setText("13800000001");
        ((ViewInputLoginInfoBinding) form.inputPassword.getBinding()).tvText.setText("reader01");
        StartSupport.tap(form.tvLogin);
        // Index 4 is 我的, the tab the login was started from, so the home screen comes back on it
        // once the login screen finishes.
        assertTrue(StartSupport.waitFor(() -> login.isFinishing() && pages.getCurrentItem() == 4));
        for (int round = 0; round < 2; round++) {
            // Each round visits every index, with one-step moves (0→1, 3→4) and jumps across the
            // bar (4→0, 0→4), and the second round repeats them from a tab already used.
            for (int tab : new int[]{3, 0, 1, 2, 3, 4, 0, 4}) {
                StartSupport.openTab(home, words[tab]);
                assertEquals(tab, tabs.getCurrentItem());
                // Both the bar and the pager must agree, or a tab could look selected while
                // another page shows.
                assertEquals(tab, pages.getCurrentItem());
            }
        }
        StartSupport.openTab(home, "书架");
        // After all the switching, the shelf tab still shows its three sub-tab labels.
        assertTrue(StartSupport.shows(home, "收藏", "已购", "未购"));
    }

    @Test
    public void askedPermissionsAreReportedOnlyOnceTheUserAnswers() throws Exception {
        HomeActivity home = StartSupport.home();
        int granted = PackageManager.PERMISSION_GRANTED;
        // Answers a request already pending from the home screen, so that the next answer()
        // replies to the helper's own request and not to that one.
        answer(home, granted, granted, granted);
        List<String> told = new ArrayList<>();
        PermissionListener listener = new PermissionListener() {
            @Override
            public void permissionGranted(String[] permission) {
                told.add("granted " + Arrays.toString(permission));
            }

            @Override
            public void permissionDenied(String[] permission) {
                told.add("denied " + Arrays.toString(permission));
            }
        };
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        PermissionsUtil.requestPermission(home, listener, asked, true, null);
        // The request alone must not call the listener; nothing has answered yet.
        assertTrue(told.toString(), told.isEmpty());
        // CAMERA granted and RECORD_AUDIO denied should report a denial naming only RECORD_AUDIO.
        answer(home, granted, PackageManager.PERMISSION_DENIED);
        PermissionsUtil.requestPermission(home, listener, asked, true, null);
        answer(home, granted, granted);
        // Order and count matter: one denial from the first answer, then one grant naming both
        // permissions from the second.
        assertEquals(Arrays.asList("denied [" + asked[1] + "]", "granted " + Arrays.toString(asked)), told);
    }

    /**
     * The user's answer in the system's permission dialog to the screen's latest request.
     */
    private static void answer(HomeActivity home, int... results) {
        Intent ask = shadowOf(home).getNextStartedActivityForResult().intent;
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES",
                        ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // Delivers the reply as if the dialog had finished; the results line up index by index
        // with the names copied from the request.
        shadowOf(home).receiveResult(ask, Activity.RESULT_OK, answer);
    }
}
