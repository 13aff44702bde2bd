/*
 * Walks the home feed against the test server. Each test waits for home to show feed content, then
 * taps into a book, liked books, authors, columns, events or brands and checks the next screen's
 * texts. ListSupport taps rows in lists, JobsBSupport finds views by type and predicate, and
 * StartSupport.next yields the activity a tap started. The column test logs in first so that its
 * like can be toggled.
 */
package com.android.xxbookread.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.part.author.activity.AuthorDetailsActivity;
import com.android.xxbookread.part.author.activity.AuthorListActivity;
import com.android.xxbookread.part.brand.activity.BrandDetailsActivity;
import com.android.xxbookread.part.brand.activity.BrandListActivity;
import com.android.xxbookread.part.brand.activity.BrandMoreNewsActivity;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.home.activity.HomeBookLikeActivity;
import com.android.xxbookread.part.home.activity.SpecialActivity;
import com.android.xxbookread.part.home.activity.SpecialDetailsActivity;
import com.android.xxbookread.part.news.activity.NewsDetailsActivity;
import com.android.xxbookread.part.read.activity.BookDetailActivity;
import com.android.xxbookread.start.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 4: the home feed from the server: a book in it opens its detail, 更多 lists the liked books,
 * 作者 the authors, one of whom opens; the columns' 更多 lists the news, whose page shows the
 * article and, once it has loaded, its comments, and a column, which shows its header and takes a
 * like; a brand's page lists its news and all of it; each 活动推荐 tile opens its event's own article
 * (Job27 opens the same events from 更多).
 */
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

    /** Home once its content has come from the server (its buttons answer from then on). */
    private static HomeActivity home() {
        // Waiting for two feed texts keeps the taps that follow from landing before the server
        // data has filled the page.
        HomeActivity home = StartSupport.home();
        assertTrue(StartSupport.shows(home, "文学", "山海旧事"));
        return home;
    }

    @Test
    public void feedBookOpensItsDetailAndMoreListsTheLikedBooks() throws Exception {
        HomeActivity home = home();
        ListSupport.tapInList(home, "山海旧事");
        BookDetailActivity detail = StartSupport.next(home, BookDetailActivity.class);
        assertTrue(StartSupport.shows(detail, "山海旧事", "林言"));

        StartSupport.tapText(home, "更多");
        HomeBookLikeActivity like = StartSupport.next(home, HomeBookLikeActivity.class);
        assertTrue(StartSupport.texts(like).toString(), StartSupport.shows(like, "猜你喜欢", "山海旧事"));

        // 作者 lists the authors, each row's lines one under another; a row opens its author.
        StartSupport.tapText(home, "作者");
        AuthorListActivity authors = StartSupport.next(home, AuthorListActivity.class);
        assertTrue(StartSupport.shows(authors, "林言", "SSAPID：1", "工作单位：先晓出版社", "研究领域：文学"));
        Rect name = new Rect();
        Rect ssapId = new Rect();
        // getGlobalVisibleRect fills each Rect with on-screen bounds; the name's bottom lying at
        // or above the SSAPID line's top shows that the row stacks its lines rather than placing
        // them side by side.
        JobsBSupport.find(authors.getWindow().getDecorView(), TextView.class, v -> "林言".contentEquals(v.getText())).getGlobalVisibleRect(name);
        JobsBSupport.find(authors.getWindow().getDecorView(), TextView.class, v -> "SSAPID：1".contentEquals(v.getText())).getGlobalVisibleRect(ssapId);
        assertTrue(name + " " + ssapId, name.bottom <= ssapId.top);
        StartSupport.tapText(authors, "林言");
        StartSupport.next(authors, AuthorDetailsActivity.class);
    }

    @Test
    public void columnNewsPageShowsTheArticleAndItsComments() throws Exception {
        StartSupport.logIn("13800000001", "reader01");
        HomeActivity home = home();
        ListSupport.tapInRow(home, "先晓专栏", "更多");
        SpecialActivity columns = StartSupport.next(home, SpecialActivity.class);
        assertTrue(StartSupport.texts(columns).toString(), StartSupport.shows(columns, "读书随笔", "历史现场"));

        ListSupport.tapInList(columns, "《山海旧事》新书发布");
        NewsDetailsActivity news = StartSupport.next(columns, NewsDetailsActivity.class);
        assertTrue(StartSupport.texts(news).toString(),
                StartSupport.shows(news, "《山海旧事》新书发布", "编辑部  先晓出版社", "去现场了，很热闹。"));
        // Finishing the news page brings the columns list back for the next tap.
        news.finish();

        // A column opens with its name, description and like; a tap likes it, another takes it back.
        ListSupport.tapInList(columns, "读书随笔");
        SpecialDetailsActivity column = StartSupport.next(columns, SpecialDetailsActivity.class);
        assertTrue(StartSupport.texts(column).toString(), StartSupport.shows(column, "读书随笔", "编辑们的读书心得。", "0"));
        StartSupport.tap(column.findViewById(R.id.tv_support));
        // One tap must turn the count to 1 with the like selected, and a second tap back to 0
        // unselected; both are polled because the server answers asynchronously.
        assertTrue(StartSupport.waitFor(() -> liked(column, "1", true)));
        StartSupport.tap(column.findViewById(R.id.tv_support));
        assertTrue(StartSupport.waitFor(() -> liked(column, "0", false)));
    }

    /** Whether the column's like (redrawn in a new header row) shows the count and the state. */
    private static boolean liked(SpecialDetailsActivity column, String count, boolean selected) {
        // tv_support is looked up again on every call because the header row is redrawn, so a
        // reference kept from earlier could be a replaced view; isShown rejects a copy that is not
        // on screen.
        TextView like = column.findViewById(R.id.tv_support);
        return like.isShown() && count.contentEquals(like.getText()) && like.isSelected() == selected;
    }

    @Test
    public void eventTilesOpenTheirOwnArticles() throws Exception {
        HomeActivity home = home();
        // Each pair holds a tile's title and a phrase from that event's article; finding the
        // phrase in the WebView's data shows that each tile opens its own article rather than a
        // shared one.
        String[][] events = {{"春季读书会", "春季读书会请来林言"}, {"有声书节", "有声书节期间"}};
        for (String[] event : events) {
            ListSupport.tapInList(home, event[0]);
            NewsDetailsActivity news = StartSupport.next(home, NewsDetailsActivity.class);
            assertTrue(StartSupport.texts(news).toString(), StartSupport.shows(news, event[0], "编辑部  书香阅读"));
            // The predicate accepts any WebView, so the first one found in the news window is
            // taken as the article.
            WebView page = JobsBSupport.find(news.getWindow().getDecorView(), WebView.class, v -> true);
            assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains(event[1]));
            news.finish();
        }
    }

    @Test
    public void brandPageListsItsNewsAndAllOfIt() throws Exception {
        HomeActivity home = home();
        StartSupport.tapText(home, "品牌");
        BrandListActivity brands = StartSupport.next(home, BrandListActivity.class);
        ListSupport.tapInList(brands, "先晓出版社");
        BrandDetailsActivity brand = StartSupport.next(brands, BrandDetailsActivity.class);
        assertTrue(StartSupport.texts(brand).toString(), StartSupport.shows(brand, "长河的城邦", "山海旧事"));

        // 查看全部动态 is tapped as a row of the brand page's list, and the page it opens must show the
        // brand's news under 先晓出版社动态.
        ListSupport.tapInList(brand, "查看全部动态");
        BrandMoreNewsActivity more = StartSupport.next(brand, BrandMoreNewsActivity.class);
        assertTrue(StartSupport.texts(more).toString(), StartSupport.shows(more, "先晓出版社动态", "《山海旧事》新书发布"));
    }
}
