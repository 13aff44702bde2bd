/*
 * Opens the e-book store from home's 电子书 button and checks the categories screen and the charts.
 * store returns only after home and the store both show server content. The chart test reads the
 * book titles that a chart card shows on the store page and opens that card's chart tab. It then
 * expects the same titles, in the same order, in the list on screen, with the 第1名 ranking shown
 * only on 热读榜.
 */
package com.android.xxbookread.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Job 5: home's 电子书 opens the store; its 分类 lists each first level's second levels and their
 * books; each chart card opens its own tab of the charts, in the card's order, whose books open
 * their detail.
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

        // Tapping the second level 散文 narrows the books to that level's book.
        StartSupport.tapText(category, "散文");
        assertTrue(StartSupport.texts(category).toString(), StartSupport.shows(category, "山居散记"));

        // Tapping another first level, 历史, swaps in its own second levels and books.
        StartSupport.tapText(category, "历史");
        assertTrue(StartSupport.texts(category).toString(), StartSupport.shows(category, "中国史", "长河简史"));
    }

    @Test
    public void chartsListTheirBooks() throws Exception {
        BookHomeActivity store = store();
        StartSupport.tapText(store, "人气榜");
        // Each card opens its own tab of the charts, listing the books in the card's order.
        for (String chart : new String[]{"畅销榜", "热读榜"}) {
            View decor = store.getWindow().getDecorView();
            // Titles are collected from the chart name's parent view, so only that card's books
            // are compared.
            List<String> card = books((View) JobsBSupport.find(decor, TextView.class, v -> chart.contentEquals(v.getText())).getParent());
            StartSupport.tapText(store, chart);
            BillBoardListActivity charts = StartSupport.next(store, BillBoardListActivity.class);
            // The chart list loads asynchronously, so the test polls until a known title appears.
            assertTrue(StartSupport.waitFor(() -> JobsBSupport.seen(charts, "星空入门")));
            // Only the 热读榜 tab ranks its books as 第1名, 第2名...
            assertEquals(chart.equals("热读榜"), JobsBSupport.seen(charts, "第1名"));
            // onScreen picks the RecyclerView that is actually visible, since more than one tab
            // may hold a list; its titles must equal the card's list exactly, order included.
            assertEquals(card, books(JobsBSupport.find(charts.getWindow().getDecorView(), RecyclerView.class, JobsBSupport::onScreen)));
            StartSupport.tapText(charts, "星空入门");
            StartSupport.next(charts, BookDetailActivity.class);
            // Finishing the charts returns to the store for the next card.
            charts.finish();
        }
    }

    /** The books the view shows, top to bottom. */
    private static List<String> books(View view) {
        // collectTexts gathers the texts in view order, and retainAll keeps only the four known
        // titles with their order and any repeats, so [X, 山海旧事, Y, 星空入门] becomes [山海旧事, 星空入门].
        List<String> texts = new ArrayList<>();
        StartSupport.collectTexts(view, texts);
        texts.retainAll(Arrays.asList("山海旧事", "长河简史", "星空入门", "山居散记"));
        return texts;
    }
}
