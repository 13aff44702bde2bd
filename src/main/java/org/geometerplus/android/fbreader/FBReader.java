/*
 * Drives one reading session. onCreate builds the FBReaderApp engine on its own
 * BookCollectionShadow and registers named actions and engine callbacks; it calls loadBook only
 * after the collection is bound. loadBook learns the book from the server and sets myTrial.
 * fetchText picks the saved HTML, and openBookFile opens it, pairs its part codes with engine
 * paragraphs, jumps to a mark, posts progress and draws the reader's lines. myPartCodes links
 * server positions (part code and word) to engine positions (paragraph and element); marks, jumps
 * and posts depend on it and do nothing while it is empty.
 */
package org.geometerplus.android.fbreader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookAllMarkersBean;
import com.android.xxbookread.bean.BookInfoBean;
import com.android.xxbookread.bean.BookMarkersAddBean;
import com.android.xxbookread.bean.BookNoteLineBean;
import com.android.xxbookread.bean.BookmarksIntentBean;
import com.android.xxbookread.bean.PayStatusEvent;
import com.android.xxbookread.bean.PlaceOrderBean;
import com.android.xxbookread.event.AddBookMarkEvent;
import com.android.xxbookread.event.BookAddNoteEvent;
import com.android.xxbookread.event.BookJumpCatalogsEvent;
import com.android.xxbookread.event.BookmarkFindEvent;
import com.android.xxbookread.event.JumpBookMarkEvent;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.manager.PayManager;
import com.android.xxbookread.widget.base.BaseActivity;
import com.android.xxbookread.widget.manager.BookManager;
import com.android.xxbookread.widget.manager.PartCodeManager;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.CommonObserver;
import com.android.xxbookread.widget.utils.ToastUtils;
import com.zenvovel.common.BookMarkersBean;
import com.zenvovel.common.BookMemuBean;
import com.zenvovel.common.FBReaderHelper;
import com.zenvovel.util.FragmentUtils;
import com.zenvovel.view.fragment.CatalogsFragment;
import com.zenvovel.view.fragment.MarkersFragment;
import com.zenvovel.view.fragment.MenuFragment;
import com.zenvovel.view.widget.ViewPagerTitle;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.geometerplus.android.fbreader.libraryService.BookCollectionShadow;
import org.geometerplus.android.util.UIUtil;
import org.geometerplus.fbreader.Paths;
import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.fbreader.fbreader.FBAction;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.fbreader.fbreader.FBView;
import org.geometerplus.fbreader.util.TextSnippet;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.core.application.ZLApplicationWindow;
import org.geometerplus.zlibrary.core.view.ZLViewWidget;
import org.geometerplus.zlibrary.text.model.ZLTextModel;
import org.geometerplus.zlibrary.text.view.ModelDumper;
import org.geometerplus.zlibrary.text.view.ZLTextView;
import org.geometerplus.zlibrary.ui.android.view.ZLAndroidWidget;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main app's reading screen. It opens a book (type 1) or a chapter (type 2) with what the
 * server says about it (read/info or read/article: the book, its catalogue, whether it is bought),
 * from the HTML file BookManager saves (the whole book, a chapter, or the trial text), optionally
 * at a mark. It hosts the app's reading parts: the menu (MenuFragment) on a tap in the middle, the
 * catalogue and bookmarks (CatalogsFragment, MarkersFragment), the selection panel
 * (SelectionPopup2) and the reading actions; bookmarks, underlines, notes and questions go to the
 * server through the app's calls, progress is posted as BookManager.postReadReocd does, and the
 * end of a trial offers to buy.
 */
public class FBReader extends BaseActivity implements ZLApplicationWindow {
    /**
     * Intent keys. type is 1 for a book and 2 for a chapter, and is read with a default of 1. id
     * is the book or chapter id. bookmark is a parcelable BookmarksIntentBean.
     */
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_BOOKMARK = "bookmark";

    /**
     * The colour given to every plain underline; notes are drawn with
     * addExternalIdeaUnderlineRegion and do not use it.
     */
    private static final int UNDERLINE_COLOR = 0x3399FF;

    private FBReaderApp myFBReaderApp;
    private RelativeLayout myRootView;
    private ZLAndroidWidget myWidget;
    private View myTrialEnd;
    /**
     * The engine's library entry for the opened file. It is null until openBookFile succeeds, and
     * most actions return early while it is.
     */
    private Book myBook;
    private PopupPanel myPopup;
    /**
     * Made the first time the menu is shown and reused after that; null until then.
     */
    private MenuFragment myMenu;
    private LeftMenuFragment myLeftMenu;

    /** What the server said of the open book (or of the chapter's book). */
    private BookInfoBean myInfo;
    private long myBookId;
    /**
     * True until read_auth shows the book or chapter as bought. It decides whether the trial end
     * panel appears and what the menu offers to buy.
     */
    private boolean myTrial;
    /** The part codes of the book's HTML, numbered by the engine's paragraphs. */
    private List<ModelDumper.PartCodeParagraphsBean> myPartCodes = new ArrayList<>();
    /** The selection a note is being written for, and its book-wide start and end. */
    private TextSnippet myNoteSnippet;
    /**
     * Set when a note is started and cleared once BookAddNoteEvent has drawn it, so a late or
     * repeated event draws nothing.
     */
    private int[] myNoteSelection;

    /** Opens a book (type 1) or a chapter (type 2) by id. */
    public static void openBook(Activity activity, int type, long id) {
        // The type is not checked; any value other than 2 is treated as a book.
        activity.startActivity(new Intent(activity, FBReader.class).putExtra(EXTRA_TYPE, type).putExtra(EXTRA_ID, id));
    }

    /** Opens a book at one of the reader's marks. */
    public static void openBook(Activity activity, long bookId, int type, BookmarksIntentBean bookmark) {
        activity.startActivity(new Intent(activity, FBReader.class).putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_ID, bookId).putExtra(EXTRA_BOOKMARK, bookmark));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fbreader;
    }

    @Override
    protected boolean isNeedLoadStatusBar() {
        return false;
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A LeftMenuFragment restored after recreation would read myInfo in onCreateView while it
        // is still null, so it is removed before the layout is set. executePendingTransactions
        // makes the removal happen now rather than later.
        final Fragment restoredLeftMenu = getSupportFragmentManager().findFragmentById(R.id.fl_fb_left_menu);
        if (restoredLeftMenu != null) {
            getSupportFragmentManager().beginTransaction().remove(restoredLeftMenu).commit();
            getSupportFragmentManager().executePendingTransactions();
        }
        setContentView(getLayoutId());
        myRootView = findViewById(R.id.rl_fbreader_root);
        myWidget = findViewById(R.id.main_view);
        myTrialEnd = findViewById(R.id.ll_fb_trial_end);
        findViewById(R.id.tv_fb_trial_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The buy action runs only for a logged-in reader.
                if (AccountManager.getInstance().isLoginToLogin(FBReader.this)) {
                    myFBReaderApp.runAction("BUY_BOOK");
                }
            }
        });

        final BookCollectionShadow collection = new BookCollectionShadow();
        // The engine gets the same collection that is bound below, so getBookByFile can find the
        // file once loadBook runs.
        myFBReaderApp = new FBReaderApp(Paths.systemInfo(this), collection);
        myFBReaderApp.setWindow(this);
        myFBReaderApp.initWindow();
        myWidget.setZlApplication(myFBReaderApp);
        // Registered after the engine exists, because every action holds myFBReaderApp.
        registerActions();
        myFBReaderApp.setCheckCrossAction(new FBReaderApp.CheckCrossAction() {
            @Override
            public void showCrossPop(List<ZLTextView.UnderlineRegion> regions) {
                // Only the first region under the tap is used. Bookmark type 2 is a note and opens
                // the note action; any other type opens the underline action.
                final Bookmark bookmark = findBookmark(regions.get(0));
                if (bookmark != null) {
                    myFBReaderApp.runAction(bookmark.getBookmarkType() == 2 ? "SELECTION_NOTE" : "SELECTION_LINE", bookmark);
                }
            }
        });
        myFBReaderApp.setFbReaderAppMenuOrTurn(new FBReaderApp.FBReaderAppMenuOrTurn() {
            @Override
            public void onMenuOrTurn(int x, int y) {
                // Every tap the engine passes here opens the menu, and x and y are not used.
                myFBReaderApp.runAction("SHOW_MENU");
            }
        });
        myFBReaderApp.setFbReaderCheckBookMark(new FBReaderApp.FBReaderCheckBoomMark() {
            @Override
            public void checkbookMark(double percent, int startIndex, int endIndex, double localProgress) {
                // When the engine reports the shown page (its start and end text indices), the
                // trial end panel hides, progress is posted and the menu learns whether the page
                // holds a bookmark.
                myTrialEnd.setVisibility(View.GONE);
                postProgress();
                findPageMark(startIndex, endIndex);
            }
        });
        myWidget.setCallBackScrollListener(new ZLAndroidWidget.CallBackScrollListener() {
            @Override
            public void onScrollCallBack(boolean isFirst) {
                // While reading a trial, a scroll the widget reports with isFirst false shows the
                // panel that offers to buy; the next page report hides it again.
                if (!isFirst && myTrial) {
                    myTrialEnd.setVisibility(View.VISIBLE);
                }
            }
        });
        registerEvent();
        // Nothing loads until the library service is bound, because openBookFile asks the
        // collection for the file.
        collection.bindToService(this, new Runnable() {
            @Override
            public void run() {
                loadBook();
            }
        });
    }

    /**
     * Maps names to the actions runAction starts. The strings must match their callers, such as
     * BUY_BOOK from the trial panel, SELECTION_NOTE from a tapped note and SHOW_MENU from the menu
     * tap.
     */
    private void registerActions() {
        myFBReaderApp.addAction("add_book_mark", new AddBookMarkAction(this, myFBReaderApp));
        myFBReaderApp.addAction("add_book_reference", new AddBookReferenceAction(this, myFBReaderApp));
        myFBReaderApp.addAction("BUY_BOOK", new BuyBookAction(this, myFBReaderApp));
        myFBReaderApp.addAction("hide_cancel_noteLine", new CancelNoteLineHideAction(this, myFBReaderApp));
        myFBReaderApp.addAction("show_cancel_noteLine", new CancelNoteLineShowAction(this, myFBReaderApp));
        myFBReaderApp.addAction("SELECTION_ASK", new SelectionAskAction(this, myFBReaderApp));
        myFBReaderApp.addAction("SELECTION_COPY2", new SelectionCopyAction2(this, myFBReaderApp));
        myFBReaderApp.addAction("SELECTION_FORMAT", new SelectionFormateAction(this, myFBReaderApp));
        myFBReaderApp.addAction("SELECTION_LINE", new SelectionLineAction(this, myFBReaderApp));
        myFBReaderApp.addAction("SELECTION_NOTE", new SelectionNoteAction(this, myFBReaderApp));
        myFBReaderApp.addAction("SELECTION_SHARE2", new SelectionShareAction2(this, myFBReaderApp));
        myFBReaderApp.addAction("selectionShowPanel", new FBAction(myFBReaderApp) {
            @Override
            protected void run(Object... params) {
                final FBView view = Reader.getTextView();
                final TextSnippet snippet = view.getSelectedSnippet();
                if (snippet != null) {
                    // An unsaved Bookmark is built from the selection only so the panel has
                    // something to show. Mode 1 is the selection panel; showCancelNoteLine uses
                    // mode 2 for an existing line.
                    showPopup(1, new Bookmark(null, myBook, "", snippet, true, 0, 0, ""), view.getSelectionMiddleX(),
                            view.getSelectionMiddleX(), view.getSelectionStartY(), view.getSelectionEndY());
                }
            }
        });
        myFBReaderApp.addAction("selectionHidePanel", new FBAction(myFBReaderApp) {
            @Override
            protected void run(Object... params) {
                Reader.hideActivePopup();
            }
        });
        myFBReaderApp.addAction("SHOW_MENU", new FBAction(myFBReaderApp) {
            @Override
            protected void run(Object... params) {
                // The menu needs myInfo (the quote and the buy state), so it stays closed until
                // the server has answered.
                if (myInfo != null) {
                    myMenu = (MenuFragment) showPanel(myMenu, R.id.fl_fb_menu);
                }
            }
        });
        myFBReaderApp.addAction("HIDE_MENU", new FBAction(myFBReaderApp) {
            @Override
            protected void run(Object... params) {
                FragmentUtils.hide(myMenu);
            }
        });
        myFBReaderApp.addAction("SHOW_TOC", new FBAction(myFBReaderApp) {
            @Override
            protected void run(Object... params) {
                // LeftMenuFragment reads myInfo.catalog_list when its view is built, so it also
                // waits for myInfo.
                if (myInfo != null) {
                    myLeftMenu = (LeftMenuFragment) showPanel(myLeftMenu, R.id.fl_fb_left_menu);
                }
            }
        });
        myFBReaderApp.addAction("search", new FBAction(myFBReaderApp) {
            @Override
            protected void run(Object... params) {
                IntentManager.toBookSearchActivity(FBReader.this, myBookId, 1);
            }
        });
    }

    /** Shows the reading menu or the catalogue, made the first time. */
    private Fragment showPanel(Fragment panel, int container) {
        // The caller stores the fragment returned, so later calls only show it again and its state
        // survives. commitAllowingStateLoss lets this run even after the state is saved.
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (panel == null) {
            // MenuFragment receives the book id, 0 for a trial or 1 for a bought book, the
            // intent's type and the quote state.
            panel = container == R.id.fl_fb_menu
                    ? MenuFragment.newInstance(myBookId, myTrial ? 0 : 1, getIntent().getIntExtra(EXTRA_TYPE, 1), myInfo.book_quote)
                    : new LeftMenuFragment();
            transaction.add(container, panel);
        } else {
            transaction.show(panel);
        }
        transaction.commitAllowingStateLoss();
        return panel;
    }

    /** Asks the server about the book (or the chapter's book), then fetches its text. */
    private void loadBook() {
        // -1 when the intent has no id, and it is sent to the server as it is.
        final long id = getIntent().getLongExtra(EXTRA_ID, -1);
        final boolean chapter = getIntent().getIntExtra(EXTRA_TYPE, 1) == 2;
        (chapter ? BookManager.getInstance().getArticeInfoDetails(String.valueOf(id))
                : BookManager.getInstance().getBookInfoDetails(String.valueOf(id))).subscribe(new CommonObserver<BookInfoBean>() {
            @Override
            public void onNext(BookInfoBean info) {
                myInfo = info;
                // For a chapter the answer describes its book, so myBookId can differ from the
                // intent id; requests about the whole book use myBookId.
                myBookId = info.id;
                // A book counts as bought when read_auth allows the whole book, or, for a chapter,
                // when its id is in the bought list; without read_auth it is a trial. Example:
                // chapter 42 with is_auth 0 and catalog [17, 42] is bought; with catalog [17] it
                // is a trial.
                final boolean bought = info.read_auth != null && (info.read_auth.is_auth == 1
                        || (chapter && info.read_auth.catalog != null && info.read_auth.catalog.contains(id)));
                myTrial = !bought;
                // The menu exists only if an earlier load finished, e.g. before a payment reload,
                // so its buy view is refreshed to match.
                if (myMenu != null) {
                    myMenu.initBuyActionView(myTrial ? 0 : 1, chapter ? 2 : 1);
                }
                fetchText(id, chapter, bought);
            }
        });
    }

    /**
     * Has BookManager save the text: a bought book whole, a bought chapter alone, else the trial
     * (a catalogue row's trial is saved before the reader opens).
     */
    private void fetchText(long id, boolean chapter, boolean bought) {
        // Every fetch path ends in openBookFile with the saved file's path.
        final CommonObserver<String> open = new CommonObserver<String>() {
            @Override
            public void onNext(String path) {
                openBookFile(path);
            }
        };
        // Named from the book id followed by the chapter id, with no separator: book 12 and
        // chapter 345 give xxsy/books_tryRead12345.html on external storage.
        final File tried = new File(Environment.getExternalStorageDirectory(), "xxsy/books_tryRead" + myBookId + id + ".html");
        // Checked in this order: a chapter trial already saved opens at once without a fetch;
        // otherwise a bought chapter, then a bought book, and last any trial is fetched and saved
        // first.
        if (chapter && !bought && tried.exists()) {
            openBookFile(tried.getPath());
        } else if (chapter && bought) {
            BookManager.getInstance().getBookCatalogsContentLocalPath(myBookId, id, myInfo.create_time, open);
        } else if (bought) {
            BookManager.getInstance().getAllBookContentLocalPath(String.valueOf(id), 0, "", myInfo.create_time, open);
        } else {
            BookManager.getInstance().getBookTryReadContentLocalPath(this, id, chapter ? 2 : 1, myBookId, myInfo.create_time, open);
        }
    }

    private void openBookFile(String path) {
        // A null book, or a screen that is already finishing, stops the opening here.
        myBook = myFBReaderApp.Collection.getBookByFile(path);
        if (myBook == null || isFinishing()) {
            return;
        }
        // Underline regions belong to the previous text, e.g. the trial before a payment reload,
        // so they are cleared before the new text opens.
        myFBReaderApp.getTextView().clearUnderlineRegion();
        myFBReaderApp.openBook(myBook, null, null, null);
        // Model stays null when the engine could not open the file, and every step below reads it.
        if (myFBReaderApp.Model == null) {
            return;
        }
        // Must come before any jump, post or mark, because all of them translate through
        // myPartCodes.
        myPartCodes = pairPartCodes(path);
        BookManager.getInstance().setPartCodeParagraphsList(myPartCodes);
        BookmarksIntentBean mark = getIntent().getParcelableExtra(EXTRA_BOOKMARK);
        // Without a mark from the intent, the server's last read place is used, but only when the
        // open text holds that part.
        if (mark == null && myInfo.read_step != null && holds(myInfo.read_step.start_part)) {
            mark = new BookmarksIntentBean();
            // Start and end are the same point, so the mark gives a place rather than a range.
            mark.start_part = mark.end_part = myInfo.read_step.start_part;
            mark.start_word = mark.end_word = myInfo.read_step.start_word;
        }
        // getBookMark turns the part code and word into an engine paragraph and element; with no
        // paired codes the text opens at its start.
        if (mark != null && !myPartCodes.isEmpty()) {
            final Bookmark bookmark = PartCodeManager.getInstance().getBookMark(myBook, mark, myPartCodes, myPartCodes);
            myFBReaderApp.gotoPrecisePosition(bookmark.ParagraphIndex, bookmark.ElementIndex);
        }
        postProgress();
        loadMarks();
    }

    /**
     * The part codes PartCodeManager reads from the book's HTML, each given the number of the
     * engine's paragraph with its text; paragraphs without a code are left out.
     */
    private List<ModelDumper.PartCodeParagraphsBean> pairPartCodes(String path) {
        final List<ModelDumper.PartCodeParagraphsBean> paired = new ArrayList<>();
        final List<ModelDumper.PartCodeParagraphsBean> read = PartCodeManager.getInstance().getBookPartCode(path);
        final ZLTextModel model = myFBReaderApp.Model.getTextModel();
        int paragraph = 0;
        // A null answer iterates the empty result list, so the method returns an empty list.
        for (ModelDumper.PartCodeParagraphsBean bean : read != null ? read : paired) {
            // The search resumes after the last match, so codes pair with paragraphs in order and
            // each paragraph is used at most once. An empty code is dropped at once; a code whose
            // text is never found is dropped without moving the start. Example: codes A, B, C over
            // paragraphs [A, x, C] pair A with 0 and C with 2, and B is dropped.
            for (int i = paragraph; i < model.getParagraphsNumber() && !TextUtils.isEmpty(bean.partCode); ++i) {
                // Exact text equality; a paragraph that differs by even a space is not paired.
                if (bean.text.equals(model.getParagraph(i).Text)) {
                    bean.no = i;
                    paired.add(bean);
                    paragraph = i + 1;
                    break;
                }
            }
        }
        return paired;
    }

    /** The part code of a paragraph, or of the next one that has one. */
    private String partCode(int paragraph) {
        // Past the last coded paragraph no later code exists, so the answer is empty: with the
        // last code at paragraph 80, paragraph 95 gives empty. Callers treat empty as nowhere to
        // post.
        if (myPartCodes.isEmpty() || paragraph > myPartCodes.get(myPartCodes.size() - 1).no) {
            return "";
        }
        return PartCodeManager.getInstance().getPartCodeParagraph(paragraph, myPartCodes);
    }

    /** Whether the open text has the part (a trial holds only its first chapters). */
    private boolean holds(String partCode) {
        for (ModelDumper.PartCodeParagraphsBean bean : myPartCodes) {
            // Paired codes are never empty, so a null or empty part gives false.
            if (bean.partCode.equals(partCode)) {
                return true;
            }
        }
        return false;
    }

    /** The id of the catalogue's chapter a paragraph lies in, or 0. */
    private long articleId(int paragraph) {
        // Without a catalogue no chapter can be named, so 0 is sent as the article id.
        if (myInfo.catalog_list == null || myInfo.catalog_list.isEmpty()) {
            return 0;
        }
        // The paragraph's table-of-contents title is looked up among the catalogue entries to find
        // its chapter.
        final BookMemuBean.CatalogList chapter = BookManager.getInstance().getCatalogData(myInfo.catalog_list,
                BookManager.getInstance().getTocText(myFBReaderApp, myInfo.catalog_list, paragraph));
        return chapter != null ? chapter.getId() : 0;
    }

    /** Posts where the page starts, as BookManager does, for a logged-in reader. */
    private void postProgress() {
        // Skipped for guests, and when the page starts past the last coded paragraph, where
        // partCode is empty.
        if (myInfo != null && myBook != null && AccountManager.getInstance().isLogin()
                && !TextUtils.isEmpty(partCode(myFBReaderApp.BookTextView.getStartCursor().getParagraphIndex()))) {
            BookManager.getInstance().postReadReocd(myBookId, 1, myPartCodes, myFBReaderApp, myInfo.catalog_list);
        }
    }

    /** Tells the menu whether one of the reader's bookmarks on the server lies on the page. */
    private void findPageMark(final int startIndex, final int endIndex) {
        // All of the book's bookmarks are fetched on every page report, because the page's indices
        // change each time.
        if (!AccountManager.getInstance().isLogin() || myPartCodes.isEmpty()) {
            return;
        }
        final Map<String, Object> map = new HashMap<>();
        map.put("resource_id", myBookId);
        map.put("resource_type", 1);
        RetrofitJsonManager.getInstance().getApiService().getBookMarkersList(map)
                .compose(RxJavaHttpManager.<List<BookMarkersBean>>applyTransformer())
                .subscribe(new CommonObserver<List<BookMarkersBean>>() {
                    @Override
                    public void onNext(List<BookMarkersBean> chapters) {
                        boolean marked = false;
                        for (BookMarkersBean chapter : chapters) {
                            for (BookMarkersBean.ListBean mark : chapter.list) {
                                // Marks in parts the open text lacks, or with a missing or
                                // non-numeric word, get -1 and never count.
                                final int at = holds(mark.start_part) && !TextUtils.isEmpty(mark.start_word) && TextUtils.isDigitsOnly(mark.start_word)
                                        ? myFBReaderApp.getTextView().textIndex(PartCodeManager.getInstance().getParagraphs(mark.start_part,
                                        myPartCodes, myPartCodes).no, Integer.parseInt(mark.start_word)) : -1;
                                // The range includes the start and excludes the end: for a page
                                // from 1000 to 1800, a mark at 1800 belongs to the next page.
                                marked |= startIndex <= at && at < endIndex;
                            }
                        }
                        // Posted even when false, so the menu clears a mark shown for the previous
                        // page.
                        EventBus.getDefault().post(new BookmarkFindEvent(marked));
                    }
                });
    }

    /** Draws the reader's own underlines and notes in the open text, as the server keeps them. */
    private void loadMarks() {
        // The user id is part of the request, so guests have nothing to draw, and without paired
        // codes no line can be placed.
        if (!AccountManager.getInstance().isLogin() || myPartCodes.isEmpty()) {
            return;
        }
        BookManager.getInstance().getLscribinGone(String.valueOf(myBookId), "1",
                String.valueOf(AccountManager.getInstance().getUserId()), "").subscribe(new CommonObserver<List<BookNoteLineBean>>() {
            @Override
            public void onNext(List<BookNoteLineBean> lines) {
                final List<BookNoteLineBean> held = new ArrayList<>();
                for (BookNoteLineBean line : lines) {
                    // A line is kept only when both of its ends lie in the open text, so a trial
                    // shows no line that runs into chapters it lacks.
                    if (holds(line.start_part) && holds(line.end_part)) {
                        held.add(line);
                    }
                }
                PartCodeManager.getInstance().syncBookMark(myFBReaderApp, myBook, new FBReaderHelper(FBReader.this), held,
                        myPartCodes, myPartCodes, new CommonObserver<Object>() {
                            @Override
                            public void onNext(Object startTime) {
                                // After the sync, every bookmark of the book stored in the
                                // collection is turned into a drawn region, then one repaint
                                // follows.
                                final FBView view = myFBReaderApp.getTextView();
                                for (Bookmark bookmark : myFBReaderApp.Collection.bookmarks(myBook.getId())) {
                                    final int start = view.textIndex(bookmark.ParagraphIndex, bookmark.ElementIndex);
                                    // The region ends one index before the stored end position, so
                                    // it stops at the bookmark's last element.
                                    final int end = view.textIndex(bookmark.EndParagraphIndex, bookmark.EndElementIndex) - 1;
                                    if (bookmark.getBookmarkType() == 2) {
                                        view.addExternalIdeaUnderlineRegion(start, end);
                                    } else {
                                        view.addExternalUnderLineRegion(start, end, UNDERLINE_COLOR);
                                    }
                                }
                                view.repaint();
                            }
                        });
            }
        });
    }

    /** The server's fields of a run of the book: chapters, part codes, word offsets, text, share. */
    private HashMap<String, Object> markFields(TextSnippet snippet) {
        final int start = snippet.getStart().getParagraphIndex();
        final int end = snippet.getEnd().getParagraphIndex();
        final FBView view = myFBReaderApp.getTextView();
        final int length = myFBReaderApp.Model.getTextModel().getTextLength();
        final HashMap<String, Object> map = new HashMap<>();
        map.put("resource_id", myBookId);
        map.put("resource_type", 1);
        // Each end names its own chapter, so a run across two chapters sends two ids.
        map.put("start_article_id", articleId(start));
        map.put("end_article_id", articleId(end));
        map.put("start_part", partCode(start));
        // start_word is the first element's index and end_word is one past the last, so elements 4
        // to 9 are sent as 4 and 10.
        map.put("start_word", snippet.getStart().getElementIndex());
        map.put("end_part", partCode(end));
        map.put("end_word", snippet.getEnd().getElementIndex() + 1);
        map.put("excerpt", snippet.getText());
        // The share of the whole text before the start, with one decimal and a percent sign.
        // Locale.US keeps the decimal point a dot: index 2500 of 10000 gives 25.0%, and an empty
        // text gives 0.0%.
        map.put("percent", String.format(Locale.US, "%.1f%%",
                length > 0 ? 100.0 * view.textIndex(start, snippet.getStart().getElementIndex()) / length : 0));
        return map;
    }

    private Bookmark findBookmark(ZLTextView.UnderlineRegion region) {
        if (myBook == null) {
            return null;
        }
        for (Bookmark bookmark : myFBReaderApp.Collection.bookmarks(myBook.getId())) {
            // Matched only by start paragraph and word, the same key cancelNoteLine uses for the
            // region; two lines starting at the same place give the first one stored.
            if (bookmark.ParagraphIndex == region.startParagraphIndex && bookmark.ElementIndex == region.startWordIndex) {
                return bookmark;
            }
        }
        return null;
    }

    private void showPopup(int mode, Bookmark bookmark, int startX, int endX, int startY, int endY) {
        // Only one panel exists at a time: the old panel's view is removed from the root before a
        // new SelectionPopup2 is made, and the engine is told the new one is active.
        myFBReaderApp.hideActivePopup();
        if (myPopup != null && myPopup.myWindow != null) {
            myRootView.removeView(myPopup.myWindow);
        }
        myPopup = new SelectionPopup2(myFBReaderApp, mode);
        myPopup.setPanelInfo(this, myRootView);
        myFBReaderApp.showPopup(myPopup.getId());
        myPopup.setNoteLineBookMarkInfo(bookmark);
        // The two x values, then the two y values, place the panel against the selection.
        myPopup.move(startX, endX, startY, endY);
    }

    /** Keeps the page's place as a bookmark on the server. */
    public void addBookMark() {
        // Uses the current page's snippet, so the bookmark starts where the page starts.
        final TextSnippet snippet = myFBReaderApp.getTextView().getCurrentPageSnippet();
        if (myBook == null || snippet == null) {
            return;
        }
        final HashMap<String, Object> map = markFields(snippet);
        // The bookmark call takes its chapter as article_id, copied from the start chapter.
        map.put("article_id", map.get("start_article_id"));
        RetrofitJsonManager.getInstance().getApiService().addBookMark(map)
                .compose(RxJavaHttpManager.<BookMarkersAddBean>applyTransformer())
                .subscribe(new CommonObserver<BookMarkersAddBean>() {
                    @Override
                    public void onNext(BookMarkersAddBean added) {
                        ToastUtils.showShort("已添加书签");
                        // Tells listeners such as the bookmark list that a new bookmark exists.
                        EventBus.getDefault().post(new AddBookMarkEvent());
                    }
                });
    }

    /** Quotes the book, or takes the quote back (the server turns it over). */
    public void AddBookReference() {
        if (myInfo == null) {
            return;
        }
        RetrofitJsonManager.getInstance().getApiService().addBookReference(myBookId, 1)
                .compose(RxJavaHttpManager.<Object>applyTransformer())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object answer) {
                        // The answer is not read; each success flips the local flag, so the menu
                        // and toast follow that flip.
                        myInfo.book_quote.quote = myInfo.book_quote.quote == 1 ? 0 : 1;
                        if (myMenu != null) {
                            myMenu.initBookQuote(myInfo.book_quote);
                        }
                        ToastUtils.showShort(myInfo.book_quote.quote == 1 ? "已引用" : "已取消引用");
                    }
                });
    }

    /** Orders the book (or the open chapter) as the book detail does, then pays for it. */
    public void buyBookOrCatalog() {
        if (myInfo == null) {
            return;
        }
        final boolean chapter = getIntent().getIntExtra(EXTRA_TYPE, 1) == 2;
        final Map<String, Object> map = new HashMap<>();
        // A chapter is ordered by the intent's id, and a book by the id the server gave.
        map.put("id", chapter ? getIntent().getLongExtra(EXTRA_ID, -1) : myBookId);
        (chapter ? RetrofitJsonManager.getInstance().getApiService().buyBookCatalogOrder(map)
                : RetrofitJsonManager.getInstance().getApiService().buyBookOrder(map))
                .compose(RxJavaHttpManager.<PlaceOrderBean>applyTransformer())
                .subscribe(new CommonObserver<PlaceOrderBean>() {
                    @Override
                    public void onNext(PlaceOrderBean order) {
                        // Payment runs on the order number; the result comes back as a
                        // PayStatusEvent.
                        PayManager.getInstance().modePay(FBReader.this, order.order_no);
                    }
                });
    }

    /** Once paid, the book (or chapter) opens again, whole. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayStatusEvent(PayStatusEvent event) {
        // Reloads only an open book that is still a trial; loadBook works out read_auth again and
        // fetches the full text if it is now bought.
        if (event.status && myBook != null && myTrial) {
            myTrialEnd.setVisibility(View.GONE);
            loadBook();
        }
    }

    /** Keeps the selection as an underline (0), or asks for a note's (1) or a question's (3) text. */
    public void submitBookLine(int type) {
        final FBView view = myFBReaderApp.getTextView();
        final TextSnippet snippet = view.getSelectedSnippet();
        if (myBook != null && snippet != null && AccountManager.getInstance().isLoginToLogin(this)) {
            // Text indices are taken now, because the selection is cleared at the end of this
            // method and the answer comes back later.
            final int[] selection = { view.getSelectedStartIndex(), view.getSelectedEndIndex() };
            final HashMap<String, Object> map = markFields(snippet);
            if (type == 1) {
                // The note's text is written on another screen, so the snippet and indices wait in
                // fields until BookAddNoteEvent arrives.
                myNoteSnippet = snippet;
                myNoteSelection = selection;
                IntentManager.toBookAddNoteActivity(this, map);
            } else if (type == 3) {
                // A question is only passed on to its screen; it is not stored or drawn here.
                IntentManager.toBookAddQuestionActivity(this, map);
            } else {
                RetrofitJsonManager.getInstance().getApiService().addBookNote(map)
                        .compose(RxJavaHttpManager.<BookAllMarkersBean>applyTransformer())
                        .subscribe(new CommonObserver<BookAllMarkersBean>() {
                            @Override
                            public void onNext(BookAllMarkersBean added) {
                                // Stored as type 1, an underline, under the server's id.
                                keepLine(snippet, 1, added.ascribing_id, selection);
                            }
                        });
            }
        }
        // Runs whether or not anything was sent, so this call always ends the selection and closes
        // the panel.
        view.clearSelection();
        myFBReaderApp.hideActivePopup();
        view.repaint();
    }

    /** A note written for the selection is on the server: it is drawn. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookAddNoteEvent(BookAddNoteEvent event) {
        if (myNoteSelection != null && myBook != null) {
            // The server's id for the note comes in the event's map under id, and is stored as
            // type 2.
            keepLine(myNoteSnippet, 2, String.valueOf(event.map.get("id")), myNoteSelection);
            myNoteSelection = null;
        }
    }

    /** Keeps an underline (1) or a note (2) the server holds under the id, and draws it. */
    private void keepLine(TextSnippet snippet, int type, String id, int[] selection) {
        // The stored Bookmark carries the server id (cancelNoteLine deletes by it) and the user.
        // Its type decides how loadMarks and a later tap treat it.
        myFBReaderApp.Collection.saveBookmark(new Bookmark(null, myBook, "", snippet, true, type,
                AccountManager.getInstance().getUserId(), id));
        final FBView view = myFBReaderApp.getTextView();
        if (type == 2) {
            view.addExternalIdeaUnderlineRegion(selection[0], selection[1]);
        } else {
            view.addExternalUnderLineRegion(selection[0], selection[1], UNDERLINE_COLOR);
        }
        view.repaint();
    }

    public void cancelNoteLine(final Bookmark bookmark) {
        myFBReaderApp.hideActivePopup();
        // Deleted on the server first; only on success are the local bookmark and its drawn region
        // removed.
        RetrofitJsonManager.getInstance().getApiService().deleteNoteLine(bookmark.ServerId)
                .compose(RxJavaHttpManager.<Object>applyTransformer())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object answer) {
                        myFBReaderApp.Collection.deleteBookmark(bookmark);
                        final FBView view = myFBReaderApp.getTextView();
                        for (ZLTextView.UnderlineRegion region : view.underLineRegions) {
                            // Regions are matched by start paragraph and word, the same key
                            // findBookmark uses.
                            if (region.startParagraphIndex == bookmark.ParagraphIndex && region.startWordIndex == bookmark.ElementIndex) {
                                view.removeUnderLineRegion(region);
                                // Stops after one removal, so the loop does not go on over a list
                                // it has just changed.
                                break;
                            }
                        }
                    }
                });
    }

    public void showCancelNoteLine(int x, int y, Bookmark bookmark) {
        // A single point, so the panel is placed at the tap.
        showPopup(2, bookmark, x, x, y, y);
    }

    public void hideCancelNoteLine() {
        myFBReaderApp.hideActivePopup();
    }

    /** Opens the note's own page. */
    public void toBookNoteCommentDetails(Bookmark bookmark) {
        // ServerId must be all digits to parse as a long; any other value opens nothing.
        if (!TextUtils.isEmpty(bookmark.ServerId) && TextUtils.isDigitsOnly(bookmark.ServerId)) {
            IntentManager.toBookNoteCommentDetailsActivity(this, Long.parseLong(bookmark.ServerId));
        }
    }

    public void onShareBook(String text) {
        final Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // A chooser with no title lets the reader pick where the text goes.
        startActivity(Intent.createChooser(intent, null));
    }

    /** A bookmark or search result of this book: its part code's paragraph, at its word. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpBookMarkEvent(JumpBookMarkEvent event) {
        // Without paired codes or a part code there is nowhere to translate the jump to.
        if (myPartCodes.isEmpty() || event.partCode == null) {
            return;
        }
        final ModelDumper.PartCodeParagraphsBean paragraph = PartCodeManager.getInstance().getParagraphs(event.partCode, myPartCodes, myPartCodes);
        final boolean word = !TextUtils.isEmpty(event.startWord) && TextUtils.isDigitsOnly(event.startWord);
        // A missing or non-numeric word jumps to the start of the paragraph.
        myFBReaderApp.gotoPrecisePosition(paragraph.no, word ? Integer.parseInt(event.startWord) : 0);
        // Closes the catalogue and bookmarks panel after the jump.
        FragmentUtils.hide(myLeftMenu);
    }

    /** A chapter named by the catalogue or a search: its place in the book's table of contents. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookJumpCatalogsEvent(BookJumpCatalogsEvent event) {
        if (myFBReaderApp.Model == null) {
            return;
        }
        // The first entry whose title equals the event's title wins, so when two chapters share a
        // title the jump goes to the first.
        for (TOCTree tree : myFBReaderApp.Model.TOCTree) {
            if (tree.getReference() != null && tree.getText() != null && tree.getText().equals(event.title)) {
                myFBReaderApp.gotoPrecisePosition(tree.getReference().ParagraphIndex, 0);
                return;
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (myFBReaderApp != null) {
            // Closes the book in the engine before the activity is torn down.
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
        ToastUtils.showShort(resourceKey);
    }

    @Override
    public void showErrorMessage(String resourceKey, String parameter) {
        ToastUtils.showShort(resourceKey + ": " + parameter);
    }

    @Override
    public ZLApplication.SynchronousExecutor createExecutor(String key) {
        return UIUtil.createExecutor(this, key);
    }

    @Override
    public void processException(Exception e) {
        ToastUtils.showShort(String.valueOf(e.getMessage()));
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
        // Always 100; no real battery level is read.
        return 100;
    }

    @Override
    public String getPageTitle() {
        // The title of the table-of-contents entry for the current page.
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
        // Goes through the named action, so the selection panel is built in one place.
        myFBReaderApp.runAction("selectionShowPanel", args);
    }

    @Override
    public void selectionHidePanel() {
        myFBReaderApp.hideActivePopup();
    }

    /**
     * The catalogue (a tap jumps to that chapter) and the bookmarks kept on the server, side by
     * side under their titles; the shaded strip beside them closes them.
     */
    public static class LeftMenuFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // Relies on the activity being FBReader with myInfo set; SHOW_TOC creates this
            // fragment only after that, and onCreate removes a restored one.
            final FBReader reader = (FBReader) getActivity();
            final View view = inflater.inflate(R.layout.fragment_fb_left_menu, container, false);
            final BookMemuBean menu = new BookMemuBean();
            menu.catalog_list = reader.myInfo.catalog_list;
            final CatalogsFragment catalogs = CatalogsFragment.newInstance(String.valueOf(reader.myBookId), true, null);
            catalogs.setmBookMemuBean(menu);
            // Both pages are made up front, and the pager adapter hands them out from the array,
            // so the catalogue receives its menu before it is shown. Page 0 is the catalogue and
            // page 1 the bookmarks, matching the title order below.
            final Fragment[] pages = { catalogs, MarkersFragment.newInstance(reader.myBookId, 1) };
            final ViewPager pager = view.findViewById(R.id.vp_fb_left_menu);
            pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return pages[position];
                }

                @Override
                public int getCount() {
                    return pages.length;
                }
            });
            ((ViewPagerTitle) view.findViewById(R.id.vpt_fb_left_menu)).initData(new String[] { "目录", "书签" }, pager, 0);
            view.findViewById(R.id.v_fb_left_menu_empty).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides this panel without removing it, so SHOW_TOC can show it again with its
                    // pages intact.
                    FragmentUtils.hide(LeftMenuFragment.this);
                }
            });
            return view;
        }
    }
}
