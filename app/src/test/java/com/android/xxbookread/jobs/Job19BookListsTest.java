/*
 * Walks one reader through a book list end to end. book finds a title through home's search hot
 * words and opens its detail page. The list is created from the add-to-list dialog, and addTo puts
 * each of two books into it. The list is then checked from two sides, the square tab's card and
 * Mine's 我的书单. Finally it is deleted there, so the list made here is gone again when the test
 * ends.
 */
package com.android.xxbookread.jobs;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.dialogFragment.AddBookListDialogFragment;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.home.activity.MineBookListActivity;
import com.android.xxbookread.part.mine.activity.BookCreatedDetailsActivity;
import com.android.xxbookread.part.read.activity.BookDetailActivity;
import com.android.xxbookread.part.search.activity.SearchActivity;
import com.android.xxbookread.part.videobook.activity.NewBookListActivity;
import com.android.xxbookread.start.StartSupport;
import com.android.xxbookread.widget.dialogfragment.MessageDialogFragment;
import com.zsq.library.BottomMenuLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 19: from a book's page (found by home's search) I make a new book list and add the book; a
 * second book joins it; the square shows its card, which opens it with both books; my book lists
 * show it, and deleting it takes it away.
 */
@RunWith(RobolectricTestRunner.class)
public class Job19BookListsTest {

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
    public void newListWithTwoBooksThenDeleted() throws Exception {
        HomeActivity home = StartSupport.home();

        BookDetailActivity first = book(home, "山海", "山海旧事");
        StartSupport.tapText(first, "加入书单");
        JobsBSupport.tapInDialog(first, AddBookListDialogFragment.class, "新建书单");
        NewBookListActivity form = StartSupport.next(first, NewBookListActivity.class);
        JobsBSupport.type(form, "睡前慢读");
        StartSupport.tapText(form, "保存");
        // The new list must be saved, and the form closed, before addTo looks for the list's name
        // in the add-to-list dialog.
        assertTrue(StartSupport.waitFor(form::isFinishing));
        addTo(first, "睡前慢读");
        // Each detail page is finished once its book is added, so only home stays below the next
        // search.
        first.finish();

        BookDetailActivity second = book(home, "历史", "长河简史");
        // The second book only joins the list that already exists; no new list is created.
        StartSupport.tapText(second, "加入书单");
        addTo(second, "睡前慢读");
        second.finish();

        // The square shows the new list's card; the card opens the list with both books.
        StartSupport.tap(((BottomMenuLayout) home.findViewById(R.id.bbl)).getChildAt(2));
        StartSupport.tapText(home, "睡前慢读");
        BookCreatedDetailsActivity list = StartSupport.next(home, BookCreatedDetailsActivity.class);
        assertTrue(StartSupport.shows(list, "睡前慢读", "山海旧事", "长河简史"));
        list.finish();

        // mineTab is called only to switch home to the Mine tab; its returned fragment is not
        // needed here.
        JobsBSupport.mineTab(home);
        StartSupport.tapText(home, "我的书单");
        MineBookListActivity lists = StartSupport.next(home, MineBookListActivity.class);
        assertTrue(StartSupport.waitFor(() -> JobsBSupport.seen(lists, "睡前慢读")));

        // The list's row offers its delete icon.
        View row = JobsBSupport.find(lists.getWindow().getDecorView(), TextView.class,
                v -> "睡前慢读".contentEquals(v.getText()) && JobsBSupport.onScreen(v));
        // Climbs to the RecyclerView's direct child, the whole row, because the delete icon sits
        // beside the title rather than inside it.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // tv_upload_count is the row's delete icon, and the list only drops the row after the
        // confirm dialog.
        StartSupport.tap(row.findViewById(R.id.tv_upload_count));
        JobsBSupport.tapInDialog(lists, MessageDialogFragment.class, "确认");
        assertTrue(StartSupport.waitFor(() -> !JobsBSupport.seen(lists, "睡前慢读")));
    }

    /** Finds the book by a hot word from home's search bar and opens it. */
    private static BookDetailActivity book(HomeActivity home, String word, String title) throws Exception {
        // The search bar answers once the home page has its content (its categories).
        assertTrue(StartSupport.shows(home, "文学"));
        StartSupport.tapText(home, "搜索书名、作者");
        SearchActivity search = StartSupport.next(home, SearchActivity.class);
        // Tapping the hot word runs the search; tapping the title in the results opens the book.
        StartSupport.tapText(search, word);
        StartSupport.tapText(search, title);
        BookDetailActivity book = StartSupport.next(search, BookDetailActivity.class);
        // The search screen is finished, so each call to book starts a fresh search from home.
        search.finish();
        assertTrue(StartSupport.shows(book, title, "加入书单"));
        return book;
    }

    /** Picks the list in the open add-to-list dialog and completes. */
    private static void addTo(BookDetailActivity book, String list) {
        JobsBSupport.tapInDialog(book, AddBookListDialogFragment.class, list);
        JobsBSupport.tapInDialog(book, AddBookListDialogFragment.class, "完成");
        // The toast 添加成功 is the only confirmation that the book was added.
        assertTrue(StartSupport.waitFor(() -> "添加成功".equals(StartSupport.toast())));
    }
}
