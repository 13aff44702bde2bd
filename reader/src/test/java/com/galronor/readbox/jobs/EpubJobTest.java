package com.galronor.readbox.jobs;

import static com.galronor.readbox.jobs.ReaderJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galronor.readbox.R;
import com.galronor.readbox.ReaderControl;
import com.galronor.readbox.epub.EpubActivity;
import com.galronor.readbox.start.TestServer;

import org.geometerplus.android.fbreader.core.search.MultiReadSearchActivity;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.fbreader.fbreader.FBView;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * EPUB reading as ReaderControl.openEpub opens it: the book built from the reader server's text,
 * paging, a catalogue jump, search, a bookmark, an underline and collecting kept on the server;
 * and the trial (with its offer to buy), storage permission and login rules it rests on. A small
 * screen makes the authorised book two pages long.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w200dp-h160dp")
public class EpubJobTest {

    static final long BOOK = 714656984938319872L;
    static final long UNBOUGHT_BOOK = 714656984938319874L;

    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @After
    public void leave() {
        ReaderJobs.closeAll();
        ReaderControl.setSignOut();
        ReaderControl.setReadEventListener(null);
    }

    /** Opens the book through the façade and waits until the engine has laid it out. */
    static EpubActivity openEpub(long bookId) throws InterruptedException {
        return openEpub(bookId, null);
    }

    /** Opens the book at a part code (a chapter's, e.g. "c3"), or at its start for null. */
    static EpubActivity openEpub(long bookId, String partCode) throws InterruptedException {
        android.app.Activity host = ReaderJobs.host();
        ReaderControl.openEpub(host, bookId, partCode, 1);
        EpubActivity epub = ReaderJobs.next(host, EpubActivity.class);
        waitFor(() -> ZLApplication.Instance() instanceof FBReaderApp && view().pagePosition().Total > 0);
        return epub;
    }

    static FBView view() {
        return ((FBReaderApp) ZLApplication.Instance()).BookTextView;
    }

    @Test
    public void openEpubPagesJumpsByCatalogueKeepsABookmarkAndCollects() throws Exception {
        EpubActivity epub = openEpub(BOOK);
        assertEquals("中国古代建筑概说", ((TextView) epub.findViewById(R.id.title)).getText().toString());
        assertTrue(view().getCurrentPageSnippet().getText().startsWith("第一章 台基"));
        assertEquals(2, view().pagePosition().Total);

        epub.findViewById(R.id.next).performClick();
        waitFor(() -> view().pagePosition().Current == 2);
        assertTrue(view().getCurrentPageSnippet().getText().contains("第三章 屋顶"));

        epub.findViewById(R.id.catalog).performClick();
        ReaderJobs.frames(epub);
        RecyclerView catalogue = epub.findViewById(R.id.readCatalogList);
        assertEquals(3, catalogue.getAdapter().getItemCount());
        catalogue.findViewHolderForAdapterPosition(0).itemView.performClick();
        ReaderJobs.frames(epub);
        assertEquals(1, view().pagePosition().Current);

        ReaderControl.setUserInfo(10001, "token");
        View bookmark = epub.findViewById(R.id.bookmark);
        bookmark.performClick();
        waitFor(bookmark::isSelected);
        assertEquals("已加书签", ((TextView) epub.findViewById(R.id.bookmarktext)).getText().toString());

        epub.findViewById(R.id.shoucang).performClick();
        waitFor(() -> "已收藏".equals(((TextView) epub.findViewById(R.id.shoucangtext)).getText().toString()));
    }

    @Test
    public void openEpubAtAChapterOpensItsPage() throws Exception {
        openEpub(BOOK, "c3");
        waitFor(() -> view().pagePosition().Current == 2);
    }

    @Test
    public void searchFindsTheWordAndJumpsToIt() throws Exception {
        EpubActivity epub = openEpub(BOOK);
        epub.findViewById(R.id.search).performClick();
        MultiReadSearchActivity search = ReaderJobs.next(epub, MultiReadSearchActivity.class);
        ((EditText) search.findViewById(R.id.editText)).setText("屋顶");
        search.findViewById(R.id.search).performClick();
        TextView found = search.findViewById(R.id.status_title);
        waitFor(() -> found.getText().toString().equals("与“屋顶”相关的结果，共2条"));

        // a window tall enough to show the results
        View window = search.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 480, 800);
        RecyclerView results = search.findViewById(R.id.recycler_view);
        results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.abstract_text).performClick();
        waitFor(() -> search.isFinishing() && view().pagePosition().Current == 2);
    }

    @Test
    public void longPressUnderlinesTheLineAndTheBookKeepsIt() throws Exception {
        ReaderControl.setUserInfo(10001, "token");
        underline(openEpub(BOOK), 90);
        assertEquals("第二章 屋身", view().underLineRegions.get(0).getSelectText());

        // opened again, the book draws the server's underline on the same text, and lists it with
        // a new one among its notes
        EpubActivity again = openEpub(BOOK);
        waitFor(() -> !view().underLineRegions.isEmpty());
        assertEquals("第二章 屋身", view().getCrossSnippet(view().underLineRegions.get(0)).getText());
        underline(again, 30);
        again.findViewById(R.id.underlineNote).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** A long press on the line at y, then 划线 in the selection panel. */
    private static void underline(EpubActivity epub, int y) throws InterruptedException {
        View page = epub.findViewById(R.id.main_view);
        long down = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, y, 0));
        ReaderJobs.frames(epub);
        page.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 100, y, 0));
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(panel.isShowing());
        ShadowToast.reset();
        panel.getContentView().findViewById(R.id.makeCross).performClick();
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void unboughtBookOpensTheTrialAndOffersToBuyAtItsEnd() throws Exception {
        EpubActivity epub = openEpub(UNBOUGHT_BOOK);
        String text = view().getCurrentPageSnippet().getText();
        assertEquals(1, view().pagePosition().Total);
        assertTrue(text.contains("石拱桥以拱承重。"));
        assertFalse(text.contains("第二章 索桥"));

        epub.findViewById(R.id.next).performClick();
        ReaderJobs.frames(epub);
        PopupWindow buy = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(buy.isShowing());
        assertEquals("立即购买  19.90元", ((TextView) buy.getContentView().findViewById(R.id.buyNow)).getText().toString());

        // buying is the host app's: the reader hands it the book
        long[] bought = new long[1];
        ReaderControl.setReadEventListener(new ReaderControl.ReadEventListener() {
            @Override
            public void buyNow(long skuId, int licenseType, android.app.Activity activity) {
                bought[0] = skuId;
            }

            @Override
            public void stopAudio() {
            }

            @Override
            public void stat(String eventName, String eventParamList) {
            }
        });
        buy.getContentView().findViewById(R.id.buyNow).performClick();
        assertEquals(UNBOUGHT_BOOK, bought[0]);
    }

    @Test
    public void openingWithoutStorageAsksForItAndOpensNothing() {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ReaderControl.openEpub(host, BOOK, null, 1);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(host).getNextStartedActivity().getAction());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void bookmarkNeedsLogin() throws Exception {
        EpubActivity epub = openEpub(BOOK);
        View bookmark = epub.findViewById(R.id.bookmark);
        bookmark.performClick();
        assertEquals("请登录后再试", ShadowToast.getTextOfLatestToast());
        assertFalse(bookmark.isSelected());
    }
}
