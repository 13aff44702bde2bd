/*
 * Tests listening from the EPUB reader by running TTSActivity and TTSService under Robolectric,
 * reading the spoken text back from ShadowTextToSpeech. listen walks a user's path: allow
 * notifications, open the book through EpubJobTest, tap read_aloud, press play, then build the
 * service from the start intent and wait until speech is queued. The service controller is kept in
 * a field so leave can destroy it after ReaderJobs.closeAll. notificationsAllowed replaces the
 * system's notification binder so each test picks the permission branch.
 */
package com.galronor.readbox.jobs;

import static com.galronor.readbox.jobs.ReaderJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.IInterface;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galronor.readbox.R;
import com.galronor.readbox.epub.EpubActivity;
import com.galronor.readbox.epub.tts.TTSActivity;
import com.galronor.readbox.epub.tts.TTSService;
import com.galronor.readbox.start.TestServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;

/**
 * Listening (听书) from the EPUB reader: TTSActivity, then TTSService speaking the book through
 * the iFlytek stand-in, chapter by chapter; and the trial and notification rules it rests on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TtsJobTest {

    @BeforeClass
    public static void startServer() {
        // Runs once for the class, before any book is opened.
        TestServer.get();
    }

    /**
     * Set only by listen, and null in tests that never start the service.
     */
    private ServiceController<TTSService> service;

    @After
    public void leave() {
        ReaderJobs.closeAll();
        if (service != null) {
            // Ends the service's lifecycle, which ReaderJobs.closeAll doesn't reach, so it doesn't
            // outlive the test.
            service.destroy();
        }
    }

    /** The system's answer to "may this app post notifications", which the reader asks first. */
    private static void notificationsAllowed(boolean allowed) throws Exception {
        Class<?> type = Class.forName("android.app.INotificationManager");
        // The proxy answers areNotificationsEnabledForPackage with allowed, any other boolean call
        // with false, int calls with 0 and all else with null.
        Object service = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getName().equals("areNotificationsEnabledForPackage") ? allowed
                        : method.getReturnType() == boolean.class ? false : method.getReturnType() == int.class ? 0 : null);
        // NotificationManager keeps its binder in sService; clearing it makes the next lookup take
        // the proxy registered below.
        ReflectionHelpers.setStaticField(NotificationManager.class, "sService", null);
        ShadowServiceManager.addBinderService(Context.NOTIFICATION_SERVICE, (Class) type, (IInterface) service);
    }

    /** 听书 in the reader, then play in TTSActivity, which starts TTSService (as Android would). */
    private TTSActivity listen(long bookId) throws Exception {
        notificationsAllowed(true);
        EpubActivity epub = EpubJobTest.openEpub(bookId);
        EpubJobTest.menu(epub);
        ReaderJobs.tap(epub.findViewById(R.id.read_aloud));
        TTSActivity tts = ReaderJobs.next(epub, TTSActivity.class);
        ReaderJobs.tap(tts.findViewById(R.id.play));
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(TTSService.class.getName(), start.getComponent().getClassName());
        // startCommand(0, 1) passes flags 0 and start id 1, as a first start would.
        service = Robolectric.buildService(TTSService.class, start).create().startCommand(0, 1);
        // Speech begins only after the service has its text, so the wait needs both an engine
        // instance and something spoken.
        waitFor(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null && spoken() != null);
        return tts;
    }

    @Test
    public void listenSpeaksTheBook() throws Exception {
        TTSActivity tts = listen(EpubJobTest.BOOK);
        // The message shows the whole spoken text if the check fails.
        assertTrue(spoken(), spoken().contains("台基是建筑的基础部分。"));

        // on to the last chapter, which is read to the book's last paragraph
        ReaderJobs.tap(tts.findViewById(R.id.next));
        ReaderJobs.tap(tts.findViewById(R.id.next));
        // Two taps on next go from the first chapter to the third, whose spoken text is its title
        // followed directly by its paragraph.
        ReaderJobs.frames(tts);
        assertEquals("第三章 屋顶屋顶形式有庑殿、歇山、悬山、硬山。", spoken());
        assertEquals("第三章 屋顶", ((TextView) tts.findViewById(R.id.title)).getText().toString());

        // the chapter menu lists the book's chapters
        ReaderJobs.tap(tts.findViewById(R.id.menu));
        // The chapter menu is a PopupWindow, so it is found through the application's shadow, not
        // the activity's views.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        // Three items, one for each of the book's chapters.
        assertEquals(3, ((RecyclerView) menu.getContentView().findViewById(R.id.readCatalogList)).getAdapter().getItemCount());
    }

    @Test
    public void listeningToAnUnboughtBookStopsAtTheTrial() throws Exception {
        TTSActivity tts = listen(EpubJobTest.UNBOUGHT_BOOK);
        // Only the first chapter is spoken for the unbought book.
        assertEquals("第一章 石拱桥石拱桥以拱承重。", spoken());
        // Here next leaves the title on the first chapter, since listening ends at the trial.
        ReaderJobs.tap(tts.findViewById(R.id.next));
        ReaderJobs.frames(tts);
        assertEquals("第一章 石拱桥", ((TextView) tts.findViewById(R.id.title)).getText().toString());
    }

    private static String spoken() {
        // The instance is null until an engine is created, which is why listen's wait checks it
        // before calling spoken.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    @Test
    public void listenWithoutNotificationsSendsToTheSettings() throws Exception {
        // With notifications refused, read_aloud opens no TTSActivity; it starts the app's details
        // settings and shows a toast instead.
        notificationsAllowed(false);
        EpubActivity epub = EpubJobTest.openEpub(EpubJobTest.BOOK);
        EpubJobTest.menu(epub);
        ReaderJobs.tap(epub.findViewById(R.id.read_aloud));
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(epub).getNextStartedActivity().getAction());
        assertEquals("请在系统设置中打开通知栏权限", ShadowToast.getTextOfLatestToast());
    }
}
