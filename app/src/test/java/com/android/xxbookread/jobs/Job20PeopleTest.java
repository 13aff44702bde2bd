package com.android.xxbookread.jobs;

import static org.junit.Assert.assertTrue;

import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.start.StartSupport;
import com.android.xxbookread.part.message.activity.ChatActivity;
import com.android.xxbookread.part.mine.activity.MineUserDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 20: a person's page, and a chat with them showing our messages. */
@RunWith(RobolectricTestRunner.class)
public class Job20PeopleTest {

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
    public void personPageAndChat() throws Exception {
        HomeActivity home = StartSupport.home();
        IntentManager.toMineUserDetailsActivity(home, 1003);
        MineUserDetailsActivity person = StartSupport.next(home, MineUserDetailsActivity.class);
        assertTrue(StartSupport.shows(person, "林言"));

        IntentManager.toMessageChatActivity(home, 1003);
        assertTrue(StartSupport.shows(StartSupport.next(home, ChatActivity.class), "谢谢你读我的书！", "很喜欢第一章。"));
    }
}
