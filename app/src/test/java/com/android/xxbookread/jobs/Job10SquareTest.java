package com.android.xxbookread.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.android.xxbookread.R;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.home.activity.SquareDetailsActivity;
import com.android.xxbookread.start.StartSupport;
import com.android.xxbookread.view.square.SquareItemInfoView;
import com.zsq.library.BottomMenuLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 10: the square tab shows the community feed; a post opens on its own page; a like toggles. */
@RunWith(RobolectricTestRunner.class)
public class Job10SquareTest {

    @Before
    public void setUp() {
        StartSupport.useServer();
    }

    @After
    public void tearDown() {
        StartSupport.finishAll();
    }

    @Test
    public void squareFeedOpensAPost() throws Exception {
        HomeActivity home = StartSupport.home();
        StartSupport.tap(((BottomMenuLayout) home.findViewById(R.id.bbl)).getChildAt(2));
        assertTrue(StartSupport.waitFor(() -> firstSupportBar(home.getWindow().getDecorView()) != null));
        // The newest post's row: its author, time and text come from the server's feed.
        View row = firstSupportBar(home.getWindow().getDecorView());
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        List<String> post = counts(row);
        StartSupport.tap(row);

        SquareDetailsActivity detail = StartSupport.next(home, SquareDetailsActivity.class);
        assertTrue(StartSupport.texts(detail).toString(), StartSupport.shows(detail, post.get(0), post.get(2)));
    }

    @Test
    public void likingAPostOnItsPageCounts() throws Exception {
        StartSupport.logIn("13800000003", "author03");
        HomeActivity home = StartSupport.home();
        IntentManager.toSquareDetailsActivity(home, 2);
        SquareDetailsActivity detail = StartSupport.next(home, SquareDetailsActivity.class);
        assertTrue(StartSupport.shows(detail, "文字干净，故事动人。"));
        // The header's support bar, under the post.
        SquareItemInfoView bar = firstSupportBar(detail.getWindow().getDecorView());

        StartSupport.tap(bar.findViewById(R.id.mbound_view_1));
        assertTrue(StartSupport.waitFor(() -> counts(bar).get(0).equals("1")));
    }

    private static SquareItemInfoView firstSupportBar(View view) {
        if (view instanceof SquareItemInfoView && view.isShown()) {
            return (SquareItemInfoView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SquareItemInfoView found = firstSupportBar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> counts(View view) {
        List<String> texts = new ArrayList<>();
        StartSupport.collectTexts(view, texts);
        return texts;
    }

    @Test
    public void likingAPostCountsOnceAndLikingAgainTakesItBack() {
        StartSupport.logIn("13800000002", "reader02");
        HomeActivity home = StartSupport.home();
        StartSupport.tap(((BottomMenuLayout) home.findViewById(R.id.bbl)).getChildAt(2));
        assertTrue(StartSupport.shows(home, "购买了:购买了《星空入门》"));
        SquareItemInfoView bar = firstSupportBar(home.getWindow().getDecorView());
        assertEquals(Arrays.asList("0", "0", "0"), counts(bar));

        StartSupport.tap(bar.findViewById(R.id.mbound_view_1));
        assertTrue(StartSupport.waitFor(() -> counts(bar).equals(Arrays.asList("1", "0", "0"))));
        StartSupport.tap(bar.findViewById(R.id.mbound_view_1));
        assertTrue(StartSupport.waitFor(() -> counts(bar).equals(Arrays.asList("0", "0", "0"))));
    }
}
