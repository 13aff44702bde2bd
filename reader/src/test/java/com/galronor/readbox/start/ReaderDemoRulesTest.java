/*
 * Checks that a login the server refuses leaves AppGlobal.isLogin false and shows the expected
 * error toast. The test changes the demo account's password on the shared server, taps the EPUB
 * button and polls for a toast. It restores the password in finally, because every test in the
 * sandbox shares the one server.
 */
package com.galronor.readbox.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galronor.readbox.R;
import com.galronor.readbox.app.AppGlobal;
import com.galronor.readbox.app.MainActivity;
import com.galronor.readbox.jobs.ReaderJobs;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.readerserver.ReaderServer;

/** The rule the demo's login rests on: a refused login leaves the user logged out and says so. */
@RunWith(RobolectricTestRunner.class)
public class ReaderDemoRulesTest {

    /**
     * This is the same instance that startServer created, since TestServer keeps one per class
     * loader.
     */
    private final ReaderServer server = TestServer.get();

    /** Before the demo Application starts, so that it reads the server's address. */
    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Test
    public void refusedLoginLeavesUserLoggedOutAndSaysSo() throws Exception {
        // the demo account's password on the server no longer matches the one the launcher sends
        server.setPassword("10000000000", "changed-elsewhere");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ReaderJobs.tap(main.findViewById(R.id.btnEpub));
            // Polls up to 200 times at 25 ms, about 5 seconds, idling the main looper each time so
            // the login result's toast gets posted. It stops at the first toast.
            for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertFalse(AppGlobal.isLogin);
            assertEquals("用户登录异常", ShadowToast.getTextOfLatestToast());
        } finally {
            server.setPassword("10000000000", "PASSWORD_PLACEHOLDER");
        }
    }
}
