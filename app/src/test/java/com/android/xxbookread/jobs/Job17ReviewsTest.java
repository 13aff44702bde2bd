/*
 * Covers writing, editing and deleting book reviews and replying to a news comment, as a logged-in
 * user against the StartSupport server. Screens are reached by taps, the started activity is
 * obtained with StartSupport.next, and rows are found by climbing from a TextView to its
 * RecyclerView row, then tapping icons inside that row by id. Writing screens finish after
 * sending, so each test waits for isFinishing before checking the list. The news test removes its
 * reply through the API in a finally block, so a failure does not leave it behind on the server.
 */
package com.android.xxbookread.jobs;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.ReviewListBean;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.home.activity.SpecialActivity;
import com.android.xxbookread.part.mine.activity.MineBookReviewActivity;
import com.android.xxbookread.part.news.activity.NewsDetailsActivity;
import com.android.xxbookread.part.read.activity.BookDetailActivity;
import com.android.xxbookread.part.review.activity.CommonReviewActivity;
import com.android.xxbookread.part.review.activity.ReviewDetailsActivity;
import com.android.xxbookread.part.review.activity.ResourcesReviewActivity;
import com.android.xxbookread.part.search.activity.SearchActivity;
import com.android.xxbookread.start.StartSupport;
import com.android.xxbookread.widget.dialogfragment.MessageDialogFragment;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.retrofithelper.http.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * Job 17: I review a book on its page and reply to the review; my reviews list what I wrote; I edit
 * one, and delete it; I reply to a news comment and delete my reply.
 */
@RunWith(RobolectricTestRunner.class)
public class Job17ReviewsTest {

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
    public void myReviewEditedThenDeleted() throws Exception {
        HomeActivity home = StartSupport.home();
        JobsBSupport.mineTab(home);
        StartSupport.tapText(home, "我的书评");
        MineBookReviewActivity reviews = StartSupport.next(home, MineBookReviewActivity.class);
        // The list loads from the server, so the test waits until the review to edit is visible.
        assertTrue(StartSupport.waitFor(() -> JobsBSupport.seen(reviews, "史料扎实。")));

        StartSupport.tap(row(reviews, "史料扎实。").findViewById(R.id.iv_user_edit));
        ResourcesReviewActivity edit = StartSupport.next(reviews, ResourcesReviewActivity.class);
        EditText field = JobsBSupport.find(edit.getWindow().getDecorView(), EditText.class, v -> true);
        // The edit screen must open with the review's current text already in the field.
        assertTrue("史料扎实。".contentEquals(field.getText()));
        JobsBSupport.type(edit, "史料扎实，地图也清楚。");
        StartSupport.tapText(edit, "发布");
        assertTrue(StartSupport.waitFor(edit::isFinishing));
        assertTrue(StartSupport.waitFor(() -> JobsBSupport.seen(reviews, "史料扎实，地图也清楚。")));
        // The edited review replaces the old one instead of being added next to it.
        assertTrue(!JobsBSupport.seen(reviews, "史料扎实。"));

        StartSupport.tap(row(reviews, "史料扎实，地图也清楚。").findViewById(R.id.iv_user_delete));
        // Deleting goes through a confirmation dialog before the request is sent.
        JobsBSupport.tapInDialog(reviews, MessageDialogFragment.class, "确认");
        assertTrue(StartSupport.waitFor(() -> !JobsBSupport.seen(reviews, "史料扎实，地图也清楚。")));
        // Only the chosen review is removed, and the user's other review stays.
        assertTrue(JobsBSupport.seen(reviews, "文字干净，故事动人。"));
    }

    @Test
    public void reviewWrittenOnABookThenRepliedTo() throws Exception {
        HomeActivity home = StartSupport.home();
        assertTrue(StartSupport.shows(home, "文学"));
        StartSupport.tapText(home, "搜索书名、作者");
        SearchActivity search = StartSupport.next(home, SearchActivity.class);
        // Taps the hot word, then the result with the book's title.
        StartSupport.tapText(search, "山海");
        StartSupport.tapText(search, "山海旧事");
        BookDetailActivity book = StartSupport.next(search, BookDetailActivity.class);
        assertTrue(StartSupport.shows(book, "山海旧事", "写书评"));

        // The write button sits in the book page's list, so it is tapped through
        // ListSupport.tapInList.
        ListSupport.tapInList(book, "写书评");
        ResourcesReviewActivity write = StartSupport.next(book, ResourcesReviewActivity.class);
        JobsBSupport.type(write, "四季写得安静。");
        StartSupport.tapText(write, "发布");
        assertTrue(StartSupport.waitFor(write::isFinishing));
        // The new review sits further down the list than the write button, so swipeTo scrolls
        // until it comes into view.
        assertTrue(JobsBSupport.swipeTo(book, "写书评", "四季写得安静。"));

        View review = JobsBSupport.find(book.getWindow().getDecorView(), TextView.class, v -> "四季写得安静。".contentEquals(v.getText()));
        // Climbs to the review's row so that its reply icon can be found.
        while (!(review.getParent() instanceof RecyclerView)) {
            review = (View) review.getParent();
        }
        StartSupport.tap(review.findViewById(R.id.iv_message));
        CommonReviewActivity reply = StartSupport.next(book, CommonReviewActivity.class);
        JobsBSupport.type(reply, "同意，适合慢慢读。");
        StartSupport.tapText(reply, "发布");
        assertTrue(StartSupport.waitFor(reply::isFinishing));
        assertTrue(JobsBSupport.swipeTo(book, "写书评", "同意，适合慢慢读。"));
    }

    @Test
    public void newsCommentRepliedTo() throws Exception {
        HomeActivity home = StartSupport.home();
        assertTrue(StartSupport.shows(home, "文学", "山海旧事"));
        // Opens the column list from the row of 先晓专栏 by its 更多 link.
        ListSupport.tapInRow(home, "先晓专栏", "更多");
        SpecialActivity columns = StartSupport.next(home, SpecialActivity.class);
        ListSupport.tapInList(columns, "《山海旧事》新书发布");
        NewsDetailsActivity news = StartSupport.next(columns, NewsDetailsActivity.class);
        assertTrue(StartSupport.shows(news, "去现场了，很热闹。"));

        // A swipe brings the whole comment into view.
        View comment = row(news, "去现场了，很热闹。");
        ((RecyclerView) comment.getParent()).scrollToPosition(((RecyclerView) comment.getParent()).getChildAdapterPosition(comment));
        // Lets the scroll finish before the row is looked up again; the old reference may no
        // longer be the row holding the comment.
        StartSupport.settle(200);
        StartSupport.tap(row(news, "去现场了，很热闹。").findViewById(R.id.iv_message));
        ReviewDetailsActivity reply = StartSupport.next(news, ReviewDetailsActivity.class);
        JobsBSupport.type(reply, "我也去了。");
        try {
            StartSupport.tapText(reply, "发布");
            assertTrue(StartSupport.waitFor(reply::isFinishing));
            // The page reloads its comments from the top, newest first: the reply shows once that has come.
            assertTrue(StartSupport.waitFor(() -> JobsBSupport.seen(news, "我也去了。")));

            // The reply's own delete icon takes it away again.
            StartSupport.tap(row(news, "我也去了。").findViewById(R.id.iv_delete));
            assertTrue(StartSupport.waitFor(() -> !JobsBSupport.seen(news, "我也去了。")));
        } finally {
            // A reply left on the server by a failure would push the news' seeded comments down for later tests.
            deleteNewsComments(news.getIntent().getLongExtra("id", 0), "我也去了。");
        }
    }

    /** Deletes the user's comments with the text on the news, through the app's API as the delete icon does. */
    private static void deleteNewsComments(long newsId, String text) {
        // Asks for up to 100 comments, so a matching reply is found as long as it is among the
        // first 100 returned.
        Map<String, Object> query = new HashMap<>();
        query.put("content_id", newsId);
        query.put("page_size", 100);
        ApiServer api = RetrofitJsonManager.getInstance().getApiService();
        for (ReviewListBean comment : api.getNewsReviewsList(query).blockingFirst().posts) {
            // Only comments whose text equals the reply exactly are removed, and each is deleted
            // by id with a blocking call.
            if (text.equals(comment.content)) {
                api.removeCommentReviews(String.valueOf(comment.id)).blockingFirst();
            }
        }
    }

    /** The list row that shows the text. */
    private static View row(FragmentActivity activity, String text) {
        // Matches the whole text exactly rather than containment, then climbs to the direct child
        // of the RecyclerView.
        View view = JobsBSupport.find(activity.getWindow().getDecorView(), TextView.class, v -> text.contentEquals(v.getText()));
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
