/*
 * Holds a book model and one FBView, and routes taps, page turns, jumps, and font and colour
 * changes through that view to the host's listeners. Opening is synchronous here: openBook builds
 * the model on the calling thread, hands a failure to the window and returns, and never uses its
 * notifier argument. FBReader instead loads a book on a background executor and reports through
 * that notifier.
 */
package org.geometerplus.fbreader.fbreader;

import android.content.res.Resources;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.geometerplus.fbreader.Paths;
import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.IBookCollection;
import org.geometerplus.fbreader.bookmodel.BookModel;
import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.fbreader.fbreader.options.PageTurningOptions;
import org.geometerplus.fbreader.util.TextSnippet;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.core.view.ZLViewWidget;
import org.geometerplus.zlibrary.text.model.ZLTextMark;
import org.geometerplus.zlibrary.text.view.ZLTextHyperlink;
import org.geometerplus.zlibrary.text.view.ZLTextHyperlinkRegionSoul;
import org.geometerplus.zlibrary.text.view.ZLTextRegion;
import org.geometerplus.zlibrary.text.view.ZLTextView;
import org.geometerplus.zlibrary.text.view.ZLTextWordCursor;
import org.geometerplus.zlibrary.text.view.ZLTextWordRegionSoul;
import org.geometerplus.zlibrary.ui.android.image.ZLCacheImageFileEvent;
import org.geometerplus.zlibrary.ui.android.view.ZLAndroidWidget;

/**
 * Stand-in for FBReader's reader application, not the real engine: it opens a book into a
 * BookModel, shows it in one FBView, turns pages and moves by page, paragraph, href, mark or
 * percentage, keeps font size and colour profile, gates reading by the allowed percentage (trial)
 * and tells the project's listeners about page changes, taps, links and underlines.
 */
public class FBReaderApp extends ZLApplication {
    /** Reports whether the reader may go on (trial limit) and asks for the end view. */
    public interface FBReaderCanRead {
        void canReadEvent(boolean canRead, boolean showEndView);

        void showEndView();
    }

    public interface FBReaderAppEvent {
        void onTagKctag(String word, int start, int end);
    }

    public interface FBReaderAppMenuOrTurn {
        void onMenuOrTurn(int x, int y);
    }

    public interface FBReaderCheckBoomMark {
        void checkbookMark(double percent, int startIndex, int endIndex, double localProgress);
    }

    public interface CheckNoteAction {
        void showNote(int startIndex, int paragraphIndex);
    }

    public interface HrefCanReadLister {
        void hrefCanRead(boolean canRead);
    }

    public interface CheckCrossAction {
        void showCrossPop(List<ZLTextView.UnderlineRegion> regions);
    }

    /** Asks the host to show a superscript note; N is the host's note type. */
    public interface CheckXXSupNote<N> {
        void checkXXSupNote(N note);
    }

    /** Where the current page starts, with its text and progress. */
    public static class CurrentBookmark {
        public final int ParagraphIndex;
        public final int ElementIndex;
        public final String Text;
        public final double Percent;

        CurrentBookmark(int paragraphIndex, int elementIndex, String text, double percent) {
            ParagraphIndex = paragraphIndex;
            ElementIndex = elementIndex;
            Text = text;
            Percent = percent;
        }
    }

    private static final String[][] COLOR_PROFILES = {
            { "defaultLight", "FFFFFF", "222222" }, { "MODE_BG_WHITE", "FFFFFF", "222222" },
            { "defaultDark", "1E1E1E", "9A9A9A" }, { "MODE_BG_1", "F4ECD8", "3B3126" },
            { "MODE_BG_2", "CCE8CF", "23331F" }, { "MODE_BG_3", "DCE3EF", "1F2633" },
            { "COLOR_E3DECD", "E3DECD", "2E2A22" }, { "COLOR_A7C8AC", "A7C8AC", "1F2B20" },
    };

    public final IBookCollection<Book> Collection;
    public final FBView BookTextView;
    public volatile BookModel Model;
    public PageTurningOptions PageTurningOptions = new PageTurningOptions();

    private final float myDensity = Resources.getSystem().getDisplayMetrics().density;
    private String myColorProfile = "defaultLight";
    private double myAllowReadPercentage = 1;
    private int myKcTagLevel;
    private final Set<String> myErrorImages = new HashSet<String>();
    private final Set<String> myRequestedImages = new HashSet<String>();
    private ZLCacheImageFileEvent myCacheEvent;
    private View myFirstView;
    private Object myFirstViewWidget;

    private FBReaderCanRead myCanRead;
    private FBReaderAppEvent myAppEvent;
    private FBReaderAppMenuOrTurn myMenuOrTurn;
    private FBReaderCheckBoomMark myCheckBookmark;
    private CheckNoteAction myCheckNote;
    private HrefCanReadLister myHrefCanRead;
    private CheckCrossAction myCheckCross;
    private CheckXXSupNote<?> myCheckSupNote;

    public FBReaderApp(Paths.SystemInfo systemInfo, IBookCollection<Book> collection) {
        Collection = collection;
        BookTextView = new FBView(this);
        BookTextView.setFontSize(defaultFontSize());
        setColorProfileNotRefresh(myColorProfile);
        addAction("nextPage", new TurnPageAction(this, true));
        addAction("previousPage", new TurnPageAction(this, false));
        addAction("processHyperlink", new FBAction(this) {
            @Override
            protected void run(Object... params) {
                final ZLTextRegion region = Reader.BookTextView.getOutlinedRegion();
                Reader.BookTextView.hideOutline();
                if (region != null && region.getSoul() instanceof ZLTextHyperlinkRegionSoul) {
                    final ZLTextHyperlink hyperlink = ((ZLTextHyperlinkRegionSoul) region.getSoul()).Hyperlink;
                    if (hyperlink.Type != 3) {
                        Reader.tryOpenFootnote(hyperlink.Id);
                    }
                }
            }
        });
        addAction("selectionClear", new FBAction(this) {
            @Override
            protected void run(Object... params) {
                Reader.BookTextView.clearSelection();
                Reader.BookTextView.repaint();
            }
        });
    }

    private static class TurnPageAction extends FBAction {
        private final boolean myForward;

        TurnPageAction(FBReaderApp reader, boolean forward) {
            super(reader);
            myForward = forward;
        }

        @Override
        protected void run(Object... params) {
            Reader.turnPage(myForward);
        }
    }

    public FBView getTextView() {
        return BookTextView;
    }

    public void openBook(Book book, Bookmark bookmark, Runnable postAction, Object notifier) {
        myRequestedImages.clear();
        try {
            Model = BookModel.createModel(book);
        } catch (Exception e) {
            Model = null;
            if (getWindow() != null) {
                getWindow().processException(e);
            }
            return;
        }
        BookTextView.setModel(Model.getTextModel());
        if (bookmark != null) {
            BookTextView.gotoPosition(bookmark.ParagraphIndex, bookmark.ElementIndex);
        } else {
            BookTextView.gotoPage(1);
        }
        if (postAction != null) {
            postAction.run();
        }
        BookTextView.repaint();
    }

    public void closeBook() {
        Model = null;
        BookTextView.setModel(null);
    }

    public void clearTextCaches() {
        BookTextView.invalidatePages();
        BookTextView.clearImages();
    }

    public void setScreenSize(int width, int height) {
        BookTextView.setSize(width, height);
    }

    public void refreshBookView() {
        final ZLTextWordCursor start = BookTextView.getStartCursor();
        BookTextView.invalidatePages();
        BookTextView.gotoPosition(start.getParagraphIndex(), start.getElementIndex());
        BookTextView.repaint();
    }

    void onPageChanged() {
        if (myCheckBookmark != null && Model != null) {
            final ZLTextView.PagePosition position = BookTextView.pagePosition();
            final ZLTextWordCursor start = BookTextView.getStartCursor();
            final ZLTextWordCursor end = BookTextView.getEndCursor();
            final int startIndex = BookTextView.textIndex(start.getParagraphIndex(), start.getElementIndex());
            final int length = Model.getTextModel().getTextLength();
            myCheckBookmark.checkbookMark(position.Total > 0 ? (double) position.Current / position.Total : 0,
                    startIndex, BookTextView.textIndex(end.getParagraphIndex(), end.getElementIndex()),
                    length > 0 ? (double) startIndex / length : 0);
        }
    }

    /** Turns a page, unless at the book's end or past the trial limit. */
    public boolean turnPage(boolean forward) {
        final ZLViewWidget widget = getViewWidget();
        if (!BookTextView.canScroll(forward)) {
            if (widget instanceof ZLAndroidWidget) {
                ((ZLAndroidWidget) widget).onScrollEnd(!forward);
            }
            return false;
        }
        final ZLTextView.PagePosition position = BookTextView.pagePosition();
        if (forward && !canReadByPage(position.Current + 1)) {
            if (myCanRead != null) {
                myCanRead.canReadEvent(false, true);
                myCanRead.showEndView();
            }
            return false;
        }
        BookTextView.turnPage(forward);
        if (widget instanceof ZLAndroidWidget) {
            ((ZLAndroidWidget) widget).onPageTurned();
        }
        BookTextView.repaint();
        return true;
    }

    /** A single tap: links, images and underlines first, then page turning or the menu. */
    public void onTap(int x, int y, int width) {
        BookTextView.fingerSingleTapX = x;
        BookTextView.fingerSingleTapY = y;
        final ZLTextRegion region = BookTextView.regionAt(x, y);
        if (region != null && !(region.getSoul() instanceof ZLTextWordRegionSoul)) {
            BookTextView.outlineRegion(region);
            runAction("processHyperlink");
            return;
        }
        final int index = BookTextView.textIndexAt(x, y);
        if (index >= 0 && myCheckCross != null) {
            final List<ZLTextView.UnderlineRegion> regions = BookTextView.regionsAt(index);
            if (!regions.isEmpty()) {
                myCheckCross.showCrossPop(regions);
                return;
            }
        }
        if (!BookTextView.isSelectionEmpty()) {
            runAction("selectionClear");
            runAction("selectionHidePanel");
            return;
        }
        if (x < width / 3) {
            runAction("previousPage");
        } else if (x > width * 2 / 3) {
            runAction("nextPage");
        } else if (myMenuOrTurn != null) {
            myMenuOrTurn.onMenuOrTurn(x, y);
        }
    }

    /**
     * A long press selects the line under the finger and asks for the selection panel, passing
     * the underlines it is for (none: a new selection).
     */
    public void onLongPress(int x, int y) {
        BookTextView.fingerSingleTapX = x;
        BookTextView.fingerSingleTapY = y;
        if (BookTextView.selectLineAt(x, y)) {
            BookTextView.repaint();
            runAction("selectionShowPanel", new ArrayList<ZLTextView.UnderlineRegion>());
        }
    }

    public void gotoPage(int page) {
        BookTextView.gotoPage(page);
        BookTextView.repaint();
    }

    /** Goes to a book-wide character index (as checkbookMark reports them). */
    public void gotoPosition(int index) {
        if (Model == null) {
            return;
        }
        final int paragraph = Model.getTextModel().findParagraphByTextIndex(index);
        gotoPrecisePosition(paragraph, Math.max(0, index - Model.getTextModel().getTextStart(paragraph)));
    }

    /** Goes to a share of the book (0..1). */
    public void gotoPosition(double percentage) {
        if (Model == null) {
            return;
        }
        final int index = (int) (Model.getTextModel().getTextLength() * Math.max(0, Math.min(1, percentage)));
        final int paragraph = Model.getTextModel().findParagraphByTextIndex(index);
        gotoPrecisePosition(paragraph, index - Model.getTextModel().getTextStart(paragraph));
    }

    public void gotoPrecisePosition(int paragraphIndex, int elementIndex) {
        BookTextView.gotoPosition(paragraphIndex, elementIndex);
        BookTextView.repaint();
    }

    public void gotoPositionByHref(String href) {
        gotoPositionByHref(href, false);
    }

    public void gotoPositionByHref(String href, boolean animated) {
        if (Model == null) {
            return;
        }
        final int paragraph = Model.findParagraph(href);
        if (paragraph < 0) {
            return;
        }
        final boolean canRead = paragraph <= BookTextView.getCanReadParagraphIndex();
        if (myHrefCanRead != null) {
            myHrefCanRead.hrefCanRead(canRead);
        }
        if (canRead) {
            gotoPrecisePosition(paragraph, 0);
        }
    }

    public void tryOpenFootnote(String id) {
        gotoPositionByHref(id);
    }

    public void gotoMark(ZLTextMark mark) {
        gotoPrecisePosition(mark.ParagraphIndex, mark.Offset);
    }

    public void gotoMark(ZLTextMark mark, FBReaderCanRead canRead) {
        final boolean allowed = mark.ParagraphIndex <= BookTextView.getCanReadParagraphIndex();
        if (allowed) {
            gotoMark(mark);
        }
        if (canRead != null) {
            canRead.canReadEvent(allowed, !allowed);
        }
    }

    private List<TOCTree> tocList() {
        final List<TOCTree> list = new ArrayList<TOCTree>();
        if (Model != null) {
            for (TOCTree tree : Model.TOCTree) {
                if (tree.getReference() != null) {
                    list.add(tree);
                }
            }
        }
        return list;
    }

    private int currentTocIndex(List<TOCTree> list) {
        final int paragraph = BookTextView.getStartCursor().getParagraphIndex();
        int index = -1;
        for (int i = 0; i < list.size(); ++i) {
            if (list.get(i).getReference().ParagraphIndex <= paragraph) {
                index = i;
            }
        }
        return index;
    }

    public TOCTree getCurrentTOCElement() {
        final List<TOCTree> list = tocList();
        final int index = currentTocIndex(list);
        return index >= 0 ? list.get(index) : null;
    }

    public TOCTree getNextTOCElement() {
        final List<TOCTree> list = tocList();
        final int index = currentTocIndex(list) + 1;
        return index < list.size() ? list.get(index) : null;
    }

    public TOCTree getProTOCElement() {
        final List<TOCTree> list = tocList();
        final int index = currentTocIndex(list) - 1;
        return index >= 0 ? list.get(index) : null;
    }

    public String getCurrentTocTitle() {
        final TOCTree tree = getCurrentTOCElement();
        return tree != null && tree.getText() != null ? tree.getText() : "";
    }

    public CurrentBookmark getCurrentBookmark(int maxLength, boolean visible) {
        if (Model == null) {
            return null;
        }
        final TextSnippet snippet = BookTextView.getCurrentPageSnippet();
        String text = snippet != null ? snippet.getText() : "";
        if (text.length() > maxLength) {
            text = text.substring(0, maxLength);
        }
        final ZLTextWordCursor start = BookTextView.getStartCursor();
        final int length = Model.getTextModel().getTextLength();
        return new CurrentBookmark(start.getParagraphIndex(), start.getElementIndex(), text,
                length > 0 ? (double) BookTextView.textIndex(start.getParagraphIndex(), start.getElementIndex()) / length : 0);
    }

    private int defaultFontSize() {
        return Math.round(18 * myDensity);
    }

    public int getFontSize() {
        return BookTextView.getFontSize();
    }

    public void setFontSize(int size) {
        setFontSizeNotRefresh(size);
        BookTextView.repaint();
    }

    public void setFontSizeNotRefresh(int size) {
        BookTextView.setFontSize(Math.max(Math.round(12 * myDensity), Math.min(Math.round(36 * myDensity), size)));
    }

    public void setDefaultFontSize() {
        setFontSize(defaultFontSize());
    }

    /** One step larger; false when already the largest. */
    public boolean increaseFontSize() {
        final int size = getFontSize();
        setFontSize(size + Math.round(2 * myDensity));
        return getFontSize() != size;
    }

    /** One step smaller; false when already the smallest. */
    public boolean decreaseFontSize() {
        final int size = getFontSize();
        setFontSize(size - Math.round(2 * myDensity));
        return getFontSize() != size;
    }

    public String getColorProfileName() {
        return myColorProfile;
    }

    public void setColorProfile(String name) {
        setColorProfileNotRefresh(name);
        BookTextView.repaint();
    }

    /**
     * Only the names in COLOR_PROFILES take effect; any other name leaves both the profile name
     * and the colours as they were. FBReader treats a colour profile as a set of options that any
     * name creates. Each matching entry's two six-digit hex strings are parsed and made opaque
     * with the 0xFF000000 alpha, so "FFFFFF" becomes 0xFFFFFFFF.
     */
    public void setColorProfileNotRefresh(String name) {
        for (String[] profile : COLOR_PROFILES) {
            if (profile[0].equals(name)) {
                myColorProfile = name;
                BookTextView.setColors(0xFF000000 | Integer.parseInt(profile[1], 16), 0xFF000000 | Integer.parseInt(profile[2], 16));
            }
        }
    }

    public void adjustKcTagLevelNotRefresh(int level) {
        myKcTagLevel = level;
    }

    public double getAllowReadPercentage() {
        return myAllowReadPercentage;
    }

    public void setAllowReadPercentage(double percentage) {
        myAllowReadPercentage = percentage;
    }

    public boolean isCanRead(double percentage) {
        return percentage <= myAllowReadPercentage;
    }

    /** Whether page number (from 1) lies within the allowed share of the book. */
    public boolean canReadByPage(int page) {
        final int total = BookTextView.pagePosition().Total;
        return total <= 0 || page <= Math.max(1, Math.ceil(total * myAllowReadPercentage));
    }

    public void addErrorImageUrl(String id) {
        myErrorImages.add(id);
    }

    public void deleteErrorImageUrl(String id) {
        myErrorImages.remove(id);
    }

    public void refreshByImage(String id) {
        BookTextView.clearImages();
        BookTextView.repaint();
    }

    /** Asks the host once to fetch an image the book does not hold (online books). */
    void requestImage(String name, String urlPath) {
        if (myCacheEvent != null && name != null && !myErrorImages.contains(name) && myRequestedImages.add(name)) {
            myCacheEvent.downloadInnerImage(name, urlPath, name);
        }
    }

    public void setCacheEvent(ZLCacheImageFileEvent event) {
        myCacheEvent = event;
    }

    public void setFirstView(View view) {
        myFirstView = view;
    }

    public void setFirstViewWidget(Object firstViewWidget) {
        myFirstViewWidget = firstViewWidget;
    }

    public void setFBReaderCanRead(FBReaderCanRead canRead) {
        myCanRead = canRead;
    }

    public void setFbReaderAppEvent(FBReaderAppEvent event) {
        myAppEvent = event;
    }

    public void setFbReaderAppMenuOrTurn(FBReaderAppMenuOrTurn menuOrTurn) {
        myMenuOrTurn = menuOrTurn;
    }

    public void setFbReaderCheckBookMark(FBReaderCheckBoomMark checkBookmark) {
        myCheckBookmark = checkBookmark;
    }

    public void setCheckNoteAction(CheckNoteAction checkNote) {
        myCheckNote = checkNote;
    }

    public void setHrefCanReadLister(HrefCanReadLister hrefCanRead) {
        myHrefCanRead = hrefCanRead;
    }

    public void setCheckCrossAction(CheckCrossAction checkCross) {
        myCheckCross = checkCross;
    }

    public void setCheckXXSupNote(CheckXXSupNote<?> checkSupNote) {
        myCheckSupNote = checkSupNote;
    }
}
