package com.android.xxbookread.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookNoteLineBean;
import com.android.xxbookread.bean.BrowsehistoryBean;
import com.android.xxbookread.databinding.ActivityPayBinding;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.pay.activity.PayActivity;
import com.android.xxbookread.part.read.activity.BookAddNoteActivity;
import com.android.xxbookread.part.read.activity.BookDetailActivity;
import com.android.xxbookread.part.read.activity.BookSearchActivity;
import com.android.xxbookread.part.read.fragment.BookCatalogsFragment;
import com.android.xxbookread.start.StartSupport;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.zenvovel.view.fragment.MarkersFragment;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.libraryService.BookCollectionShadow;
import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.text.view.ZLTextView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Job 7: reading a book from its page. The trial opens on the book; it pages, jumps to a chapter
 * from the menu's catalogue, keeps bookmarks in two chapters (one deleted again from the menu's
 * list) and a note (with the reader's own text) on the server, posts where the reader is and
 * searches the book, each hit showing its words; the book opens again on the page it was left
 * on; a catalogue row's trial opens its book; the trial's end offers to buy; an underline goes to
 * the server and is taken back. Each test leaves the book on its first page, where the next finds it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Job07ReadBookTest {

    @Before
    public void setUp() {
        StartSupport.useServer();
        StartSupport.logIn("13800000001", "reader01");
    }

    @After
    public void tearDown() {
        StartSupport.finishAll();
    }

    @Test
    public void trialReadPagesJumpsAndKeepsABookmarkAndANote() throws Exception {
        FBReader reader = openTrial();
        assertTrue(engine().BookTextView.pagePosition().Total >= 3);
        assertEquals("第一章 出山", reader.getPageTitle());
        touchPage(reader, 240, 400);
        StartSupport.tap(reader.findViewById(R.id.iv_title_menu_mark));
        assertTrue(StartSupport.waitFor(() -> "已添加书签".equals(StartSupport.toast())));
        StartSupport.tap(reader.findViewById(R.id.v_menu_empty));

        touchPage(reader, 440, 400);
        assertEquals(2, engine().BookTextView.pagePosition().Current);

        touchPage(reader, 240, 400);
        StartSupport.tapText(reader, "目录");
        touchText(reader, "第一章 出山");
        touchText(reader, "二 山路");
        assertTrue(onPage("二 山路"));
        assertTrue(StartSupport.waitFor(() -> reader.getPageTitle().equals(readRecord().article)));

        touchPage(reader, 240, 400);
        StartSupport.tap(reader.findViewById(R.id.iv_title_menu_mark));
        assertTrue(StartSupport.waitFor(() -> "已添加书签".equals(StartSupport.toast())));
        StartSupport.tapText(reader, "目录");
        StartSupport.tapText(reader, "书签");
        // the marks of two chapters, one under the other; the first chapter's is deleted
        assertTrue(StartSupport.waitFor(() -> marks(reader) == 2));
        frames(reader);
        StartSupport.tapText(reader, "删除");
        assertTrue(StartSupport.waitFor(() -> marks(reader) == 1));
        StartSupport.tap(reader.findViewById(R.id.v_fb_left_menu_empty));
        touchPage(reader, 440, 400);
        boolean nextPageUnmarked = StartSupport.waitFor(() -> !marked(reader));
        touchPage(reader, 40, 400);
        assertTrue(nextPageUnmarked && StartSupport.waitFor(() -> marked(reader)));

        touchPage(reader, 240, 400);
        StartSupport.tap(reader.findViewById(R.id.iv_title_menu_search));
        BookSearchActivity search = StartSupport.next(reader, BookSearchActivity.class);
        JobsBSupport.type(search, "海螺");
        StartSupport.tapText(search, "搜索");
        assertTrue(StartSupport.waitFor(() -> StartSupport.texts(search).stream().anyMatch(t -> t.contains("一只小小的海螺"))));

        longPressPage(reader, 100, 200);
        StartSupport.tapText(reader, "笔记");
        BookAddNoteActivity note = StartSupport.next(reader, BookAddNoteActivity.class);
        ((EditText) note.findViewById(R.id.et_review_details)).setText("读到这里想起了家乡");
        long notes = engine().BookTextView.underLineRegions.stream().filter(r -> r.style == -1).count();
        StartSupport.tapText(note, "发布");
        assertTrue(StartSupport.waitFor(() -> note.isFinishing()
                && engine().BookTextView.underLineRegions.stream().filter(r -> r.style == -1).count() > notes));
        assertTrue(myLines().stream().anyMatch(l -> "读到这里想起了家乡".equals(l.note) && l.type == 2));
        backToStart(reader);
    }

    @Test
    public void aBookOpensAgainOnThePageItWasLeftOn() throws Exception {
        BookDetailActivity detail = detail();
        StartSupport.tapText(detail, "试读");
        FBReader reader = StartSupport.next(detail, FBReader.class);
        assertTrue(StartSupport.waitFor(() -> reader.getBookSrc() != null));
        touchPage(reader, 440, 400);
        touchPage(reader, 440, 400);
        assertEquals(3, engine().BookTextView.pagePosition().Current);
        reader.onBackPressed();
        // a moment for the page's place to reach the server
        StartSupport.settle(500);

        StartSupport.tapText(detail, "试读");
        FBReader again = StartSupport.next(detail, FBReader.class);
        assertTrue(StartSupport.waitFor(() -> again.getBookSrc() != null && engine().BookTextView.pagePosition().Current == 3));
        backToStart(again);
    }

    @Test
    public void theReaderMadeAnewWithItsCatalogueOpenShowsTheBook() throws Exception {
        ActivityController<Activity> screen = catalogueOpened();
        // Android makes the screen anew from what it kept, e.g. after a change of the system's settings
        screen.recreate();
        FBReader again = (FBReader) screen.get();
        assertTrue(StartSupport.waitFor(() -> again.getBookSrc() != null));
        backToStart(again);
    }

    @Test
    public void theCataloguesBookmarksLetTheLibraryGoWhenTheReaderCloses() throws Exception {
        ActivityController<Activity> screen = catalogueOpened();
        FBReader reader = (FBReader) screen.get();
        StartSupport.tapText(reader, "书签");
        MarkersFragment markers = null;
        for (Fragment menu : reader.getSupportFragmentManager().getFragments()) {
            for (Fragment page : menu.getChildFragmentManager().getFragments()) {
                if (page instanceof MarkersFragment) {
                    markers = (MarkersFragment) page;
                }
            }
        }
        assertTrue(libraryListeners().contains(markers));
        reader.onBackPressed();
        screen.pause().stop().destroy();
        assertFalse(libraryListeners().contains(markers));
    }

    /** The reading screen of a trial, opened from the book's details, with its 目录 menu up. */
    private ActivityController<Activity> catalogueOpened() throws Exception {
        BookDetailActivity detail = detail();
        StartSupport.tapText(detail, "试读");
        ActivityController<Activity> screen = StartSupport.start(StartSupport.nextStarted(detail));
        FBReader reader = (FBReader) screen.get();
        assertTrue(StartSupport.waitFor(() -> reader.getBookSrc() != null));
        touchPage(reader, 240, 400);
        StartSupport.tapText(reader, "目录");
        return screen;
    }

    /** Who listens to the book library (the engine stand-in keeps one for the process). */
    private static List<?> libraryListeners() throws Exception {
        Field listeners = BookCollectionShadow.class.getDeclaredField("ourListeners");
        listeners.setAccessible(true);
        return (List<?>) listeners.get(null);
    }

    @Test
    public void aCatalogueRowsTrialOpensThatBooksChapter() throws Exception {
        BookDetailActivity detail = detail();
        StartSupport.tapText(detail, "目录");
        View catalogue = null;
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BookCatalogsFragment) {
                catalogue = fragment.getView();
            }
        }
        View rows = catalogue;
        frames(detail);
        Rect seen = new Rect();
        assertTrue(rows.getGlobalVisibleRect(seen) && seen.left == 0);
        View row = (View) find(rows, "第二章 见海").getParent();
        assertEquals("试读", ((TextView) row.findViewById(R.id.tv_try_read)).getText().toString());
        StartSupport.tap(row.findViewById(R.id.tv_try_read));
        FBReader reader = StartSupport.next(detail, FBReader.class);
        assertTrue(StartSupport.waitFor(() -> reader.getBookSrc() != null));
        assertTrue(reader.getBookSrc().endsWith("books_tryRead1102.html"));
        assertEquals("第一章 出山", reader.getPageTitle());
    }

    @Test
    public void theTrialsEndOffersToBuyTheBook() throws Exception {
        FBReader reader = openTrial();
        View end = reader.findViewById(R.id.ll_fb_trial_end);
        for (int i = 0; i < 20 && !end.isShown(); i++) {
            touchPage(reader, 440, 400);
        }
        assertTrue(end.isShown());
        StartSupport.tapText(reader, "购买");
        ActivityPayBinding pay = StartSupport.binding(StartSupport.next(reader, PayActivity.class));
        assertTrue(StartSupport.waitFor(() -> pay.payView.getChildCount() > 0));
        backToStart(reader);
    }

    @Test
    public void anUnderlineGoesToTheServerAndIsTakenBack() throws Exception {
        FBReader reader = openTrial();
        longPressPage(reader, 100, 200);
        // Counted before the tap: the server's answer may draw the line while the tap settles.
        int before = engine().BookTextView.underLineRegions.size();
        StartSupport.tapText(reader, "划线");
        assertTrue(StartSupport.waitFor(() -> engine().BookTextView.underLineRegions.size() > before));
        List<ZLTextView.UnderlineRegion> lines = engine().BookTextView.underLineRegions;
        ZLTextView.UnderlineRegion line = lines.get(lines.size() - 1);
        assertTrue(StartSupport.waitFor(() -> myLines().stream().anyMatch(l -> l.type == 1 && line.selectText.equals(l.excerpt))));

        touchPage(reader, 100, 200);
        StartSupport.tapText(reader, "取消划线");
        assertTrue(StartSupport.waitFor(() -> !engine().BookTextView.underLineRegions.contains(line)));
        assertFalse(myLines().stream().anyMatch(l -> l.type == 1 && line.selectText.equals(l.excerpt)));
    }

    private static BookDetailActivity detail() throws Exception {
        HomeActivity home = StartSupport.home();
        assertTrue(StartSupport.shows(home, "山海旧事"));
        ListSupport.tapInList(home, "山海旧事");
        BookDetailActivity detail = StartSupport.next(home, BookDetailActivity.class);
        assertTrue(StartSupport.shows(detail, "山海旧事", "试读"));
        return detail;
    }

    /** The book page (from home by taps), its 试读, and the reader once it has the text. */
    static FBReader openTrial() throws Exception {
        BookDetailActivity detail = detail();
        StartSupport.tapText(detail, "试读");
        FBReader reader = StartSupport.next(detail, FBReader.class);
        assertTrue(StartSupport.waitFor(() -> reader.getBookSrc() != null));
        return reader;
    }

    /** Pages back to the first page, where the next test finds the book (the server keeps the place). */
    static void backToStart(FBReader reader) {
        for (int i = 0; i < 20 && engine().BookTextView.pagePosition().Current > 1; i++) {
            touchPage(reader, 40, 400);
        }
    }

    /** A second of frames drawn, as the screen shows them (a pager scrolls while it is drawn). */
    static void frames(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(new Canvas(bitmap));
        }
    }

    /** Whether the page shows the heading of the chapter. */
    static boolean onPage(String chapter) {
        for (TOCTree tree : engine().Model.TOCTree) {
            if (chapter.equals(tree.getText())) {
                int paragraph = tree.getReference().ParagraphIndex;
                return engine().BookTextView.getStartCursor().getParagraphIndex() <= paragraph
                        && paragraph < engine().BookTextView.getEndCursor().getParagraphIndex();
            }
        }
        return false;
    }

    static FBReaderApp engine() {
        return (FBReaderApp) FBReaderApp.Instance();
    }

    /** A finger's tap on the page, where a user sees it. */
    static void touchPage(FBReader reader, int x, int y) {
        View page = page(reader);
        long down = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        StartSupport.settle(200);
    }

    /** A finger held on the page. */
    static void longPressPage(FBReader reader, int x, int y) {
        View page = page(reader);
        long down = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        page.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        StartSupport.settle(200);
    }

    /** A finger's tap on a list's row that shows the text, through the window as a user's goes. */
    static void touchText(Activity activity, String text) {
        View row = find(activity.getWindow().getDecorView(), text);
        Rect seen = new Rect();
        assertTrue(text, row != null && row.isShown() && row.getGlobalVisibleRect(seen) && seen.width() > 0
                && seen.height() > 0 && seen.right <= 480 && seen.bottom <= 800);
        View decor = activity.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, seen.centerX(), seen.centerY(), 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, seen.centerX(), seen.centerY(), 0));
        StartSupport.settle(300);
    }

    private static View find(View view, String text) {
        return JobsBSupport.find(view, TextView.class, v -> text.contentEquals(v.getText()));
    }

    private static View page(FBReader reader) {
        View page = reader.findViewById(R.id.main_view);
        Rect seen = new Rect();
        assertTrue(page.isShown() && page.getGlobalVisibleRect(seen) && seen.width() > 0 && seen.height() > 0);
        return page;
    }

    /** The bookmarks the menu lists (a row shows its place as a percentage). */
    private static long marks(FBReader reader) {
        return StartSupport.texts(reader).stream().filter(t -> t.matches("\\d+\\.\\d%")).count();
    }

    /** Whether the menu's bookmark icon shows the page as marked. */
    private static boolean marked(FBReader reader) {
        return ((ImageView) reader.findViewById(R.id.iv_title_menu_mark)).getDrawable().getConstantState()
                == reader.getResources().getDrawable(R.drawable.ic_title_mark_2).getConstantState();
    }

    /** The user's underlines and notes in the book, as the server keeps them. */
    static List<BookNoteLineBean> myLines() {
        Map<String, Object> form = new HashMap<>();
        form.put("resource_id", 1);
        form.put("resource_type", 1);
        form.put("member_id", AccountManager.getInstance().getUserId());
        return RetrofitJsonManager.getInstance().getApiService().getlscribingone(form).blockingFirst().posts;
    }

    /** The newest of the user's reading records. */
    private static BrowsehistoryBean readRecord() {
        Map<String, Object> query = new HashMap<>();
        query.put("page", 1);
        List<BrowsehistoryBean> records = RetrofitJsonManager.getInstance().getApiService().getReadRecord(query).blockingFirst().posts;
        return records.isEmpty() ? new BrowsehistoryBean() : records.get(0);
    }
}
