/*
 * Embeds an FBReader text engine in an Android fragment and serves it to callers through the
 * reader, window and callback interfaces it implements. onViewCreated binds the views, builds and
 * configures the FBReaderApp, attaches it to the drawing widget, and then lets the subclass
 * initialise and supply its first and end views. A book is opened only after the book collection
 * service has bound. Engine events such as page changes, readability, notes, underlines and image
 * clicks are forwarded to an IReadListener taken from the subclass's getFragment(). When the image
 * base URL starts with "http", images are downloaded on background tasks, cached to disk and
 * redrawn through refreshByImage. releaseAll, run on destroy, unbinds the service and nulls the
 * engine, which is why most methods check fBReaderApp for null first.
 */
package org.geometerplus.android.fbreader.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lzy.okserver.async.NormalAsyncTask;
import com.lzy.okserver.xianxiaodata.XXSupNote;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.geometerplus.android.fbreader.libraryService.BookCollectionShadow;
import org.geometerplus.android.util.ScreenUtil;
import org.geometerplus.android.util.UIUtil;
import org.geometerplus.fbreader.Paths;
import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.fbreader.util.TextSnippet;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.core.application.ZLApplicationWindow;
import org.geometerplus.zlibrary.core.filesystem.ZLFile;
import org.geometerplus.zlibrary.core.image.ZLFileImage;
import org.geometerplus.zlibrary.core.image.ZLImageManager;
import org.geometerplus.zlibrary.core.tree.ZLTree;
import org.geometerplus.zlibrary.core.view.ZLViewWidget;
import org.geometerplus.zlibrary.text.model.ZLTextMark;
import org.geometerplus.zlibrary.text.view.ZLTextElementArea;
import org.geometerplus.zlibrary.text.view.ZLTextView;
import org.geometerplus.zlibrary.ui.android.R;
import org.geometerplus.zlibrary.ui.android.image.ZLAndroidImageData;
import org.geometerplus.zlibrary.ui.android.image.ZLCacheImageFileEvent;
import org.geometerplus.zlibrary.ui.android.view.ZLAndroidWidget;

/**
 * Epub阅读
 */

public abstract class BaseEpubReadFragment extends Fragment implements IEpubReader, ZLApplicationWindow, IReaderCallback, ZLCacheImageFileEvent {
    /**
     * Book path; it is set only once a Book has been resolved in open. Image tasks check it is
     * non-empty before they ask the engine to redraw.
     */
    private String path;
    /**
     * Cast to ZLAndroidWidget wherever it is configured or shown, so the main_view in the layout
     * must be that widget class. releaseAll sets it to null.
     */
    private ZLViewWidget zlViewWidget;

    /**
     * Created in initFBReaderApp and set back to null in releaseAll, so background callbacks may
     * find it null after destroy.
     */
    private FBReaderApp fBReaderApp;
    private HVScrollView scrollView;

    private RelativeLayout endLayout;

    private View firstView = null;
    /**
     * This field and the three position fields below are written only by the checkbookMark
     * callback and read by the getters.
     */
    private double progressPercentage;
    /**
     * Cached page total. getMax fills it lazily while it is zero or negative, and getProgress
     * overwrites it on every call.
     */
    private int max;
    /**
     * Both positions start at -1, so the first checkbookMark callback with any other start index
     * counts as a page change. getStartPosition and getEndPosition return -1 until that callback
     * has run.
     */
    private int startPosition = -1;
    private int endPosition = -1;

    private double localShowProgressPercentage;

    private LinearLayout epubLayout;
    private TextView tvLoad;
    /**
     * Mirrors the last positive value passed to setReadPercentage. getReadPercentage asks the
     * engine instead of reading this field.
     */
    private double allowReadPercentage;
    private FrameLayout readLayout;

    /**
     * Null when getFragment() returns null or a fragment that does not implement IReadListener.
     */
    private IReadListener iReadListener;
    /**
     * Marks from the most recent search. Result indexes passed to setBySearchResultPosition refer
     * to this list, and a new search replaces it.
     */
    private List<ZLTextMark> marks;
    /**
     * Decides online mode (see isOnlineRead) and serves as the URL prefix for image names that are
     * not absolute http URLs.
     */
    private String imgDownLoadBaseUrl;
    /**
     * Directory prefix for prefetched images, taken from the part of an image path before
     * ".epub:". It is written on a background task and kept between calls.
     */
    private String cachePath;
    /**
     * Half-width of the prefetch window around a clicked image in downloadInnerImage; the default
     * is 5.
     */
    private int cacheImageNumber = 5;
    private SelectionPanelPop popupShowPanel;
    /**
     * Normalised names of images already queued for download. It is synchronized because both the
     * UI thread and background tasks add to it. Names are never removed, so each name is requested
     * at most once while the list lives. releaseAll sets it to null, which stops any further
     * queuing.
     */
    private List<String> downImageList=Collections.synchronizedList(new ArrayList<String>());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain main_view, endLayout, epubLayout, scrollView and readLayout,
        // because initView looks them all up.
        return inflater.inflate(R.layout.view_read_base, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The order matters. Views must exist before the engine is configured, and the engine must
        // exist before initEvent hands it to the widget. The subclass init runs only once the
        // engine is wired. addFirstView comes after initFBReaderApp so that setFirstView actually
        // reaches the engine.
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initFBReaderApp();
        initEvent();
        init(this);
        addFirstView();
        addEndView();
    }

    private void initView(View view) {
        zlViewWidget = (ZLViewWidget) view.findViewById(R.id.main_view);
        endLayout = view.findViewById(R.id.endLayout);
        epubLayout = view.findViewById(R.id.epubLayout);
        scrollView = view.findViewById(R.id.scrollView);
        readLayout = view.findViewById(R.id.readLayout);
        // The tag marks readLayout as already holding the subclass child view, so the view is
        // added only once.
        if (readLayout != null && readLayout.getTag() == null && bindChildView() != null) {
            readLayout.addView(bindChildView());
            readLayout.setTag(1);
        }
        // The listener is the fragment returned by the subclass, not this fragment. It must be
        // available at this point, because the callbacks below read iReadListener.
        Fragment fragment = getFragment();
        if (fragment != null) {
            if (fragment instanceof IReadListener) {
                iReadListener = (IReadListener) fragment;
            }
        }
        // Orientation 1 is horizontal and 2 is vertical (see setScrollOrientation); 0 makes this
        // listener do nothing. Scrolling back toward the start hides the bar, and coming within 50
        // px of the start also hides the end layout. For example, scrollX going from 120 to 40
        // triggers both calls, while going from 200 to 120 only hides the bar.
        scrollView.setOnScrollChangeListener(new HVScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(HVScrollView scrollView1, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.e("epubReader", "scrollX: " + scrollX + "oldScrollX: " + oldScrollX + " scrollY: " + scrollY + " oldScrollY: " + oldScrollY);
                //拖动滚动条时，隐藏底部视图
                if (scrollView.getScrollOrientation() == 1) {
                    if (scrollX < oldScrollX) {
                        iReadListener.hideBar();
                        if (scrollX < 50) {
                            iReadListener.hideEndLayout();
                        }
                    }
                } else if (scrollView.getScrollOrientation() == 2) {
                    if (scrollY < oldScrollY) {
                        iReadListener.hideBar();
                        if (scrollY < 50) {
                            iReadListener.hideEndLayout();
                        }
                    }
                }
            }
        });
    }

    /**
     * The subclass may return null, and then endLayout stays empty. A returned view fills the
     * whole end layout.
     */
    private void addEndView() {
        View endView = initEndView();
        if (endView != null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            endLayout.addView(endView, params);
        }
    }

    protected abstract View initEndView();

    private void addFirstView() {
        // The view is kept and passed to the engine even when it is null.
        firstView = initFirstView();
        if (fBReaderApp != null) {
            fBReaderApp.setFirstView(firstView);
        }
    }

    protected abstract View initFirstView();

    /**
     * Refreshes the global notch flag that initFBReaderApp reads when it computes the usable
     * screen height. Below API 23 the flag keeps whatever value it already had.
     */
    private void hasDisplayCutout() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AppGlobal.hasDiscutout = ScreenUtil.hasNotchInScreen(getActivity());
        }
    }

    private void initFBReaderApp() {
        // Each action below is registered under the name the engine dispatches; the selection
        // panel actions call back into selectionShowPanel and selectionHidePanel of this fragment.
        fBReaderApp = new FBReaderApp(Paths.systemInfo(getActivity()),
                new BookCollectionShadow());
        fBReaderApp.addAction("processHyperlink", new KcProcessHyperlinkAction(getActivity(), this, fBReaderApp));
        fBReaderApp.addAction("video", new KcOpenVideo(this, fBReaderApp));
        fBReaderApp.addAction("selectionShowPanel", new KcShowSelectionPanel(fBReaderApp,
                this));
        fBReaderApp.addAction("selectionHidePanel", new KcHideSelectionPanel(fBReaderApp,
                this));
        //初始化fbreader
        fBReaderApp.setWindow(this);
        // setWindow must come before initWindow so that the engine initialises against this
        // fragment as its window.
        fBReaderApp.initWindow();
        fBReaderApp.setCacheEvent(this);
        // Forwards the readability state and the request for the end view to the listener; both
        // are skipped while no listener is present.
        fBReaderApp.setFBReaderCanRead(new FBReaderApp.FBReaderCanRead() {
            @Override
            public void canReadEvent(boolean canRead, boolean canReadNext) {
                if (iReadListener != null) {
                    iReadListener.canRead(canRead, canReadNext);
                }
            }

            @Override
            public void showEndView() {
                if (iReadListener != null) {
                    iReadListener.showEndView();
                }
            }
        });
        // A saved colour mode is applied only when it is non-empty; otherwise the engine keeps its
        // own profile.
        String colorMode = EpubHelper.getColorMode(getContext());
        if (!TextUtils.isEmpty(colorMode)) {
            fBReaderApp.setColorProfileNotRefresh(colorMode);
        }
        int size = EpubHelper.getFontSize(getContext());
        // A stored size of zero or less is treated as "none saved", so the engine falls back to
        // its default font size.
        if (size <= 0) {
            fBReaderApp.setDefaultFontSize();
        } else {
            fBReaderApp.setFontSizeNotRefresh(size);
        }
        // Tag-word events are routed to onTagWord, whose default body does nothing until a
        // subclass overrides it.
        fBReaderApp.setFbReaderAppEvent(new FBReaderApp.FBReaderAppEvent() {
            @Override
            public void onTagKctag(String word, int start, int end) {
                onTagWord(word, start, end);
            }
        });
        fBReaderApp.adjustKcTagLevelNotRefresh(0);
        fBReaderApp.setFbReaderAppMenuOrTurn(new FBReaderApp.FBReaderAppMenuOrTurn() {
            @Override
            public void onMenuOrTurn(int currentX, int currentY) {
                if (iReadListener != null) {
                    iReadListener.onScreenClicked(currentX, currentY);
                }
            }
        });

        // Gives the text view a back reference to the engine when a text view already exists at
        // this point.
        if(fBReaderApp.getTextView()!=null){
            fBReaderApp.getTextView().setFBReaderApp(fBReaderApp);
        }

        // A page change is detected by comparing start indexes. If the last start was 120 and the
        // callback reports 150, all four position fields are updated and onPageChanged(true)
        // follows. A repeated 120 leaves the fields unchanged and reports false. The listener call
        // is posted to readLayout so that it runs on the UI thread.
        fBReaderApp.setFbReaderCheckBookMark(new FBReaderApp.FBReaderCheckBoomMark() {
            @Override
            public void checkbookMark(double percent, int startIndex, int paraIndex, double localProgress) {
                if (startPosition != startIndex) {
                    progressPercentage = percent;
                    startPosition = startIndex;
                    endPosition = paraIndex;
                    localShowProgressPercentage = localProgress;
                    if (iReadListener != null) {
                        readLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                iReadListener.onPageChanged(true);
                            }
                        });
                    }
                } else {
                    if (iReadListener != null) {
                        readLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                iReadListener.onPageChanged(false);
                            }
                        });
                    }
                }
            }
        });
        // On notched screens the status bar height is subtracted from the real screen height. For
        // example, 2340 px with an 80 px status bar gives the engine a height of 2260 px.
        fBReaderApp.setScreenSize(ScreenUtil.getScreenWidth(getContext()), AppGlobal.hasDiscutout ? ScreenUtil.getRealScreenHeight(getContext()) - ScreenUtil.getStatusBarHeight(getContext()) : ScreenUtil.getRealScreenHeight(getContext()));
        // Unlike the callbacks above, the next three forward to iReadListener without checking it
        // for null.
        fBReaderApp.setCheckNoteAction(new FBReaderApp.CheckNoteAction() {
            @Override
            public void showNote(int startIndex, int paraIndex) {
                iReadListener.showNotes(startIndex, paraIndex);
            }
        });
        fBReaderApp.setHrefCanReadLister(new FBReaderApp.HrefCanReadLister() {
            @Override
            public void hrefCanRead(boolean canRead) {
                iReadListener.setHerfCanRead(canRead);
            }
        });
        fBReaderApp.setCheckCrossAction(new FBReaderApp.CheckCrossAction() {
            @Override
            public void showCrossPop(List<ZLTextView.UnderlineRegion> markUnderLineRegions) {
                iReadListener.showOwnCopyPopup(markUnderLineRegions);
            }
        });

        fBReaderApp.setCheckXXSupNote(new FBReaderApp.CheckXXSupNote<XXSupNote>() {
            @Override
            public void checkXXSupNote(XXSupNote xxSupNote) {
                showSupNoteDialog(xxSupNote);
            }
        });
    }

    /**
     * 显示上标注解
     *
     * @param xxSupNote
     */
    protected void showSupNoteDialog(XXSupNote xxSupNote) {
    }

    /**
     * zlViewWidget must already be bound by initView and fBReaderApp created; the widget receives
     * the engine plus listeners that hide the end layout on readable pages and hide the bar while
     * a page scrolls.
     */
    private void initEvent() {
        ((ZLAndroidWidget) zlViewWidget).setZlApplication(fBReaderApp);
        ((ZLAndroidWidget) zlViewWidget).setCallBackScrollListener(getCallBackScrollListener());
        ((ZLAndroidWidget) zlViewWidget).setCanReadListener(new ZLAndroidWidget.CanReadListener() {
            @Override
            public void canRead() {
                if (iReadListener != null) {
                    iReadListener.hideEndLayout();
                }
            }
        });
        ((ZLAndroidWidget) zlViewWidget).setPageChangeScrollListener(new ZLAndroidWidget.PageChangeScrollListener() {
            @Override
            public void scroll() {
                if (iReadListener != null) {
                    iReadListener.hideBar();
                }
            }
        });
        ((ZLAndroidWidget) zlViewWidget).DOUBLE_TAP_TIME_OUT = 1;
        ((ZLAndroidWidget) zlViewWidget).ONCE_TAP_TIME_OUT = 1;
    }

    /**
     * 左右滑回调
     */
    @Override
    public ZLAndroidWidget.CallBackScrollListener getCallBackScrollListener() {
        // isFirst marks a swipe past the first page, which only shows a toast. Any other edge is
        // treated as the end of the book and asks the listener to show the end view.
        return new ZLAndroidWidget.CallBackScrollListener() {
            @Override
            public void onScrollCallBack(boolean isFirst) {
                if (isFirst) {
                    Toast.makeText(getContext(), R.string.read_page_first, Toast.LENGTH_SHORT).show();
                } else {
                    iReadListener.showEndView();
                }

            }
        };
    }

    private BookCollectionShadow getCollection() {
        // The engine was built with a BookCollectionShadow in initFBReaderApp, so this cast
        // matches that construction.
        return (BookCollectionShadow) fBReaderApp.Collection;
    }

    // method from ZLApplicationWindow interface
    @Override
    public void showErrorMessage(String key) {
    }

    @Override
    public void showErrorMessage(String key, String parameter) {
    }

    @Override
    public void processException(Exception exception) {

    }

    @Override
    public void refresh() {

    }

    /**
     * The widget is stored only while the engine exists; a call after releaseAll is ignored.
     */
    @Override
    public void setFirstViewEvent(CustomFirstViewWidget firstViewWidget) {
        if (fBReaderApp != null) {
            fBReaderApp.setFirstViewWidget(firstViewWidget);
        }
    }

    /**
     * The lookup goes through the book collection, so the collection service must already be
     * bound; this holds when open runs from the bind callback.
     */
    private Book createBookForFile(ZLFile file) {
        if (file == null) {
            return null;
        }
        return fBReaderApp.Collection.getBookByFile(file.getPath());
    }

    public TOCTree getNextTOCEElement() {
        // This method and the one below return null while no book model is loaded or after
        // release.
        if (fBReaderApp != null) {
            if (fBReaderApp.Model != null) {
                return fBReaderApp.getNextTOCElement();
            }
        }
        return null;
    }

    public TOCTree getProTOCElement() {
        if (fBReaderApp != null) {
            if (fBReaderApp.Model != null) {
                return fBReaderApp.getProTOCElement();
            }
        }
        return null;
    }

    private void open(final String path, final String secret, String md5) {
        // Each check reports a failure to the listener, when there is one, and stops. The checks
        // run in order: empty path, missing file, unresolvable ZLFile, then unknown book. An
        // exception after these checks is only printed, so the listener hears neither success nor
        // failure.
        if (TextUtils.isEmpty(path)) {
            if (iReadListener != null) {
                iReadListener.onLoadFailure(getString(R.string.read_path_empty));
            }
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            if (iReadListener != null) {
                iReadListener.onLoadFailure("资源文件不存在");
            }
            return;
        }
        final ZLFile bookFile = ZLFile.createFileByPath(path);
        if (bookFile == null) {
            if (iReadListener != null) {
                iReadListener.onLoadFailure(getString(R.string.read_error_file));
            }
            return;
        }
        final Book book;
        try {
            book = createBookForFile(bookFile);
            if (book == null) {
                if (iReadListener != null) {
                    iReadListener.onLoadFailure(getString(R.string.read_error_open));
                }
                return;
            }
            // A key is set on the book only when the secret is non-empty; otherwise the book is
            // opened without one.
            if (!TextUtils.isEmpty(secret)) {
                book.setKey(secret);
            }
            // path is set before openBook so that image refresh callbacks see a loaded book.
            BaseEpubReadFragment.this.path = path;
            // The success runnable makes the widget visible and reports the path. Both steps need
            // the listener and the widget to still be present.
            fBReaderApp.openBook(book, null, new Runnable() {
                @Override
                public void run() {
                    if (iReadListener != null && zlViewWidget != null) {
                        ((ZLAndroidWidget) zlViewWidget).setVisibility(View.VISIBLE);
                        iReadListener.onLoadSuccess(path);
                    }
                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 正文跳转
     * {@link EpubHelper#checkGotoIndex(FBReaderApp, int, double)}
     *
     * @param index
     */
    @Override
    public void setProgress(final int index) {
        // Jumps by index and gives -1 in the percentage slot. The overload below does the reverse:
        // -1 for the index and the given percentage.
        if (fBReaderApp != null) {
            EpubHelper.checkGotoIndex(fBReaderApp, index, -1);
        }
    }

    @Override
    public void setProgress(final double p) {
        if (fBReaderApp != null) {
            EpubHelper.checkGotoIndex(fBReaderApp, -1, p);
        }
    }

    @Override
    public void setProgress(String href) {
        // Jumps without animation; the two-argument overload lets the caller choose.
        if (fBReaderApp != null) {
            fBReaderApp.gotoPositionByHref(href, false);
        }
    }

    @Override
    public void setProgress(String href, boolean isAnimated) {
        if (fBReaderApp != null) {
            fBReaderApp.gotoPositionByHref(href, isAnimated);
        }
    }

    @Override
    public void gotoPage(int page) {
        if (fBReaderApp != null) {
            fBReaderApp.gotoPage(page);
        }
    }

    /**
     * 重置字体
     */
    @Override
    public void setFontSizeDefault() {
        EpubHelper.setFontSizeDefault(getContext(), fBReaderApp);
    }

    /**
     * 减字体
     */
    @Override
    public void setFontDecrease(EpubHelper.FontChangeSize changeSize) {
        EpubHelper.setFontDecrease(getContext(), fBReaderApp, changeSize);
    }

    /**
     * 加字体
     */
    @Override
    public void setFontIncrease(EpubHelper.FontChangeSize changeSize) {
        EpubHelper.setFontIncrease(getContext(), fBReaderApp, changeSize);
    }

    /**
     * 清空标注和笔记
     */
    @Override
    public void clearUnderlineRegion() {
        // The underlines are cleared in the text view, and then the book view is refreshed so the
        // removal shows on screen.
        if (fBReaderApp != null && fBReaderApp.getTextView() != null) {
            fBReaderApp.getTextView().clearUnderlineRegion();
            fBReaderApp.refreshBookView();
        }
    }

    @Override
    public boolean isOnlineRead() {
        return TextUtils.isEmpty(imgDownLoadBaseUrl) ? false : imgDownLoadBaseUrl.startsWith("http");
    }

    @Override
    public int getMax() {
        // Returns 0 until a text view exists. After that the first known total stays cached until
        // getProgress refreshes it.
        if (max <= 0) {
            if (fBReaderApp != null && fBReaderApp.getTextView() != null) {
                ZLTextView.PagePosition pos = fBReaderApp.getTextView().pagePosition();
                max = pos.Total;
            }
        }
        return max;
    }

    @Override
    public int getProgress() {
        // Returns the current page and also stores the total in max, so getMax reflects the latest
        // layout once this has run.
        if (fBReaderApp != null && fBReaderApp.getTextView() != null) {
            ZLTextView.PagePosition pos = fBReaderApp.getTextView().pagePosition();
            max = pos.Total;
            return pos.Current;
        } else {
            return 0;
        }
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public double getProgressPercentage() {
        return progressPercentage;
    }

    @Override
    public void runPageForward(boolean forward, boolean isHasplay) {
        // With isHasplay set, the page turn is run as a tap-like action with coordinates: 20 px
        // inside the right edge for next and 20 px from the left for previous, both at y 1000. On
        // a 1080 px wide screen the next-page x is 1060. Without the flag the plain actions are
        // used.
        if (isHasplay) {
            if (forward) {
                if (fBReaderApp != null) {
                    fBReaderApp.runAction("nextPage", ScreenUtil.getScreenWidth(getActivity()) - 20, 1000);
                }
            } else {
                if (fBReaderApp != null) {

                    fBReaderApp.runAction("previousPage", 20, 1000);
                }
            }
        } else {
            runPageForward(forward);
        }
    }

    /**
     * Runs the page actions without coordinates; nothing happens once the engine has been
     * released.
     */
    private void runPageForward(boolean forward) {
        if (forward) {
            //向后播放
            if (fBReaderApp != null) {
                fBReaderApp.runAction("nextPage");
            }
        } else {
            //向前播放
            if (fBReaderApp != null) {
                fBReaderApp.runAction("previousPage");
            }
        }
    }

    @Override
    public TOCTree getTocTree() {
        if (fBReaderApp != null) {
            if (fBReaderApp.Model != null) {
                return fBReaderApp.Model.TOCTree;
            }
        }
        return null;
    }

    @Override
    public TOCTree getCurrentTOCElement() {
        if (fBReaderApp != null) {
            if (fBReaderApp.Model != null) {
                return fBReaderApp.getCurrentTOCElement();
            }
        }
        return null;
    }

    @Override
    public void gotoTocTree(ZLTree<?> tocTree) {
        EpubHelper.gotoTocTree(fBReaderApp, tocTree);
    }

    @Override
    public double getReadPercentage() {
        if (fBReaderApp != null) {
            return fBReaderApp.getAllowReadPercentage();
        } else {
            return 0;
        }
    }

    @Override
    public void setReadPercentage(double readPercentage) {
        // Values of zero or less are ignored, so the previous limit stays in force in both the
        // engine and the mirror field.
        if (fBReaderApp != null) {
            if (readPercentage > 0) {
                allowReadPercentage = readPercentage;
                fBReaderApp.setAllowReadPercentage(readPercentage);
            }
        }
    }

    @Override
    public void setCacheImageNumbers(int imageNumbers) {
        // Takes effect on the next downloadInnerImage prefetch.
        this.cacheImageNumber = imageNumbers;
    }

    @Override
    public void setTurningOptions(int options) {
        EpubHelper.setTurnStyle(fBReaderApp, options);
    }

    @Override
    public int getBackGroundColor() {
        return EpubHelper.getReadMode(getContext());
    }

    @Override
    public void scrollToZero() {
        if (scrollView != null) {
            scrollView.scrollTo(0, 0);
        }
    }

    @Override
    public String getBookSrc() {
        return null;
    }

    @Override
    public void setFontSize(Context context) {
        EpubHelper.setFontSize(fBReaderApp, context);
    }

    @Override
    public void saveTurnStyle(Context context, int style) {
        EpubHelper.saveTurnStyle(context, style);
    }

    @Override
    public int getTurnStyle() {
        return EpubHelper.getTurnStyle(getContext());
    }

    @Override
    public FBReaderApp.CurrentBookmark getCurrentBookmark() {
        if (fBReaderApp != null) {
            return fBReaderApp.getCurrentBookmark(50, true);
        }
        return null;
    }

    @Override
    public boolean canReadByPage(int position) {
        // Asks the engine whether the page at this position may be read, and returns false when no
        // text view exists.
        if (fBReaderApp.getTextView() != null) {
            return fBReaderApp.canReadByPage(position);
        }
        return false;
    }

    @Override
    public String getCurrentContent() {
        return EpubHelper.getCurrentContentDes(fBReaderApp);
    }

    @Override
    public String getCurrentTocTitle() {
        if (fBReaderApp != null) {
            return fBReaderApp.getCurrentTocTitle();
        } else {
            return "";
        }
    }

    @Override
    public void clearSelection() {
        EpubHelper.clearSelection(fBReaderApp);
    }

    @Override
    public boolean isSelectionEmpty() {
        // With no text view this reports a non-empty selection (false).
        if (fBReaderApp.getTextView() != null) {
            return fBReaderApp.getTextView().isSelectionEmpty();
        } else {
            return false;
        }
    }

    @Override
    public int getCanReadParagraphIndex() {
        // Returns 0 as the default when the engine or the text view is missing.
        if (fBReaderApp != null) {
            if (fBReaderApp.getTextView() != null) {
                return fBReaderApp.getTextView().getCanReadParagraphIndex();
            }
        }
        return 0;

    }

    @Override
    public void clearFindResults() {
        Log.e("BaseEpubReadFragment", "clearFindResults");
        if (fBReaderApp != null) {
            EpubHelper.clearFindResults(fBReaderApp);
        }
    }

    @Override
    public int getMarkCount() {
        // Counts the marks from the last search, or 0 before any search or after release.
        if (marks != null) {
            return marks.size();
        }
        return 0;
    }

    @Override
    public int getSelectedStartIndex() {
        return EpubHelper.getSelectedStartIndex(fBReaderApp);
    }

    @Override
    public int getSelectedEndIndex() {
        return EpubHelper.getSelectedEndIndex(fBReaderApp);
    }

    @Override
    public TextSnippet getCrossSnippet(ZLTextView.UnderlineRegion region) {
        return EpubHelper.getCrossSnippet(fBReaderApp, region);
    }

    @Override
    public void addIdeaUnderlineRegion(int start, int end) {
        EpubHelper.addIdeaUnderlineRegion(fBReaderApp, start, end);
    }

    @Override
    public void addUnderlineRegion(int start, int end, int color) {
        EpubHelper.addUnderlineRegion(fBReaderApp, start, end, color);
    }

    @Override
    public void addCurrentReadingRegion(int start, int end) {
        EpubHelper.addCurrentReadingRegion(fBReaderApp, start, end);
    }

    public void addSupNote(ArrayList<XXSupNote> supNotes) {
        // Notes go to the text view only when one exists, and no repaint is requested here.
        if (fBReaderApp != null && fBReaderApp.getTextView() != null) {
            fBReaderApp.getTextView().addSupNotes(supNotes);
        }
    }

    @Override
    public void refreshBookView() {
        EpubHelper.refreshBookView(fBReaderApp);
    }

    @Override
    public void removeIdeaUnderlineRegion(int start, int end) {
        EpubHelper.removeIdeaUnderlineRegion(fBReaderApp, start, end);
    }

    @Override
    public double getlocalShowProgressPercentage() {
        return localShowProgressPercentage;
    }

    @Override
    public boolean isCanRead(double readPercentage) {
        return EpubHelper.isCanRead(fBReaderApp, readPercentage);
    }

    /**
     * 绑定书库服务后打开书籍
     *
     * @param bookPath
     * @param secret
     */
    @Override
    public void openBookBase(final String bookPath, final String secret) {
        try {
            getCollection().bindToService(getActivity(), new Runnable() {
                @Override
                public void run() {
                    open(bookPath, secret, null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the public overload, with the device key passed to open's third parameter.
     */
    protected void openBookBase(final String bookPath, final String secret, final String deviceKey) {
        try {
            getCollection().bindToService(getActivity(), new Runnable() {
                @Override
                public void run() {
                    open(bookPath, secret, deviceKey);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        scrollView.scrollTo(x, y);
    }

    @Override
    public void scrollToEnd(final boolean isSearch) {
        // The orientation is captured at call time, so a change made before the posted task runs
        // does not affect it.
        final int orientation = scrollView.getScrollOrientation();
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                // The posted task pauses 200 ms before scrolling. Orientation 1 scrolls along x by
                // one screen width; any other value scrolls along y by the real screen height.
                // isSearch selects searchScroll instead of a plain scrollTo.
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (orientation == 1) {
                    if (isSearch) {
                        scrollView.searchScroll(ScreenUtil.getScreenWidth(getContext()), 0);
                    } else {
                        scrollView.scrollTo(ScreenUtil.getScreenWidth(getContext()), 0);
                    }
                    Log.e("epubReader", "scrollToEnd :scrllTo(screenX,0)");
                } else {
                    if (isSearch) {
                        scrollView.searchScroll(0, ScreenUtil.getRealScreenHeight(getContext()));
                    } else {
                        scrollView.scrollTo(0, ScreenUtil.getRealScreenHeight(getContext()));
                    }
                    Log.e("epubReader", "scrollToEnd :scrllTo(0,ScreenY)");
                }
            }
        });
    }

    @Override
    public void hideEndView() {
        // Orientation 0 makes the scroll listener in initView ignore all movement.
        scrollView.setScrollOrientation(0);
    }

    @Override
    public void setScrollOrientation(int orientation) {
        Log.e("epubReader", "scrollOrientation : " + orientation);
        scrollView.setScrollOrientation(orientation);
        // Only 2 gives a vertical content layout; 1, 0 and any other value give a horizontal one.
        if (orientation == 2) {
            epubLayout.setOrientation(LinearLayout.VERTICAL);
        } else {
            epubLayout.setOrientation(LinearLayout.HORIZONTAL);
        }
    }

    @Override
    public int getScrollViewOrientation() {
        return scrollView.getScrollOrientation();
    }

    @Override
    public int getScrollX() {
        return scrollView.getScrollX();
    }

    @Override
    public int getScrollY() {
        return scrollView.getScrollY();
    }

    @Override
    public void showEndViewVisibility(boolean isSearch) {
        Log.e("epubReader", "showEndViewVisibility :" + endLayout.getVisibility());
        // Only changes the visibility when the end layout is not already VISIBLE.
        if (endLayout != null) {
            if (endLayout.getVisibility() != View.VISIBLE) {
                endLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setHasLoadDefaultImage(boolean isHasLoadDefault) {
        if (zlViewWidget != null) {
            zlViewWidget.setHasLoadDefaultImage(isHasLoadDefault);
        }
    }


    @Override
    public void close() {

    }

    @Override
    public void setWindowTitle(String title) {

    }

    @Override
    public ZLTextView.PagePosition getPagePosition() {
        // Returns null, not an empty position, when there is no engine or text view.
        if (fBReaderApp != null && fBReaderApp.getTextView() != null) {
            return fBReaderApp.getTextView().pagePosition();
        }
        return null;
    }


    @Override
    public int getBatteryLevel() {
        return 0;
    }

    /**
     * 打开视频
     *
     * @param params
     */
    @Override
    public void openVideo(Map<String, String> params, int width, int height) {

    }

    /**
     * Called during initView; a non-null result is added to readLayout once.
     */
    protected abstract View bindChildView();

    /**
     * The result becomes iReadListener only when it implements IReadListener.
     */
    protected abstract Fragment getFragment();

    /**
     * Called from onViewCreated after the engine and the widget are wired, but before the first
     * and end views are added.
     */
    protected abstract void init(IEpubReader reader);

    /**
     * makeCross calls this with the newly created underline region when the underline comes from a
     * fresh selection.
     */
    protected abstract void setPopupShowPanelRegion(ZLTextView.UnderlineRegion reg);

    /**
     * makeCross passes either the full region list with a null current region, or only the changed
     * region with a null list.
     */
    protected abstract void updateCrossDb(ZLTextView.UnderlineRegion crrentUnderlineRegion, ArrayList<ZLTextView.UnderlineRegion> underLineRegions);

    /**
     * Receives the engine's tag-word events; the base class does nothing with them.
     */
    @Override
    public void onTagWord(String word, int start, int end) {

    }

    /**
     * 跳去指定搜索项
     *
     * @param index
     * @param mBackPageData
     */
    @Override
    public void setBySearchResultPosition(int index, FBReaderApp.FBReaderCanRead mBackPageData) {
        // Index 0 is the first mark. An index beyond the last mark is ignored, as is any call made
        // before a search.
        if (marks != null && marks.size() > 0) {
            if (index <= marks.size() - 1) {
                ZLTextMark mark = marks.get(index);
                if (mark != null) {
                    EpubHelper.gotoMark(fBReaderApp, mark, mBackPageData);
                }
            }
        }
    }

    /**
     * 执行搜索
     *
     * @param s
     */
    @Override
    public ArrayList<String> searchInText(String s) {
        // An empty query returns null and keeps the previous marks. Any other query clears the old
        // find results first.
        ArrayList<String> strings = null;
        if (!TextUtils.isEmpty(s)) {
            clearFindResults();
            strings = getSearchResult(fBReaderApp, s);
        }
        return strings;
    }

    /**
     * 跳去指定搜索项
     *
     * @param index
     */
    @Override
    public void setBySearchResultPosition(int index) {
        // Same bounds rule as the overload above, but without a back-page callback.
        if (marks != null && marks.size() > 0) {
            if (index <= marks.size() - 1) {
                ZLTextMark mark = marks.get(index);
                if (mark != null) {
                    EpubHelper.gotoMark(fBReaderApp, mark);
                }
            }
        }
    }

    /**
     * 执行搜索
     *
     * @param fbReaderApp
     * @param text
     * @return
     */
    private synchronized ArrayList<String> getSearchResult(FBReaderApp fbReaderApp, String text) {
        // Synchronized on the fragment, so two searches cannot replace marks at the same time.
        // Returns null when the query is empty, the engine or text view is missing, or the model
        // is missing after the search.
        if (TextUtils.isEmpty(text) || fbReaderApp == null) {
            return null;
        }
        if (fbReaderApp.getTextView() == null) {
            return null;
        }
        fbReaderApp.getTextView().readSearchFragment(text, true, false, false, false);
        if (fbReaderApp.getTextView().getModel() == null) {
            return null;
        }
        // The marks are kept for later navigation. The caller receives the model's paragraph data
        // for those marks, not the marks themselves.
        marks = fbReaderApp.getTextView().getModel().getMarks();
        return fbReaderApp.getTextView().getModel().getMarksParagraphsData();
    }

    /**
     * 处理图片点击
     * <p>
     * 加载本地，或者远程
     *
     * @param id
     * @param longName
     * @param width
     * @param height
     */
    @Override
    public void onImage(String id, String longName, int width, int height) {
        if (iReadListener == null) {
            return;
        }
        if (TextUtils.isEmpty(longName)) {
            return;
        }
        if (!longName.startsWith("imagefile://")) {
            return;
        }
        String url = longName.substring("imagefile://".length());
        ZLFileImage image = ZLFileImage.byUrlPath(url);
        if (image == null) {
            return;
        }
        Bitmap bitmap = null;
        // Online, a cached file is reported by its path with a null bitmap. If the file is
        // missing, a download starts and the listener is not called now; the engine redraws after
        // the download. Offline, the full bitmap is decoded, and the listener still gets the long
        // name with a null bitmap if decoding fails.
        if (isOnlineRead()) {
            String cacheImagePath = image.getCacheImagePath();
            if (new File(cacheImagePath).exists()) {
                iReadListener.onImageClicked(id, cacheImagePath, null);
            } else {
                ownCacheImage(id, cacheImagePath);
            }
        } else {
            try {
                ZLAndroidImageData data = (ZLAndroidImageData) ZLImageManager.Instance().getImageData(image);
                bitmap = data.getFullSizeBitmap();
            } catch (Exception e) {
                e.printStackTrace();
            }
            iReadListener.onImageClicked(id, longName, bitmap);
        }
    }

    /**
     * 显示标注笔记弹窗
     *
     * @param args
     */
    @Override
    public void showCopyPopup(Object... args) {
        // The popup is entirely up to the listener, and its boolean result is not used.
        if (iReadListener.showOwnCopyPopup(args)) {

        }
    }

    @Override
    public void hideCopyPopup() {
        if (popupShowPanel != null) {
            popupShowPanel.dismiss();
        }
    }

    @Override
    public boolean isFollowSystem() {
        // followSystem is a static field on EpubHelper, so every reader instance shares it.
        return EpubHelper.followSystem;
    }

    @Override
    public void setFollowSystem(boolean isFollow) {
        EpubHelper.followSystem = isFollow;
    }

    @Override
    public void setReadLight(Activity activity, int phoneLight) {
        EpubHelper.setReadLight(activity, phoneLight);
    }

    @Override
    public int getReadLight(Context context) {
        return EpubHelper.getReadLight(context);
    }

    @Override
    public boolean setReaderBackgroundColor(int readerColor, final IEpubBackgroundListener backgroundListener) {
        // The colour code is first mapped to a profile name. An empty result, or a released
        // engine, changes nothing and returns false without calling the listener. On success the
        // profile is applied, the mode is saved and the listener hears true.
        String colorValue = EpubHelper.getColorValue(readerColor);
        if (fBReaderApp != null && !TextUtils.isEmpty(colorValue)) {
            fBReaderApp.setColorProfile(colorValue);
            EpubHelper.setReadMode(getContext(), readerColor); //当前模式
            if (backgroundListener != null) {
                backgroundListener.onBackgroundChanged(true);
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setBackGroundColor(int color) {
        // Only the layout background changes; the engine's colour profile is left as it is.
        if (epubLayout != null) {
            epubLayout.setBackgroundColor(color);
        }
    }


    @Override
    public int getStartPosition() {
        return startPosition;
    }

    @Override
    public int getEndPosition() {
        return endPosition;
    }

    /**
     * 选择文本转发
     *
     * @param args
     */
    @Override
    public void selectionShowPanel(Object... args) {
        // Engine selection events reuse the same popup routing as showCopyPopup.
        showCopyPopup(args);
    }

    @Override
    public void selectionHidePanel() {
        hideCopyPopup();
    }


    @Override
    public ZLApplication.SynchronousExecutor createExecutor(String key) {
        return UIUtil.createExecutor(getActivity(), key);
    }

    @Override
    public ZLViewWidget getViewWidget() {

        return zlViewWidget;
    }

    @Override
    public void setImageDownLoadBaseUrl(String baseUrl) {
        imgDownLoadBaseUrl = baseUrl;
    }


    /**
     * 下载epub内部图片
     *
     * @param id      唯一id
     * @param imgPath
     */
    @Override
    public void downloadInnerImage(String id, String imgPath, String mLongName) {
        // Does nothing offline or for an empty path. The clicked image is cached first with the
        // ".epub:" marker removed. For example, "/cache/book.epub:/img/a.png" becomes
        // "/cache/book/img/a.png".
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        if (!isOnlineRead()) {
            return;
        }
        cacheInnerImage(id, imgPath.replace(".epub:", ""), mLongName, true, null);

        if (fBReaderApp == null) {
            return;
        }
        if (fBReaderApp.Model == null) {
            return;
        }
        // The rest prefetches neighbouring images from the model's image list. It stops when the
        // engine, the model or the list is missing.
        final List<String> images = fBReaderApp.Model.getInnerImage();
        if (images == null || images.isEmpty()) {
            return;
        }
        NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Serializable>() {
            @Override
            public Serializable doInBackground() {
                // A detached fragment ends the task early.
                if (getActivity() == null) {
                    return 0;
                }
                // cachePath is everything before the last ".epub:", so the example above yields
                // "/cache/book". A neighbour "/img/b.png" is then cached at
                // "/cache/book/img/b.png". A path without the marker reuses the cachePath from an
                // earlier call.
                if (imgPath.contains(".epub:")) {
                    cachePath = imgPath.substring(0, imgPath.lastIndexOf(".epub:"));
                }
                int size = images.size();
                int index = images.indexOf(mLongName);
                // The window is [index - n, index + n), clipped to the list. With 20 images, n = 5
                // and index 3 it covers 0 to 7. With index 17 the end 22 is cut to 20, covering 12
                // to 19. A name not in the list gives index -1, which covers 0 to 3.
                int start = index - cacheImageNumber;
                int end = index + cacheImageNumber;
                start = start < 0 ? 0 : start;
                end = end > size - 1 ? size : end;
                List<String> subList = images.subList(start, end);
                Log.e("downloadInnerImage", "remove");
                Log.e("downloadInnerImage", "remove...");
                for (String imgName : subList) {
                    cacheInnerImage(id, cachePath + imgName, imgName, false, null);
                    Log.e("downloadInnerImage", "for...");
                }
                return 0;
            }

            @Override
            public void onPostExecute(Serializable o) {
            }
        });

    }


    /**
     * 缓存服务端图片
     *
     * @param imgPath
     * @param imgName
     * @param isShowLoading
     */
    private void cacheInnerImage(String id, String imgPath, final String imgName, boolean isShowLoading, final ArrayList<String> images) {
        // Skips the download when the fragment is detached, the fragment is released (list is
        // null), the name is already queued, the file already exists, or there is no network.
        if (getActivity() == null) {
            return;
        }
        final List<String> queuedList = downImageList;
        if (queuedList == null) {
            return;
        }
        // Relative names get a leading "/", so "img/a.png" and "/img/a.png" share one queue entry
        // and join cleanly onto the base URL.
        String finalImageName = imgName;
        if (!finalImageName.startsWith("http") && !(finalImageName.indexOf("/") == 0)) {
            finalImageName = "/" + finalImageName;
        }
        if(queuedList.contains(finalImageName)){
            return;
        }
        if (new File(imgPath).exists()) {
            return;
        }
        if (!EpubHelper.isConnected(getContext())) {
            return;
        }
        // The name is queued before the task starts, so a second request that arrives during the
        // download returns early.
        queuedList.add(finalImageName);

        final String finalImageName1 = finalImageName;
        NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Serializable>() {
            @Override
            public Serializable doInBackground() {
                Bitmap bitmap = null;
                if (finalImageName1.startsWith("http")) {
                    if (iReadListener != null) {
                        bitmap = iReadListener.getInnerImageBitmap(finalImageName1);
                    }
                } else {
                    if (iReadListener != null) {
                        bitmap = iReadListener.getInnerImageBitmap(imgDownLoadBaseUrl + finalImageName1);
                    }
                }

                // The engine's error registry is keyed by id: a failed fetch adds the id and a
                // successful one removes it.
                if (fBReaderApp != null) {
                    if (bitmap == null) {
                        fBReaderApp.addErrorImageUrl(id);
                    } else {
                        fBReaderApp.deleteErrorImageUrl(id);
                    }
                }
                if (bitmap == null) {
                    return "";
                }

                // The bitmap is written to imgPath. onPostExecute does not use the value returned
                // by the save.
                return EpubHelper.saveBitmap(bitmap, imgPath);
            }

            @Override
            public void onPostExecute(Serializable o) {
                // The redraw happens only when a book path was set and the engine still exists. It
                // runs even after a failed fetch, so the error state for the id can be drawn.
                if (!TextUtils.isEmpty(path)) {
                    if (fBReaderApp == null) {
                        return;
                    }
                    fBReaderApp.refreshByImage(id);
                }
            }
        });

    }

    /**
     * 下载服务器图片
     *
     * @param id
     * @param imgPath
     */
    private void ownCacheImage(String id, String imgPath) {
        // Uses the image id as the remote name, with the same "/" normalisation as
        // cacheInnerImage. There is no queue, existence or network check, so every click on an
        // uncached image starts a new download.
        String finalImageName = id;
        if (!finalImageName.startsWith("http") && !(finalImageName.indexOf("/") == 0)) {
            finalImageName = "/" + finalImageName;
        }
        String finalImageUrlName = finalImageName;
        // Fetch, error registry, save and redraw follow the same steps as in cacheInnerImage. The
        // bitmap is saved to the image's own cache path, the one onImage checks next time.
        NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Serializable>() {
            @Override
            public Serializable doInBackground() {
                Bitmap bitmap = null;
                if (finalImageUrlName.startsWith("http")) {
                    if (iReadListener != null) {
                        bitmap = iReadListener.getInnerImageBitmap(finalImageUrlName);
                    }
                } else {
                    if (iReadListener != null) {
                        bitmap = iReadListener.getInnerImageBitmap(imgDownLoadBaseUrl + finalImageUrlName);
                    }
                }

                if (fBReaderApp != null) {
                    if (bitmap == null) {
                        fBReaderApp.addErrorImageUrl(id);
                    } else {
                        fBReaderApp.deleteErrorImageUrl(id);
                    }
                }
                if (bitmap == null) {
                    return "";
                }
                return EpubHelper.saveBitmap(bitmap, imgPath);
            }

            @Override
            public void onPostExecute(Serializable o) {
                if (!TextUtils.isEmpty(path)) {
                    if (fBReaderApp == null) {
                        return;
                    }
                    fBReaderApp.refreshByImage(id);
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing here means any background image task that finishes later finds a null engine
        // and skips the redraw.
        releaseAll();
    }

    public void releaseAll() {
        // The collection is unbound before the engine is nulled, because getCollection reaches it
        // through fBReaderApp. Any exception is printed and the rest of the release is skipped. A
        // null downImageList makes later cacheInnerImage calls return at once.
        try {
            getCollection().unbind();
            if (fBReaderApp != null) {
                fBReaderApp.clearTextCaches();
                fBReaderApp.closeBook();
                fBReaderApp = null;
            }
            zlViewWidget = null;
            marks = null;
            if (downImageList != null) {
                downImageList.clear();
                downImageList = null;
            }
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends XStart, YStart, XEnd and YEnd of the text area at the region's end, so the caller
     * should pass an empty list to get exactly four values. The list stays unchanged when no area
     * is found. curCross must not be null.
     */
    protected void setLocation(List<Integer> location, ZLTextView.UnderlineRegion curCross) {
        if (fBReaderApp != null && fBReaderApp.getTextView() != null) {
            ZLTextElementArea area = fBReaderApp.getTextView().findCrossRegin(curCross.end);
            if (area != null) {
                location.add(area.XStart);
                location.add(area.YStart);
                location.add(area.XEnd);
                location.add(area.YEnd);
            }
        }
    }

    /**
     * Same four coordinates, taken from the area where the current selection ends.
     */
    protected void setLocation(List<Integer> location) {
        if (fBReaderApp != null && fBReaderApp.getTextView() != null) {
            ZLTextElementArea area = fBReaderApp.getTextView().getSelectionEndArea();
            if (area != null) {
                location.add(area.XStart);
                location.add(area.YStart);
                location.add(area.XEnd);
                location.add(area.YEnd);
            }
        }
    }

    /**
     * Repaints even when the engine is gone; rePaint then does nothing.
     */
    protected void removeCross(ZLTextView.UnderlineRegion curCross) {
        if (fBReaderApp != null && fBReaderApp.getTextView() != null) {
            fBReaderApp.getTextView().removeUnderLineRegion(curCross);
        }
        rePaint();
    }

    /**
     * The range of the last underline made from a selection, used when a later colour change has
     * no selection. Both start at 0, so they count as "nothing remembered".
     */
    private int currentCrossStart;
    private int currentCrossEnd;


    /**
     * Removes the region identified by hash code and layer, then repaints.
     */
    public void removeCross(int hashCode, int layerIndex) {
        if (fBReaderApp != null && fBReaderApp.getTextView() != null) {
            if (fBReaderApp != null) {
                fBReaderApp.getTextView().removeUnderlineRegion(hashCode, layerIndex);
            }
        }
        rePaint();
    }


    public void rePaint() {
        if (fBReaderApp != null && fBReaderApp.getTextView() != null) {
            fBReaderApp.getTextView().repaint();
        }
    }

    protected void makeCross(int color) {
        if (fBReaderApp != null) {
            // A live selection, or no remembered range, creates a new underline from the
            // selection. It updates the popup region and passes the full list to updateCrossDb.
            // Otherwise the remembered range is re-added with the new colour. For example,
            // underlining 10 to 25 and then picking a colour with no selection recolours 10 to 25.
            if (fBReaderApp.getTextView().getSelectedStartIndex() != -1 || currentCrossStart == currentCrossEnd) {
                currentCrossStart = fBReaderApp.getTextView().getSelectedStartIndex();
                currentCrossEnd = fBReaderApp.getTextView().getSelectedEndIndex();
                fBReaderApp.getTextView().addUnderLineRegion(currentCrossStart, currentCrossEnd, color);
                setPopupShowPanelRegion(fBReaderApp.getTextView().crrentUnderlineRegion);
                updateCrossDb(null, (ArrayList<ZLTextView.UnderlineRegion>) fBReaderApp.getTextView().underLineRegions);
            } else {
                fBReaderApp.getTextView().addUnderLineRegion(currentCrossStart, currentCrossEnd, color);
                updateCrossDb(fBReaderApp.getTextView().hasChangeunderlineRegion, null);
            }
            rePaint();
        }
    }


    /**
     * Returns null when the engine or the text view is missing.
     */
    public ZLTextView.UnderlineRegion getCurrentSelection(int lastPageBreakinzer) {
        if (fBReaderApp != null && fBReaderApp.getTextView() != null) {
            return fBReaderApp.getTextView().getCurrentSelection(lastPageBreakinzer);
        }
        return null;
    }

    protected void addUnderLineRegion(int continueCross, int lastPageBreakinzer, int color, int lastParagraphIndex, int endIndex, int lastInterval, int ElementIndex) {
        // Unlike the other helpers, this passes straight through and needs both the engine and the
        // text view to be present.
        fBReaderApp.getTextView().addUnderLineRegion(continueCross, lastPageBreakinzer, color, lastParagraphIndex, endIndex, lastInterval, ElementIndex);
    }

    /**
     * Implemented by the fragment returned from getFragment(). getInnerImageBitmap is called on
     * background tasks, so an implementation may block there and must not touch views directly.
     */
    public interface IReadListener {
        //页面变化
        void onPageChanged(boolean isChanged);

        //加载完成
        void onLoadSuccess(String path);

        //加载失败
        void onLoadFailure(String message);

        //检索笔记
        void showNotes(int datePos, int position);

        //点击图片
        void onImageClicked(String id, String longName, Bitmap bitmap);

        //设置是否能看
        void setHerfCanRead(boolean canRead);

        //检索交叉标注笔记
        void showNotes(ZLTextView.UnderlineRegion underlineRegions);

        //显示自定义标注笔记菜单
        boolean showOwnCopyPopup(Object... args);

        //加载图片
        Bitmap getInnerImageBitmap(String url);

        //隐藏底部视图
        void hideBar();

        //隐藏尾页视图
        void hideEndLayout();

        /**
         * Requested both by the engine's end-of-book callback and by a swipe past the last page.
         */
        void showEndView();

        /**
         * Forwarded from the engine's FBReaderCanRead callback along with the flag for the next
         * part.
         */
        void canRead(boolean canRead, boolean canReadNetext);

        //点击屏幕
        void onScreenClicked(int x, int y);
    }

}
