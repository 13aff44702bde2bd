/*
 * Opens the 活动推荐 section of home's feed through its 更多 link, picks an event and checks what the
 * web page screen loaded. It checks both the URL the WebView was given and that a JavaScript
 * interface named appObject was added to it. The setUp and tearDown pair connects to the test
 * server before the test and finishes all activities after it.
 */
package com.android.xxbookread.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.android.xxbookread.databinding.ActivityBaseWebviewBinding;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.home.activity.HomeActivityListActivity;
import com.android.xxbookread.part.web.activity.BaseWebViewActivity;
import com.android.xxbookread.start.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 27: an event from the home feed's 活动推荐 opens its web page in the app, with the app bridge. */
@RunWith(RobolectricTestRunner.class)
public class Job27WebPageTest {

    @Before
    public void setUp() {
        StartSupport.useServer();
    }

    @After
    public void tearDown() {
        StartSupport.finishAll();
    }

    @Test
    public void eventOpensItsWebPageWithTheBridge() throws Exception {
        HomeActivity home = StartSupport.home();
        // Both a category and a feed book are awaited, so the feed holding 活动推荐 has loaded before
        // its row is searched.
        assertTrue(StartSupport.shows(home, "文学", "山海旧事"));
        // Several sections show 更多; tapInRow takes the one whose row also holds 活动推荐.
        ListSupport.tapInRow(home, "活动推荐", "更多");
        HomeActivityListActivity events = StartSupport.next(home, HomeActivityListActivity.class);
        // The texts on screen serve as the failure message, so a failing run prints what the list
        // held.
        assertTrue(StartSupport.texts(events).toString(), StartSupport.shows(events, "春季读书会", "有声书节"));

        StartSupport.tapText(events, "春季读书会");
        BaseWebViewActivity page = StartSupport.next(events, BaseWebViewActivity.class);
        ActivityBaseWebviewBinding binding = StartSupport.binding(page);
        // Robolectric's shadow records the last URL given to loadUrl; it must be the server's base
        // URL followed by event/1.
        assertEquals(StartSupport.SERVER.getBaseUrl() + "event/1", shadowOf(binding.webView).getLastLoadedUrl());
        // appObject is the name under which the bridge object must be registered with the WebView.
        assertNotNull(shadowOf(binding.webView).getJavascriptInterface("appObject"));
    }
}
