package com.android.xxbookread.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenvovel.common.BookMemuBean;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.read.activity.BookDetailActivity;
import com.android.xxbookread.part.read.fragment.BookCatalogsFragment;
import com.android.xxbookread.start.StartSupport;
import com.zenvovel.common.FBReaderMenuHelper;

import org.geometerplus.android.fbreader.FBReader;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 7: a book's trial read opens the reader on that book; a trial chapter of its catalogue is
 * fetched from the server and opens in the reader.
 */
@RunWith(RobolectricTestRunner.class)
public class Job07ReadBookTest {

    @Before
    public void setUp() {
        StartSupport.useServer();
    }

    @After
    public void tearDown() {
        StartSupport.finishAll();
    }

    @Test
    public void trialReadOpensTheReaderOnTheBookAndItsChapter() throws Exception {
        HomeActivity home = StartSupport.home();
        IntentManager.toBookDetailsTypeActivity(home, 1, 1);
        BookDetailActivity detail = StartSupport.next(home, BookDetailActivity.class);
        assertTrue(StartSupport.shows(detail, "山海旧事", "试读"));

        StartSupport.tapText(detail, "试读");
        assertEquals(1, StartSupport.next(detail, FBReader.class).getIntent().getLongExtra(FBReader.EXTRA_ID, 0));

        // The catalogue row's trial button, on the first chapter the detail page put in the menu.
        BookMemuBean.CatalogList chapter = (BookMemuBean.CatalogList) FBReaderMenuHelper.getInstance()
                .getBookMenu("1part").get(0).getContent();
        for (android.support.v4.app.Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BookCatalogsFragment) {
                ((BookCatalogsFragment) fragment).onOpenTryBook(1, chapter);
            }
        }
        FBReader reader = StartSupport.next(detail, FBReader.class);
        assertTrue(StartSupport.waitFor(() -> reader.getBookSrc() != null));
        assertTrue(reader.getBookSrc().endsWith(chapter.getId() + ".html"));
    }
}
