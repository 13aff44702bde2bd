package com.android.xxbookread.jobs;

import static org.junit.Assert.assertTrue;

import com.android.xxbookread.R;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.home.activity.SquareDetailsActivity;
import com.android.xxbookread.start.StartSupport;
import com.zsq.library.BottomMenuLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 10: the square tab shows the community feed; a post opens on its own page. */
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
        assertTrue(StartSupport.texts(home).toString(), StartSupport.shows(home, "购买了:购买了《星空入门》"));

        StartSupport.tapText(home, "购买了:购买了《星空入门》");
        SquareDetailsActivity detail = StartSupport.next(home, SquareDetailsActivity.class);
        assertTrue(StartSupport.texts(detail).toString(), StartSupport.shows(detail, "书友小林", "星空入门"));
    }
}
