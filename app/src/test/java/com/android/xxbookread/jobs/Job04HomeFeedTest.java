package com.android.xxbookread.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.home.activity.HomeBookLikeActivity;
import com.android.xxbookread.part.read.activity.BookDetailActivity;
import com.android.xxbookread.start.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4: the home feed from the server; a book in it opens its detail page; its lists open. */
@RunWith(RobolectricTestRunner.class)
public class Job04HomeFeedTest {

    @Before
    public void setUp() {
        StartSupport.useServer();
    }

    @After
    public void tearDown() {
        StartSupport.finishAll();
    }

    @Test
    public void homeFeedShowsServerBooksAndOpensOne() throws Exception {
        HomeActivity home = StartSupport.home();
        assertTrue(StartSupport.texts(home).toString(), StartSupport.shows(home, "山海旧事"));
        StartSupport.tapText(home, "山海旧事");

        Activity detail = StartSupport.start(StartSupport.nextStarted(home)).get();
        assertEquals(BookDetailActivity.class, detail.getClass());
        assertTrue(StartSupport.shows(detail, "山海旧事", "林言"));
    }

    @Test
    public void guessYouLikeMoreListsTheLikedBooks() throws Exception {
        HomeActivity home = StartSupport.home();
        assertTrue(StartSupport.shows(home, "文学"));
        StartSupport.tapText(home, "更多");
        HomeBookLikeActivity like = StartSupport.next(home, HomeBookLikeActivity.class);
        assertTrue(StartSupport.texts(like).toString(), StartSupport.shows(like, "猜你喜欢", "山海旧事"));
    }
}
