package com.android.xxbookread.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.xxbookread.R;
import com.android.xxbookread.part.history.activity.BrowsehistoryActivity;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.read.activity.BookDetailActivity;
import com.android.xxbookread.start.StartSupport;
import com.android.xxbookread.widget.dialogfragment.MessageDialogFragment;
import com.zsq.library.BottomMenuLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 24: a book I opened shows in my browsing history, with its 阅读 button; clearing empties it. */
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
        // The square's newest post is an order; its book opens the book's page.
        StartSupport.tap(((BottomMenuLayout) home.findViewById(R.id.bbl)).getChildAt(2));
        assertTrue(StartSupport.shows(home, "星空入门"));
        StartSupport.tapText(home, "星空入门");
        BookDetailActivity book = StartSupport.next(home, BookDetailActivity.class);
        assertTrue(StartSupport.shows(book, "星空入门"));
        book.finish();

        JobsBSupport.mineTab(home);
        StartSupport.tapText(home, "浏览历史");
        BrowsehistoryActivity history = StartSupport.next(home, BrowsehistoryActivity.class);
        assertTrue(StartSupport.texts(history).toString(), StartSupport.shows(history, "星空入门", "阅读"));

        StartSupport.tapText(history, "清空");
        JobsBSupport.tapInDialog(history, MessageDialogFragment.class, "确认");
        assertTrue(StartSupport.waitFor(() -> !StartSupport.texts(history).contains("星空入门")));
        assertFalse(StartSupport.texts(history).contains("阅读"));
    }
}
