package com.android.xxbookread.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.android.xxbookread.databinding.ActivityBaseWebviewBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.web.activity.BaseWebViewActivity;
import com.android.xxbookread.start.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 27: an in-app web page opens with its title, loads its address and offers the app bridge. */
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
    public void webPageLoadsWithTitleAndBridge() throws Exception {
        HomeActivity home = StartSupport.home();
        String url = StartSupport.SERVER.getBaseUrl() + "static/about.html";
        IntentManager.toBaseWebViewActivity(home, "关于我们", url);
        BaseWebViewActivity page = StartSupport.next(home, BaseWebViewActivity.class);

        assertTrue(StartSupport.shows(page, "关于我们"));
        ActivityBaseWebviewBinding binding = StartSupport.binding(page);
        WebView web = binding.webView;
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getJavascriptInterface("appObject") != null);
    }
}
