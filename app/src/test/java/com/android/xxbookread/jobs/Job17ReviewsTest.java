package com.android.xxbookread.jobs;

import static org.junit.Assert.assertTrue;

import com.android.xxbookread.databinding.ActivityReviewDetailsBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.mine.activity.MineBookReviewActivity;
import com.android.xxbookread.part.review.activity.ResourcesReviewActivity;
import com.android.xxbookread.start.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 17: a review written on a book shows under my reviews. */
@RunWith(RobolectricTestRunner.class)
public class Job17ReviewsTest {

    @Before
    public void setUp() {
        StartSupport.useServer();
        StartSupport.logIn("13800000002", "reader02");
    }

    @After
    public void tearDown() {
        StartSupport.finishAll();
    }

    @Test
    public void writtenReviewListedInMyReviews() throws Exception {
        HomeActivity home = StartSupport.home();
        IntentManager.toResourcesReviewActivity(home, 3, 0, 1);
        ResourcesReviewActivity review = StartSupport.next(home, ResourcesReviewActivity.class);
        ActivityReviewDetailsBinding binding = StartSupport.binding(review);
        binding.etReviewDetails.setText("星空写得清楚好懂");
        StartSupport.tap(binding.tvRightSend);
        assertTrue(StartSupport.waitFor(review::isFinishing));

        IntentManager.toMineBookReviewActivity(home);
        assertTrue(StartSupport.shows(StartSupport.next(home, MineBookReviewActivity.class), "星空写得清楚好懂"));
    }
}
