/*
 * Drives the app through Robolectric against the test server as a logged-in user: setUp points
 * StartSupport at the server and logs in before each test, and tearDown finishes every activity so
 * each test starts with no screens open. The test goes from home's search to a book's detail page,
 * then to the Mine tab's browsing history. It checks that the book is listed there and that
 * clearing the history removes it.
 */
package com.android.xxbookread.jobs;

import static org.junit.Assert.assertTrue;

import com.android.xxbookread.part.history.activity.BrowsehistoryActivity;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.read.activity.BookDetailActivity;
import com.android.xxbookread.part.search.activity.SearchActivity;
import com.android.xxbookread.start.StartSupport;
import com.android.xxbookread.widget.dialogfragment.MessageDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 24: a book I found by home's search and opened shows in my browsing history, with its 阅读/试读 button; clearing empties it. */
@RunWith(RobolectricTestRunner.class)
public class Job24HistoryTest {

    @Before
    public void setUp() {
        StartSupport.useServer();
        StartSupport.logIn("13800000003", "author03");
    }

    @After
    public void tearDown() {
        StartSupport.finishAll();
    }

    @Test
    public void openedBookInHistoryThenCleared() throws Exception {
        HomeActivity home = StartSupport.home();
        // The search bar answers once the home page has its content (its categories).
        assertTrue(StartSupport.shows(home, "文学"));
        StartSupport.tapText(home, "搜索书名、作者");
        SearchActivity search = StartSupport.next(home, SearchActivity.class);
        StartSupport.tapText(search, "历史");
        StartSupport.tapText(search, "长河简史");
        BookDetailActivity book = StartSupport.next(search, BookDetailActivity.class);
        // Search and detail are closed so that home is again the screen the following taps and the
        // next started activity belong to.
        search.finish();
        assertTrue(StartSupport.shows(book, "长河简史"));
        book.finish();

        JobsBSupport.mineTab(home);
        StartSupport.tapText(home, "浏览历史");
        BrowsehistoryActivity history = StartSupport.next(home, BrowsehistoryActivity.class);
        assertTrue(StartSupport.shows(history, "长河简史"));
        // The check accepts either button label; it only requires that one of the two words shows
        // beside the history.
        assertTrue(StartSupport.texts(history).contains("阅读") || StartSupport.texts(history).contains("试读"));

        StartSupport.tapText(history, "清空");
        // Clearing asks for confirmation in a MessageDialogFragment, and the list only empties
        // after 确认 is tapped there.
        JobsBSupport.tapInDialog(history, MessageDialogFragment.class, "确认");
        // The list may change only after an answer comes back, so the check polls until the title
        // is gone instead of reading the texts once.
        assertTrue(StartSupport.waitFor(() -> !StartSupport.texts(history).contains("长河简史")));
    }
}
