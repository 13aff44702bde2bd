package com.android.xxbookread.jobs;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;

import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.home.activity.MineBookNoteActivity;
import com.android.xxbookread.part.home.fragment.MineBookScribingFragment;
import com.android.xxbookread.part.mine.activity.MineBookScribingDetailsActivity;
import com.android.xxbookread.start.StartSupport;

import org.geometerplus.android.fbreader.FBReader;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 18: my notes list the books I wrote notes in; one of my underlines opens the book at its place. */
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
        StartSupport.SERVER.setVipDays(me, 30);
        try {
            MineBookNoteActivity notes = myNotes();
            StartSupport.tapText(notes, "我的划线");
            Job07ReadBookTest.frames(notes);
            View underlines = null;
            for (Fragment fragment : notes.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MineBookScribingFragment) {
                    underlines = fragment.getView();
                }
            }
            StartSupport.tapText(underlines, "山海旧事");
            MineBookScribingDetailsActivity lines = StartSupport.next(notes, MineBookScribingDetailsActivity.class);
            assertTrue(StartSupport.shows(lines, "海风咸而温柔"));
            StartSupport.tapText(lines, "海风咸而温柔");

            FBReader reader = StartSupport.next(lines, FBReader.class);
            assertTrue(StartSupport.waitFor(() -> reader.getBookSrc() != null));
            // the page shows the underline, drawn where it was made
            assertTrue(StartSupport.waitFor(() -> Job07ReadBookTest.engine().BookTextView.underLineRegions.stream()
                    .anyMatch(l -> "海风咸而温柔".equals(l.selectText) && Job07ReadBookTest.engine().BookTextView.getElementArea(l.start) != null)));
        } finally {
            StartSupport.SERVER.setVipDays(me, 0);
        }
    }

    /** 我的笔记, from the Mine tab. */
    private static MineBookNoteActivity myNotes() throws Exception {
        HomeActivity home = StartSupport.home();
        StartSupport.tapText(JobsBSupport.mineTab(home).getView(), "我的笔记");
        return StartSupport.next(home, MineBookNoteActivity.class);
    }
}
