/*
 * Logs in as a reader, finds a book through home's search and shares it from the detail page's
 * toolbar. The share sheet leads to a second dialog and then to a screen where the user's words
 * are typed and sent. Once a success toast is seen, the detail and search screens are finished and
 * home's third bottom tab is opened. There the test waits for a text view that holds those words
 * and lies inside the window's width.
 */
package com.android.xxbookread.jobs;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ActivityBookDetailBinding;
import com.android.xxbookread.dialogFragment.SquareShareDialogFragment;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.home.activity.SquareShareActivity;
import com.android.xxbookread.part.read.activity.BookDetailActivity;
import com.android.xxbookread.part.search.activity.SearchActivity;
import com.android.xxbookread.start.StartSupport;
import com.android.xxbookread.widget.dialogfragment.ShareDialogFragment;
import com.zsq.library.BottomMenuLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 25: a book's share button shares it to the tea house (the square) with my words; the square shows it. */
@RunWith(RobolectricTestRunner.class)
public class Job25ShareTest {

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
    public void bookSharedToTeaHouseWithMyWords() throws Exception {
        HomeActivity home = StartSupport.home();
        assertTrue(StartSupport.shows(home, "文学"));
        StartSupport.tapText(home, "搜索书名、作者");
        SearchActivity search = StartSupport.next(home, SearchActivity.class);
        StartSupport.tapText(search, "历史");
        StartSupport.tapText(search, "长河简史");
        BookDetailActivity book = StartSupport.next(search, BookDetailActivity.class);
        assertTrue(StartSupport.shows(book, "长河简史"));

        // The share button has no text to tap, so it is reached through the detail page's data
        // binding as ivRight2.
        ActivityBookDetailBinding binding = StartSupport.binding(book);
        StartSupport.tap(binding.ivRight2);
        // Two dialogs come in order: the share sheet's 分享到茶馆 entry, then
        // SquareShareDialogFragment's 分享 button, which starts SquareShareActivity.
        JobsBSupport.tapInDialog(book, ShareDialogFragment.class, "分享到茶馆");
        JobsBSupport.tapInDialog(book, SquareShareDialogFragment.class, "分享");
        SquareShareActivity share = StartSupport.next(book, SquareShareActivity.class);
        // type fills the first shown text field of the share screen, so the words land in its only
        // input.
        JobsBSupport.type(share, "长河简史值得一读。");
        StartSupport.tapText(share, "发送");
        // Success is read from the toast, polled until it equals 成功分享到茶馆, since sending waits on
        // the server's reply.
        assertTrue(StartSupport.waitFor(() -> "成功分享到茶馆".equals(StartSupport.toast())));
        book.finish();
        search.finish();

        // getChildAt(2) is the third button of the bottom bar R.id.bbl, counting from zero.
        StartSupport.tap(((BottomMenuLayout) home.findViewById(R.id.bbl)).getChildAt(2));
        // onScreen is needed as well as the text, because a pager may keep a copy of the same post
        // on a page beside the visible one, outside the 480 px width.
        assertTrue(StartSupport.waitFor(() -> JobsBSupport.find(home.getWindow().getDecorView(), TextView.class,
                v -> v.getText().toString().contains("长河简史值得一读。") && JobsBSupport.onScreen(v)) != null));
    }
}
