package com.android.xxbookread.jobs;

import static org.junit.Assert.assertTrue;

import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.read.activity.BillBoardListActivity;
import com.android.xxbookread.part.read.activity.BookCategoryActivity;
import com.android.xxbookread.part.read.activity.BookDetailActivity;
import com.android.xxbookread.part.read.activity.BookHomeActivity;
import com.android.xxbookread.start.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 5: home's 电子书 opens the store; its 分类 lists each first level's second levels and their
 * books; its charts list their books, which open their detail.
 */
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

    private static BookHomeActivity store() throws Exception {
        HomeActivity home = StartSupport.home();
        // Home's buttons answer once its content has come from the server.
        assertTrue(StartSupport.shows(home, "电子书", "文学"));
        StartSupport.tapText(home, "电子书");
        BookHomeActivity store = StartSupport.next(home, BookHomeActivity.class);
        assertTrue(StartSupport.texts(store).toString(), StartSupport.shows(store, "山海旧事", "长河简史"));
        return store;
    }

    @Test
    public void categoriesListTheirSecondLevelsAndBooks() throws Exception {
        BookHomeActivity store = store();
        StartSupport.tapText(store, "分类");
        BookCategoryActivity category = StartSupport.next(store, BookCategoryActivity.class);
        assertTrue(StartSupport.texts(category).toString(), StartSupport.shows(category, "文学", "全部", "小说", "散文"));

        StartSupport.tapText(category, "散文");
        assertTrue(StartSupport.texts(category).toString(), StartSupport.shows(category, "山居散记"));

        StartSupport.tapText(category, "历史");
        assertTrue(StartSupport.texts(category).toString(), StartSupport.shows(category, "中国史", "长河简史"));
    }

    @Test
    public void chartsListTheirBooks() throws Exception {
        BookHomeActivity store = store();
        StartSupport.tapText(store, "人气榜");
        StartSupport.tapText(store, "畅销榜");
        BillBoardListActivity charts = StartSupport.next(store, BillBoardListActivity.class);
        assertTrue(StartSupport.texts(charts).toString(), StartSupport.shows(charts, "畅销榜", "热读榜", "第1名", "星空入门"));
        StartSupport.tapText(charts, "畅销榜");

        StartSupport.tapText(charts, "星空入门");
        StartSupport.next(charts, BookDetailActivity.class);
    }
}
