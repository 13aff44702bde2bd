/*
 * Follows a post's author from the square feed to the author's profile, a chat, and back to Mine's
 * follow list. The feed is scrolled on its visible RecyclerView until whole finds the author's
 * name fully inside the window. Each screen is then reached by tapping text and waiting for
 * StartSupport.next. listShows polls the chat's message list rather than the input field. The last
 * check expects the newly followed author listed beside an account that was already followed.
 */
package com.android.xxbookread.jobs;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.message.activity.ChatActivity;
import com.android.xxbookread.part.mine.activity.MineFriendsListActivity;
import com.android.xxbookread.part.mine.activity.MineUserDetailsActivity;
import com.android.xxbookread.start.StartSupport;
import com.android.xxbookread.view.FollowView;
import com.android.xxbookread.view.square.SquareItemInfoView;
import com.zsq.library.BottomMenuLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 20: a post's author opens their page; I follow them, chat with them (two messages, both
 * stay), and find them among the people I follow.
 */
@RunWith(RobolectricTestRunner.class)
public class Job20PeopleTest {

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
    public void followAndChatWithAPostsAuthor() throws Exception {
        HomeActivity home = StartSupport.home();
        // Child 2 of the bottom menu is the square tab with the feed.
        StartSupport.tap(((BottomMenuLayout) home.findViewById(R.id.bbl)).getChildAt(2));
        // A post of 书友小林's, below any newer ones: a user swipes the feed up until his name shows
        // whole, and his name opens his page.
        View decor = home.getWindow().getDecorView();
        // The feed counts as loaded once a post's info view is on screen; scrolling earlier would
        // move an empty list.
        assertTrue(StartSupport.waitFor(() -> JobsBSupport.find(decor, SquareItemInfoView.class, JobsBSupport::onScreen) != null));
        // The feed is scrolled at most 20 times by 200 pixels, 4000 in all; if the name never
        // shows whole, the loop just ends and the tap below meets whatever is on screen.
        for (int i = 0; i < 20 && JobsBSupport.find(decor, TextView.class, v -> "书友小林".contentEquals(v.getText()) && whole(v)) == null; i++) {
            JobsBSupport.find(decor, RecyclerView.class, JobsBSupport::onScreen).scrollBy(0, 200);
            // settle lets the scrolled rows lay out before the name is searched again.
            StartSupport.settle(100);
        }
        StartSupport.tapText(home, "书友小林");
        MineUserDetailsActivity person = StartSupport.next(home, MineUserDetailsActivity.class);
        assertTrue(StartSupport.shows(person, "书友小林"));

        // The profile holds one FollowView, and its ImageView is tapped as the follow button.
        FollowView follow = JobsBSupport.find(person.getWindow().getDecorView(), FollowView.class, v -> true);
        StartSupport.tap(JobsBSupport.find(follow, ImageView.class, v -> true));
        // is_attention reaches 1 only after the follow has been answered, so it is polled.
        assertTrue(StartSupport.waitFor(() -> follow.getFollow().is_attention == 1));

        StartSupport.tapText(person, "私信");
        ChatActivity chat = StartSupport.next(person, ChatActivity.class);
        assertTrue(StartSupport.shows(chat, "书友小林"));
        View send = chat.findViewById(R.id.tv_send);
        // Typing waits until the send label's parent has a click listener, so the tap on 发送 has a
        // handler to trigger.
        assertTrue(StartSupport.waitFor(() -> ((View) send.getParent()).hasOnClickListeners()));
        JobsBSupport.type(chat, "你好，我也在读《星空入门》。");
        StartSupport.tapText(chat, "发送");
        assertTrue(listShows(chat, "你好，我也在读《星空入门》。"));
        JobsBSupport.type(chat, "周末一起聊聊第二章？");
        StartSupport.tapText(chat, "发送");
        // Both texts must be listed together, so the second message must not replace the first.
        assertTrue(listShows(chat, "你好，我也在读《星空入门》。", "周末一起聊聊第二章？"));
        chat.finish();
        person.finish();

        JobsBSupport.mineTab(home);
        StartSupport.tapText(home, "我的关注");
        MineFriendsListActivity friends = StartSupport.next(home, MineFriendsListActivity.class);
        assertTrue(StartSupport.waitFor(() -> JobsBSupport.seen(friends, "书友小林") && JobsBSupport.seen(friends, "林言")));
    }

    /** Whether the clickable view around the text lies whole inside the 480x800 window. */
    private static boolean whole(View view) {
        // Climbs to the nearest clickable ancestor, the area a user would tap, or stops at the
        // topmost View when none is clickable.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        Rect seen = new Rect();
        // The visible rect must be as tall as the view and lie inside 0 to 480 across and above
        // 800; a 60-pixel row cut to 40 visible pixels, for example, fails.
        return view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight() && seen.left >= 0 && seen.right <= 480
                && seen.bottom <= 800;
    }

    /**
     * Waits until the chat's message list shows the texts: the sent text stays in the input field
     * until the server has taken it, so only the list tells that the app has answered.
     */
    private static boolean listShows(ChatActivity chat, String... wanted) {
        return StartSupport.waitFor(() -> {
            List<String> texts = new ArrayList<>();
            // collectTexts gathers every text below the message list, so a text that only remains
            // in the input field is never counted.
            StartSupport.collectTexts(chat.findViewById(R.id.recyclerView), texts);
            return texts.containsAll(Arrays.asList(wanted));
        });
    }
}
