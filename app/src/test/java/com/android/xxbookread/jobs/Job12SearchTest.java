/*
 * Exercises the search screen reached from home's search bar, against the server
 * StartSupport.useServer points at. search waits for home's content before tapping the bar, then
 * returns the SearchActivity that the tap started. One test taps a hot word and then a result; the
 * other types into the search field through its data binding and fires the keyboard's search
 * action, once with no match and once with a match.
 */
package com.android.xxbookread.jobs;

import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.android.xxbookread.databinding.ActivitySearchBinding;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.read.activity.BookDetailActivity;
import com.android.xxbookread.part.search.activity.SearchActivity;
import com.android.xxbookread.start.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 12: search shows hot words; a hot word searches and a result opens its book. */
@RunWith(RobolectricTestRunner.class)
public class Job12SearchTest {

    @Before
    public void setUp() {
        StartSupport.useServer();
    }

    @After
    public void tearDown() {
        StartSupport.finishAll();
    }

    /** Home's search bar, tapped once home has its content. */
    private static SearchActivity search() throws Exception {
        HomeActivity home = StartSupport.home();
        // Waiting for these texts makes sure home has drawn its content and the search bar before
        // the tap.
        assertTrue(StartSupport.shows(home, "文学", "搜索书名、作者"));
        StartSupport.tapText(home, "搜索书名、作者");
        return StartSupport.next(home, SearchActivity.class);
    }

    @Test
    public void hotWordSearchesAndAResultOpensItsBook() throws Exception {
        SearchActivity search = search();
        // The hot word appears only after the hot-word list has loaded, so tapping it before this
        // would fail.
        assertTrue(StartSupport.shows(search, "星空"));

        StartSupport.tapText(search, "星空");
        assertTrue(StartSupport.texts(search).toString(), StartSupport.shows(search, "星空入门"));
        StartSupport.tapText(search, "星空入门");
        // The test ends once BookDetailActivity is found as started from search.
        StartSupport.next(search, BookDetailActivity.class);
    }

    @Test
    public void aTypedWordWithNoMatchSaysSoAndANewWordFindsAgain() throws Exception {
        SearchActivity search = search();
        assertTrue(StartSupport.shows(search, "星空"));
        ActivitySearchBinding binding = StartSupport.binding(search);

        // setText alone does not search; onEditorAction with IME_ACTION_SEARCH starts it, as the
        // keyboard's search key would.
        binding.etSearch.setText("无此书");
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(StartSupport.texts(search).toString(), StartSupport.shows(search, "抱歉！该关键词没有搜索到内容"));

        // A second search in the same screen must replace the empty-result message with the new
        // results.
        binding.etSearch.setText("长河");
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(StartSupport.texts(search).toString(), StartSupport.shows(search, "长河简史"));
    }
}
