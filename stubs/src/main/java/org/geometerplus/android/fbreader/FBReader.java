package org.geometerplus.android.fbreader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

import org.geometerplus.android.fbreader.libraryService.BookCollectionShadow;
import org.geometerplus.android.util.UIUtil;
import org.geometerplus.fbreader.Paths;
import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.fbreader.FBAction;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.fbreader.fbreader.FBView;
import org.geometerplus.fbreader.util.TextSnippet;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.core.application.ZLApplicationWindow;
import org.geometerplus.zlibrary.core.view.ZLViewWidget;
import org.geometerplus.zlibrary.text.view.ZLTextView;
import org.geometerplus.zlibrary.ui.android.view.ZLAndroidWidget;

/**
 * Stand-in for the main app's FBReader reading activity (its layout and the app-side parts it
 * drove are not in the project). It builds its screen in code (a ZLAndroidWidget in a
 * RelativeLayout) and opens the book or chapter it is given from the HTML file the app's
 * BookManager saves it into ({external storage}/xxsy/), having BookManager fetch it first when it
 * is not there. It registers the app's reading actions and answers their calls: bookmarks,
 * underlines and notes go to the book collection, the selection panel is SelectionPopup2. The
 * app's classes (actions, popup, BookManager) are found by name, since the app is compiled after
 * the engine. Not done: opening at a bookmark of the intent, the app's menu, posting progress.
 */
public class FBReader extends Activity implements ZLApplicationWindow {
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_BOOKMARK = "bookmark";

    private static final String[][] ACTIONS = {
            { "add_book_mark", "AddBookMarkAction" }, { "add_book_reference", "AddBookReferenceAction" },
            { "BUY_BOOK", "BuyBookAction" }, { "hide_cancel_noteLine", "CancelNoteLineHideAction" },
            { "show_cancel_noteLine", "CancelNoteLineShowAction" }, { "SELECTION_ASK", "SelectionAskAction" },
            { "SELECTION_COPY2", "SelectionCopyAction2" }, { "SELECTION_FORMAT", "SelectionFormateAction" },
            { "SELECTION_LINE", "SelectionLineAction" }, { "SELECTION_NOTE", "SelectionNoteAction" },
            { "SELECTION_SHARE2", "SelectionShareAction2" },
    };

    private FBReaderApp myFBReaderApp;
    private RelativeLayout myRootView;
    private ZLAndroidWidget myWidget;
    private Book myBook;
    private PopupPanel myPopup;

    /** Opens a book (type 1) or a chapter (type 2) by id. */
    public static void openBook(Activity activity, int type, long id) {
        activity.startActivity(new Intent(activity, FBReader.class).putExtra(EXTRA_TYPE, type).putExtra(EXTRA_ID, id));
    }

    /** Opens a book at one of the reader's marks (a BookmarksIntentBean). */
    public static void openBook(Activity activity, long bookId, int type, Parcelable bookmark) {
        activity.startActivity(new Intent(activity, FBReader.class).putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_ID, bookId).putExtra(EXTRA_BOOKMARK, bookmark));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myRootView = new RelativeLayout(this);
        myWidget = new ZLAndroidWidget(this);
        myRootView.addView(myWidget, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(myRootView);

        final BookCollectionShadow collection = new BookCollectionShadow();
        myFBReaderApp = new FBReaderApp(Paths.systemInfo(this), collection);
        myFBReaderApp.setWindow(this);
        myFBReaderApp.initWindow();
        myWidget.setZlApplication(myFBReaderApp);
        registerActions();
        myFBReaderApp.setCheckCrossAction(new FBReaderApp.CheckCrossAction() {
            @Override
            public void showCrossPop(List<ZLTextView.UnderlineRegion> regions) {
                final Bookmark bookmark = findBookmark(regions.get(0));
                if (bookmark != null) {
                    myFBReaderApp.runAction("SELECTION_LINE", bookmark);
                }
            }
        });
        collection.bindToService(this, new Runnable() {
            @Override
            public void run() {
                openBook(getIntent());
            }
        });
    }

    private void registerActions() {
        for (String[] action : ACTIONS) {
            try {
                final Constructor<?> constructor = Class.forName(getClass().getPackage().getName() + "." + action[1])
                        .getDeclaredConstructor(FBReader.class, FBReaderApp.class);
                constructor.setAccessible(true);
                myFBReaderApp.addAction(action[0], (ZLApplication.ZLAction) constructor.newInstance(this, myFBReaderApp));
            } catch (Exception e) {
                // the app's action classes are absent when only the engine is on the class path
            }
        }
        myFBReaderApp.addAction("selectionShowPanel", new FBAction(myFBReaderApp) {
            @Override
            protected void run(Object... params) {
                final FBView view = Reader.getTextView();
                final TextSnippet snippet = view.getSelectedSnippet();
                if (snippet != null) {
                    showPopup(1, newBookmark(snippet, 0), view.getSelectionMiddleX(), view.getSelectionMiddleX(),
                            view.getSelectionStartY(), view.getSelectionEndY());
                }
            }
        });
        myFBReaderApp.addAction("selectionHidePanel", new FBAction(myFBReaderApp) {
            @Override
            protected void run(Object... params) {
                Reader.hideActivePopup();
            }
        });
    }

    private void openBook(Intent intent) {
        final long id = intent.getLongExtra(EXTRA_ID, -1);
        final int type = intent.getIntExtra(EXTRA_TYPE, 1);
        final String path = findSavedBook(id, type);
        if (path == null && fetchBook(id, type)) {
            waitForBook(id, type, -1, 60);
            return;
        }
        openBookFile(path);
    }

    private void openBookFile(String path) {
        myBook = path != null ? myFBReaderApp.Collection.getBookByFile(path) : null;
        if (myBook != null) {
            myFBReaderApp.openBook(myBook, null, null, null);
        }
    }

    /**
     * Has the app's BookManager save the book (type 1) or chapter (type 2) as an HTML file, as the
     * reading screen did; found by name, since the app is compiled after the engine.
     */
    private static boolean fetchBook(long id, int type) {
        try {
            final Class<?> manager = Class.forName("com.android.xxbookread.widget.manager.BookManager");
            final Class<?> observerClass = Class.forName("com.android.xxbookread.widget.retrofithelper.rxsubscriber.CommonObserver");
            final Object bookManager = manager.getMethod("getInstance").invoke(null);
            if (type == 2) {
                manager.getMethod("getBookCatalogsContentLocalPath", long.class, long.class, long.class, observerClass)
                        .invoke(bookManager, Long.parseLong(currentBookId()), id, 0L, observerClass.newInstance());
            } else {
                manager.getMethod("getAllBookContentLocalPath", String.class, int.class, String.class, long.class, observerClass)
                        .invoke(bookManager, String.valueOf(id), 0, "", 0L, observerClass.newInstance());
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Opens the saved file once it is there and has stopped growing (checked twice a second). */
    private void waitForBook(final long id, final int type, final long lastLength, final int triesLeft) {
        final String path = findSavedBook(id, type);
        final long length = path != null ? new File(path).length() : -1;
        if (path != null && length > 0 && length == lastLength) {
            openBookFile(path);
        } else if (triesLeft > 0 && !isFinishing()) {
            myRootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    waitForBook(id, type, length, triesLeft - 1);
                }
            }, 500);
        }
    }

    /** The file the app saved the book (type 1) or the open book's chapter (type 2) into. */
    private static String findSavedBook(long id, int type) {
        final File folder = new File(Environment.getExternalStorageDirectory(), "xxsy");
        final String[] names = type == 2
                ? new String[] { "books_catalogs" + currentBookId() + id + ".html", "books_tryRead" + currentBookId() + id + ".html" }
                : new String[] { "books_" + id + ".html" };
        for (String name : names) {
            final File file = new File(folder, name);
            if (id >= 0 && file.exists()) {
                return file.getPath();
            }
        }
        return null;
    }

    /** The book the app last opened (FBReaderMenuHelper.currBookId). */
    private static String currentBookId() {
        try {
            return String.valueOf(Class.forName("com.zenvovel.common.FBReaderMenuHelper").getField("currBookId").get(null));
        } catch (Exception e) {
            return "";
        }
    }

    private Bookmark newBookmark(TextSnippet snippet, int type) {
        return new Bookmark(null, myBook, "", snippet, true, type, 0, "");
    }

    private Bookmark findBookmark(ZLTextView.UnderlineRegion region) {
        if (myBook == null) {
            return null;
        }
        for (Bookmark bookmark : myFBReaderApp.Collection.bookmarks(myBook.getId())) {
            if (bookmark.ParagraphIndex == region.startParagraphIndex && bookmark.ElementIndex == region.startWordIndex) {
                return bookmark;
            }
        }
        return null;
    }

    private void showPopup(int mode, Bookmark bookmark, int startX, int endX, int startY, int endY) {
        myFBReaderApp.hideActivePopup();
        if (myPopup != null && myPopup.myWindow != null) {
            myRootView.removeView(myPopup.myWindow);
        }
        try {
            final Constructor<?> constructor = Class.forName(getClass().getPackage().getName() + ".SelectionPopup2")
                    .getDeclaredConstructor(FBReaderApp.class, int.class);
            constructor.setAccessible(true);
            myPopup = (PopupPanel) constructor.newInstance(myFBReaderApp, mode);
        } catch (Exception e) {
            return;
        }
        myPopup.setPanelInfo(this, myRootView);
        myFBReaderApp.showPopup(myPopup.getId());
        myPopup.setNoteLineBookMarkInfo(bookmark);
        myPopup.move(startX, endX, startY, endY);
    }

    public void addBookMark() {
        final TextSnippet snippet = myFBReaderApp.getTextView().getCurrentPageSnippet();
        if (myBook != null && snippet != null) {
            myFBReaderApp.Collection.saveBookmark(newBookmark(snippet, 0));
            Toast.makeText(this, "已添加书签", Toast.LENGTH_SHORT).show();
        }
    }

    public void AddBookReference() {
        final TextSnippet snippet = myFBReaderApp.getTextView().getCurrentPageSnippet();
        if (myBook != null && snippet != null) {
            myFBReaderApp.Collection.saveBookmark(newBookmark(snippet, 2));
        }
    }

    /** Buying goes through the app's payment, which this stand-in does not reach: not bought. */
    public void buyBookOrCatalog() {
        Toast.makeText(this, "未购买", Toast.LENGTH_SHORT).show();
    }

    /** Keeps the selection as an underline (0), a note (1) or a question (3). */
    public void submitBookLine(int type) {
        final FBView view = myFBReaderApp.getTextView();
        final TextSnippet snippet = view.getSelectedSnippet();
        if (myBook != null && snippet != null) {
            final int start = view.getSelectedStartIndex();
            final int end = view.getSelectedEndIndex();
            myFBReaderApp.Collection.saveBookmark(newBookmark(snippet, type));
            if (type == 0) {
                view.addUnderLineRegion(start, end, 0x3399FF);
            }
        }
        view.clearSelection();
        myFBReaderApp.hideActivePopup();
        view.repaint();
    }

    public void cancelNoteLine(Bookmark bookmark) {
        myFBReaderApp.Collection.deleteBookmark(bookmark);
        final FBView view = myFBReaderApp.getTextView();
        for (ZLTextView.UnderlineRegion region : view.underLineRegions) {
            if (region.startParagraphIndex == bookmark.ParagraphIndex && region.startWordIndex == bookmark.ElementIndex) {
                view.removeUnderLineRegion(region);
                break;
            }
        }
        myFBReaderApp.hideActivePopup();
    }

    public void showCancelNoteLine(int x, int y, Bookmark bookmark) {
        showPopup(2, bookmark, x, x, y, y);
    }

    public void hideCancelNoteLine() {
        myFBReaderApp.hideActivePopup();
    }

    /** The app's note page is not reachable from the engine; the note's text is shown. */
    public void toBookNoteCommentDetails(Bookmark bookmark) {
        Toast.makeText(this, bookmark.getText(), Toast.LENGTH_SHORT).show();
    }

    public void onShareBook(String text) {
        final Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, null));
    }

    @Override
    protected void onDestroy() {
        if (myFBReaderApp != null) {
            myFBReaderApp.closeBook();
        }
        super.onDestroy();
    }

    @Override
    public void setWindowTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showErrorMessage(String resourceKey) {
        Toast.makeText(this, resourceKey, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMessage(String resourceKey, String parameter) {
        Toast.makeText(this, resourceKey + ": " + parameter, Toast.LENGTH_SHORT).show();
    }

    @Override
    public ZLApplication.SynchronousExecutor createExecutor(String key) {
        return UIUtil.createExecutor(this, key);
    }

    @Override
    public void processException(Exception e) {
        Toast.makeText(this, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void refresh() {
        myWidget.repaint();
    }

    @Override
    public ZLViewWidget getViewWidget() {
        return myWidget;
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public int getBatteryLevel() {
        return 100;
    }

    @Override
    public String getPageTitle() {
        return myFBReaderApp.getCurrentTocTitle();
    }

    @Override
    public String getBookSrc() {
        return myBook != null ? myBook.getPath() : null;
    }

    @Override
    public void openVideo(Map<String, String> params, int width, int height) {
    }

    @Override
    public void selectionShowPanel(Object... args) {
        myFBReaderApp.runAction("selectionShowPanel", args);
    }

    @Override
    public void selectionHidePanel() {
        myFBReaderApp.hideActivePopup();
    }
}
