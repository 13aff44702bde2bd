/*
 * Drives the square tab of HomeActivity under Robolectric, with every request going to the server
 * that StartSupport.useServer points the app at. Each test opens the tab through squareTab, which
 * waits for an on-screen SquareItemInfoView, so the feed's rows are bound before the test reads
 * them. From that bar, row climbs to the RecyclerView row, and taps move on to
 * SquareDetailsActivity, CommonReviewActivity or SquareShareActivity, each obtained with
 * StartSupport.next. Server replies come back asynchronously, so assertions poll with
 * StartSupport.waitFor, and counts and text read whatever the views show at that moment.
 */
package com.android.xxbookread.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.widget.dialogfragment.MessageDialogFragment;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.home.activity.SquareDetailsActivity;
import com.android.xxbookread.part.home.activity.SquareShareActivity;
import com.android.xxbookread.part.review.activity.CommonReviewActivity;
import com.android.xxbookread.start.StartSupport;
import com.android.xxbookread.view.DeleteReviewsView;
import com.android.xxbookread.view.square.SquareItemInfoView;
import com.zsq.library.BottomMenuLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 10: the square tab shows the community feed; a post opens on its own page; a like toggles;
 * a comment, a reply to it and deleting the reply; a repost, and deleting it.
 */
@RunWith(RobolectricTestRunner.class)
public class Job10SquareTest {

    @Before
    public void setUp() {
        // Runs before every test, so the feed, posts and counts the tests read all come from the
        // server StartSupport sets up.
        StartSupport.useServer();
    }

    @After
    public void tearDown() {
        // Finishes whatever a test opened, so its screens don't stay around into the next test.
        StartSupport.finishAll();
    }

    @Test
    public void squareFeedOpensAPost() throws Exception {
        HomeActivity home = squareTab();
        // The newest post's row: its author, time and text come from the server's feed.
        View row = row(firstSupportBar(home.getWindow().getDecorView()));
        // The row's texts are collected in view order, and the assertion below uses index 0 as the
        // author and index 2 as the post text, so reordering the row's views breaks this test.
        List<String> post = counts(row);
        StartSupport.tap(row);

        // The tap on the row must have started SquareDetailsActivity from home, and next hands
        // that activity back for the checks.
        SquareDetailsActivity detail = StartSupport.next(home, SquareDetailsActivity.class);
        // The page's full text list is the failure message, so a miss prints what the page
        // actually showed.
        assertTrue(StartSupport.texts(detail).toString(), StartSupport.shows(detail, post.get(0), post.get(2)));
    }

    @Test
    public void likingAPostCountsOnceAndTappingAgainTakesItBack() {
        // Logs in first, because the like state toggled below belongs to a user.
        StartSupport.logIn("13800000002", "reader02");
        HomeActivity home = squareTab();
        View decor = home.getWindow().getDecorView();
        // The bar shows likes, comments and reposts; the like count is marked when I like it.
        int likes = Integer.parseInt(counts(firstSupportBar(decor)).get(0));
        // A selected mbound_view_2 means this user already likes the post, so the tap removes the
        // like: with 7 likes the expected count is 6 if selected and 8 if not.
        int after = firstSupportBar(decor).findViewById(R.id.mbound_view_2).isSelected() ? likes - 1 : likes + 1;

        // The bar is looked up again on every use instead of being kept in a variable, so a row
        // rebound after the count changes is still the one read.
        StartSupport.tap(firstSupportBar(decor).findViewById(R.id.mbound_view_1));
        // Polls until the server's reply has moved the count to the expected value.
        assertTrue(StartSupport.waitFor(() -> counts(firstSupportBar(decor)).get(0).equals(String.valueOf(after))));
        StartSupport.tap(firstSupportBar(decor).findViewById(R.id.mbound_view_1));
        // The second tap must bring back the starting count, which leaves the post's like state as
        // it was before the test.
        assertTrue(StartSupport.waitFor(() -> counts(firstSupportBar(decor)).get(0).equals(String.valueOf(likes))));
    }

    @Test
    public void commentReplyAndDeleteTheReplyOnAPost() throws Exception {
        StartSupport.logIn("13800000002", "reader02");
        HomeActivity home = squareTab();
        StartSupport.tap(row(firstSupportBar(home.getWindow().getDecorView())));
        SquareDetailsActivity detail = StartSupport.next(home, SquareDetailsActivity.class);

        // Opens the review screen that write then picks up with StartSupport.next.
        StartSupport.tapText(detail, "写评论");
        write(detail, "这本书我也买了，很值得。");
        assertTrue(StartSupport.shows(detail, "这本书我也买了，很值得。"));

        // The comment's row offers a reply; the reply shows as a row of its own, to the commenter.
        StartSupport.tap(row(text(detail, "这本书我也买了，很值得。")).findViewById(R.id.iv_message));
        write(detail, "补充一句：第二章最好看。");
        // The leading spaces are part of the name string as the reply row displays it, so the
        // match has to include them.
        assertTrue(StartSupport.shows(detail, "补充一句：第二章最好看。", "   书友阿青"));

        View reply = row(text(detail, "补充一句：第二章最好看。"));
        // Takes the first DeleteReviewsView inside the reply's row, and its iv_delete child is the
        // button that gets tapped.
        StartSupport.tap(JobsBSupport.find(reply, DeleteReviewsView.class, v -> true).findViewById(R.id.iv_delete));
        assertTrue(StartSupport.waitFor(() -> !StartSupport.texts(detail).contains("补充一句：第二章最好看。")));
        // Deleting the reply must leave the parent comment in place.
        assertTrue(StartSupport.texts(detail).contains("这本书我也买了，很值得。"));
    }

    @Test
    public void repostShowsInTheFeedAndItsAuthorDeletesIt() throws Exception {
        StartSupport.logIn("13800000002", "reader02");
        HomeActivity home = squareTab();
        // mbound_view_4 on the first post's bar is the control that opens the repost screen.
        StartSupport.tap(firstSupportBar(home.getWindow().getDecorView()).findViewById(R.id.mbound_view_4));
        SquareShareActivity share = StartSupport.next(home, SquareShareActivity.class);
        JobsBSupport.type(share, "转给大家看看");
        StartSupport.tapText(share, "发送");
        // The toast is the sign that the server accepted the repost.
        assertTrue(StartSupport.waitFor(() -> "成功分享到茶馆".equals(StartSupport.toast())));

        // The feed reloads with the repost on top; its page offers its author the delete icon.
        assertTrue(StartSupport.waitFor(() -> text(home, "转给大家看看") != null));
        // The feed has to reload before the repost's text can be found, which is why the wait
        // above comes first.
        StartSupport.tap(row(text(home, "转给大家看看")));
        SquareDetailsActivity detail = StartSupport.next(home, SquareDetailsActivity.class);
        assertTrue(StartSupport.waitFor(() -> text(detail, "转给大家看看") != null));
        // Taps the first view with id iv_delete anywhere on the detail page.
        StartSupport.tap(JobsBSupport.find(detail.getWindow().getDecorView(), View.class, v -> v.getId() == R.id.iv_delete));
        JobsBSupport.tapInDialog(detail, MessageDialogFragment.class, "确认");
        // After a confirmed delete the detail page finishes, then the repost drops out of the
        // feed, while the feed itself must still show other content.
        assertTrue(StartSupport.waitFor(detail::isFinishing));
        assertTrue(StartSupport.waitFor(() -> text(home, "转给大家看看") == null));
        assertFalse(StartSupport.texts(home).isEmpty());
    }

    /** Home with its square tab open and the feed loaded. */
    private static HomeActivity squareTab() {
        HomeActivity home = StartSupport.home();
        // The bottom menu's third child is the tab this test uses as the square.
        StartSupport.tap(((BottomMenuLayout) home.findViewById(R.id.bbl)).getChildAt(2));
        // An on-screen SquareItemInfoView only exists once rows are bound, so this wait is the
        // point at which the feed counts as loaded.
        assertTrue(StartSupport.waitFor(() -> firstSupportBar(home.getWindow().getDecorView()) != null));
        return home;
    }

    /** Writes a comment on the review screen the page opened and sends it. */
    private static void write(SquareDetailsActivity detail, String text) throws Exception {
        // Must be called straight after the tap that starts CommonReviewActivity, since it takes
        // that activity from detail.
        CommonReviewActivity review = StartSupport.next(detail, CommonReviewActivity.class);
        JobsBSupport.type(review, text);
        StartSupport.tapText(review, "发布");
        // The review screen finishes only after sending, so returning from here means the comment
        // has been posted.
        assertTrue(StartSupport.waitFor(review::isFinishing));
    }

    /** The first text the activity shows that holds the given one. */
    private static TextView text(android.app.Activity activity, String text) {
        // Gives the first TextView whose text contains the given text; the repost test compares
        // the result with null to tell when a text is present or gone.
        return JobsBSupport.find(activity.getWindow().getDecorView(), TextView.class, v -> v.getText().toString().contains(text));
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        // The view must lie inside a RecyclerView, otherwise the climb runs past the top of the
        // hierarchy and the test fails.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static SquareItemInfoView firstSupportBar(View view) {
        // JobsBSupport.onScreen as the filter skips bars scrolled out of view, so this returns the
        // topmost visible post's bar.
        return JobsBSupport.find(view, SquareItemInfoView.class, JobsBSupport::onScreen);
    }

    private static List<String> counts(View view) {
        // Gathers every text under the view; the bar gives its counts this way and a row gives its
        // author, time and text.
        List<String> texts = new ArrayList<>();
        StartSupport.collectTexts(view, texts);
        return texts;
    }
}
