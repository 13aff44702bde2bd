/*
 * Checks HomeActivity's bookshelf tab against the server StartSupport.useServer points the app at.
 * Before any screen opens, the tests change that server's state through the app's own Retrofit API
 * service: they add books to the logged-in user's shelf and, in one case, buy a book from the
 * balance. blockingFirst makes each of these calls finish before home loads. The tests then open
 * the tab from the bottom menu, tap rows to reach BookDetailActivity, and read the bought and
 * not-bought pages through page, which collects the texts of the BookPageListFragment whose index
 * argument matches.
 */
package com.android.xxbookread.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookPageFragmentListBean;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.home.fragment.BookPageListFragment;
import com.android.xxbookread.part.read.activity.BookDetailActivity;
import com.android.xxbookread.start.StartSupport;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.zsq.library.BottomMenuLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Job 11: the bookshelf tab lists the logged-in user's shelf from the server, split by bought; a
 * tap on a shelf book opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class Job11BookshelfTest {

    @Before
    public void setUp() {
        StartSupport.useServer();
    }

    @After
    public void tearDown() {
        StartSupport.finishAll();
    }

    /** The titles on the logged-in user's shelf, as the server holds them. */
    static List<String> shelf() {
        // Calls getBookPageList with an empty query and blocks for the first reply, returning the
        // titles of its posts in the server's order.
        List<String> titles = new ArrayList<>();
        for (BookPageFragmentListBean bean : RetrofitJsonManager.getInstance().getApiService()
                .getBookPageList(new HashMap<>()).blockingFirst().posts) {
            titles.add(bean.title);
        }
        return titles;
    }

    @Test
    public void bookshelfTabListsTheShelf() {
        StartSupport.logIn("13800000003", "author03");
        Map<String, Object> book = new HashMap<>();
        // Book 4 is put on this user's shelf before home opens, so the tab's first load already
        // contains it.
        book.put("resource_id", 4);
        book.put("resource_type", 1);
        RetrofitJsonManager.getInstance().getApiService().addBookShelf(book).blockingFirst();

        HomeActivity home = StartSupport.home();
        // The bottom menu's fourth child is the tab these tests use as the bookshelf.
        StartSupport.tap(((BottomMenuLayout) home.findViewById(R.id.bbl)).getChildAt(3));
        // The failure message lists everything home shows, which helps when the shelf heading or
        // the book is missing.
        assertTrue(StartSupport.texts(home).toString(), StartSupport.shows(home, "收藏", "山居散记"));
    }

    private static List<String> page(HomeActivity home, int index) {
        List<String> texts = new ArrayList<>();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // Every BookPageListFragment must carry arguments, or getInt is called on null;
            // fragments without a view yet are skipped.
            if (fragment instanceof BookPageListFragment && fragment.getArguments().getInt("index") == index
                    && fragment.getView() != null) {
                // Several matching fragments would all add their texts to the same list.
                StartSupport.collectTexts(fragment.getView(), texts);
            }
        }
        return texts;
    }

    @Test
    public void boughtAndNotBoughtTabsSplitTheShelf() throws Exception {
        StartSupport.logIn("13800000002", "reader02");
        // Both books go on the shelf so that each of the two pages has one book to show.
        for (int id : new int[]{1, 4}) {
            Map<String, Object> book = new HashMap<>();
            book.put("resource_id", id);
            book.put("resource_type", 1);
            RetrofitJsonManager.getInstance().getApiService().addBookShelf(book).blockingFirst();
        }
        // Book 4 is paid for from the user's balance.
        StartSupport.SERVER.setBalance(1002, 50);
        Map<String, Object> order = new HashMap<>();
        order.put("id", 4);
        // Creates the order for book 4 and pays its order_no from the balance; both calls block,
        // so the purchase is on the server before home opens.
        RetrofitJsonManager.getInstance().getApiService().payPurse(RetrofitJsonManager.getInstance().getApiService()
                .buyBookOrder(order).blockingFirst().posts.order_no).blockingFirst();

        HomeActivity home = StartSupport.home();
        StartSupport.tap(((BottomMenuLayout) home.findViewById(R.id.bbl)).getChildAt(3));
        // A tap on a shelf row opens that book.
        StartSupport.tapText(home, "山居散记");
        BookDetailActivity first = StartSupport.next(home, BookDetailActivity.class);
        assertTrue(StartSupport.shows(first, "山居散记", "山中四季的散文小品。"));
        // Each detail page is finished so that the next tapText lands on home again.
        first.finish();
        StartSupport.tapText(home, "山海旧事");
        BookDetailActivity second = StartSupport.next(home, BookDetailActivity.class);
        assertTrue(StartSupport.shows(second, "山海旧事", "一部关于山与海的小说。"));
        second.finish();

        StartSupport.tapText(home, "已购");
        // Index 1 is the page read after tapping 已购, and it must hold the bought book and not the
        // other one.
        assertTrue(StartSupport.waitFor(() -> page(home, 1).contains("山居散记")));
        assertFalse(page(home, 1).contains("山海旧事"));
        StartSupport.tapText(home, "未购");
        // Index 2 is the page read after tapping 未购, which is the reverse of the check above.
        assertTrue(StartSupport.waitFor(() -> page(home, 2).contains("山海旧事")));
        assertFalse(page(home, 2).contains("山居散记"));
    }
}
