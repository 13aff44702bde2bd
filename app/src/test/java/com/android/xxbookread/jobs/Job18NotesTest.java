package com.android.xxbookread.jobs;

import static org.junit.Assert.assertTrue;

import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.home.activity.MineBookNoteActivity;
import com.android.xxbookread.start.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 18: my notes list the books I wrote notes in. */
@RunWith(RobolectricTestRunner.class)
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
        HomeActivity home = StartSupport.home();
        IntentManager.toMineBookNoteActivity(home, 0);
        MineBookNoteActivity notes = StartSupport.next(home, MineBookNoteActivity.class);
        assertTrue(StartSupport.shows(notes, "山海旧事"));
    }
}
