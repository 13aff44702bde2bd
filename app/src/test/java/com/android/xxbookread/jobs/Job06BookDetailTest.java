/*
 * Opens a book's detail page from the home feed as a logged-in user and drives its controls
 * against the test server. The first test covers the shelf toggle, checked against
 * Job11BookshelfTest's shelf list, then the catalogue, trial reading in FBReader, and buying
 * through PayActivity. The second test covers the detail tab's links, and the third adds the book
 * to a book list through a dialog. openFromHome waits for the title to appear on home before
 * tapping it.
 */
package com.android.xxbookread.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.android.xxbookread.databinding.ActivityBookDetailBinding;
import com.android.xxbookread.databinding.ActivityPayBinding;
import com.android.xxbookread.dialogFragment.AddBookListDialogFragment;
import com.android.xxbookread.part.author.activity.AuthorDetailsActivity;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.pay.activity.PayActivity;
import com.android.xxbookread.part.read.activity.BookDetailActivity;
import com.android.xxbookread.part.read.activity.BookReferenceListActivity;
import com.android.xxbookread.part.review.activity.ResourcesReviewActivity;
import com.android.xxbookread.start.StartSupport;

import org.geometerplus.android.fbreader.FBReader;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 6: a book's detail page, opened from the home feed: its shelf button adds the book and takes
 * it off again, its catalogue, trial and buy controls, the links of its detail tab, and putting the
 * book into one of the user's book lists.
 */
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

    private static BookDetailActivity openFromHome(String title) throws Exception {
        HomeActivity home = StartSupport.home();
        assertTrue(StartSupport.shows(home, title));
        ListSupport.tapInList(home, title);
        return StartSupport.next(home, BookDetailActivity.class);
    }

    @Test
    public void shelfCatalogueTrialAndBuy() throws Exception {
        StartSupport.logIn("13800000002", "reader02");
        // VIP days for user 1002 are set to zero before the page opens, so the price check below
        // runs for a user without VIP.
        StartSupport.SERVER.setVipDays(1002, 0);
        BookDetailActivity detail = openFromHome("长河简史");
        assertTrue(StartSupport.texts(detail).toString(), StartSupport.shows(detail, "长河简史", "周史", "试读"));
        ActivityBookDetailBinding binding = StartSupport.binding(detail);

        // The first tap on ivRight adds the book and the second removes it; each is confirmed both
        // by its toast and by the server's shelf list.
        StartSupport.tap(binding.ivRight);
        assertTrue(StartSupport.waitFor(() -> "添加收藏成功".equals(StartSupport.toast())));
        assertTrue(Job11BookshelfTest.shelf().contains("长河简史"));
        StartSupport.tap(binding.ivRight);
        assertTrue(StartSupport.waitFor(() -> "取消收藏成功".equals(StartSupport.toast())));
        assertFalse(Job11BookshelfTest.shelf().contains("长河简史"));

        StartSupport.tapText(detail, "目录");
        assertTrue(StartSupport.shows(detail, "第一章 源头"));

        StartSupport.tap(binding.tvTryRead);
        // The test only checks that an FBReader start was requested; the reader itself is never
        // brought up.
        assertNotNull(StartSupport.started(detail, FBReader.class));

        // An unbought VIP book offers its price to a user without VIP; the price places an order.
        String price = binding.tvBuy.getText().toString();
        // A label such as "¥ 12.00 购买" passes: it starts with "¥ " and ends with 购买.
        assertTrue(price, price.startsWith("¥ ") && price.endsWith("购买"));
        // The tap targets the exact label just read, so it hits the buy button and not another
        // price text.
        StartSupport.tapText(detail, price);
        ActivityPayBinding pay = StartSupport.binding(StartSupport.next(detail, PayActivity.class));
        // The pay view gains its children only after the order has come back from the server.
        assertTrue(StartSupport.waitFor(() -> pay.payView.getChildCount() > 0));
    }

    @Test
    public void detailTabLinksOpenAuthorQuotesAndReviewForm() throws Exception {
        StartSupport.logIn("13800000002", "reader02");
        BookDetailActivity detail = openFromHome("长河简史");
        assertTrue(StartSupport.shows(detail, "简介", "全部引用"));

        ListSupport.tapInList(detail, "全部引用");
        StartSupport.next(detail, BookReferenceListActivity.class);
        ListSupport.tapInList(detail, "历史学者。");
        StartSupport.next(detail, AuthorDetailsActivity.class);
        // scrollTo brings the button into view first; the test then requires the luminance of the
        // text colour and the background fill, each between 0 and 1, to differ by more than 0.4.
        TextView review = (TextView) ListSupport.scrollTo(detail, "写书评");
        int fill = ((GradientDrawable) review.getBackground()).getColor().getDefaultColor();
        assertTrue(Math.abs(Color.luminance(review.getCurrentTextColor()) - Color.luminance(fill)) > 0.4f);
        ListSupport.tapInList(detail, "写书评");
        StartSupport.next(detail, ResourcesReviewActivity.class);
    }

    @Test
    public void addingTheBookToABookListStoresItThere() throws Exception {
        StartSupport.logIn("13800000003", "author03");
        BookDetailActivity detail = openFromHome("长河简史");
        assertTrue(StartSupport.shows(detail, "长河简史", "加入书单"));

        StartSupport.tapText(detail, "加入书单");
        AddBookListDialogFragment[] dialog = new AddBookListDialogFragment[1];
        assertTrue(StartSupport.waitFor(() -> (dialog[0] = (AddBookListDialogFragment) detail.getSupportFragmentManager()
                .findFragmentByTag(AddBookListDialogFragment.class.getSimpleName())) != null && dialog[0].isShowing()));
        // The dialog has its own window, so lookups and taps go through its decor view rather than
        // the activity's.
        View window = dialog[0].getDialog().getWindow().getDecorView();
        // The user's book lists load after the dialog shows, so the test polls until 山海书单 appears
        // among the window's texts.
        assertTrue(StartSupport.waitFor(() -> {
            List<String> texts = new ArrayList<>();
            StartSupport.collectTexts(window, texts);
            return texts.contains("山海书单");
        }));
        // 完成 answers only once a list is picked.
        assertFalse(JobsBSupport.find(window, TextView.class, v -> "完成".contentEquals(v.getText())).isEnabled());
        StartSupport.tapText(window, "山海书单");
        StartSupport.tapText(window, "完成");

        assertTrue(StartSupport.waitFor(() -> "添加成功".equals(StartSupport.toast())));
        // After a successful add, the dialog must close itself.
        assertTrue(StartSupport.waitFor(() -> !dialog[0].isShowing()));
    }
}
