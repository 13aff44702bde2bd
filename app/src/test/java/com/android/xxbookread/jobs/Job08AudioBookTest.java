package com.android.xxbookread.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.videobook.activity.VideoBookDetailsActivity;
import com.android.xxbookread.part.videobook.activity.VideoBookHomeActivity;
import com.android.xxbookread.start.StartSupport;
import com.lzx.starrysky.StarrySky;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 8: home's audio entry lists the audio books; one opens its detail, whose trial plays its first chapter. */
@RunWith(RobolectricTestRunner.class)
public class Job08AudioBookTest {

    @Before
    public void setUp() {
        StartSupport.useServer();
    }

    @After
    public void tearDown() {
        StartSupport.finishAll();
    }

    @Test
    public void audioHomeListsBooksAndOpensOne() throws Exception {
        HomeActivity home = StartSupport.home();
        assertTrue(StartSupport.shows(home, "文学"));
        StartSupport.tapText(home, "听书");
        VideoBookHomeActivity audioHome = StartSupport.next(home, VideoBookHomeActivity.class);
        assertTrue(StartSupport.texts(audioHome).toString(), StartSupport.shows(audioHome, "河流的故事"));

        StartSupport.tapText(audioHome, "河流的故事");
        VideoBookDetailsActivity detail = StartSupport.next(audioHome, VideoBookDetailsActivity.class);
        assertTrue(StartSupport.texts(detail).toString(), StartSupport.shows(detail, "试听", "¥ 0.0购买"));

        // The trial button hands the book's first chapter to the player.
        StartSupport.tapText(detail, "试听");
        assertTrue(StartSupport.waitFor(() -> StarrySky.with().getNowPlayingSongInfo() != null));
        assertEquals(0, StarrySky.with().getNowPlayingIndex());
    }
}
