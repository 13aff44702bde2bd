package com.android.xxbookread.jobs;

import static org.junit.Assert.assertTrue;

import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.read.activity.BookCategoryActivity;
import com.android.xxbookread.part.read.activity.BookHomeActivity;
import com.android.xxbookread.start.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5: home's e-book entry opens the store; a category there lists its second level and books. */
@RunWith(RobolectricTestRunner.class)
public class Job05BookStoreTest {

    @Before
    public void setUp() {
        StartSupport.useServer();
    }

    @After
    public void tearDown() {
        StartSupport.finishAll();
    }

    @Test
    public void storeShowsBooksAndACategoryListsItsBooks() throws Exception {
        HomeActivity home = StartSupport.home();
        assertTrue(StartSupport.shows(home, "文学"));
        StartSupport.tapText(home, "电子书");
        BookHomeActivity store = StartSupport.next(home, BookHomeActivity.class);
        assertTrue(StartSupport.texts(store).toString(), StartSupport.shows(store, "山海旧事", "长河简史", "文学"));

        StartSupport.tapText(store, "历史");
        BookCategoryActivity category = StartSupport.next(store, BookCategoryActivity.class);
        assertTrue(StartSupport.texts(category).toString(), StartSupport.shows(category, "中国史", "长河简史"));
    }
}
