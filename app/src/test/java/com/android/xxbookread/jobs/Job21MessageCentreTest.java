/*
 * Checks the message centre as one reader sees it after a second reader has followed them and
 * liked a post. centreWithAFollowAndALike makes both server changes as the second reader, switches
 * the login to the first reader, and opens the centre from the Mine tab's bell. Every test starts
 * from that screen. tearDown logs in as the second reader again and repeats the same two calls to
 * take the changes back. The two methods must therefore make the calls under the same account.
 */
package com.android.xxbookread.jobs;

import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ViewMyToolsbarBinding;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.message.activity.ChatActivity;
import com.android.xxbookread.part.message.activity.MessageCenterActivity;
import com.android.xxbookread.part.message.activity.MessageFollowActivity;
import com.android.xxbookread.part.message.activity.MessageSettingActivity;
import com.android.xxbookread.part.message.activity.MessageSupportActivity;
import com.android.xxbookread.part.message.activity.MessageSystemActivity;
import com.android.xxbookread.part.mine.activity.MineUserDetailsActivity;
import com.android.xxbookread.start.StartSupport;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.view.MyToolbarView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 21: the Mine tab's bell opens the message centre; its notice rows open system notices, follows and
 * likes (whose rows open the person); its settings save a choice; its chats open the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class Job21MessageCentreTest {

    @Before
    public void setUp() {
        // Login is left to centreWithAFollowAndALike, which needs the two accounts one after the
        // other.
        StartSupport.useServer();
    }

    @After
    public void tearDown() {
        // The follow and the like are taken back, so that other tests find them as the seed has them.
        StartSupport.logIn("13800000002", "reader02");
        RetrofitJsonManager.getInstance().getApiService().getFollow(1001).blockingFirst();
        RetrofitJsonManager.getInstance().getApiService().onSquareSupport(9).blockingFirst();
        StartSupport.finishAll();
    }

    /** 书友阿青 follows 书友小林 and likes his newest post; then 书友小林 logs in and opens the centre. */
    private static MessageCenterActivity centreWithAFollowAndALike() throws Exception {
        StartSupport.logIn("13800000002", "reader02");
        RetrofitJsonManager.getInstance().getApiService().getFollow(1001).blockingFirst();
        RetrofitJsonManager.getInstance().getApiService().onSquareSupport(9).blockingFirst();
        // This second login replaces the session: the API calls above come from the second reader,
        // and the screens below are seen by the followed reader.
        StartSupport.logIn("13800000001", "reader01");
        HomeActivity home = StartSupport.home();
        JobsBSupport.mineTab(home);
        // iv_tidings is the bell on the Mine tab that opens the centre.
        StartSupport.tap(home.findViewById(R.id.iv_tidings));
        return StartSupport.next(home, MessageCenterActivity.class);
    }

    @Test
    public void noticeRowsOpenTheirListsAndTheirPeople() throws Exception {
        MessageCenterActivity centre = centreWithAFollowAndALike();

        // The centre stays open under each list it opens, so its other rows can still be tapped.
        StartSupport.tapText(centre, "系统通知");
        MessageSystemActivity system = StartSupport.next(centre, MessageSystemActivity.class);
        assertTrue(StartSupport.shows(system, "有声书节开始啦，精选有声书限时特惠。"));

        StartSupport.tapText(centre, "关注通知");
        MessageFollowActivity follows = StartSupport.next(centre, MessageFollowActivity.class);
        assertTrue(StartSupport.shows(follows, "书友阿青 关注了你"));
        StartSupport.tapText(follows, "书友阿青 关注了你");
        // A notice row opens the profile of the person who followed or liked.
        assertTrue(StartSupport.shows(StartSupport.next(follows, MineUserDetailsActivity.class), "书友阿青"));

        StartSupport.tapText(centre, "收到的赞");
        MessageSupportActivity likes = StartSupport.next(centre, MessageSupportActivity.class);
        assertTrue(StartSupport.shows(likes, "书友阿青 赞了你的动态"));
        StartSupport.tapText(likes, "书友阿青 赞了你的动态");
        assertTrue(StartSupport.shows(StartSupport.next(likes, MineUserDetailsActivity.class), "书友阿青"));
    }

    @Test
    public void settingChoiceIsSaved() throws Exception {
        MessageCenterActivity centre = centreWithAFollowAndALike();
        MyToolbarView toolbar = JobsBSupport.find(centre.getWindow().getDecorView(), MyToolbarView.class, v -> true);
        // The toolbar's right icon lives in its data-bound child layout, so it is reached through
        // that binding; tapping it opens the message settings.
        StartSupport.tap(((ViewMyToolsbarBinding) DataBindingUtil.getBinding(toolbar.getChildAt(0))).ivRight);
        MessageSettingActivity setting = StartSupport.next(centre, MessageSettingActivity.class);

        StartSupport.tapText(setting, "只接收我关注的人的私信");
        // The choice counts as saved once the stored user info reads notice_config 1; polling
        // allows for the round trip to the server.
        assertTrue(StartSupport.waitFor(() -> AccountManager.getInstance().getUserInfo(setting).notice_config == 1));
    }

    @Test
    public void chatsTabOpensTheChat() throws Exception {
        MessageCenterActivity centre = centreWithAFollowAndALike();
        StartSupport.tapText(centre, "私信");
        // The chats tab loads its conversations from the server, so both the partner's name and
        // the last message are waited for.
        assertTrue(StartSupport.waitFor(() -> JobsBSupport.seen(centre, "林言") && JobsBSupport.seen(centre, "很喜欢第一章。")));
        StartSupport.tapText(centre, "很喜欢第一章。");
        // The opened chat must show both sides of the seeded conversation.
        assertTrue(StartSupport.shows(StartSupport.next(centre, ChatActivity.class), "谢谢你读我的书！", "很喜欢第一章。"));
    }
}
