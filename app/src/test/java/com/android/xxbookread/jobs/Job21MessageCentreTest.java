package com.android.xxbookread.jobs;

import static org.junit.Assert.assertTrue;

import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.start.StartSupport;
import com.android.xxbookread.part.message.activity.MessageCenterActivity;
import com.android.xxbookread.part.message.activity.MessageSystemActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 21: the message centre opens; its system messages list the notices. */
@RunWith(RobolectricTestRunner.class)
public class Job21MessageCentreTest {

    @Before
    public void setUp() {
        StartSupport.useServer();
        StartSupport.logIn("13800000001", "reader01");
    }

    @After
    public void tearDown() {
        StartSupport.finishAll();
    }

    @Test
    public void centreAndSystemMessages() throws Exception {
        HomeActivity home = StartSupport.home();
        IntentManager.toMessageCenterActivity(home);
        MessageCenterActivity centre = StartSupport.next(home, MessageCenterActivity.class);
        assertTrue(StartSupport.shows(centre, "林言", "很喜欢第一章。"));

        IntentManager.toMessageSystemActivity(centre);
        MessageSystemActivity system = StartSupport.next(centre, MessageSystemActivity.class);
        assertTrue(StartSupport.shows(system, "有声书节开始啦，精选有声书限时特惠。"));
    }
}
