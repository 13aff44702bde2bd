package com.android.xxbookread.jobs;

import static org.junit.Assert.assertTrue;

import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.start.StartSupport;
import com.android.xxbookread.part.mine.activity.MineFeedbackActivity;
import com.android.xxbookread.part.mine.activity.MyFeedbackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 23: my feedback lists what I sent and its reply. */
@RunWith(RobolectricTestRunner.class)
public class Job23FeedbackTest {

    @Before
    public void setUp() {
        StartSupport.useServer();
        StartSupport.logIn("13800000002", "reader02");
    }

    @After
    public void tearDown() {
        StartSupport.finishAll();
    }

    @Test
    public void myFeedbackWithReply() throws Exception {
        HomeActivity home = StartSupport.home();
        IntentManager.toMineFeedbackActivity(home);
        MineFeedbackActivity feedback = StartSupport.next(home, MineFeedbackActivity.class);
        assertTrue(StartSupport.shows(feedback, "有声书下载很快。"));

        IntentManager.toMyFeedbackActivity(feedback);
        MyFeedbackActivity mine = StartSupport.next(feedback, MyFeedbackActivity.class);
        assertTrue(StartSupport.shows(mine, "希望增加夜间模式。", "已加入计划，谢谢建议。"));
    }
}
