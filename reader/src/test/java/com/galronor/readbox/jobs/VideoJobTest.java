/*
 * Drives the launcher's video button under Robolectric against the shared test reader server, then
 * checks the opened VideoActivity after its background work settles. Completion is judged from
 * NormalAsyncTask's extended thread pool. The test takes that pool's completed-task count before
 * the tap, then waits until the count has grown and no task is active. It then drains the main
 * looper so that posted results are handled, and find walks the window's view tree to reach the
 * player.
 */
package com.galronor.readbox.jobs;

import static com.galronor.readbox.jobs.ReaderJobs.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.galronor.readbox.R;
import com.galronor.readbox.app.MainActivity;
import com.galronor.readbox.start.TestServer;
import com.galronor.readbox.video.VideoActivity;
import com.lzy.okserver.async.NormalAsyncTask;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The launcher's video button: VideoActivity loads the content and asks for the licence, which
 * refuses, so the screen stays open and its player gets no video.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoJobTest {

    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @After
    public void leave() {
        ReaderJobs.closeAll();
    }

    @Test
    public void videoIsRefusedByTheLicenceAndShowsNothing() throws Exception {
        ThreadPoolExecutor tasks = NormalAsyncTask.SimpleAsyncTask.THREAD_POOL_EXECUTOR_EXT;
        // The baseline is taken before the tap, so only tasks started by this screen count toward
        // the wait below.
        long before = tasks.getCompletedTaskCount();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ReaderJobs.tap(main.findViewById(R.id.btnVideo));
        VideoActivity video = ReaderJobs.next(main, VideoActivity.class);
        waitFor(() -> tasks.getCompletedTaskCount() > before && tasks.getActiveCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(video.isFinishing());
        assertNull(shadowOf(find(video.getWindow().getDecorView())).getVideoURIString());
    }

    /**
     * Searches depth-first, in pre-order. The loop condition fails at once for a view that is not
     * a ViewGroup, so a leaf returns null unless it is the VideoView itself.
     */
    private static VideoView find(View v) {
        if (v instanceof VideoView) return (VideoView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            VideoView found = find(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
