/*
 * Hosts a reading page for EPUB or TXT books as a fragment. It inflates a layout with top and
 * bottom menu bars, a left drawer of catalog, bookmark and note tabs, a settings popup and a
 * text-selection popup, and passes user actions to the IEpubReader it receives through init. Books
 * are opened in one of two ways: openBook with a local path copies a non-UTF-8 TXT file to UTF-8
 * first, while the EpubAuthorizeHelper route sets the readable share on success and opens the
 * downloaded file with its key. In-book search talks to the search screens through MessageManager
 * receivers, registered in onCreate and removed in onDestroy; hits are kept in searchResult and
 * stepped through with currentSearchPosition. A drawer pick is stored in NEXT_ACTION together with
 * toPosition or toTocTree, and the jump runs only once the drawer has closed. Bookmark, note,
 * audio, history and statistics hooks are empty here and can be overridden, and bar colors follow
 * the reader's background mode.
 */
package org.geometerplus.android.fbreader.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lzy.okserver.EpubAuthorizeHelper;
import com.lzy.okserver.async.NormalAsyncTask;
import com.lzy.okserver.bean.AuthorizeCert;
import com.lzy.okserver.bean.IAuthorizeRequestData;
import com.lzy.okserver.help.UnifyReadOpenHelp;
import com.lzy.okserver.listener.AuthorizeListener;
import com.lzy.okserver.listener.OpenBookBusinessCompleteListener;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.geometerplus.android.fbreader.comtominterface.EPUBMenuFunction;
import org.geometerplus.android.fbreader.comtominterface.EpubCustomUi;
import org.geometerplus.android.fbreader.comtominterface.EpubReadHelper;
import org.geometerplus.android.fbreader.comtominterface.MenuOnClickListener;
import org.geometerplus.android.fbreader.core.catalog.LeftMenuViewPagerAdapapter;
import org.geometerplus.android.fbreader.core.catalog.ReadCatalogFragment;
import org.geometerplus.android.fbreader.core.mark.ReadBookMarkFragment;
import org.geometerplus.android.fbreader.core.noteunderline.ReadNoteUnderlineFragment;
import org.geometerplus.android.fbreader.core.search.MessageLooper;
import org.geometerplus.android.fbreader.core.search.MessageManager;
import org.geometerplus.android.fbreader.core.search.MultiReadSearchActivity;
import org.geometerplus.android.fbreader.core.search.NormalSearchActivity;
import org.geometerplus.android.fbreader.core.search.ResourceConfig;
import org.geometerplus.android.fbreader.core.search.SearchInnerEvent;
import org.geometerplus.android.fbreader.util.ScreenUtils;
import org.geometerplus.android.fbreader.widget.AutoDrawerLayout;
import org.geometerplus.android.fbreader.widget.NoTouchLinearlayout;
import org.geometerplus.android.util.PxDpUtils;
import org.geometerplus.android.util.ScreenUtil;
import org.geometerplus.android.util.StringUtils;
import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.fbreader.util.TextSnippet;
import org.geometerplus.zlibrary.text.view.ZLTextView;
import org.geometerplus.zlibrary.ui.android.R;
import org.mozilla.universalchardet.UniversalDetector;

/**
 *epub格式阅读页面
 */


public class SampleEpubReadFragment extends BaseEpubReadFragment implements BaseEpubReadFragment.IReadListener, View.OnClickListener, EpubCustomUi, MenuOnClickListener, EpubReadHelper, ISampleBusiness {
    /**
     * Root of the read_epub_view layout. It is inflated in onCreateView before any lookup in
     * initRootView, bindChildView returns it, and onScreenClicked uses its measured size to split
     * taps into zones.
     */
    private View rootView;
    /**
     * Decides whether onScreenClicked splits taps by x (true) or by y (false). initTurnPageStyle
     * and SettingPopWindow.setTurnStyle set it false only for turn style 0 (up and down) and true
     * for styles 1 and 2.
     */
    private boolean isHorizontal = true;
    private int NEXT_ACTION = 0;// 将要执行的动作（0 默认 1 书签 2 目录 3 笔记）
    /**
     * These values are the codes that the drawer close listener switches on. The catalog and
     * bookmark fragments hand back their own mode, which is stored in NEXT_ACTION as is, so a jump
     * only happens if they send these same numbers.
     */
    private final int ACTION_BOOKMARK = 1;
    private final int ACTION_TO_TOC = 2;
    private final int ACTION_TO_NOTE = 3;



    /**
     * Page progress bar inside bottom_progress. setupNavigation keeps its max and progress in step
     * with the reader's total and current page, and ReadProgressListener turns a drag on it into a
     * page jump.
     */
    private SeekBar seekBar;
    private LinearLayout leftMenu, bottom_bar, top_bar, selectPopupMenuContentLL, leftMenuChild, top_child_layout, bottom_child_linear, bottom_menu_scope, top_menu_scope, bottom_progress;
    private View selectionPanelPopWindowView, shoucang, bookmark, search, catalog, readBack, setting, read_aloud, progressButton, underlineNote;
    private ImageView imgshoucang, imgbookmark, imgsearch, imgcatalog, imgsetting, imgunderlineNote, imgprogressButton, imgread_aloud;
    private TextView shoucangtext, bookmarktext, searchtext, catalogtext, settingtext, underlineNotetext, progressButtontext, read_aloudtext, title, previous, next, toPdf;

    private TextView leftMenuCatalog, leftBookmark, leftMenuNoteUnderline;
    private ViewPager leftViewPage;
    private RelativeLayout loading_layout, relative_location, topBar_relative, ivLine2;
    /**
     * Most recent selection popup. showMyCopyPopup replaces it each time, setPopupShowPanelRegion
     * updates its region, and copy or underline removal dismisses it.
     */
    private SelectionPanelPopWindow popupShowPanel;
    /**
     * Created lazily by the first setMenuClick with the turn style current at that moment, then
     * reused by later calls.
     */
    private SettingPopWindow settingPopWindow;
    private ProgressBar loadingProgress;
    private NoTouchLinearlayout jumpLayout;
    private LinearLayout audio_parent;
    private ImageView audio_cover, audio_status, audio_close;
    //导航页面
    private ImageView location_right, location_forward, location_following, location_close_search;
    /**
     * Set only in init. Many methods check it for null before use because they can be called
     * before the reader has been supplied.
     */
    private IEpubReader iEpubReader;
    private AutoDrawerLayout drawer_root;
    private LinearLayout menuTitleLayout;
    /**
     * Catalog entry picked in the drawer. onDrawerClosed opens it and then clears it back to null.
     */
    private TOCTree toTocTree;
    /**
     * Tab titles in page order. onPageSelected reads this list by page index, so every removal or
     * addition must keep it aligned with fragmentArrays.
     */
    private ArrayList<TextView> leftMenuTitles;

    /**************左侧页面******************/
    private ReadCatalogFragment readCatalogFragment;
    /**
     * Pages of the left ViewPager. initFragement fills it with three pages,
     * hideMenuView(LeftBookMark) removes the second one, and setLeftMenuView only adds while fewer
     * than three are present.
     */
    private ArrayList<Fragment> fragmentArrays;


    private LeftMenuViewPagerAdapapter leftMenuViewPagerAdapapter;
    private ReadBookMarkFragment readBookMarkFragment;
    private ReadNoteUnderlineFragment readNoteUnderlineFragment;
    private int toPosition = -1;//书签页面跳转位置

    /**
     * Hits of the latest search. searchKeyword clears and refills it, goSearchClick hands it to
     * the search screen, and closeSearchClick empties it.
     */
    ArrayList<String> searchResult = new ArrayList<>();

    /**
     * Keyword currently in use. getSearchResult searches with this field, so searchKeyword sets it
     * before the background task starts, and closeSearchClick resets it to empty.
     */
    private String readSearchKeyWord = "";

    private String TAG = "SampleEpubReadFragment";

    /**********授权************/
    private EpubAuthorizeHelper epubAuthorizeHelper;
    /**
     * Image base URL taken from the authorization certificate. When it is still empty at download
     * finish, onDownloadFinish falls back to getImageBaseUrl, which returns null in this class.
     */
    private String packageBaseUrl;
    /**
     * Set by the openBook and updataAuthorize overloads that accept one. When it is null, an
     * authorization error finishes the hosting activity instead of reporting the error.
     */
    private AuthorizeListener authorizeListener;



    /**
     * Stores the book path, key and image download URL in the fragment arguments under the keys
     * "path", "key" and "ImgDownUrl", so they survive fragment re-creation.
     */
    public static SampleEpubReadFragment newInstance(String path, String key, String dowmImgUrl) {
        SampleEpubReadFragment fragment = new SampleEpubReadFragment();
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        bundle.putString("key", key);
        bundle.putString("ImgDownUrl", dowmImgUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the search receivers as the fragment is created, so messages from the search
        // screens reach it; onDestroy removes them again with unRegisterMessageReceiver.
        registerInnerSearchEvent();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false. initRootView and initFragement both need
        // it, and they must finish before super.onCreateView runs because bindChildView returns
        // this rootView.
        rootView = inflater.inflate(R.layout.read_epub_view, null, false);
        initRootView();
        initFragement();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Colors the bars from the reader's background mode. It returns at once if init has not
        // yet provided the reader, so colors are applied again later through the background change
        // callback.
        setTopBottomBackgroundColor();
        // Runs after the default views exist, so any custom top, bottom, left, navigation or
        // loading views can hide the defaults and be added in their place.
        initCustomUi();
    }


    private void initRootView() {
        // The findViewById lookups below depend on the ids in read_epub_view and popup layouts.
        // Any id renamed there leaves the matching field null, and the listener calls further down
        // would then fail.
        leftMenu = rootView.findViewById(R.id.leftMenu);
        bottom_bar = rootView.findViewById(R.id.bottom_bar);
        top_bar = rootView.findViewById(R.id.topBar);
        search = rootView.findViewById(R.id.search);
        title = rootView.findViewById(R.id.title);
        readBack = rootView.findViewById(R.id.readBack);
        catalog = rootView.findViewById(R.id.catalog);
        imgcatalog = rootView.findViewById(R.id.imgcatalog);
        previous = rootView.findViewById(R.id.previous);
        next = rootView.findViewById(R.id.next);

        bookmark = rootView.findViewById(R.id.bookmark);
        imgshoucang = rootView.findViewById(R.id.imgshoucang);
        imgbookmark = rootView.findViewById(R.id.imgbookmark);
        imgsearch = rootView.findViewById(R.id.imgsearch);
        shoucang = rootView.findViewById(R.id.shoucang);
        shoucangtext = rootView.findViewById(R.id.shoucangtext);
        bookmarktext = rootView.findViewById(R.id.bookmarktext);
        searchtext = rootView.findViewById(R.id.searchtext);
        catalogtext = rootView.findViewById(R.id.catalogtext);
        settingtext = rootView.findViewById(R.id.settingtext);
        underlineNotetext = rootView.findViewById(R.id.underlineNotetext);
        progressButtontext = rootView.findViewById(R.id.progressButtontext);
        read_aloudtext = rootView.findViewById(R.id.read_aloudtext);

        audio_parent = rootView.findViewById(R.id.audio_parent);
        audio_cover = rootView.findViewById(R.id.audio_cover);
        audio_status = rootView.findViewById(R.id.audio_status);
        audio_close = rootView.findViewById(R.id.audio_close);


        setting = rootView.findViewById(R.id.setting);
        underlineNote = rootView.findViewById(R.id.underlineNote);
        progressButton = rootView.findViewById(R.id.progressButton);
        read_aloud = rootView.findViewById(R.id.read_aloud);
        imgsetting = rootView.findViewById(R.id.imgsetting);
        imgunderlineNote = rootView.findViewById(R.id.imgunderlineNote);
        imgprogressButton = rootView.findViewById(R.id.imgprogressButton);
        imgread_aloud = rootView.findViewById(R.id.imgread_aloud);
        seekBar = rootView.findViewById(R.id.seekBar);
        toPdf = rootView.findViewById(R.id.toPdf);
        //左侧页面的控件
        leftViewPage = leftMenu.findViewById(R.id.viewPager);
        leftBookmark = leftMenu.findViewById(R.id.leftMenuBookmark);
        leftMenuNoteUnderline = leftMenu.findViewById(R.id.leftMenuNoteUnderline);

        //drawer
        drawer_root = rootView.findViewById(R.id.drawer_root);

        //loading
        loading_layout = rootView.findViewById(R.id.loading_layout);
        loadingProgress = rootView.findViewById(R.id.loadingProgress);
        leftMenuCatalog = rootView.findViewById(R.id.leftMenuCatalog);
        // Marks the catalog tab as selected from the start, which matches page 0 of the left
        // ViewPager.
        leftMenuCatalog.setSelected(true);

        menuTitleLayout = rootView.findViewById(R.id.menuTitleLayout);
        jumpLayout = rootView.findViewById(R.id.jumpLayout);
        //导航控件
        location_right = rootView.findViewById(R.id.goSearch);
        location_forward = rootView.findViewById(R.id.forward);
        location_following = rootView.findViewById(R.id.following);
        location_close_search = rootView.findViewById(R.id.closeSearch);
        relative_location = rootView.findViewById(R.id.relative_location);
        //左侧分割线
        ivLine2 = leftMenu.findViewById(R.id.ivLine2);


        //快速设置自定义view
        bottom_child_linear = rootView.findViewById(R.id.bottom_child_linear);

        bottom_menu_scope = rootView.findViewById(R.id.bottom_menu_scope);

        bottom_progress = rootView.findViewById(R.id.bottom_progress);

        top_child_layout = rootView.findViewById(R.id.top_child_layout);

        top_menu_scope = rootView.findViewById(R.id.top_menu_scope);

        topBar_relative = rootView.findViewById(R.id.topBar_relative);
        leftMenuChild = rootView.findViewById(R.id.leftMenuChild);

        // Keeps up to three pages on each side of the current one alive, so the catalog, bookmark
        // and note pages are not destroyed while the user switches tabs.
        leftViewPage.setOffscreenPageLimit(3);
        leftMenuViewPagerAdapapter = new LeftMenuViewPagerAdapapter(getChildFragmentManager());

        leftViewPage.setAdapter(leftMenuViewPagerAdapapter);


        toPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toPDF();
            }
        });

        // The listener reads the seek bar while the user drags it, shows a percentage bubble and
        // jumps to the chosen page when the drag ends.
        seekBar.setOnSeekBarChangeListener(new ReadProgressListener(getContext()));


        drawer_root.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Every time the drawer opens, the three tab pages get fresh data and the adapter
                // gets the current fragmentArrays.
                initViewPagerAdapter();
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Jumps chosen in the drawer run only here, after it has fully closed. Each branch
                // resets NEXT_ACTION to 0 so that a later close without a new pick does nothing.
                switch (NEXT_ACTION) {
                    case ACTION_BOOKMARK:
                        // toPosition is -1 when no bookmark was chosen, so the jump is skipped and
                        // the value is reset for the next pick.
                        if (toPosition != -1) {
                            iEpubReader.setProgress(toPosition);
                        }
                        toPosition = -1;
                        NEXT_ACTION = 0;
                        break;
                    case ACTION_TO_TOC:
                        if (toTocTree != null && iEpubReader != null) {
                            // Resets the scroll orientation to 0 before jumping to the catalog
                            // entry. onStopTrackingTouch does the same before a page jump.
                            iEpubReader.setScrollOrientation(0);
                            iEpubReader.gotoTocTree(toTocTree);
                        }
                        toTocTree = null;
                        NEXT_ACTION = 0;
                        break;
                    case ACTION_TO_NOTE:
                        if (toPosition != -1) {
                            iEpubReader.setProgress(toPosition);
                        }
                        toPosition = -1;
                        NEXT_ACTION = 0;
                        break;
                    default:
                        NEXT_ACTION = 0;
                        break;
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Registers the menus, jump bar and PDF button with drawer_root. Views added later through
        // initCustomUi and setCustomView are registered in the same way.
        drawer_root.bindClickView(leftMenu);
        drawer_root.bindClickView(bottom_bar);
        drawer_root.bindClickView(top_bar);
        drawer_root.bindClickView(jumpLayout);
        drawer_root.bindClickView(toPdf);
        drawer_root.setInterceptView(jumpLayout);

        // A single onClick method in this fragment handles all of these views and branches on the
        // view id.
        search.setOnClickListener(this);
        bookmark.setOnClickListener(this);
        shoucang.setOnClickListener(this);
        catalog.setOnClickListener(this);
        readBack.setOnClickListener(this);
        previous.setOnClickListener(this);
        next.setOnClickListener(this);
        setting.setOnClickListener(this);
        underlineNote.setOnClickListener(this);
        progressButton.setOnClickListener(this);
        read_aloud.setOnClickListener(this);
        location_right.setOnClickListener(this);
        location_forward.setOnClickListener(this);
        location_following.setOnClickListener(this);
        location_close_search.setOnClickListener(this);
        audio_cover.setOnClickListener(this);
        audio_status.setOnClickListener(this);
        audio_close.setOnClickListener(this);

        leftMenuCatalog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftViewPage != null) {
                    // The title taps map to fixed pages 0, 1 and 2, which are catalog, bookmarks
                    // and notes in the order set up by initFragement.
                    leftViewPage.setCurrentItem(0);
                }
            }
        });

        leftBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftViewPage != null) {
                    leftViewPage.setCurrentItem(1);
                }
            }
        });

        leftMenuNoteUnderline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftViewPage != null) {
                    leftViewPage.setCurrentItem(2);
                }
            }
        });


        leftViewPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Highlights the title at the same index as the selected page. This works only
                // while leftMenuTitles and fragmentArrays hold entries in the same order and
                // number.
                leftCatalogClick(leftMenuTitles.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Built in the same order as fragmentArrays, catalog at 0, bookmark at 1 and note at 2, so
        // that page index and title index match.
        leftMenuTitles = new ArrayList<>(3);
        leftMenuTitles.add(leftMenuCatalog);
        leftMenuTitles.add(leftBookmark);
        leftMenuTitles.add(leftMenuNoteUnderline);

        // init pop window view
        initSelectionPanelView();


    }

    protected void setTitle(String title) {
        // The null check lets callers set the title before onCreateView has run without a crash;
        // in that case the text is simply dropped.
        if (this.title != null) {
            this.title.setText(title);
        }
    }

    protected void setHasBuy(boolean hasBuy) {
        // The PDF button label depends on ownership: switch to PDF when the book is bought, buy
        // now when it is not. toPDF handles the tap either way.
        if (hasBuy) {
            toPdf.setText("切换PDF阅读");
        } else {
            toPdf.setText("立即购买");
        }

    }

    protected void setShowToPDF(boolean show) {
        // GONE rather than INVISIBLE, so the hidden PDF button takes no space in the layout.
        if (show) {
            toPdf.setVisibility(View.VISIBLE);
        } else {
            toPdf.setVisibility(View.GONE);
        }
    }

    /**
     * 授权
     */
    private void initReader() {
        // The helper's callbacks drive the authorized opening: onAuthorizeSucceed records the
        // allowed read share and the package URL, and onDownloadFinish opens the file once the
        // reader is present.
        epubAuthorizeHelper = new EpubAuthorizeHelper() {
            @Override
            public void onDownloadFinish(String path) {
                // If the reader has not been provided yet, the downloaded book is not opened at
                // all.
                if (iEpubReader != null) {
                    if (StringUtils.isEmpty(packageBaseUrl)) {
                        packageBaseUrl = getImageBaseUrl();
                    }
                    iEpubReader.setImageDownLoadBaseUrl(packageBaseUrl);
                    // Opens the downloaded path with a key that the helper derives from its
                    // secret.
                    iEpubReader.openBookBase(path, epubAuthorizeHelper.getKey(epubAuthorizeHelper.getScrect()));
                }
            }

            @Override
            public void onDownloadProgress(float progress) {


            }

            @Override
            public void onAuthorizeError(int code, String message) {
                // Without an authorizeListener the activity is finished, so an authorization
                // failure closes the reading page.
                super.onAuthorizeError(code, message);
                if (authorizeListener != null) {
                    authorizeListener.authorError(code, message);
                } else {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onAuthorizeSucceed(AuthorizeCert authorizeCert) {
                // Needs both the certificate and its strategy. Without them nothing is recorded,
                // no listener is told and refreshAuthorSuccess does not run.
                if (authorizeCert != null && authorizeCert.getStrategy() != null) {
                    // The allowed share limits reading: a value such as 0.3 lies below 1, so
                    // showEndView later reports the trial as over rather than the book as
                    // finished.
                    double allowReadPercentage = authorizeCert.getStrategy().getAllowReadPercentage();
                    packageBaseUrl = authorizeCert.getPackageBaseUrl();
                    if (iEpubReader != null) {
                        iEpubReader.setReadPercentage(allowReadPercentage);
                    }
                    if (authorizeListener != null) {
                        authorizeListener.authorSuccess();
                    }
                    refreshAuthorSuccess();
                }

            }
        };
    }

    @Override
    protected void init(IEpubReader iEpubReader) {
        // The only place the reader is stored. Everything guarded by an iEpubReader null check
        // does nothing until this has run.
        this.iEpubReader = iEpubReader;

    }


    @Override
    protected void updateCrossDb(final ZLTextView.UnderlineRegion region, final ArrayList<ZLTextView.UnderlineRegion> regions) {
        // Updates crossDataArrayList on a new thread, so the caller does not wait for the list to
        // be walked or rebuilt.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (region != null) {
                    // With a single region given, only the first entry with the same start and end
                    // gets the new style. If none matches, the list stays as it was.
                    for (CrossData data : crossDataArrayList) {
                        if (data.start == region.start && data.end == region.end) {
                            data.style = region.style;
                            break;
                        }
                    }
                } else {
                    // With no single region, the whole list is rebuilt from regions. A null or
                    // empty regions leaves the list empty.
                    crossDataArrayList.clear();
                    CrossData crossData;
                    if (regions != null && !regions.isEmpty()) {
                        for (ZLTextView.UnderlineRegion r : regions) {
                            crossData = new CrossData();
                            crossData.setStart(r.start);
                            crossData.setEnd(r.end);
                            crossData.setStyle(r.style);
                            crossData.setStartParagraphIndex(r.startParagraphIndex);
                            crossData.setEndParagraphIndex(r.endParagraphIndex);
                            crossData.setStartWordIndex(r.startWordIndex);
                            crossData.setEndWordIndex(r.endWordIndex);
                            crossDataArrayList.add(crossData);
                        }
                    }
                }
            }
        }).start();
    }

    @Override
    public void canRead(boolean canRead, boolean showEndView) {
        // Only the false case is handled. The toast must be posted to the UI thread because this
        // callback can arrive from elsewhere.
        if (!canRead) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getContext(), "超出试读比例", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onPageChanged(boolean isNext) {
        // Only a forward turn records reading history. historyCreate is empty in this class.
        if (isNext) {
            historyCreate();
        }
    }

    private void leftCatalogClick(View view) {
        // Selects the tapped title and clears every other one, so exactly one title in
        // leftMenuTitles is highlighted when view is one of them.
        for (View v : leftMenuTitles) {
            if (view.equals(v)) {
                v.setSelected(true);
            } else {
                v.setSelected(false);
            }
        }


    }

    //初始化所有第三方ui
    private void initCustomUi() {
        // Each layout hook returns null in this class, so the default views stay. When a hook
        // returns a view, the matching default child is hidden, the custom view is added and it is
        // registered with the drawer.
        if (getTopLayout() != null) {
            top_child_layout.setVisibility(View.GONE);
            top_bar.addView(getTopLayout());
            drawer_root.bindClickView(getTopLayout());
        }
        if (getBottomLayout() != null) {
            bottom_child_linear.setVisibility(View.GONE);
            bottom_bar.addView(getBottomLayout());
            drawer_root.bindClickView(getBottomLayout());
        }
        if (getLeftLayout() != null) {
            leftMenuChild.setVisibility(View.GONE);
            leftMenu.addView(getLeftLayout());
            drawer_root.bindClickView(getLeftLayout());
        }
        if (getSearchNavigationMenu() != null) {
            relative_location.addView(getSearchNavigationMenu());
        }

        if (getLoadingView() != null) {
            loadingProgress.setVisibility(View.GONE);
            loading_layout.addView(getLoadingView());
        }


        // If bindChildView returns a view other than rootView, rootView is hidden. Here
        // bindChildView returns rootView itself, so this branch does not run.
        if(bindChildView()!=null && bindChildView().hashCode()!=rootView.hashCode()){
            rootView.setVisibility(View.GONE);

        }


    }

    @Override
    public void onLoadSuccess(String fileAddress) {


        // The loading overlay is hidden first, then font size and turn style are applied from the
        // reader's saved settings.
        hideLoading();
        setChildView();
        if (iEpubReader != null) {
            iEpubReader.setFontSize(getContext());
            // Sets the tap axis and scroll orientation from the stored turn style; see
            // initTurnPageStyle.
            initTurnPageStyle(iEpubReader.getTurnStyle());
        }
    }

    @Override
    public void onLoadFailure(String message) {
        // The failure message is shown as is; loading is not hidden on this path.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onScreenClicked(int downX, int downY) {
        // Taps are ignored until init has provided the reader.
        if (iEpubReader == null) {
            return;
        }
        int dlX = rootView.getMeasuredWidth();
        int dlY = rootView.getMeasuredHeight();
        // Splits the view into thirds. With a width of 1080, left is 360: x below 360 goes back a
        // page, x above 720 goes forward, and anything between toggles the menus. In vertical mode
        // the same split is made on height.
        int left = dlX / 3;
        int v_left = dlY / 3;
        if (!isHorizontal) {
            if (downY < v_left) {
                iEpubReader.runPageForward(false, false);
            } else if (downY > v_left * 2) {
                iEpubReader.runPageForward(true, false);
            } else {
                toggleMenu();
            }
        } else {
            if (downX < left) {
                iEpubReader.runPageForward(false, false);
            } else if (downX > left * 2) {
                iEpubReader.runPageForward(true, false);
            } else {
                toggleMenu();
            }
        }


    }

    @Override
    public void onImageClicked(String id, String url, Bitmap bitmap) {
        // Images without a URL are ignored. A ready bitmap is preferred, and the URL is used only
        // when no bitmap was passed.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ShowInnerImageDialog dialog = new ShowInnerImageDialog(getActivity());
        if (bitmap != null) {
            dialog.show(bitmap);
        } else {
            dialog.show(url);
        }

    }


    /**
     * 展示自定义的CopyPopup
     */
    @Override
    public boolean showOwnCopyPopup(Object... objects) {
        //自定义方法
        Object object = objects[0];
        // Accepts either one UnderlineRegion or a list. If the object is not a List the cast
        // throws, the exception is dropped and the empty list stays. A null object casts to a null
        // list. Both cases reach showMyCopyPopup as a plain selection with no region.
        List<ZLTextView.UnderlineRegion> list = new ArrayList<>();

        if (object instanceof ZLTextView.UnderlineRegion) {
            list.add((ZLTextView.UnderlineRegion) objects[0]);
        } else {
            try {
                list = (List<ZLTextView.UnderlineRegion>) object;
            } catch (Exception e) {
                //直接吞掉
            }
        }
        // Always returns true, which tells the caller this fragment has shown its own popup.
        showMyCopyPopup(list);
        return true;
    }

    @Override
    public void showEndView() {
        // Posted to the UI thread. A read share below 1 means a trial, so the trial-end message is
        // shown; otherwise the book-end message is shown.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (iEpubReader.getReadPercentage() < 1) {//试读结束
                        Toast.makeText(getContext(), "试读结束", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(), "阅读结束", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }


    }

    @Override
    public void hideBar() {
        // Unlike hideTopBottomBar it checks top_bar for null and also hides the progress strip.
        // setSelectButton(null) then clears every menu selection.
        if (top_bar != null) {
            top_bar.setVisibility(View.GONE);
            bottom_bar.setVisibility(View.GONE);
            bottom_progress.setVisibility(View.GONE);
            setSelectButton(null);
        }
    }

    /**
     * 设置selected
     *
     * @param view
     */
    private void setSelectButton(View view) {
        // Only the progress button opens the progress strip. Passing null or any other view closes
        // it and deselects every menu button except the one passed.
        if (view == progressButton) {
            bottom_progress.setVisibility(View.VISIBLE);
        } else {
            bottom_progress.setVisibility(View.GONE);
        }
        catalog.setSelected(view == catalog);
        setting.setSelected(view == setting);
        underlineNote.setSelected(view == underlineNote);
        progressButton.setSelected(view == progressButton);
        // The read-aloud state is checked on every selection change so its label stays correct
        // while audio plays.
        checkAloud();
    }

    private void checkAloud() {
        //判断当前是否是朗读
        if (isCurrentAudioPlaying()) {
            // isCurrentAudioPlaying returns false in this class, so the unselected label is shown
            // unless it is overridden.
            read_aloud.setSelected(true);
            read_aloudtext.setText("朗读中");
        } else {
            read_aloud.setSelected(false);
            read_aloudtext.setText("朗读");
        }

    }

    /**
     * Always false in this class.
     */
    protected boolean isCurrentAudioPlaying() {
        return false;
    }


    @Override
    public boolean isOnlineRead() {
        // Only forwards to the base class.
        return super.isOnlineRead();
    }

    /**
     * ---------------------------------------搜索----------------------------------------
     */
    private int currentSearchPosition;//当前搜索导航位置
    private void registerInnerSearchEvent() {
        // Four receivers are registered with this fragment as owner. onDestroy removes them all in
        // one call.
        MessageManager.getInstance().registerMessageReceiver(this, SearchInnerEvent.SearchEvent, getSearchEventListener());
        MessageManager.getInstance().registerMessageReceiver(this, SearchInnerEvent.SearchResultItemClick, getSearchResultItemClickEventListener());
        MessageManager.getInstance().registerMessageReceiver(this, SearchInnerEvent.GetSearchHistory, getSearchHistoryEventListener());
        MessageManager.getInstance().registerMessageReceiver(this, SearchInnerEvent.CloseSearch, getSearchCloseEventListener());
    }

    @Override
    public MessageLooper.OnMessageListener getSearchEventListener() {
        return new MessageLooper.OnMessageListener() {
            @Override
            public void onMessage(Message message) {
                // An empty or missing keyword is ignored, so no search starts.
                Bundle bundle = message.getData();
                String keyWord = bundle.getString(SearchInnerEvent.SearchEvent);
                if (!StringUtils.isEmpty(keyWord)) {
                    searchKeyword(keyWord);
                }
            }
        };
    }

    @Override
    public MessageLooper.OnMessageListener getSearchResultItemClickEventListener() {
        return new MessageLooper.OnMessageListener() {
            @Override
            public void onMessage(Message message) {
                // Shows the previous and next bar and hides the menus before jumping to the chosen
                // hit.
                showJump();
                hideTopBottomBar();
                Bundle bundle = message.getData();
                // The old position is kept. If the reader reports the hit as outside the readable
                // share, the position is restored and the search is closed.
                final int tempSearchPosition = currentSearchPosition;
                currentSearchPosition = bundle.getInt(SearchInnerEvent.SearchResultItemClick);
                if (iEpubReader != null) {
                    iEpubReader.setBySearchResultPosition(currentSearchPosition, new FBReaderApp.FBReaderCanRead() {
                        @Override
                        public void canReadEvent(boolean canRead, boolean showEndView) {
                            if (!canRead){
                                currentSearchPosition = tempSearchPosition;
                                closeSearchClick();
                            }

                        }

                        @Override
                        public void showEndView() {

                        }
                    });
                }
            }
        };
    }

    @Override
    public MessageLooper.OnMessageListener getSearchHistoryEventListener() {
        return new MessageLooper.OnMessageListener() {
            @Override
            public void onMessage(Message message) {
                // Replies only when history exists. With an empty list no ShowSearchHistory
                // message is sent.
                ArrayList<String> searchHistory = getSearchHistory();
                if (searchHistory == null || searchHistory.isEmpty()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList(SearchInnerEvent.ShowSearchHistory, searchHistory);
                Message backMessage = new Message();
                backMessage.setData(bundle);
                MessageManager.getInstance().sendMessage(SearchInnerEvent.ShowSearchHistory, backMessage);

            }

        };
    }

    @Override
    public MessageLooper.OnMessageListener getSearchCloseEventListener() {
        return new MessageLooper.OnMessageListener() {
            @Override
            public void onMessage(Message message) {
                // Only clears the find results. Unlike closeSearchClick it leaves searchResult,
                // the keyword and the jump bar as they are.
                clearFindResults();
            }
        };
    }


    protected void showJump() {
        // The bar with previous, next, back-to-results and close controls that steps through
        // search hits.
        if (jumpLayout != null) {
            jumpLayout.setVisibility(View.VISIBLE);
        }
    }

    protected void hideJump() {
        if (jumpLayout != null) {
            jumpLayout.setVisibility(View.GONE);
        }
    }


    /**
     * 查询关键字
     *
     * @param keyword
     */
    public void searchKeyword(final String keyword) {
        // Sets the field before the task starts because getSearchResult reads readSearchKeyWord,
        // not its argument.
        readSearchKeyWord = keyword;
        NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Serializable>() {
            @Override
            public Serializable doInBackground() {
                return getSearchResult(keyword);
            }

            @Override
            public void onPostExecute(Serializable result) {
                // Results replace the old list. A null result or one that is not an ArrayList
                // leaves it empty, yet history is still recorded and an empty list is still sent
                // back.
                searchResult.clear();
                if (result != null && result instanceof ArrayList) {
                    searchResult.addAll((ArrayList) result);
                }
                // Records readSearchKeyWord as it stands when the search finishes, which may
                // differ from the keyword if another search has started since.
                reCordSearchHistory(readSearchKeyWord);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList(SearchInnerEvent.SearchBackDataEvent, searchResult);
                Message searchBackMessage = new Message();
                searchBackMessage.setData(bundle);
                MessageManager.getInstance().sendMessage(SearchInnerEvent.SearchBackDataEvent, searchBackMessage);
            }

        });
    }

    @Override
    public ArrayList getSearchHistory() {
        // Returns the shared global list itself, so callers that change it also change the stored
        // history.
        return AppGlobal.searchDataList;
    }

    @Override
    public void reCordSearchHistory(String keyWord) {
        // Duplicates are skipped, so each keyword appears once, in the order it was first
        // searched.
        if (!AppGlobal.searchDataList.contains(keyWord)) {
            AppGlobal.searchDataList.add(keyWord);
        }
    }

    /**
     * 查询搜索内容 同步
     *
     * @param keyword
     * @return
     */
    private synchronized ArrayList<String> getSearchResult(String keyword) {
        // synchronized keeps two background searches on this fragment from running at the same
        // time.
        return iEpubReader.searchInText(readSearchKeyWord);
    }


    private void initTurnPageStyle(int turnPageStyle) {
        // Styles 0, 1 and 2 mean up and down, slide and page curl. Style 0 switches a scroll
        // orientation of 1 to 2, and styles 1 and 2 switch 2 back to 1; other values change only
        // the turning option.
        iEpubReader.setTurningOptions(turnPageStyle);
        if(turnPageStyle == 0){//上下翻页
            isHorizontal = false;
            if (getScrollViewOrientation() == 1) {
                setScrollOrientation(2);
            }
        }else if(turnPageStyle == 1){//滑动翻页
            isHorizontal = true;
            if (getScrollViewOrientation() == 2) {
                setScrollOrientation(1);
            }
        }else if(turnPageStyle == 2){//仿真翻页
            isHorizontal = true;
            if (getScrollViewOrientation() == 2) {
                setScrollOrientation(1);
            }
        }

    }




    protected void setFirstViewWidgetEvent(CustomFirstViewWidget widgetEvent) {
        // Does nothing before init has provided the reader.
        if(iEpubReader!=null){
            iEpubReader.setFirstViewEvent(widgetEvent);
        }

    }

    protected void setImageBaseUrl(String url){
        // Sets the base URL directly on the reader; packageBaseUrl is not changed.
        if(iEpubReader!=null){
            iEpubReader.setImageDownLoadBaseUrl(url);
        }

    }

    @Override
    public void openBook(IAuthorizeRequestData iAuthorizeRequestData) {
        // Requires the request and its bean. The helper must already exist, otherwise nothing
        // happens and no error is reported.
        if (iAuthorizeRequestData == null || iAuthorizeRequestData.getAuthorzieBean() == null) {
            return;
        }
        if (epubAuthorizeHelper != null) {
            epubAuthorizeHelper.toAuthorizeEpub(iAuthorizeRequestData);
        }
    }


    @Override
    public void openBook(IAuthorizeRequestData iAuthorizeRequestData, AuthorizeListener authorizeListener) {
        if (iAuthorizeRequestData == null || iAuthorizeRequestData.getAuthorzieBean() == null) {
            return;
        }
        this.authorizeListener = authorizeListener;
        if (epubAuthorizeHelper != null) {
            epubAuthorizeHelper.toAuthorizeEpub(iAuthorizeRequestData);
        }

    }

    @Override
    public void openBook(IAuthorizeRequestData iAuthorizeRequestData, String key, AuthorizeListener authorizeListener) {
        if (iAuthorizeRequestData == null || iAuthorizeRequestData.getAuthorzieBean() == null) {
            return;
        }
        this.authorizeListener = authorizeListener;
        if (epubAuthorizeHelper != null) {
            epubAuthorizeHelper.toAuthorizeEpub(iAuthorizeRequestData,key);
        }
    }

    @Override
    public void openBook(IAuthorizeRequestData iAuthorizeRequestData, String key) {
        // Unlike the other request overloads this one does not check the request and leaves
        // authorizeListener unchanged.
        if (epubAuthorizeHelper != null) {
            epubAuthorizeHelper.toAuthorizeEpub(iAuthorizeRequestData, key);
        }
    }

    @Override
    public void openBook(String bookLocalPath) {
        // A local book is readable in full, so the share is set to 1.0 before opening. TXT paths
        // may be swapped for a UTF-8 copy, and the key is empty.
        if(this.iEpubReader!=null){
            iEpubReader.setReadPercentage(1.0);
            iEpubReader.openBookBase(parsePath(bookLocalPath), "");
        }

    }

    @Override
    public void updataAuthorize(IAuthorizeRequestData iAuthorizeRequestData) {
        // Runs authorization again for a new request. The listener is left unchanged.
        if (epubAuthorizeHelper != null) {
            epubAuthorizeHelper.toAuthorizeEpub(iAuthorizeRequestData);
        }
    }

    @Override
    public void updataAuthorize(IAuthorizeRequestData iAuthorizeRequestData, AuthorizeListener authorizeListener) {
        // Replaces the listener before authorizing again.
        this.authorizeListener = authorizeListener;
        if (epubAuthorizeHelper != null) {
            epubAuthorizeHelper.toAuthorizeEpub(iAuthorizeRequestData);
        }

    }

    @Override
    public void openBook(String skuExternalId, String joinType) {
        // The short overloads fill in defaults step by step: headParams "", dataRightInstanceID 0,
        // inputJson "", all ending in the five-argument form.
        openBook(skuExternalId,joinType,"");
    }

    @Override
    public void openBook(String skuExternalId, String joinType, String headParams) {
        openBook(skuExternalId,joinType,headParams,0);
    }

    @Override
    public void openBook(String skuExternalId, String joinType, String headParams, long dataRightInstanceID) {
        openBook(skuExternalId,joinType,headParams,dataRightInstanceID,"");
    }

    @Override
    public void openBook(final String skuExternalId, final String joinType, final String headParams, final long dataRightInstanceID, final String inputJson) {
        // Authorization starts only after the login helper reports completion; the value passed to
        // onComplete is not used.
        UnifyReadOpenHelp.toLogin(new OpenBookBusinessCompleteListener() {
            @Override
            public void onComplete(Serializable serializable) {
                if (epubAuthorizeHelper != null) {
                    epubAuthorizeHelper.toAuthorize(skuExternalId, joinType, headParams, dataRightInstanceID, inputJson);
                }
            }
        });
    }

    @Override
    public void updataAuthorize(String skuExternalId, String joinType) {
        updataAuthorize(skuExternalId,joinType,"");
    }

    @Override
    public void updataAuthorize(String skuExternalId, String joinType, String headParams) {
        updataAuthorize(skuExternalId,joinType,headParams,0);
    }

    @Override
    public void updataAuthorize(String skuExternalId, String joinType, String headParams, long dataRightInstanceID) {
        updataAuthorize(skuExternalId,joinType,headParams,dataRightInstanceID,"");
    }

    @Override
    public void updataAuthorize(String skuExternalId, String joinType, String headParams, long dataRightInstanceID, String inputJson) {
        // Unlike openBook with the same arguments, this authorizes directly without going through
        // the login helper.
        if (epubAuthorizeHelper != null) {
            epubAuthorizeHelper.toAuthorize(skuExternalId, joinType, headParams, dataRightInstanceID, inputJson);
        }
    }


    @Override
    public void setIsLoadDefaultImage(boolean hasLoadDefaultImage) {
        // Forwarded only once the reader exists; earlier calls are lost.
        if(iEpubReader != null){
            iEpubReader.setHasLoadDefaultImage(hasLoadDefaultImage);
        }
    }

    private String parsePath(String bookPath){
        // Only TXT files are converted. Other paths, and TXT files detected as UTF-8 or with no
        // detectable charset, are returned unchanged.
        if (isTxt(bookPath)){
            String inCode = getFileIncode (new File(bookPath));
            if (StringUtils.isEmpty(inCode)){
                return bookPath;
            }
            // The detector reports charset names such as UTF-8; any other name, for example
            // GB18030, leads to a converted copy.
            if ("UTF-8".equals(inCode)){
                return bookPath;
            }
            String originalPath = bookPath;
            try {

                // Reads the file in its detected charset, so the copy is written with the same
                // text in UTF-8.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(bookPath),inCode));
                String fileName = bookPath.substring(bookPath.lastIndexOf("/")+1,bookPath.length());
                // The copy goes to parent + ".Cache" + file name with no separator added. For
                // example, "/sdcard/books/a.txt" becomes "/sdcard/books.Cachea.txt". If the copy
                // below throws, the original path is returned instead.
                bookPath = new File(bookPath).getParent() + ".Cache" + fileName;
                //          创建需要转化的文件
                BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(bookPath),"UTF-8"));
                String line;
                //          一次读取一行，读入null时文件结束
                while ((line=bufferedReader.readLine()) != null) {
                    // readLine drops line endings, so every line, the last one included, is
                    // written back ending in CR LF whatever the source used.
                    line = line+"\r\n";
                    bw.write(line);
                }
                //        关闭管道
                bw.close();
                bufferedReader.close();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return originalPath;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return originalPath;
            } catch (IOException e) {
                e.printStackTrace();
                return originalPath;
            }
        }
       return bookPath;
    }
    private boolean isTxt(String bookPath){
        // A case-insensitive suffix test, so a.TXT counts; a null or empty path is not TXT.
        if (TextUtils.isEmpty(bookPath)){
            return false;
        }
        if (bookPath.toLowerCase().endsWith(".txt")){
            return true;
        }
        return false;
    }



    /**
     * 判断文件的编码格式
     * @param file 文件
     * @return 文件编码格式
     */
    private String getFileIncode(File file) {
        // Returns null for a missing file, which parsePath treats as no conversion needed.
        if (!file.exists()) {
            System.err.println("getFileIncode: file not exists!");
            return null;
        }
        byte[] buf = new byte[4096];  //缓冲区
        UniversalDetector detector;
        try {
            FileInputStream fis = new FileInputStream(file);
            // (1)创建上下文detector对象
            detector = new UniversalDetector(null);
            // (2)开始检测
            int nread;
            // Reads 4096-byte chunks until the end of the file or until the detector is sure, so
            // large files are often not read in full.
            while ((nread = fis.read(buf)) > 0 && !detector.isDone()) {
                detector.handleData(buf, 0, nread);
            }
            // (3)结束检测
            detector.dataEnd();
            // (4)获取检测结果
            String encoding = detector.getDetectedCharset();
            // getDetectedCharset is null when the detector found no answer; that null is returned
            // as the result.
            if (encoding != null) {
                System.out.println("Detected encoding = " + encoding);
            } else {
                System.out.println("No encoding detected.");
            }
            // (5)重置detector临时空间
            detector.reset();
            // Any exception before this point falls through to the final null, so a failed read
            // counts as no detected encoding.
            fis.close();
            return encoding;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected View bindChildView() {
        // Returns rootView; initCustomUi hides rootView only when this returns a different view.
        return rootView;
    }

    /**
     * 初始化pop window
     */
    private void initSelectionPanelView() {
        // Inflated once, and every SelectionPanelPopWindow reuses this same view as its content.
        // selectPopupMenuContentLL is the row that setSelectPopupMenu adds extra buttons to.
        selectionPanelPopWindowView = LayoutInflater.from(getContext()).inflate(R.layout.own_popup_read_selection_panel, null);
        selectPopupMenuContentLL = selectionPanelPopWindowView.findViewById(R.id.select_popup_menuContentLL);
    }

    /**
     * 获取选中内容
     */
    private String getSelectText(ZLTextView.UnderlineRegion underlineRegion) {
        // Returns null without a reader or snippet. The selection is cleared even when no snippet
        // is found, and the text is trimmed with its line breaks removed.
        if (iEpubReader != null) {
            TextSnippet snippet;
            if (underlineRegion != null) {
                snippet = iEpubReader.getCrossSnippet(underlineRegion);
            } else {
                snippet = iEpubReader.getCrossSnippet(null);
            }
            iEpubReader.clearSelection();
            if (snippet == null) {
                return null;
            }
            return snippet.getText().trim().replace("\n", "");
        }

        return null;
    }

    private void toggleMenu() {
        // isShown decides the toggle, so the bars are treated as hidden when they or a parent are
        // not visible.
        if (top_bar != null) {
            if (top_bar.isShown()) {
                hideTopBottomBar();
            } else {
                showTopBottomBar();
            }
        }
    }

    @Override
    public void showTopBottomBar() {
        // Each time the bars open, the seek bar is brought into step with the reader's current
        // page.
        top_bar.setVisibility(View.VISIBLE);
        bottom_bar.setVisibility(View.VISIBLE);
        setupNavigation();
    }

    @Override
    public void hideTopBottomBar() {
        // Clears every menu selection, which also closes the progress strip.
        top_bar.setVisibility(View.GONE);
        bottom_bar.setVisibility(View.GONE);
        setSelectButton(null);
    }

    @Override
    public void setCustomView(View view) {
        // Views supplied by a host are registered with the drawer in the same way as the built-in
        // menus.
        if (drawer_root != null && view != null) {
            drawer_root.bindClickView(view);
        }
    }

    @Override
    protected Fragment getFragment() {
        // Lets the base class reach this fragment as a Fragment.
        return this;
    }

    /**
     * Popup shown over a text selection, offering copy, search, underline, note, note editing and
     * quote. Its buttons change depending on whether an existing underline or note region was
     * tapped.
     */
    public class SelectionPanelPopWindow extends SpecialPopupWindow implements View.OnClickListener {
        private View popRootView;
        /**
         * Filled on the first show from the measured content: width holds half the measured width
         * and height the full height. Both are then reused for placement.
         */
        private int height;
        private int width;
        private LinearLayout text_copy, refer;
        private TextView tvReadCrossText, tvReadNoteText;
        private ImageView ivReadCross;
        private ImageView image_down, image_up;
        private boolean isNight;
        private LinearLayout makeCross;
        private LinearLayout makeNote;
        private LinearLayout editNote;
        private LinearLayout makeQuote;
        /**
         * The tapped underline or note, or null for a fresh selection; each action works on it.
         */
        public ZLTextView.UnderlineRegion region;

        public SelectionPanelPopWindow(Context context, boolean isNight,ZLTextView.UnderlineRegion region) {
            super(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            this.isNight = isNight;
            // Shares the one view inflated in initSelectionPanelView, so visibility and text set
            // by an earlier popup stay unless the branches below set them again.
            this.popRootView = selectionPanelPopWindowView;
            this.text_copy = popRootView.findViewById(R.id.copy);
            this.tvReadCrossText = popRootView.findViewById(R.id.tvReadCrossText);
            this.tvReadNoteText = popRootView.findViewById(R.id.tvReadNoteText);
            this.ivReadCross = popRootView.findViewById(R.id.ivReadCross);
            this.refer = popRootView.findViewById(R.id.refer);
            this.image_down = popRootView.findViewById(R.id.image_down);
            this.image_up = popRootView.findViewById(R.id.image_up);
            this.makeCross = popRootView.findViewById(R.id.makeCross);
            this.makeNote = popRootView.findViewById(R.id.makeNote);
            this.editNote = popRootView.findViewById(R.id.editNote);
            this.makeQuote = popRootView.findViewById(R.id.makeQuote);
            // isDrawLine is false after hideMenuView(DrawLine), and then the underline button
            // starts hidden.
            if (!isDrawLine){
                makeCross.setVisibility(View.GONE);
            }

            this.text_copy.setOnClickListener(this);
            this.refer.setOnClickListener(this);
            this.makeCross.setOnClickListener(this);
            this.makeNote.setOnClickListener(this);
            this.editNote.setOnClickListener(this);
            this.makeQuote.setOnClickListener(this);

            this.region = region;
            if (region != null) {
                // A style of -1 marks a note, which shows edit and clear-note buttons. Any other
                // style is an underline, which shows only the clear-underline action.
                if (region.style==-1) {

                    editNote.setVisibility(View.VISIBLE);
                    makeNote.setVisibility(View.VISIBLE);
                    makeCross.setVisibility(View.GONE);
                    tvReadNoteText.setText("清除笔记");

                } else {
                    editNote.setVisibility(View.GONE);
                    makeNote.setVisibility(View.GONE);
                    makeCross.setVisibility(View.VISIBLE);
                    ivReadCross.setImageResource(R.mipmap.ic_read_cross_xx);
                    tvReadCrossText.setText("清除划线");
                }
            } else {
                editNote.setVisibility(View.GONE);
                makeNote.setVisibility(View.VISIBLE);
                makeCross.setVisibility(View.VISIBLE);
                ivReadCross.setImageResource(R.mipmap.ic_read_cross_xx);
                tvReadCrossText.setText("划线");
                tvReadNoteText.setText("笔记");
            }

            // Night mode switches the arrow and the menu background to gray; other modes use
            // black.
            if (isNight) {
                image_down.setImageResource(R.drawable.triangle_menu_bg_down_gray);
                selectPopupMenuContentLL.setBackgroundResource(R.drawable.shap_corners_gray);
            } else {
                image_down.setBackgroundResource(R.drawable.triangle_menu_bg_down);
                selectPopupMenuContentLL.setBackgroundResource(R.drawable.shape_corners_black);
            }
            // Measuring first lets the window take the content's measured width and height as its
            // fixed size.
            popRootView.measure(-2, -2);
            /* 设置弹出窗口特征 */
            this.setContentView(popRootView);
            /* 设置窗口的大小 */
            this.setHeight(popRootView.getMeasuredHeight());
            this.setWidth(popRootView.getMeasuredWidth());
            /* 设置窗口显示的动画效果 */
            this.setAnimationStyle(R.style.popupwindow_to_top);
            this.setTouchable(true);
            this.setOutsideTouchable(true);
            // 设置窗口的背景图
            this.setBackgroundDrawable(new ColorDrawable(0x00000000));



        }

        public void setRegion(ZLTextView.UnderlineRegion region) {
            // Applies the same button layout as the constructor for a new region on the open
            // popup, but uses different underline icons.
            this.region = region;
            if (region != null) {
                if (region.style==-1) {

                    editNote.setVisibility(View.VISIBLE);
                    makeNote.setVisibility(View.VISIBLE);
                    makeCross.setVisibility(View.GONE);
                    tvReadNoteText.setText("清除笔记");

                } else {
                    editNote.setVisibility(View.GONE);
                    makeNote.setVisibility(View.GONE);
                    makeCross.setVisibility(View.VISIBLE);
                    ivReadCross.setImageResource(R.mipmap.delete_selected);
                    tvReadCrossText.setText("清除划线");
                }
            } else {
                editNote.setVisibility(View.GONE);
                makeNote.setVisibility(View.VISIBLE);
                makeCross.setVisibility(View.VISIBLE);
                ivReadCross.setImageResource(R.mipmap.ic_read_cross);
                tvReadCrossText.setText("划线");
                tvReadNoteText.setText("笔记");
            }
        }

        public boolean isNight() {
            return isNight;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Copy does not dismiss here; copyTextClick dismisses popupShowPanel itself once the
            // text has been copied.
            if (id == R.id.copy) {//复制
                copyTextClick(region);
                // The stat codes identify the action; stat is empty in this class.
                stat(106);
            } else if (id == R.id.refer) {//搜索
                referClick(region);
                dismiss();
            } else if (id == R.id.makeCross) {//划线
                makeCrossClick(region, v, height);
                dismiss();
            } else if (id == R.id.makeNote) {//做笔记
                makeNoteClick(region, v, height);
                dismiss();
            } else if (id == R.id.editNote) {//编辑笔记
                editNoteClick(region);
                dismiss();
            } else if (id == R.id.makeQuote) {// 复制外链
                if (region != null) {
                    makeQuoteClick(region);
                } else {
                    // With no stored region the quote uses the reader's current selection, fetched
                    // through getCurrentSelection.
                    makeQuoteClick(getCurrentSelection(-2));
                }
                dismiss();
            }

        }

        public void setNight(boolean isNight) {
            this.isNight = isNight;
        }

        public void show(View anchor) {
            // setLocation fills the list with four values in the order x, y, selection left and
            // selection right. Any other size leaves all four at 0.
            List<Integer> list = new ArrayList<>();
            if (this.region != null) {
                setLocation(list, region);
            } else {
                setLocation(list);
            }
            int x = 0;
            int y = 0;
            int selectLeft = 0;//选择框左边x坐标
            int selectRight = 0;//选择框右边x坐标
            if (list.size() == 4) {
                x = list.get(0);
                y = list.get(1);
                selectLeft = list.get(2);
                selectRight = list.get(3);
            }
            // The anchor's height is the limit used below, even though it is stored in
            // anchorWidth.
            int anchorWidth = anchor.getHeight();
            int marginValue = 0;
            // Set once per popup instance; showMyCopyPopup creates a new instance each time, so
            // each popup measures afresh.
            if (width == 0) {
                if (popRootView != null) {
                    width = popRootView.getMeasuredWidth() / 2;
                    height = popRootView.getMeasuredHeight();
                }
            }
            int width = this.width + marginValue;
            int height = this.height;

            //计算好popupWindow的位置（居中）
            int startX = selectLeft - width + marginValue;
            // With y 600 and height 200, 600 - 200 > 0 puts startY at 600 - 100 = 500. Otherwise,
            // if selectRight + 200 is beyond the anchor height, the popup goes to the vertical
            // middle; else it goes to selectRight + 100.
            int startY = 0;

            //属于选择框上面，表示选中区域的ymin的值
            if (y - height - marginValue > marginValue) {
                startY = y - height / 2 - marginValue;
                //显示在选中区域底下，表示选中区域的ymax的值
            } else if (selectRight + height + marginValue > anchorWidth) {
                //都不符合就放到中间吧
                startY = anchorWidth / 2;
            } else {
                startY = selectRight + height / 2 + marginValue;
            }
            if (image_up != null) {
                // The down arrow shows only when the popup sits above the selection. The up arrow
                // shows only when it sits below, not when it is centered.
                image_up.setVisibility(y - height - marginValue > marginValue || selectRight + height + marginValue > anchorWidth ? View.GONE : View.VISIBLE);
                image_down.setVisibility(y - height - marginValue > marginValue ? View.VISIBLE : View.GONE);
            }
            // NO_GRAVITY makes startX and startY offsets from the anchor window's top left corner.
            showAtLocation(anchor, Gravity.NO_GRAVITY, startX, startY);
        }

        @Override
        public void dismiss() {
            super.dismiss();
        }


    }

    public String getCopyString() {
        // Returns null in this class.
        return null;
    }


    /**
     * 展示自定义的CopyPopup
     */
    private void showMyCopyPopup(List<ZLTextView.UnderlineRegion> list) {
        // Night mode is read fresh each time so the new popup matches the current background.
        boolean isNight = EpubHelper.getReadMode(getContext()) == EpubHelper.MODE_NIGHT;
        // Several regions, or a single note (style -1), open the note detail dialog. Otherwise a
        // selection popup is built for the single region, or for none when the list is null or
        // empty.
        if (list != null && (list.size() > 1 || (list.size() == 1 && list.get(0).style == -1))) {
            showNoteDetailDialog(list);
        } else {
            popupShowPanel = new SelectionPanelPopWindow(getContext(), isNight, list == null || list.isEmpty() ? null : list.get(0));
            popupShowPanel.show(rootView);
        }


    }

    @Override
    public void dcdlogin() {

    }

    /**
     * Empty in this class.
     */
    public void editNoteClick(ZLTextView.UnderlineRegion region) {
        //编辑笔记
    }


    @Override
    public void historyCreate() {

    }

    @Override
    public void getBookHistory() {

    }

    @Override
    public List getBookMarks() {
        return null;
    }

    /**
     * 获取第三方的布局
     *
     * @return null
     */
    @Override
    public View getTopLayout() {
        // The custom layout hooks all return null in this class, so initCustomUi keeps the
        // built-in views.
        return null;
    }

    @Override
    public View getBottomLayout() {
        return null;
    }

    @Override
    public View getLeftLayout() {
        return null;
    }

    @Override
    public View getLoadingView() {
        return null;
    }

    @Override
    protected View initFirstView() {
        return null;
    }

    @Override
    protected View initEndView() {
        return null;
    }

    @Override
    public View getSearchNavigationMenu() {
        return null;
    }

    @Override
    public void hideEndLayout() {
        // Logs the current scroll orientation, then hides the end view.
        Log.e("epubReader", "hideEndLayout : " + getScrollViewOrientation());
        hideEndView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every receiver registered in registerInnerSearchEvent, so messages no longer
        // reach a destroyed fragment.
        MessageManager.getInstance().unRegisterMessageReceiver(this);
    }


    /**
     * 设置弹框选区间
     *
     * @param region
     */
    @Override
    protected void setPopupShowPanelRegion(ZLTextView.UnderlineRegion region) {
        // Only updates a popup that has already been created.
        if (popupShowPanel != null) {
            popupShowPanel.setRegion(region);
        }
    }

    @Override
    public void setHerfCanRead(boolean isHerfCanRead) {


    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. The stat codes mark the action: 103 search, 104 catalog, 105
        // bookmark, 107 page turn, 108 settings, 110 notes, 111 favorite.
        int id = v.getId();
        if (id == R.id.catalog) {//目录
            // Clears menu selection before the drawer opens, since the catalog has no selected
            // state of its own in the bottom bar.
            setSelectButton(null);
            catalogClick();
            stat(104);
        } else if (id == R.id.search) {//搜索
            searchInnerClick();
            stat(103);
        } else if (id == R.id.readBack) {//返回
            closeReadClick();
        } else if (id == R.id.previous) {//上一页
            prePage();
            stat(107);
        } else if (id == R.id.next) {//下一页
            nextPage();
            stat(107);
        } else if (id == R.id.setting) {//设置
            setSelectButton(setting);
            setMenuClick();
            stat(108);
        } else if (id == R.id.goSearch) {
            goSearchClick();
        } else if (id == R.id.forward) {
            goForwardClick();
        } else if (id == R.id.following) {
            goFollowingClick();
        } else if (id == R.id.closeSearch) {
            closeSearchClick();
        } else if (id == R.id.bookmark) {//添加书签
            onBookmarkClick();
            stat(105);
        } else if (id == R.id.shoucang) {//添加收藏
            onShouCangClick();
            stat(111);
        } else if (id == R.id.underlineNote) {
            setSelectButton(underlineNote);
            onUnderlineNoteClick();
            stat(110);
        } else if (id == R.id.progressButton) {
            // The progress button only toggles its strip through setSelectButton.
            setSelectButton(progressButton);
        } else if (id == R.id.read_aloud) {
            // Selection, then hiding the bars, then onAloudClick; setSelectButton's checkAloud
            // sets the label from the current playing state.
            setSelectButton(read_aloud);
            hideBar();
            onAloudClick();
        } else if (id == R.id.audio_cover) {
            gotoAudio();
        } else if (id == R.id.audio_status) {
            audioPlayStop();
        } else if (id == R.id.audio_close) {
            audioClose();
        }
    }

    /**
     * The audio hooks are empty in this class.
     */
    protected void gotoAudio() {

    }


    protected void audioPlayStop() {

    }

    protected void audioClose() {

    }

    protected ImageView getAudioCoverView() {
        // Lets callers load an image into the audio cover.
        return audio_cover;
    }

    protected void showHideAudio(boolean show) {
    }

    protected void audioShowStatus(boolean isPlaying) {
        // Playing shows the stop icon and paused shows the play icon.
        if (isPlaying) {
            audio_status.setImageResource(R.drawable.ic_audio_stop);
        } else {
            audio_status.setImageResource(R.drawable.ic_audio_play);
        }
    }

    //点击朗读
    protected void onAloudClick() {

    }

    //点击书签
    @Override
    public void onBookmarkClick() {

    }

    protected void onShouCangClick() {

    }

    protected void onUnderlineNoteClick() {

    }

    //切换背景颜色
    protected void onBgChange() {

    }

    protected void setIsShouCang(boolean isShouCang) {
        // Changes the selected state and the label together; the check also stops the call before
        // the view exists.
        if (shoucang != null) {
            shoucang.setSelected(isShouCang);
            shoucangtext.setText(isShouCang ? "已收藏" : "收藏");
        }
    }

    @Override
    public void goForwardClick() {
        if (iEpubReader != null) {
            // From position 3 this goes to 2; if the reader refuses hit 2 as outside the readable
            // share, the callback puts it back to 3.
            if (currentSearchPosition != -1 && currentSearchPosition != 0) {
                --currentSearchPosition;
                goSearchPosition(currentSearchPosition, new FBReaderApp.FBReaderCanRead() {
                    @Override
                    public void canReadEvent(boolean canRead, boolean showEndView) {
                        if (!canRead){
                            currentSearchPosition = currentSearchPosition+1;
                        }
                    }

                    @Override
                    public void showEndView() {

                    }
                });
            } else {
                Toast.makeText(getContext(), "第一个位置啦！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void goFollowingClick() {
        if (iEpubReader != null) {
            if (currentSearchPosition != -1 && currentSearchPosition < iEpubReader.getMarkCount() - 1) {
                goSearchPosition(++currentSearchPosition, new FBReaderApp.FBReaderCanRead() {
                    @Override
                    public void canReadEvent(boolean canRead, boolean showEndView) {
                        if (!canRead){
                            // Undoes the step when the reader refuses the hit.
                            currentSearchPosition = currentSearchPosition - 1;
                        }
                    }

                    @Override
                    public void showEndView() {

                    }
                });
            } else {
                Toast.makeText(getContext(), "最后一个位置啦！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void closeSearchClick() {
        // Clears the stored results and keyword, the reader's highlights and the jump bar, so a
        // new search starts from nothing.
        searchResult.clear();
        readSearchKeyWord = "";
        if (iEpubReader != null) {
            iEpubReader.clearFindResults();
        }
        hideJump();
    }


    @Override
    public void goSearchClick() {
        // The search screen receives the current hits, position and keyword so it can show them
        // again.
        hideTopBottomBar();
        ResourceConfig resourceConfig = new ResourceConfig();
        resourceConfig.setSearchResult(searchResult);
        resourceConfig.setPosition(currentSearchPosition);
        resourceConfig.setKeyWord(readSearchKeyWord);
        MultiReadSearchActivity.start(getActivity(), resourceConfig);
    }

    protected void goSearchPosition(int position, FBReaderApp.FBReaderCanRead canRead) {
        // Does nothing before init; the callback tells the caller whether the jump was allowed.
        if (iEpubReader != null) {
            iEpubReader.setBySearchResultPosition(position, canRead);
        }
    }


    public void getSelectionText(ZLTextView.UnderlineRegion region) {
        TextSnippet snippet;
        // Stores the snippet text on the region itself. No reader, no activity, a null region or
        // no snippet all leave the region unchanged.
        if (iEpubReader != null && getActivity() != null && region != null) {
            snippet = iEpubReader.getCrossSnippet(region);

            if (snippet == null) {
                return;
            }
            region.setSelectText(snippet.getText());
        }
    }

    @Override
    public void copyTextClick(ZLTextView.UnderlineRegion region) {
        TextSnippet snippet;
        if (iEpubReader != null && getActivity() != null) {
            if (region != null) {
                snippet = iEpubReader.getCrossSnippet(region);

            } else {
                snippet = iEpubReader.getCrossSnippet(null);
            }
            //获取完直接清除选中
            iEpubReader.clearSelection();

            if (snippet == null) {
                return;
            }

            String sb = snippet.getText().trim().replace("\n", "");
            // The limit counts characters after trimming and line-break removal; 250 characters
            // show the retry toast and copy nothing.
            if (sb.length() > 200) {
                Toast.makeText(getContext(), "不能超过200字，请重试!", Toast.LENGTH_SHORT).show();
                return;
            }
            ClipboardManager m = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            m.setPrimaryClip(ClipData.newPlainText("Label", sb));
            Toast.makeText(getActivity(), "复制成功", Toast.LENGTH_SHORT).show();
            // Closes the selection popup only after a successful copy.
            if (popupShowPanel != null && popupShowPanel.isShowing()) {
                popupShowPanel.dismiss();
            }
        }
    }

    @Override
    public void referClick(ZLTextView.UnderlineRegion region) {
        // getSelectText also clears the selection. An empty result asks the user to select text
        // instead of opening search.
        String key = getSelectText(region);
        if (!TextUtils.isEmpty(key)) {
            NormalSearchActivity.start(getActivity(), key);
        } else {
            Toast.makeText(getContext(), "请选中文字", Toast.LENGTH_SHORT).show();
        }
    }

    public void makeQuoteClick(ZLTextView.UnderlineRegion region) {
        //生成外链
    }

    @Override
    public void makeNoteClick(ZLTextView.UnderlineRegion region, View v, int selectionPopWindowHeight) {
        //添加笔记
    }

    @Override
    public void makeCrossClick(ZLTextView.UnderlineRegion region, View v, int selectionPopWindowHeight) {
        // A null region draws a new underline with style 1; an existing region is removed instead.
        if (region == null) {
            //划线
            makeCross(1);
        } else {
            // The underline disappears from the view here, and its record is removed from
            // crossDataArrayList in the background.
            removeCross(region);

            NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Serializable>() {
                @Override
                public Serializable doInBackground() {
                    // Breaks right after remove: continuing a for-each over a list that has just
                    // been changed throws ConcurrentModificationException.
                    for (CrossData crossData : crossDataArrayList) {
                        if (crossData.start == region.start && crossData.end == region.end) {
                            crossDataArrayList.remove(crossData);
                            break;
                        }
                    }
                    return 0;
                }

                @Override
                public void onPostExecute(Serializable result) {

                }


            });
            if (popupShowPanel != null) {
                popupShowPanel.dismiss();
            }
        }

    }

    @Override
    public void searchInnerClick() {
        hideTopBottomBar();
        ResourceConfig resourceConfig = new ResourceConfig();
        MultiReadSearchActivity.start(getActivity(), resourceConfig);
    }


    @Override
    public void closeReadClick() {
        // Finishes the hosting activity when one is attached.
        if (getActivity() != null) {
            getActivity().finish();
        }

    }

    @Override
    public void prePage() {
        // The true second argument differs from screen taps, which pass false.
        if (iEpubReader != null) {
            iEpubReader.runPageForward(false, true);
        }
    }

    @Override
    public void nextPage() {
        if (iEpubReader != null) {
            iEpubReader.runPageForward(true, true);
        }
    }

    @Override
    public void setMenuClick() {
        // Created once with the turn style of that moment; later calls reuse it and show it only
        // when hidden.
        if (settingPopWindow == null) {
            if (iEpubReader != null) {
                settingPopWindow = new SettingPopWindow(getContext(), iEpubReader.getTurnStyle());
            }
        }
        // The popup is not created when the reader is missing, so this line needs the reader to
        // exist by the first call.
        if (settingPopWindow.isHide()) {
            settingPopWindow.show(setting);
        }
    }

    @Override
    public void catalogClick() {
        // Opens the drawer only while it is on screen, and hides the menus as it opens.
        if (drawer_root != null) {
            if (this.drawer_root.isShown()) {
                // 3 is the value of Gravity.LEFT, so the left drawer opens.
                this.drawer_root.openDrawer(3);
                hideTopBottomBar();
                return;
            }
            this.drawer_root.closeDrawers();
        }
    }


    //隐藏书籍菜单功能栏
    @Override
    public void hideMenuView(EPUBMenuFunction ePUBMenuFunction) {
        // Each case hides one control. DrawLine only clears isDrawLine, which the next selection
        // popup reads.
        if (ePUBMenuFunction == null) {
            return;
        }
        switch (ePUBMenuFunction) {
            case LEFTMENU://隐藏目录
                if (catalog != null) {
                    catalog.setVisibility(View.GONE);
                }
                break;
            case PREVIOUS://隐藏上一页
                if (previous != null) {
                    previous.setVisibility(View.GONE);
                }
                break;
            case NEXT://隐藏下一页
                if (next != null) {
                    next.setVisibility(View.GONE);
                }
                break;
            case SETTING://隐藏设置
                if (setting != null) {
                    setting.setVisibility(View.GONE);
                }
                break;
            case BACK://隐藏退出
                if (readBack != null) {
                    readBack.setVisibility(View.GONE);
                }
                break;
            case Search://隐藏搜索
                if (search != null) {
                    search.setVisibility(View.GONE);
                }
                break;
            //隐藏划线
            case DrawLine:
                isDrawLine = false;
                break;
            //隐藏左侧书签
            case LeftBookMark:
                // Removes index 1 from both fragmentArrays and leftMenuTitles so page indices and
                // title indices stay matched; the size checks stop a second call from removing the
                // notes page.
                if (fragmentArrays!=null&&ivLine2 != null && leftBookmark != null && leftMenuTitles != null){
                    if (fragmentArrays.size() > 1) {
                        fragmentArrays.remove(1);

                    }
                    ivLine2.setVisibility(View.GONE);
                    leftBookmark.setVisibility(View.GONE);
                    if (leftMenuTitles.size() > 1) {
                        leftMenuTitles.remove(1);
                    }
                }

                break;
            //隐藏书签
            case TOPBookMark:
                // Hides the top bookmark button.
                bookmark.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void showMenuView(EPUBMenuFunction ePUBMenuFunction) {
        // Mirrors hideMenuView, but has no case for LeftBookMark or TOPBookMark, so those fall to
        // default and cannot be shown again.
        if (ePUBMenuFunction == null) {
            return;
        }
        switch (ePUBMenuFunction) {
            case LEFTMENU://显示目录
                if (catalog != null) {
                    catalog.setVisibility(View.VISIBLE);
                }
                break;
            case PREVIOUS://显示上一页
                if (previous != null) {
                    previous.setVisibility(View.VISIBLE);
                }
                break;
            case NEXT://显示下一页
                if (next != null) {
                    next.setVisibility(View.VISIBLE);
                }
                break;
            case SETTING://显示设置
                if (setting != null) {
                    setting.setVisibility(View.VISIBLE);
                }
                break;
            case BACK://显示退出
                if (readBack != null) {
                    readBack.setVisibility(View.VISIBLE);
                }
                break;
            case Search://显示搜索
                if (search != null) {
                    search.setVisibility(View.VISIBLE);
                }
                break;
            case DrawLine:
                isDrawLine = true;
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading() {
        // Null check allows calls before initRootView.
        if (loading_layout != null) {
            loading_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        if (loading_layout != null) {
            loading_layout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void setLeftMenuView(final Fragment fragment, String menuName) {
        if (StringUtils.isEmpty(menuName)) {
            Toast.makeText(getContext(), "menuName is null", Toast.LENGTH_SHORT).show();
            return;
        }
        if (fragment == null) {
            Toast.makeText(getContext(), "fragment is null", Toast.LENGTH_SHORT).show();
            return;
        }
        // initFragement fills three pages, so a tab can be added only after one was removed, for
        // example by hideMenuView(LeftBookMark).
        if (fragmentArrays.size() < 3) {
            fragmentArrays.add(fragment);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.left_menu_spit, menuTitleLayout, false);

            // A 1 dp wide divider is placed before each added title.
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(PxDpUtils.dipToPx(getContext(), 1), ViewGroup.LayoutParams.MATCH_PARENT);
            if (menuTitleLayout != null) {
                menuTitleLayout.addView(view, param);
            }
            TextView textView = new TextView(getContext());
            LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            textView.setGravity(Gravity.CENTER);
            textView.setText(menuName);
            textView.setTextColor(getResources().getColorStateList(R.color.kc_selector_40474f_white_color));
            textView.setBackground(getResources().getDrawable(R.drawable.kc_selector_read_side_tab_left));
            textView.setTextSize(15);
            textView.setLayoutParams(textParam);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (leftViewPage != null) {
                        // The index is looked up at tap time, so it stays right if earlier pages
                        // were removed since.
                        leftViewPage.setCurrentItem(fragmentArrays.indexOf(fragment));
                    }
                }
            });
            menuTitleLayout.addView(textView);
            leftMenuTitles.add(textView);
        }


    }

    @Override
    public void setSelectPopupMenu(View view) {
        if (view != null && view.getParent() == null) {
            if (selectionPanelPopWindowView != null) {
                int childCount = selectPopupMenuContentLL.getChildCount();
                int count = 0;
                for (int i = 0; i < childCount; i++) {
                    View childAt = selectPopupMenuContentLL.getChildAt(i);
                    if (childAt.getVisibility() == View.VISIBLE) {
                        count++;
                    }
                }
                // With six visible buttons the view is still added, making seven.
                if (count <= 6) {
                    selectPopupMenuContentLL.addView(view);
                }
            }
        }
    }

    @Override
    public View getCustomFirstView() {
        return null;
    }

    @Override
    public String getImageBaseUrl() {
        return null;
    }

    @Override
    public Bitmap getInnerImageBitmap(String bitmapUrl) {
        return null;
    }

    @Override
    public List getNoteUnderline() {
        // Returns null here; initViewPagerAdapter hands this to the notes page.
        return null;
    }

    @Override
    public void showNotes(int startParagraphIndex, int startWordIndex) {
        //笔记界面
    }

    @Override
    public void showNotes(ZLTextView.UnderlineRegion underlineRegion) {
        //笔记界面
    }


    /**
     * Empty in this class.
     */
    protected void showNoteDetailDialog(List<ZLTextView.UnderlineRegion> list) {
    }


    /**
     * Getters let a host restyle or move the built-in buttons.
     */
    public View getBookmarkView() {
        return bookmark;
    }

    public void refreshBookMarkText() {
        // The label follows the bookmark's selected state, which callers must set before calling
        // this.
        if (bookmarktext != null) {
            bookmarktext.setText(bookmark.isSelected() ? "已加书签" : "加书签");
        }
    }

    public View getReadBackView() {
        return readBack;
    }

    public View getPreviousView() {
        return previous;
    }

    public View getNextView() {
        return next;
    }

    public View getCatalogView() {
        return catalog;
    }

    public View getSetting() {
        return setting;
    }


    @Override
    public void setTopMenu(View view) {
        if (view != null && view.getParent() == null) {
            int childCount = top_menu_scope.getChildCount();
            int count = 0;
            for (int i = 0; i < childCount; i++) {
                View childAt = top_menu_scope.getChildAt(i);
                if (childAt.getVisibility() == View.VISIBLE) {
                    count++;
                }

            }
            // Counts only visible children, yet hides index 5 whatever its state.
            if (count >= 6) {
                top_menu_scope.getChildAt(5).setVisibility(View.GONE);
            }
            top_menu_scope.addView(view, 1);

        }
    }

    @Override
    public void setBottomMenu(View view) {

    }

    @Override
    public void refreshFirstView() {

    }

    @Override
    public void refreshAuthorSuccess() {

    }

    /************************fragement************************/

    private void initFragement() {
        // The catalog, bookmark and note tabs are created here. This must run before
        // setLeftMenuView or hideMenuView(LeftBookMark), which both use fragmentArrays.
        readCatalogFragment = new ReadCatalogFragment(getContext());
        fragmentArrays = new ArrayList<>(3);
        // A catalog tap stores the entry and mode and closes the drawer; the jump happens in
        // onDrawerClosed.
        readCatalogFragment.setOnClickedCatalogListener(new ReadCatalogFragment.OnClickedCatalogListener() {
            @Override
            public void onClicked(TOCTree tocTree, int mode) {
                toTocTree = tocTree;
                NEXT_ACTION = mode;
                if (drawer_root != null && drawer_root.isShown()) {
                    drawer_root.closeDrawers();
                }
            }

        });
        readBookMarkFragment = new ReadBookMarkFragment();
        // A bookmark tap stores the position and mode; mode must equal ACTION_BOOKMARK for the
        // jump to run.
        readBookMarkFragment.setOnClickedBookMarkListener(new ReadBookMarkFragment.OnClickedBookMarkListener() {
            @Override
            public void onClicked(int number, int mode) {
                toPosition = number;
                NEXT_ACTION = mode;
                if (drawer_root != null && drawer_root.isShown()) {
                    drawer_root.closeDrawers();
                }

            }
        });
        readNoteUnderlineFragment = new ReadNoteUnderlineFragment();
        // A note tap always uses ACTION_TO_NOTE, so the jump does not depend on the value the
        // fragment passes.
        readNoteUnderlineFragment.setOnClickedBookMarkListener(new ReadNoteUnderlineFragment.OnClickedItemListener() {
            @Override
            public void onClicked(int index, int type) {
                toPosition = index;
                NEXT_ACTION = ACTION_TO_NOTE;
                if (drawer_root != null && drawer_root.isShown()) {
                    drawer_root.closeDrawers();
                }
            }
        });
        // This order sets the page indices 0, 1, 2 that the title clicks and leftMenuTitles rely
        // on.
        fragmentArrays.add(readCatalogFragment);
        fragmentArrays.add(readBookMarkFragment);
        fragmentArrays.add(readNoteUnderlineFragment);
    }

    private void initViewPagerAdapter() {

        // Rebuilt on every drawer open, so the catalog, bookmark and note lists reflect the
        // current reading position and the bookmarks and notes at that moment.
        readCatalogFragment.setTocTree(iEpubReader.getTocTree(), iEpubReader.getCurrentTOCElement(), iEpubReader.getCanReadParagraphIndex());
        readBookMarkFragment.setData(getBookMarks());
        readNoteUnderlineFragment.setData(getNoteUnderline());
        // The adapter receives the current list, including any removals or added host pages.
        leftMenuViewPagerAdapapter.setFragmentArrays(fragmentArrays);
    }

    private String makeProgressText(int page, int pagesNumber) {
        String text;
        // Gives a percentage with two decimals. Page 37 of 200 gives 0.185, and 18.5 formats as
        // "18.50%". Because of the "#" pattern, 0.25 prints as ".25%".
        double toc = (double) page / (double) pagesNumber;
        DecimalFormat df = new DecimalFormat("#.00");
        text = df.format(toc * 100);
        text += "%";
        return text;
    }

    //同步进度条与当前页码
    public void setupNavigation() {
        if (iEpubReader != null) {
            ZLTextView.PagePosition pagePosition = iEpubReader.getPagePosition();
            // Updates only when either value differs, so reopening the bars on the same page
            // leaves the bar alone.
            if (pagePosition != null && (seekBar.getMax() != pagePosition.Total || seekBar.getProgress() != pagePosition.Current)) {
                seekBar.setMax(pagePosition.Total);
                seekBar.setProgress(pagePosition.Current);
            }
        }
    }

    /**
     * Shows a percentage bubble above the seek bar while dragging, and jumps to the chosen page
     * when the drag ends.
     */
    private class ReadProgressListener implements SeekBar.OnSeekBarChangeListener {
        private int page;
        private int pagesNumber;
        private TextView textProgress;
        private PopupWindow popIndicator;
        private LinearLayout linearLayout;
        private int[] seekBarLoc;

        public ReadProgressListener(Context context) {
            popIndicator = new PopupWindow(context);
            popIndicator.setAnimationStyle(R.style.popupwindow_to_top);
            // The bubble is not touchable, so it never takes the drag from the seek bar beneath
            // it.
            popIndicator.setTouchable(false);
            popIndicator.setOutsideTouchable(false);
            popIndicator.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popIndicator.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popIndicator.setBackgroundDrawable(new ColorDrawable(0x00000000));
            View root = LayoutInflater.from(context).inflate(R.layout.popup_read_page, null);
            popIndicator.setContentView(root);
            linearLayout = root.findViewById(R.id.linearLayout);
            textProgress = root.findViewById(R.id.textProgress);
            seekBarLoc = new int[2];
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Ignores changes made by code, such as setupNavigation, so only dragging moves the
            // bubble.
            if (fromUser) {
                page = progress;
                pagesNumber = seekBar.getMax();
                // Page 0 is shown as 1, so the start never reads as 0%.
                textProgress.setText(makeProgressText(page == 0 ? 1 : page, pagesNumber));
                int x_pos = getPositionX(seekBar, progress);
                int y_pos = getPositionY();
                // -1 for width and height keeps the bubble's current size while it moves.
                popIndicator.update(x_pos, y_pos, -1, -1);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            int progress = seekBar.getProgress();
            int max = seekBar.getMax();
            textProgress.setText(makeProgressText(progress == 0 ? 1 : progress, max));
            // The screen position is captured here and reused by getPositionX during the drag.
            seekBar.getLocationOnScreen(seekBarLoc);
            int x_pos = getPositionX(seekBar, seekBar.getProgress());
            int y_pos = getPositionY();
            popIndicator.showAtLocation(seekBar, Gravity.START | Gravity.BOTTOM, x_pos, y_pos);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Log.e("MultiReadFragment", "onStopTrackingTouch");
            // Hides the bubble, sets scroll orientation 0, jumps to the last dragged page, and
            // hides the bars.
            popIndicator.dismiss();
            setScrollOrientation(0);
            // page comes only from user changes; a tap with no drag keeps the last value dragged
            // to.
            iEpubReader.gotoPage(page);
            if (top_bar.isShown()) {
                hideTopBottomBar();
            }
            stat(109);
        }

        private int getPositionX(SeekBar seekBar, int progress) {
            // Places the bubble over the thumb. Progress 50 of max 100 on a 1000 px bar gives 0.5
            // × 1000 × 0.95 = 475, then thumb offset, screen x and left padding are added and half
            // the bubble width is taken away.
            int pos = (int) ((float) progress / (float) seekBar.getMax() * seekBar.getWidth() * 0.95f);
            int thumboffset = seekBar.getThumbOffset();
            return pos + thumboffset + seekBarLoc[0] + seekBar.getPaddingLeft() - linearLayout.getWidth() / 2;
        }

        private int getPositionY() {
            int[] top_bar_loc = new int[2];
            bottom_bar.getLocationOnScreen(top_bar_loc);
            // Shown with BOTTOM gravity, so this is a distance from the screen bottom. With a 2000
            // px screen and the bottom bar at y 1700 it gives 2000 − 1600 = 400.
            return ScreenUtil.getScreenHeight(getActivity()) - (top_bar_loc[1] - 100);
        }
    }


    /**
     * Read by the selection popup constructor to hide the underline button; changed by
     * hideMenuView and showMenuView.
     */
    private boolean isDrawLine = true;

    /**
     * Settings popup for brightness, font size, turn style and background, with colors that follow
     * the chosen background.
     */
    public class SettingPopWindow extends SpecialPopupWindow {
        private TextView upDown, curl, defaultTurn, sizeMinus, sizePlus, sizeDefault;
        private ImageView bgWhite, bg1, bg2, bg3, bgNight;
        private LinearLayout settingParent;
        private ColorStateList csl;
        /**
         * -1 means no brightness set here yet, so show reads the saved value instead.
         */
        private int currentBrightness = -1;
        TextView read_font_size_text;
        TextView read_background_text;
        TextView read_turn_mode_text;
        TextView read_light_text;
        private SeekBar seekBar;

        public SettingPopWindow(Context context, int turnStyle) {
            super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            final View root = LayoutInflater.from(getContext()).inflate(R.layout.read_setting_popup, null);
            this.setContentView(root);
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setAnimationStyle(R.style.popupwindow_to_top);
            this.setTouchable(true);
            this.setOutsideTouchable(true);
            this.setBackgroundDrawable(new ColorDrawable(0x00000000));

            seekBar = root.findViewById(R.id.seekBar);
            sizeMinus = root.findViewById(R.id.sample_size_minus);
            sizePlus = root.findViewById(R.id.sample_size_plus);
            sizeDefault = root.findViewById(R.id.sample_size_default);
            upDown = root.findViewById(R.id.upDown);
            curl = root.findViewById(R.id.curl);
            defaultTurn = root.findViewById(R.id.defaultTurn);
            bgWhite = root.findViewById(R.id.bg_white);
            bg1 = root.findViewById(R.id.bg_1);
            bg3 = root.findViewById(R.id.bg_3);
            bg2 = root.findViewById(R.id.bg_2);
            bgNight = root.findViewById(R.id.bg_night);
            settingParent = root.findViewById(R.id.setting_parent);
            read_font_size_text = root.findViewById(R.id.read_font_size_text);
            read_background_text = root.findViewById(R.id.read_background_text);
            read_turn_mode_text = root.findViewById(R.id.read_turn_mode_text);
            read_light_text = root.findViewById(R.id.read_light_text);

            // Every change saves and applies the brightness; a change made by the user also stops
            // following the system brightness.
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser)
                        AppConstant.followSystem = false;//使用应用内处理
                    ReaderHelper.setReadLight(getContext(), progress);
                    currentBrightness = progress;
                    Log.e("currentBrightness", "currentBrightness: " + currentBrightness);
                    ScreenUtils.changeCurrentBrightness(getActivity(), progress, AppConstant.followSystem);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            // Setting the saved value after adding the listener triggers it when the value
            // differs, applying that brightness without the user's flag.
            seekBar.setProgress(ReaderHelper.getReadLight(getContext()));
            upDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTurnStyle(0);
                }
            });

            curl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTurnStyle(2);
                }
            });
            defaultTurn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTurnStyle(1);
                }
            });

            sizePlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSizeSettingClick(v);
                }
            });
            sizeDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSizeSettingClick(v);
                }
            });
            sizeMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSizeSettingClick(v);
                }
            });
            bg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onColorClick(v);
                }
            });
            bg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onColorClick(v);
                }
            });
            bg3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onColorClick(v);
                }
            });
            bgWhite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onColorClick(v);
                }
            });
            bgNight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onColorClick(v);
                }
            });

            // Styles other than 0 and 2 all select the default turn button.
            if (turnStyle == 0) {
                upDown.setSelected(true);
            } else if (turnStyle == 2) {
                curl.setSelected(true);
            } else {
                defaultTurn.setSelected(true);
            }

        }

        public void onSizeSettingClick(View view) {
            // Compares view ids with the three size buttons; the reader is null-checked for each
            // action.
            if (view.getId() == sizeMinus.getId()) {
                if (iEpubReader != null) {
                    iEpubReader.setFontDecrease(null);
                }
            } else if (view.getId() == sizePlus.getId()) {
                if (iEpubReader != null) {
                    iEpubReader.setFontIncrease(null);
                }

            } else if (view.getId() == sizeDefault.getId()) {
                if (iEpubReader != null) {
                    iEpubReader.setFontSizeDefault();
                }
            }
        }

        public void setTurnStyle(int style) {
            // A style that is already selected changes nothing on screen, but it is still saved
            // below.
            if (style == 0) {
                if (!upDown.isSelected()) {
                    upDown.setSelected(true);
                    curl.setSelected(false);
                    defaultTurn.setSelected(false);
                    if (iEpubReader != null) {
                        iEpubReader.setTurningOptions(style);
                        isHorizontal = false;
                        // Swaps scroll orientation 1 for 2 as initTurnPageStyle does for style 0.
                        if (iEpubReader.getScrollViewOrientation() == 1) {
                            iEpubReader.setScrollOrientation(2);
                        }
                    }
                }
            } else if (style == 1) {
                if (!defaultTurn.isSelected()) {
                    upDown.setSelected(false);
                    curl.setSelected(false);
                    defaultTurn.setSelected(true);
                    if (iEpubReader != null) {
                        iEpubReader.setTurningOptions(style);
                        isHorizontal = true;
                        if (iEpubReader.getScrollViewOrientation() == 2) {
                            iEpubReader.setScrollOrientation(1);
                        }
                    }
                }
            } else if (style == 2) {
                if (!curl.isSelected()) {
                    upDown.setSelected(false);
                    defaultTurn.setSelected(false);
                    curl.setSelected(true);
                    if (iEpubReader != null) {
                        iEpubReader.setTurningOptions(style);
                        isHorizontal = true;
                        if (iEpubReader.getScrollViewOrientation() == 2) {
                            iEpubReader.setScrollOrientation(1);
                        }
                    }
                }
            }
            if (iEpubReader != null) {
                // Saved for every style, including unknown ones, so the next load uses it.
                iEpubReader.saveTurnStyle(getContext(), style);
            }

        }

        public void onColorClick(View view) {
            // An unmatched view keeps the day mode.
            int eyeStyle = EpubHelper.MODE_DAY;
            if (view.getId() == bgWhite.getId()) {
                eyeStyle = EpubHelper.MODE_DAY;
            } else if (view.getId() == bg1.getId()) {
                eyeStyle = EpubHelper.MODE_BG_1;
            } else if (view.getId() == bg2.getId()) {
                eyeStyle = EpubHelper.MODE_BG_2;
            } else if (view.getId() == bg3.getId()) {
                eyeStyle = EpubHelper.MODE_BG_3;
            } else if (view.getId() == bgNight.getId()) {
                eyeStyle = EpubHelper.MODE_NIGHT;
            }
            updateColorSelection(eyeStyle);
            if (iEpubReader != null) {
                // The bars are recolored only after the reader reports the background change.
                iEpubReader.setReaderBackgroundColor(eyeStyle, new IEpubReader.IEpubBackgroundListener() {
                    @Override
                    public void onBackgroundChanged(boolean success) {
                        setTopBottomBackgroundColor();
                    }
                });
            }
            // Empty hook run after each color choice.
            onBgChange();


        }

        public void show(View anchor) {
            // Shows the reader's current background and the stored or saved brightness each time
            // it opens.
            if (iEpubReader != null) {
                updateColorSelection(iEpubReader.getBackGroundColor());
            }

            if (currentBrightness == -1) {
                seekBar.setProgress(ReaderHelper.getReadLight(getContext()));
            } else {
                seekBar.setProgress(currentBrightness);
            }
            int x_pos = getPositionX(anchor);
            int y_pos = getPositionY();
            // Lifted above the bottom menu by its top padding plus 5 dp.
            showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, x_pos, y_pos - (bottom_menu_scope.getPaddingTop() + PxDpUtils.dp2px(getActivity(), 5)));

        }

        private int getPositionX(View anchor) {
            int[] position = new int[2];
            anchor.getLocationOnScreen(position);
            // Screen width 1080, anchor at x 900, width 100: 80 left over, over 40, so 60;
            // otherwise 20.
            int rightSpare = ScreenUtils.getScreenWidth(getContext()) - position[0] - anchor.getWidth();
            return rightSpare > 40 ? rightSpare - 20 : 20;
        }

        private int getPositionY() {
            int[] position = new int[2];
            bottom_menu_scope.getLocationOnScreen(position);
            // Distance from the top of the bottom menu to the screen bottom, used with BOTTOM
            // gravity.
            return ScreenUtils.getRealScreenHeight(getContext()) - position[1];
        }


        public void updateColorSelection(int backColor) {

            // All five are cleared first, so only one is selected; an unknown mode selects white.
            bgWhite.setSelected(false);
            bg1.setSelected(false);
            bg2.setSelected(false);
            bg3.setSelected(false);
            bgNight.setSelected(false);
            int read_bg_idx;
            switch (backColor) {
                case EpubHelper.MODE_DAY:
                    bgWhite.setSelected(true);
                    read_bg_idx = R.color.white;
                    break;
                case EpubHelper.MODE_NIGHT:
                    read_bg_idx = R.color.color_121212;
                    bgNight.setSelected(true);
                    break;
                case EpubHelper.MODE_BG_1:
                    read_bg_idx = R.color.read_bg1;
                    bg1.setSelected(true);
                    break;
                case EpubHelper.MODE_BG_2:
                    read_bg_idx = R.color.read_bg2;
                    bg2.setSelected(true);
                    break;
                case EpubHelper.MODE_BG_3:
                    read_bg_idx = R.color.read_bg3;
                    bg3.setSelected(true);
                    break;
                default:
                    read_bg_idx = R.color.white;
                    bgWhite.setSelected(true);
                    break;
            }
            setColor(backColor);
            // The popup background follows the mode's read color.
            settingParent.setBackgroundResource(read_bg_idx);

        }

        private void setColor(int backColor) {
            // Besides the popup's own labels it recolors the PDF button, title and page buttons of
            // the fragment. Only curl gets the text color list.
            switch (backColor) {
                case EpubHelper.MODE_NIGHT://夜间
                    csl = getResources().getColorStateList(R.color.epub_night_turn_font);
                    upDown.setBackgroundResource(R.drawable.epub_night_turn_bg);
                    defaultTurn.setBackgroundResource(R.drawable.epub_night_turn_bg);

                    curl.setTextColor(csl);
                    curl.setBackgroundResource(R.drawable.epub_night_turn_bg);
                    read_font_size_text.setTextColor(getResources().getColor(R.color.color_80666666));
                    read_background_text.setTextColor(getResources().getColor(R.color.color_80666666));
                    read_turn_mode_text.setTextColor(getResources().getColor(R.color.color_80666666));
                    read_light_text.setTextColor(getResources().getColor(R.color.color_80666666));
                    toPdf.setBackgroundResource(R.drawable.shape_topdf_bg3);
                    toPdf.setTextColor(getResources().getColor(R.color.color_read_bg_xx_3));
                    title.setTextColor(getResources().getColor(R.color.color_80666666));
                    previous.setTextColor(getResources().getColor(R.color.color_80666666));
                    next.setTextColor(getResources().getColor(R.color.color_80666666));
                    break;
                case EpubHelper.MODE_BG_1://护眼1
                    csl = getResources().getColorStateList(R.color.epub_turn_khaki_font);
                    upDown.setBackgroundResource(R.drawable.epub_turn_khaki_bg);
                    defaultTurn.setBackgroundResource(R.drawable.epub_turn_khaki_bg);

                    curl.setTextColor(csl);
                    curl.setBackgroundResource(R.drawable.epub_turn_khaki_bg);
                    read_font_size_text.setTextColor(getResources().getColor(R.color.color_222222));
                    read_background_text.setTextColor(getResources().getColor(R.color.color_222222));
                    read_turn_mode_text.setTextColor(getResources().getColor(R.color.color_222222));
                    read_light_text.setTextColor(getResources().getColor(R.color.color_222222));
                    toPdf.setBackgroundResource(R.drawable.shape_topdf_bg1);
                    toPdf.setTextColor(getResources().getColor(R.color.color_read_bg_xx_1));
                    title.setTextColor(getResources().getColor(R.color.color_222222));
                    previous.setTextColor(getResources().getColor(R.color.color_222222));
                    next.setTextColor(getResources().getColor(R.color.color_222222));
                    break;
                case EpubHelper.MODE_BG_2://护眼2
                    csl = getResources().getColorStateList(R.color.epub_turn_celeste_font);
                    upDown.setBackgroundResource(R.drawable.epub_turn_celeste_bg);
                    defaultTurn.setBackgroundResource(R.drawable.epub_turn_celeste_bg);

                    curl.setTextColor(csl);
                    curl.setBackgroundResource(R.drawable.epub_turn_celeste_bg);
                    read_font_size_text.setTextColor(getResources().getColor(R.color.color_222222));
                    read_background_text.setTextColor(getResources().getColor(R.color.color_222222));
                    read_turn_mode_text.setTextColor(getResources().getColor(R.color.color_222222));
                    read_light_text.setTextColor(getResources().getColor(R.color.color_222222));
                    toPdf.setBackgroundResource(R.drawable.shape_topdf_bg2);
                    toPdf.setTextColor(getResources().getColor(R.color.color_read_bg_xx_2));
                    title.setTextColor(getResources().getColor(R.color.color_222222));
                    previous.setTextColor(getResources().getColor(R.color.color_222222));
                    next.setTextColor(getResources().getColor(R.color.color_222222));
                    break;
                case EpubHelper.MODE_BG_3://护眼3
                    csl = getResources().getColorStateList(R.color.epub_turn_canary_font);
                    // BG_3 uses the night backgrounds for up-down and default turn buttons.
                    upDown.setBackgroundResource(R.drawable.epub_night_turn_bg);
                    defaultTurn.setBackgroundResource(R.drawable.epub_night_turn_bg);
                    curl.setTextColor(csl);
                    curl.setBackgroundResource(R.drawable.epub_turn_canary_bg);
                    read_font_size_text.setTextColor(getResources().getColor(R.color.color_80666666));
                    read_background_text.setTextColor(getResources().getColor(R.color.color_80666666));
                    read_turn_mode_text.setTextColor(getResources().getColor(R.color.color_80666666));
                    read_light_text.setTextColor(getResources().getColor(R.color.color_80666666));
                    toPdf.setBackgroundResource(R.drawable.shape_topdf_bg3);
                    toPdf.setTextColor(getResources().getColor(R.color.color_read_bg_xx_3));
                    title.setTextColor(getResources().getColor(R.color.color_80666666));
                    previous.setTextColor(getResources().getColor(R.color.color_80666666));
                    next.setTextColor(getResources().getColor(R.color.color_80666666));
                    break;
                // Day and unknown modes use the default look.
                default://亮白
                    upDown.setBackgroundResource(R.drawable.bg_turn_change);
                    defaultTurn.setBackgroundResource(R.drawable.bg_turn_change);
                    curl.setTextColor(getResources().getColor(R.color.color_333333));
                    curl.setBackgroundResource(R.drawable.bg_turn_change);
                    read_font_size_text.setTextColor(getResources().getColor(R.color.color_222222));
                    read_background_text.setTextColor(getResources().getColor(R.color.color_222222));
                    read_turn_mode_text.setTextColor(getResources().getColor(R.color.color_222222));
                    read_light_text.setTextColor(getResources().getColor(R.color.color_222222));
                    toPdf.setBackgroundResource(R.drawable.shape_topdf_bg);
                    toPdf.setTextColor(getResources().getColor(R.color.color_read_bg_xx));
                    title.setTextColor(getResources().getColor(R.color.color_222222));
                    previous.setTextColor(getResources().getColor(R.color.color_222222));
                    next.setTextColor(getResources().getColor(R.color.color_222222));
                    break;

            }
        }


    }


    /********************设置背景颜色********************/

    private void setTopBottomBackgroundColor() {
        if (this.iEpubReader == null) {
            return;
        }
        int backGroundColor = this.iEpubReader.getBackGroundColor();
        // Saves the mode before styling so others read the same value.
        ReaderHelper.setReadMode(getContext(), backGroundColor);
        int read_bg_res = R.color.white;
        int read_thumb_idx = R.drawable.read_seekbar_thumb;
        // An unmatched mode keeps white and the day thumb, and leaves icons and text unchanged.
        switch (backGroundColor) {
            case EpubHelper.MODE_DAY://白色
                read_bg_res = R.color.white;
                imgshoucang.setImageDrawable(getContext().getDrawable(R.drawable.kc_selector_read_shoucang));
                imgbookmark.setImageDrawable(getContext().getDrawable(R.drawable.kc_selector_read_bookmark));
                imgsearch.setImageDrawable(getContext().getDrawable(R.mipmap.ic_read_search_xx));
                imgcatalog.setImageDrawable(getContext().getDrawable(R.drawable.read_bottom_menu_catalog_select));
                imgsetting.setImageDrawable(getContext().getDrawable(R.drawable.read_bottom_menu_setting_select));
                imgunderlineNote.setImageDrawable(getContext().getDrawable(R.drawable.read_bottom_menu_note_select));
                imgprogressButton.setImageDrawable(getContext().getDrawable(R.drawable.read_bottom_menu_progress_select));
                imgread_aloud.setImageDrawable(getContext().getDrawable(R.drawable.read_bottom_menu_aloud_select));

                shoucangtext.setTextColor(getContext().getResources().getColorStateList(R.color.read_top_select_color));
                bookmarktext.setTextColor(getContext().getResources().getColorStateList(R.color.read_top_select_color));
                searchtext.setTextColor(getContext().getResources().getColorStateList(R.color.read_top_select_color));
                catalogtext.setTextColor(getContext().getResources().getColorStateList(R.color.read_bottom_select_color));
                settingtext.setTextColor(getContext().getResources().getColorStateList(R.color.read_bottom_select_color));
                underlineNotetext.setTextColor(getContext().getResources().getColorStateList(R.color.read_bottom_select_color));
                progressButtontext.setTextColor(getContext().getResources().getColorStateList(R.color.read_bottom_select_color));
                read_aloudtext.setTextColor(getContext().getResources().getColorStateList(R.color.read_bottom_select_color));

                break;
            case EpubHelper.MODE_NIGHT://夜间
                read_bg_res = R.color.color_121212;
                read_thumb_idx = R.drawable.read_seekbar_thumb_night;

                imgshoucang.setImageDrawable(getContext().getDrawable(R.drawable.kc_selector_read_shoucang3));
                imgbookmark.setImageDrawable(getContext().getDrawable(R.drawable.kc_selector_read_bookmark3));
                imgsearch.setImageDrawable(getContext().getDrawable(R.mipmap.ic_read_search_xx_3));
                imgcatalog.setImageDrawable(getContext().getDrawable(R.drawable.read_bottom_menu_catalog_select3));
                imgsetting.setImageDrawable(getContext().getDrawable(R.drawable.read_bottom_menu_setting_select3));
                imgunderlineNote.setImageDrawable(getContext().getDrawable(R.drawable.read_bottom_menu_note_select3));
                imgprogressButton.setImageDrawable(getContext().getDrawable(R.drawable.read_bottom_menu_progress_select3));
                imgread_aloud.setImageDrawable(getContext().getDrawable(R.drawable.read_bottom_menu_aloud_select3));

                shoucangtext.setTextColor(getContext().getResources().getColorStateList(R.color.read_top_select_color3));
                bookmarktext.setTextColor(getContext().getResources().getColorStateList(R.color.read_top_select_color3));
                searchtext.setTextColor(getContext().getResources().getColorStateList(R.color.read_top_select_color3));
                catalogtext.setTextColor(getContext().getResources().getColorStateList(R.color.read_bottom_select_color3));
                settingtext.setTextColor(getContext().getResources().getColorStateList(R.color.read_bottom_select_color3));
                underlineNotetext.setTextColor(getContext().getResources().getColorStateList(R.color.read_bottom_select_color3));
                progressButtontext.setTextColor(getContext().getResources().getColorStateList(R.color.read_bottom_select_color3));
                read_aloudtext.setTextColor(getContext().getResources().getColorStateList(R.color.read_bottom_select_color3));
                break;
            case EpubHelper.MODE_BG_1://护眼
                read_bg_res = R.color.read_bg1;
                imgshoucang.setImageDrawable(getContext().getDrawable(R.drawable.kc_selector_read_shoucang1));
                imgbookmark.setImageDrawable(getContext().getDrawable(R.drawable.kc_selector_read_bookmark1));
                imgsearch.setImageDrawable(getContext().getDrawable(R.mipmap.ic_read_search_xx_1));
                imgcatalog.setImageDrawable(getContext().getDrawable(R.drawable.read_bottom_menu_catalog_select1));
                imgsetting.setImageDrawable(getContext().getDrawable(R.drawable.read_bottom_menu_setting_select1));
                imgunderlineNote.setImageDrawable(getContext().getDrawable(R.drawable.read_bottom_menu_note_select1));
                imgprogressButton.setImageDrawable(getContext().getDrawable(R.drawable.read_bottom_menu_progress_select1));
                imgread_aloud.setImageDrawable(getContext().getDrawable(R.drawable.read_bottom_menu_aloud_select1));

                shoucangtext.setTextColor(getContext().getResources().getColorStateList(R.color.read_top_select_color1));
                bookmarktext.setTextColor(getContext().getResources().getColorStateList(R.color.read_top_select_color1));
                searchtext.setTextColor(getContext().getResources().getColorStateList(R.color.read_top_select_color1));
                catalogtext.setTextColor(getContext().getResources().getColorStateList(R.color.read_bottom_select_color1));
                settingtext.setTextColor(getContext().getResources().getColorStateList(R.color.read_bottom_select_color1));
                underlineNotetext.setTextColor(getContext().getResources().getColorStateList(R.color.read_bottom_select_color1));
                progressButtontext.setTextColor(getContext().getResources().getColorStateList(R.color.read_bottom_select_color1));
                read_aloudtext.setTextColor(getContext().getResources().getColorStateList(R.color.read_bottom_select_color1));
                break;
            case EpubHelper.MODE_BG_2://护眼
                read_bg_res = R.color.read_bg2;
                imgshoucang.setImageDrawable(getContext().getDrawable(R.drawable.kc_selector_read_shoucang2));
                imgbookmark.setImageDrawable(getContext().getDrawable(R.drawable.kc_selector_read_bookmark2));
                imgsearch.setImageDrawable(getContext().getDrawable(R.mipmap.ic_read_search_xx_2));
                imgcatalog.setImageDrawable(getContext().getDrawable(R.drawable.read_bottom_menu_catalog_select2));
                imgsetting.setImageDrawable(getContext().getDrawable(R.drawable.read_bottom_menu_setting_select2));
                imgunderlineNote.setImageDrawable(getContext().getDrawable(R.drawable.read_bottom_menu_note_select2));
                imgprogressButton.setImageDrawable(getContext().getDrawable(R.drawable.read_bottom_menu_progress_select2));
                imgread_aloud.setImageDrawable(getContext().getDrawable(R.drawable.read_bottom_menu_aloud_select2));

                shoucangtext.setTextColor(getContext().getResources().getColorStateList(R.color.read_top_select_color2));
                bookmarktext.setTextColor(getContext().getResources().getColorStateList(R.color.read_top_select_color2));
                searchtext.setTextColor(getContext().getResources().getColorStateList(R.color.read_top_select_color2));
                catalogtext.setTextColor(getContext().getResources().getColorStateList(R.color.read_bottom_select_color2));
                settingtext.setTextColor(getContext().getResources().getColorStateList(R.color.read_bottom_select_color2));
                underlineNotetext.setTextColor(getContext().getResources().getColorStateList(R.color.read_bottom_select_color2));
                progressButtontext.setTextColor(getContext().getResources().getColorStateList(R.color.read_bottom_select_color2));
                read_aloudtext.setTextColor(getContext().getResources().getColorStateList(R.color.read_bottom_select_color2));
                break;
            case EpubHelper.MODE_BG_3://护眼
                read_bg_res = R.color.read_bg3;
                // BG_3 uses the same icon and color set as night.
                imgshoucang.setImageDrawable(getContext().getDrawable(R.drawable.kc_selector_read_shoucang3));
                imgbookmark.setImageDrawable(getContext().getDrawable(R.drawable.kc_selector_read_bookmark3));
                imgsearch.setImageDrawable(getContext().getDrawable(R.mipmap.ic_read_search_xx_3));
                imgcatalog.setImageDrawable(getContext().getDrawable(R.drawable.read_bottom_menu_catalog_select3));
                imgsetting.setImageDrawable(getContext().getDrawable(R.drawable.read_bottom_menu_setting_select3));
                imgunderlineNote.setImageDrawable(getContext().getDrawable(R.drawable.read_bottom_menu_note_select3));
                imgprogressButton.setImageDrawable(getContext().getDrawable(R.drawable.read_bottom_menu_progress_select3));
                imgread_aloud.setImageDrawable(getContext().getDrawable(R.drawable.read_bottom_menu_aloud_select3));

                shoucangtext.setTextColor(getContext().getResources().getColorStateList(R.color.read_top_select_color3));
                bookmarktext.setTextColor(getContext().getResources().getColorStateList(R.color.read_top_select_color3));
                searchtext.setTextColor(getContext().getResources().getColorStateList(R.color.read_top_select_color3));
                catalogtext.setTextColor(getContext().getResources().getColorStateList(R.color.read_bottom_select_color3));
                settingtext.setTextColor(getContext().getResources().getColorStateList(R.color.read_bottom_select_color3));
                underlineNotetext.setTextColor(getContext().getResources().getColorStateList(R.color.read_bottom_select_color3));
                progressButtontext.setTextColor(getContext().getResources().getColorStateList(R.color.read_bottom_select_color3));
                read_aloudtext.setTextColor(getContext().getResources().getColorStateList(R.color.read_bottom_select_color3));
                break;
        }
        // Applies the chosen background to both bars and the progress strip.
        top_bar.setBackgroundColor(getResources().getColor(read_bg_res));
        topBar_relative.setBackgroundColor(getResources().getColor(read_bg_res));
        bottom_menu_scope.setBackgroundColor(getResources().getColor(read_bg_res));
        bottom_progress.setBackgroundColor(getResources().getColor(read_bg_res));
        // Gives the reader the resolved color value, not the resource id.
        this.iEpubReader.setBackGroundColor(getResources().getColor(read_bg_res));
        // Night uses its own seek bar thumb; other modes use the default one.
        this.seekBar.setThumb(getResources().getDrawable(read_thumb_idx));
    }

    protected View getBottom_menu_scope() {
        // Lets hosts reach the bottom menu.
        return bottom_menu_scope;
    }

    /**
     * Empty; onLoadSuccess calls it.
     */
    private void setChildView() {
    }

    @Override
    public void setFirstPageBackgroundColor(View vertical_root) {
        int bgColor = R.color.color_F5F5F6;
        int titleColor = R.color.color_333333;
        int authorTextColor = R.color.txt_color_666666;
        int abstractTColor = R.color.color_333333;
        int abstractTextColor = R.color.color_333333;
        int bg = R.drawable.pdf_first_page_bg;
        // The read mode chooses page and text colors; the defaults above stand for day and unknown
        // modes.
        int readMode = EpubHelper.getReadMode(getContext());
        switch (readMode) {
            case EpubHelper.MODE_DAY:
                bgColor = R.color.color_F5F5F6;
                bg = R.drawable.pdf_first_page_bg;
                break;
            case EpubHelper.MODE_NIGHT:
                bgColor = R.color.color_121212;
                bg = R.drawable.first_page_night_bg;
                titleColor = R.color.color_D6D6D6;
                authorTextColor = R.color.color_888888;
                abstractTColor = R.color.color_D6D6D6;
                abstractTextColor = R.color.color_888888;
                break;
            case EpubHelper.MODE_BG_1:
                bgColor = R.color.read_bg1;
                bg = R.drawable.pdf_first_page_bg1;
                break;
            case EpubHelper.MODE_BG_2:
                bgColor = R.color.read_bg2;
                bg = R.drawable.pdf_first_page_bg2;
                break;
            case EpubHelper.MODE_BG_3:
                bgColor = R.color.read_bg3;
                bg = R.drawable.pdf_first_page_bg3;
                break;
            default:
                bgColor = R.color.color_F5F5F6;
                bg = R.drawable.pdf_first_page_bg;
                break;
        }
        if (this.iEpubReader != null) {
            // Also sets the reader background from this mode.
            this.iEpubReader.setBackGroundColor(bgColor);
        }
        vertical_root.setBackgroundResource(bgColor);
        View vertical_first_page = vertical_root.findViewById(R.id.vertical_first_page);
        // The first page needs views with these ids inside vertical_root.
        vertical_first_page.setBackgroundResource(bg);
        TextView title = vertical_root.findViewById(R.id.title);
        title.setTextColor(getResources().getColorStateList(titleColor));
        TextView author_text = vertical_root.findViewById(R.id.author_text);
        author_text.setTextColor(getResources().getColorStateList(authorTextColor));
        TextView abstractT = vertical_root.findViewById(R.id.abstractT);
        abstractT.setTextColor(getResources().getColorStateList(abstractTColor));
        TextView abstract_text = vertical_root.findViewById(R.id.abstract_text);
        abstract_text.setTextColor(getResources().getColorStateList(abstractTextColor));

    }


    /**
     * Empty; the PDF button calls it.
     */
    protected void toPDF() {

    }

    /**
     * Empty in this class; see onClick for codes.
     */
    protected void stat(int type) {

    }

    /**
     * Underline records matched by start and end; updateCrossDb and makeCrossClick change it on
     * background threads.
     */
    private ArrayList<CrossData> crossDataArrayList = new ArrayList<>();

    private class CrossSettingPopWindow extends SpecialPopupWindow implements View.OnClickListener {
        private View crossRootView;
        private RelativeLayout background_selected, wavy_selected, line_selected;
        private ImageView ivLineSelected, ivBackGroundSelected, ivWavySelected;
        private int height;
        private boolean isNight = false;

        public CrossSettingPopWindow(Context context) {
            super(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            this.crossRootView = LayoutInflater.from(context).inflate(R.layout.popup_read_cross, null);
            this.background_selected = crossRootView.findViewById(R.id.background_selected);
            this.wavy_selected = crossRootView.findViewById(R.id.wavy_selected);
            this.line_selected = crossRootView.findViewById(R.id.line_selected);
            this.ivLineSelected = crossRootView.findViewById(R.id.ivLineSelected);
            this.ivBackGroundSelected = crossRootView.findViewById(R.id.ivBackGroundSelected);
            this.ivWavySelected = crossRootView.findViewById(R.id.ivWavySelected);
            this.line_selected.setOnClickListener(this);
            this.wavy_selected.setOnClickListener(this);
            this.background_selected.setOnClickListener(this);
            crossRootView.measure(-2, -2);
            /* 设置弹出窗口特征 */
            this.setContentView(crossRootView);
            /* 设置窗口的大小 */
            this.setHeight(crossRootView.getMeasuredHeight());
            this.setWidth(crossRootView.getMeasuredWidth());
            /* 设置窗口显示的动画效果 */
            this.setAnimationStyle(R.style.popupwindow_to_top);
            this.setTouchable(true);
            this.setOutsideTouchable(true);
            // 设置窗口的背景图
            this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        }

        /**
         * Night uses gray circles, and others black.
         */
        public void setNight(boolean night) {
            isNight = night;
            if (crossRootView != null) {
                if (isNight) {
                    background_selected.setBackgroundResource(R.drawable.shape_oval_gray);
                    line_selected.setBackgroundResource(R.drawable.shape_oval_gray);
                    wavy_selected.setBackgroundResource(R.drawable.shape_oval_gray);
                } else {
                    background_selected.setBackgroundResource(R.drawable.shape_oval_black);
                    line_selected.setBackgroundResource(R.drawable.shape_oval_black);
                    wavy_selected.setBackgroundResource(R.drawable.shape_oval_black);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // Draws only if that style is not already selected, then marks it selected.
            if (v.getId() == R.id.line_selected) {//直线
                if (!ivLineSelected.isSelected()) {
                    makeCross(1);
                }

            } else if (v.getId() == R.id.background_selected) {//背景
                if (!ivBackGroundSelected.isSelected()) {
                    makeCross(2);
                }
            } else if (v.getId() == R.id.wavy_selected) {//波浪线
                if (!ivWavySelected.isSelected()) {
                    makeCross(3);
                }

            }
            setSelected(v);
        }

        private void setSelected(View v) {
            ivLineSelected.setSelected(v.getId() == line_selected.getId());
            ivBackGroundSelected.setSelected(v.getId() == background_selected.getId());
            ivWavySelected.setSelected(v.getId() == wavy_selected.getId());
        }


        /**
         * Shows above the view if there is room for its height plus 20 dp, else buttom px lower.
         */
        private void show(View anchor, View view, int buttom) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int y = location[1];
            int measuredHeight = height = crossRootView.getMeasuredHeight();
            int measuredWidth = crossRootView.getMeasuredWidth();
            // At y 500, height 120 and 20 dp as 60 px: 500 − 180 = 320, above.
            if (y - (measuredHeight + PxDpUtils.dp2px(getContext(), 20)) > 0) {
                y = y - (measuredHeight + PxDpUtils.dp2px(getContext(), 20));
            } else {
                y = y + buttom;
            }


            // Centers it over the view horizontally.
            int i = location[0] - measuredWidth / 2 + view.getMeasuredWidth() / 2;
            showAtLocation(anchor, Gravity.NO_GRAVITY, i, y);
            // Auto-clicks background, so showing draws style 2 unless already selected.
            background_selected.performClick();
        }
    }
}
