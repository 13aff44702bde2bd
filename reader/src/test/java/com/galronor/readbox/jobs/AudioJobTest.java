/*
 * Taps the audio button on the reader demo's main screen and checks the outcome once all
 * background work has run: the audio screen is still open and the player is idle. The test server
 * is started once for the class, and closeAll runs after each test.
 */
package com.galronor.readbox.jobs;

import static com.galronor.readbox.jobs.ReaderJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;

import com.galronor.readbox.R;
import com.galronor.readbox.app.MainActivity;
import com.galronor.readbox.audio.AudioActivity;
import com.galronor.readbox.start.TestServer;
import com.lzy.okserver.async.NormalAsyncTask;
import com.norveto.mediaplay.audio.AudioPlayer;
import com.norveto.mediaplay.audio.PlayService;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The launcher's audio button: AudioActivity binds its PlayService, loads the content and asks for
 * the licence, which refuses, so the screen stays open and nothing plays.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioJobTest {

    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @After
    public void leave() {
        ReaderJobs.closeAll();
    }

    @Test
    public void audioIsRefusedByTheLicenceAndPlaysNothing() throws Exception {
        // the declared service a bind reaches, as Android would create it
        PlayService service = Robolectric.buildService(PlayService.class).create().get();
        // Robolectric does not start services on bindService by itself. Registering the component
        // with this binder makes a bind to PlayService reach the service built above.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), PlayService.class), service.onBind(null));
        ThreadPoolExecutor tasks = NormalAsyncTask.SimpleAsyncTask.THREAD_POOL_EXECUTOR_EXT;
        // Counting completed tasks from this point separates this test's work from anything that
        // ran earlier on the shared pool.
        long before = tasks.getCompletedTaskCount();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ReaderJobs.tap(main.findViewById(R.id.btnAudio));
        AudioActivity audio = ReaderJobs.next(main, AudioActivity.class);
        // Done once at least one new task has completed and none is running, which means the
        // screen's background requests have come back.
        waitFor(() -> tasks.getCompletedTaskCount() > before && tasks.getActiveCount() == 0);
        // Runs the results those tasks posted to the main thread before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(audio.isFinishing());
        assertEquals(AudioPlayer.STATE_IDLE, service.getPlayState());
    }
}
