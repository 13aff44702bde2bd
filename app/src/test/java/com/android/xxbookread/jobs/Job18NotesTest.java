/*
 * Drives the notes screens under Robolectric against the test server. Each test logs in as the
 * same reader, reaches 我的笔记 from the Mine tab through myNotes, and moves on by tapping text and
 * waiting for the next activity with StartSupport.next. The share-and-delete test first posts its
 * own note and underline through the API with write, so the rows it deletes are rows it made. The
 * underline test borrows the reader helpers of Job07ReadBookTest to check what the book page
 * draws. row and underlines find the data-bound list row or the 我的划线 page view that a tap must
 * hit.
 */
package com.android.xxbookread.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ItemMineBookNoteDetailsItemBinding;
import com.android.xxbookread.databinding.ItemMineBookScribingDetailsItemBinding;
import com.android.xxbookread.dialogFragment.SquareShareDialogFragment;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.home.activity.MineBookNoteActivity;
import com.android.xxbookread.part.home.activity.SquareShareActivity;
import com.android.xxbookread.part.home.fragment.MineBookScribingFragment;
import com.android.xxbookread.part.mine.activity.MineBookNoteDetailsActivity;
import com.android.xxbookread.part.mine.activity.MineBookScribingDetailsActivity;
import com.android.xxbookread.part.mine.activity.MineReferenceListActivity;
import com.android.xxbookread.part.web.activity.BaseWebViewActivity;
import com.android.xxbookread.start.StartSupport;
import com.android.xxbookread.widget.dialogfragment.MessageDialogFragment;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import org.geometerplus.android.fbreader.FBReader;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;
import java.util.Map;

/**
 * Job 18: my notes list the books I wrote notes in; one of my underlines opens the book at its
 * place; a note is shared and deleted and an underline deleted from their rows; a quoted book
 * stands in 书评/笔记引用, where it is chosen for the next step.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Job18NotesTest {

    @Before
    public void setUp() {
        StartSupport.useServer();
        StartSupport.logIn("13800000001", "reader01");
    }

    @After
    public void tearDown() {
        // Finishing every activity after each test keeps screens opened by one test out of the
        // next test's text lookups.
        StartSupport.finishAll();
    }

    @Test
    public void myNotesListTheirBook() throws Exception {
        MineBookNoteActivity notes = myNotes();
        assertTrue(StartSupport.shows(notes, "山海旧事"));
    }

    @Test
    public void myUnderlineOpensTheBookAtItsPlace() throws Exception {
        // the underline lies in chapter 2, past the trial: a VIP reads the whole (VIP) book
        long me = StartSupport.SERVER.memberId("13800000001");
        // The VIP grant is undone in the finally block, so a failed assertion still leaves this
        // member without VIP for the tests that follow.
        StartSupport.SERVER.setVipDays(me, 30);
        try {
            MineBookNoteActivity notes = myNotes();
            StartSupport.tapText(notes, "我的划线");
            // Frames are run after the tab tap and before underlines looks for the
            // MineBookScribingFragment; while no such fragment is attached, underlines returns
            // null.
            Job07ReadBookTest.frames(notes);
            StartSupport.tapText(underlines(notes), "山海旧事");
            MineBookScribingDetailsActivity lines = StartSupport.next(notes, MineBookScribingDetailsActivity.class);
            assertTrue(StartSupport.shows(lines, "海风咸而温柔"));
            StartSupport.tapText(lines, "海风咸而温柔");

            FBReader reader = StartSupport.next(lines, FBReader.class);
            // getBookSrc turns non-null once the reader holds its book, so the region check below
            // is only polled on a loaded book.
            assertTrue(StartSupport.waitFor(() -> reader.getBookSrc() != null));
            // the page shows the underline, drawn where it was made
            assertTrue(StartSupport.waitFor(() -> Job07ReadBookTest.engine().BookTextView.underLineRegions.stream()
                    .anyMatch(l -> "海风咸而温柔".equals(l.selectText) && Job07ReadBookTest.engine().BookTextView.getElementArea(l.start) != null)));
            // backToStart is reached only when every assertion passed; otherwise tearDown's
            // finishAll closes the reader.
            Job07ReadBookTest.backToStart(reader);
        } finally {
            StartSupport.SERVER.setVipDays(me, 0);
        }
    }

    @Test
    public void aNoteIsSharedAndDeletedAndAnUnderlineDeleted() throws Exception {
        // One entry with note text and one with an empty note, both in 山海旧事, give the note list
        // and the underline list each a row this test may delete.
        write("群山深处", "我也想走出这片山");
        write("终年不断", "");
        MineBookNoteActivity notes = myNotes();
        StartSupport.tapText(notes, "山海旧事");
        MineBookNoteDetailsActivity noteList = StartSupport.next(notes, MineBookNoteDetailsActivity.class);
        assertTrue(StartSupport.shows(noteList, "我也想走出这片山"));
        // row climbs from the TextView with this exact text to the nearest data-bound parent,
        // which gives the row's binding and so its ivRight and tvUploadCount views.
        ItemMineBookNoteDetailsItemBinding note = row(noteList, "我也想走出这片山");
        StartSupport.tap(note.ivRight);
        JobsBSupport.tapInDialog(noteList, SquareShareDialogFragment.class, "分享");
        StartSupport.next(noteList, SquareShareActivity.class);
        // On a note row, tvUploadCount starts the delete, and the note only leaves the list once
        // the confirm dialog is accepted.
        StartSupport.tap(note.tvUploadCount);
        JobsBSupport.tapInDialog(noteList, MessageDialogFragment.class, "确认");
        // The row goes away asynchronously, so its absence is polled rather than checked once.
        assertTrue(StartSupport.waitFor(() -> !StartSupport.texts(noteList).contains("我也想走出这片山")));

        // 我的笔记 is still open under the detail screens, so its underline tab can be tapped
        // directly.
        StartSupport.tapText(notes, "我的划线");
        Job07ReadBookTest.frames(notes);
        StartSupport.tapText(underlines(notes), "山海旧事");
        MineBookScribingDetailsActivity lines = StartSupport.next(notes, MineBookScribingDetailsActivity.class);
        assertTrue(StartSupport.shows(lines, "终年不断"));
        ItemMineBookScribingDetailsItemBinding line = row(lines, "终年不断");
        StartSupport.tap(line.ivRight);
        JobsBSupport.tapInDialog(lines, MessageDialogFragment.class, "确认");
        assertTrue(StartSupport.waitFor(() -> !StartSupport.texts(lines).contains("终年不断")));
        // The seeded underline must still be listed, which shows that only the chosen row was
        // deleted.
        assertTrue(StartSupport.texts(lines).contains("海风咸而温柔"));
    }

    @Test
    public void myQuoteIsListedAndChosenInMyReferences() throws Exception {
        FBReader reader = Job07ReadBookTest.openTrial();
        Job07ReadBookTest.touchPage(reader, 240, 400);
        StartSupport.tap(reader.findViewById(R.id.iv_title_menu_reference));
        // The toast 已引用 is the only sign in the reader that the quote was stored.
        assertTrue(StartSupport.waitFor(() -> "已引用".equals(StartSupport.toast())));

        MineReferenceListActivity quotes = StartSupport.open(StartSupport.home(), "我的", "书评/笔记引用", MineReferenceListActivity.class);
        // Entries are numbered, so the new quote must show as a text that starts with [1] and
        // names the book.
        assertTrue(StartSupport.waitFor(() -> StartSupport.texts(quotes).stream().anyMatch(t -> t.startsWith("[1]") && t.contains("山海旧事"))));
        View next = quotes.findViewById(R.id.tv_next_step);
        // The next step stays disabled until an entry is checked; ticking cb_order enables it and
        // shows the count of chosen entries.
        assertFalse(next.isEnabled());
        StartSupport.tap(quotes.findViewById(R.id.cb_order));
        assertTrue(StartSupport.shows(quotes, "已选1条内容") && next.isEnabled());
        StartSupport.tap(next);
        StartSupport.next(quotes, BaseWebViewActivity.class);

        // the quote is taken back, as the seed has none
        StartSupport.tapText(quotes, "移除");
        // After the removal no entry starts with [1], so the reference list is empty again for
        // later runs.
        assertTrue(StartSupport.waitFor(() -> StartSupport.texts(quotes).stream().noneMatch(t -> t.startsWith("[1]"))));
    }

    /** Writes an underline (no note) or a note on the first chapter of 山海旧事, as the reader does. */
    private static void write(String excerpt, String note) {
        // Only excerpt and note vary between calls; every other field is fixed, so each entry
        // lands in the same book and place.
        Map<String, Object> form = new HashMap<>();
        form.put("resource_id", 1);
        form.put("resource_type", 1);
        form.put("start_article_id", 1011);
        form.put("start_part", "1011");
        form.put("excerpt", excerpt);
        form.put("note", note);
        // blockingFirst waits for the server's answer, so the entry exists before the test opens
        // any list.
        RetrofitJsonManager.getInstance().getApiService().addBookNote(form).blockingFirst();
    }

    /** The binding of the list row that shows the text. */
    private static <T extends ViewDataBinding> T row(Activity activity, String text) {
        // The first TextView whose text equals the wanted text is taken, so the text must be
        // unique in the window or another row's binding comes back.
        View view = JobsBSupport.find(activity.getWindow().getDecorView(), TextView.class, t -> text.contentEquals(t.getText()));
        // Walks up the parents to the first view that carries a data binding, the root of the
        // row's item layout.
        while (DataBindingUtil.getBinding(view) == null) {
            view = (View) view.getParent();
        }
        // The generic return lets callers assign the result straight to their item binding type; a
        // mismatch shows only as a cast failure at that assignment.
        return DataBindingUtil.getBinding(view);
    }

    /** The 我的划线 page of 我的笔记. */
    private static View underlines(MineBookNoteActivity notes) {
        // Scans the attached fragments for the underline page and returns its root view, or null
        // when that page isn't attached.
        for (Fragment fragment : notes.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineBookScribingFragment) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** 我的笔记, from the Mine tab. */
    private static MineBookNoteActivity myNotes() throws Exception {
        HomeActivity home = StartSupport.home();
        // mineTab switches home to Mine and returns its fragment, whose view holds the 我的笔记 entry.
        StartSupport.tapText(JobsBSupport.mineTab(home).getView(), "我的笔记");
        return StartSupport.next(home, MineBookNoteActivity.class);
    }
}
