/*
 * Sends feedback as one reader and checks it in their own list. The public list opens from Mine's
 * 意见反馈, and 我要反馈 opens the form. After 发布 closes the form, 我的反馈 must show the new text beside an
 * older feedback and its reply.
 */
package com.android.xxbookread.jobs;

import static org.junit.Assert.assertTrue;

import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.mine.activity.MineFeedbackActivity;
import com.android.xxbookread.part.mine.activity.MyFeedbackActivity;
import com.android.xxbookread.part.mine.activity.MyWantFeedbackActivity;
import com.android.xxbookread.start.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 23: from Mine, feedback lists what users sent; I send mine and find it, with older ones and their reply, under my feedback. */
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
    public void sentFeedbackListedUnderMyFeedback() throws Exception {
        HomeActivity home = StartSupport.home();
        JobsBSupport.mineTab(home);
        StartSupport.tapText(home, "意见反馈");
        MineFeedbackActivity feedback = StartSupport.next(home, MineFeedbackActivity.class);
        // The public list must have loaded from the server before the form is opened on top of it.
        assertTrue(StartSupport.shows(feedback, "有声书下载很快。"));

        StartSupport.tapText(feedback, "我要反馈");
        MyWantFeedbackActivity write = StartSupport.next(feedback, MyWantFeedbackActivity.class);
        JobsBSupport.type(write, "书架希望能按作者排序。");
        StartSupport.tapText(write, "发布");
        // The form closes only after publishing, so waiting for it keeps the send ahead of opening
        // 我的反馈.
        assertTrue(StartSupport.waitFor(write::isFinishing));

        // The feedback screen stays open under the form, so its 我的反馈 entry can be tapped directly.
        StartSupport.tapText(feedback, "我的反馈");
        MyFeedbackActivity mine = StartSupport.next(feedback, MyFeedbackActivity.class);
        assertTrue(StartSupport.shows(mine, "书架希望能按作者排序。", "希望增加夜间模式。", "已加入计划，谢谢建议。"));
    }
}
