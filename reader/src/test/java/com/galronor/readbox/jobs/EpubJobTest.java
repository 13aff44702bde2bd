package com.galronor.readbox.jobs;

import static com.galronor.readbox.jobs.ReaderJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galronor.readbox.R;
import com.galronor.readbox.ReaderControl;
import com.galronor.readbox.app.AppGlobal;
import com.galronor.readbox.epub.EpubActivity;
import com.galronor.readbox.start.TestServer;
import com.galronor.readbox.xxpdf.XXPdfActivity;
import com.lzy.okserver.async.NormalAsyncTask;
import com.lzy.okserver.networkbean.DcdLogin;
import com.lzy.okserver.xianxiaodata.LocalNoteUnderline;
import com.lzy.okserver.xianxiaodata.XXBaseResponse;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * EPUB reading as ReaderControl.openEpub opens it: the book built from the reader server's text,
 * paging, a catalogue jump, search, a bookmark, an underline, a private note and collecting kept
 * on the server; the drawer's notes going to a note's page; the switch to the book's PDF;
 * kept on the server for the signed-in reader; and the trial (with its offer to buy), storage
 * permission and login rules it rests on. The authorised book is two pages long.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    /**
     * Brings up the menu bars as a user does, by a tap in the middle of the page, unless they show
     * (a first tap may only clear a selection).
     */
    static void menu(EpubActivity epub) {
        for (int i = 0; i < 2 && !epub.findViewById(R.id.topBar).isShown(); i++) {
            ReaderJobs.touch(epub.findViewById(R.id.main_view), 240, 400);
        }
    }

    /**
     * Signs the demo reader in as a host app does: the unified platform's alias login gives the
     * account and its access token, which the host hands to ReaderControl.
     */
    static void signIn() {
        signIn("24");
    }

    /** Signs in the reader of that alias number (24: the demo reader, 25 and 26: two others). */
    static void signIn(String alias) {
        DcdLogin me = DcdLogin.dcdlogin(null, 1, alias, null).getData();
        ReaderControl.setUserInfo(me.getId(), me.getX_Public_AccessToken());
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

        menu(epub);
        ReaderJobs.tap(epub.findViewById(R.id.next));
        waitFor(() -> view().pagePosition().Current == 2);
        assertTrue(view().getCurrentPageSnippet().getText().contains("第三章 屋顶"));

        menu(epub);
        ReaderJobs.tap(epub.findViewById(R.id.catalog));
        ReaderJobs.frames(epub);
        RecyclerView catalogue = epub.findViewById(R.id.readCatalogList);
        assertEquals(3, catalogue.getAdapter().getItemCount());
        ReaderJobs.tap(catalogue.findViewHolderForAdapterPosition(0).itemView);
        ReaderJobs.frames(epub);
        assertEquals(1, view().pagePosition().Current);

        signIn();
        menu(epub);
        View bookmark = epub.findViewById(R.id.bookmark);
        ReaderJobs.tap(bookmark);
        waitFor(bookmark::isSelected);
        assertEquals("已加书签", ((TextView) epub.findViewById(R.id.bookmarktext)).getText().toString());

        menu(epub);
        ReaderJobs.tap(epub.findViewById(R.id.shoucang));
        waitFor(() -> "已收藏".equals(((TextView) epub.findViewById(R.id.shoucangtext)).getText().toString()));
    }

    @Test
    public void collectingIsKeptForTheReaderWhoCollects() throws Exception {
        collect("25");
        // the second reader's collect is not the third one's
        collect("26");
    }

    /** Signs in the reader of that alias, opens the book, not collected yet, and collects it. */
    private static void collect(String alias) throws Exception {
        signIn(alias);
        EpubActivity epub = openEpub(BOOK);
        // the reader's collect status has come from the server
        ThreadPoolExecutor tasks = NormalAsyncTask.SimpleAsyncTask.THREAD_POOL_EXECUTOR_EXT;
        waitFor(() -> tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("收藏", ((TextView) epub.findViewById(R.id.shoucangtext)).getText().toString());
        menu(epub);
        ReaderJobs.tap(epub.findViewById(R.id.shoucang));
        waitFor(() -> "已收藏".equals(((TextView) epub.findViewById(R.id.shoucangtext)).getText().toString()));
    }

    @Test
    public void openEpubAtAChapterOpensItsPage() throws Exception {
        openEpub(BOOK, "c3");
        waitFor(() -> view().pagePosition().Current == 2);
    }

    @Test
    public void searchJumpsToAHitStepsToTheNextAndCloses() throws Exception {
        EpubActivity epub = openEpub(BOOK);
        menu(epub);
        ReaderJobs.tap(epub.findViewById(R.id.search));
        MultiReadSearchActivity search = ReaderJobs.next(epub, MultiReadSearchActivity.class);
        ((EditText) search.findViewById(R.id.editText)).setText("作用");
        ReaderJobs.tap(search.findViewById(R.id.search));
        TextView found = search.findViewById(R.id.status_title);
        waitFor(() -> found.getText().toString().equals("与“作用”相关的结果，共2条"));

        RecyclerView results = search.findViewById(R.id.recycler_view);
        ReaderJobs.tap(results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.abstract_text));
        waitFor(() -> search.isFinishing() && view().pagePosition().Current == 1);

        // the search-jump bar over the page: the next hit lies on the second page
        ReaderJobs.tap(epub.findViewById(R.id.following));
        waitFor(() -> view().pagePosition().Current == 2);
        ReaderJobs.tap(epub.findViewById(R.id.forward));
        waitFor(() -> view().pagePosition().Current == 1);
        ReaderJobs.tap(epub.findViewById(R.id.closeSearch));
        assertFalse(epub.findViewById(R.id.jumpLayout).isShown());
        menu(epub);
        assertTrue(epub.findViewById(R.id.topBar).isShown());
    }

    @Test
    public void longPressUnderlinesTheLineAndTheBookKeepsIt() throws Exception {
        signIn();
        underline(openEpub(BOOK), 268);
        assertEquals("第二章 屋身", view().underLineRegions.get(0).getSelectText());

        // opened again, the book draws the server's underline on the same text, and lists it with
        // a new one among its notes, each once
        EpubActivity again = openEpub(BOOK);
        waitFor(() -> !view().underLineRegions.isEmpty());
        assertEquals("第二章 屋身", view().getCrossSnippet(view().underLineRegions.get(0)).getText());
        underline(again, 22);
        menu(again);
        ReaderJobs.tap(again.findViewById(R.id.underlineNote));
        PopupWindow notes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(notes.isShowing());
        RecyclerView list = notes.getContentView().findViewById(R.id.bookMarkList);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }

    /** A long press on the line at y, then 划线 in the selection panel. */
    private static void underline(EpubActivity epub, int y) throws InterruptedException {
        ShadowToast.reset();
        ReaderJobs.tap(select(epub, y).findViewById(R.id.makeCross));
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A long press on the line at y: the selection panel that comes up. */
    private static View select(EpubActivity epub, int y) {
        View page = epub.findViewById(R.id.main_view);
        long down = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, y, 0));
        ReaderJobs.frames(epub);
        page.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 100, y, 0));
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(panel.isShowing());
        return panel.getContentView();
    }

    @Test
    public void aNoteMadePrivateIsStoredSoAndListedInNotesForItsWriter() throws Exception {
        // a writer of its own, whose notes the other tests' reader doesn't get
        signIn("25");
        EpubActivity epub = openEpub(BOOK);
        ReaderJobs.tap(select(epub, 340).findViewById(R.id.makeNote));
        AlertDialog write = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) write.findViewById(R.id.note)).setText("墙倒屋不塌");
        TextView publicText = write.findViewById(R.id.note_public_text);
        assertEquals("公开笔记", publicText.getText().toString());
        ReaderJobs.tap(write.findViewById(R.id.note_public_parent));
        assertEquals("私密笔记", publicText.getText().toString());
        ShadowToast.reset();
        ReaderJobs.tap(write.findViewById(R.id.positive));
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        XXBaseResponse<ArrayList<LocalNoteUnderline>> mine = LocalNoteUnderline.list(null, BOOK, 1, AppGlobal.userId, 0, "1", null);
        assertTrue(mine.posts.stream().anyMatch(note -> "墙倒屋不塌".equals(note.note) && note.publicType == 0));

        // opened again, the book has the writer's private note back from the server and lists it
        // under 笔记
        EpubActivity again = openEpub(BOOK);
        waitFor(() -> view().underLineRegions.stream().anyMatch(region -> region.style == -1));
        menu(again);
        ReaderJobs.tap(again.findViewById(R.id.underlineNote));
        RecyclerView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.bookMarkList);
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView note = list.getChildAt(i).findViewById(R.id.text_note);
                if (note.isShown() && note.getText().toString().equals("墙倒屋不塌")) return true;
            }
            return false;
        });
    }

    @Test
    public void theDrawersNotesTabListsTheNotesAndATapGoesToOnesPage() throws Exception {
        // a reader of its own, whose notes the other tests' readers don't write
        signIn("26");
        EpubActivity epub = openEpub(BOOK);
        clearGuide(epub);
        note(epub, 340, "台基防潮");
        menu(epub);
        ReaderJobs.tap(epub.findViewById(R.id.next));
        waitFor(() -> view().pagePosition().Current == 2);
        note(epub, 100, "屋顶五式");

        menu(epub);
        ReaderJobs.tap(epub.findViewById(R.id.catalog));
        ReaderJobs.frames(epub);
        ReaderJobs.tap(epub.findViewById(R.id.leftMenuNoteUnderline));
        ReaderJobs.frames(epub);
        assertTrue(epub.findViewById(R.id.leftMenuNoteUnderline).isSelected());
        assertTrue(row(epub, "屋顶五式") != null && row(epub, "台基防潮") != null);
        // the other tabs still show their own pages
        ReaderJobs.tap(epub.findViewById(R.id.leftMenuBookmark));
        ReaderJobs.frames(epub);
        assertNull(row(epub, "台基防潮"));
        ReaderJobs.tap(epub.findViewById(R.id.leftMenuCatalog));
        ReaderJobs.frames(epub);
        assertTrue(shownPage(epub).findViewById(R.id.readCatalogList) != null);

        ReaderJobs.tap(epub.findViewById(R.id.leftMenuNoteUnderline));
        ReaderJobs.frames(epub);
        ReaderJobs.tap(row(epub, "台基防潮"));
        ReaderJobs.frames(epub);
        waitFor(() -> view().pagePosition().Current == 1);
    }

    @Test
    public void theReaderMadeAnewWithItsCatalogueOpenShowsTheBook() throws Exception {
        android.app.Activity host = ReaderJobs.host();
        ReaderControl.openEpub(host, BOOK, null, 1);
        ActivityController<EpubActivity> screen = Robolectric.buildActivity(EpubActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        EpubActivity epub = screen.get();
        waitFor(() -> ZLApplication.Instance() instanceof FBReaderApp && view().pagePosition().Total > 0);
        menu(epub);
        ReaderJobs.tap(epub.findViewById(R.id.catalog));
        ReaderJobs.frames(epub);
        assertTrue(epub.findViewById(R.id.readCatalogList).isShown());
        // Android makes the screen anew from what it kept, e.g. after a change of the system's settings
        screen.recreate();
        EpubActivity again = screen.get();
        waitFor(() -> again.findViewById(R.id.title) != null
                && "中国古代建筑概说".equals(((TextView) again.findViewById(R.id.title)).getText().toString()));
        waitFor(() -> ZLApplication.Instance() instanceof FBReaderApp && view().pagePosition().Total == 2);
        menu(again);
        ReaderJobs.tap(again.findViewById(R.id.catalog));
        ReaderJobs.frames(again);
        assertEquals(3, ((RecyclerView) again.findViewById(R.id.readCatalogList)).getAdapter().getItemCount());
        screen.pause().stop().destroy();
    }

    /** A first open lays the gesture guide over the page: a tap clears it. */
    private static void clearGuide(EpubActivity epub) {
        ViewGroup content = epub.findViewById(android.R.id.content);
        if (content.getChildCount() > 1) ReaderJobs.press(content.getChildAt(1));
    }

    /**
     * A private note written on the line at y, through 笔记 in the selection panel (private, so
     * that the other tests' readers don't get it).
     */
    private static void note(EpubActivity epub, int y, String text) throws InterruptedException {
        ReaderJobs.tap(select(epub, y).findViewById(R.id.makeNote));
        AlertDialog write = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) write.findViewById(R.id.note)).setText(text);
        ReaderJobs.tap(write.findViewById(R.id.note_public_parent));
        ShadowToast.reset();
        ReaderJobs.tap(write.findViewById(R.id.positive));
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The drawer's page that the user sees. */
    private static View shownPage(EpubActivity epub) {
        ViewGroup pages = epub.findViewById(R.id.viewPager);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getGlobalVisibleRect(new android.graphics.Rect())) return pages.getChildAt(i);
        }
        throw new AssertionError("no drawer page is seen");
    }

    /** The row of the seen drawer page's list whose summary is that text, or null. */
    private static View row(EpubActivity epub, String summary) {
        RecyclerView list = shownPage(epub).findViewById(R.id.bookMarkList);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.text_summary);
            if (text.getText().toString().equals(summary)) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void toPdfSwitchesToThePdfWithTheMenuDownAndUp() throws Exception {
        for (boolean withMenu : new boolean[] {false, true}) {
            EpubActivity epub = openEpub(BOOK);
            clearGuide(epub);
            if (withMenu) menu(epub);
            TextView toPdf = epub.findViewById(R.id.toPdf);
            assertEquals("切换PDF阅读", toPdf.getText().toString());
            ReaderJobs.press(toPdf);
            assertTrue(epub.isFinishing());
            assertEquals(XXPdfActivity.class.getName(), shadowOf(epub).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void unboughtBookOpensTheTrialAndOffersToBuyAtItsEnd() throws Exception {
        EpubActivity epub = openEpub(UNBOUGHT_BOOK);
        String text = view().getCurrentPageSnippet().getText();
        assertEquals(1, view().pagePosition().Total);
        assertTrue(text.contains("石拱桥以拱承重。"));
        assertFalse(text.contains("第二章 索桥"));

        menu(epub);
        ReaderJobs.tap(epub.findViewById(R.id.next));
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
        ReaderJobs.tap(buy.getContentView().findViewById(R.id.buyNow));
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
        menu(epub);
        View bookmark = epub.findViewById(R.id.bookmark);
        ReaderJobs.tap(bookmark);
        assertEquals("请登录后再试", ShadowToast.getTextOfLatestToast());
        assertFalse(bookmark.isSelected());
    }
}
