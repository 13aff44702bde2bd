package com.android.xxbookread.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.xxbookread.databinding.ActivityBookDetailBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.read.activity.BookDetailActivity;
import com.android.xxbookread.start.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 6: a book's detail page from the server; its shelf button adds the book and takes it off again. */
@RunWith(RobolectricTestRunner.class)
public class Job06BookDetailTest {

    @Before
    public void setUp() {
        StartSupport.useServer();
    }

    @After
    public void tearDown() {
        StartSupport.finishAll();
    }

    @Test
    public void detailShowsTheBookAndTheShelfButtonTogglesIt() throws Exception {
        StartSupport.logIn("13800000002", "reader02");
        HomeActivity home = StartSupport.home();
        IntentManager.toBookDetailsTypeActivity(home, 2, 1);
        BookDetailActivity detail = StartSupport.next(home, BookDetailActivity.class);
        assertTrue(StartSupport.texts(detail).toString(), StartSupport.shows(detail, "长河简史", "周史"));
        ActivityBookDetailBinding binding = StartSupport.binding(detail);

        StartSupport.tap(binding.ivRight);
        assertTrue(StartSupport.waitFor(() -> "添加收藏成功".equals(StartSupport.toast())));
        assertTrue(Job11BookshelfTest.shelf().contains("长河简史"));
        StartSupport.tap(binding.ivRight);
        assertTrue(StartSupport.waitFor(() -> "取消收藏成功".equals(StartSupport.toast())));
        assertFalse(Job11BookshelfTest.shelf().contains("长河简史"));
    }
}
