/*
 * Provides the reading screen for a PDF sample: it builds the toolbars, catalog drawer, progress
 * bar and pop-ups, and routes taps to page turns, orientation changes and menu toggles. Every
 * openBook or updateBookData call sends authorization requests to the embedded PdfReader. Its
 * success callback builds the list of split-file URLs, opens the book on the first success and
 * refreshes the pages on later ones. Subclasses supply toEpub() and may override the
 * getXxxLayout() hooks, which onViewCreated adds into the top, bottom and left containers. The
 * bars' visibility is shared by showHideMenu, showButtons and hideButtons, and canShowMenuLayout
 * can veto showing them.
 */
package com.artifex.mupdf.fitz;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdf.fitz.adapter.PDFCatalogAdapter;
import com.artifex.mupdf.fitz.menu.PDFMenuFunction;
import com.artifex.mupdf.fitz.popwindow.SpecialPopupWindow;
import com.artifex.mupdf.fitz.standardinterface.CustomUi;
import com.artifex.mupdf.fitz.standardinterface.ISampleBusiness;
import com.artifex.mupdf.fitz.standardinterface.MenuClickListener;
import com.artifex.mupdf.fitz.ui.XXBasePdfReadFragment;
import com.artifex.mupdf.fitz.ui.view.AutoDrawerLayout;
import com.artifex.mupdf.fitz.utils.PxDpUtils;
import com.artifex.mupdf.fitz.utils.ScreenUtils;
import com.artifex.mupdf.fitz.utils.ViewUtils;
import com.lzy.okserver.PdfReader;
import com.lzy.okserver.bean.AuthorizeCert;
import com.lzy.okserver.bean.AuthorzieParametersBean;
import com.lzy.okserver.bean.IAuthorizeRequestData;
import com.lzy.okserver.bean.SplitFile;
import com.lzy.okserver.help.UnifyReadOpenHelp;
import com.lzy.okserver.listener.AuthorizeListener;
import com.lzy.okserver.listener.OpenBookBusinessCompleteListener;
import com.lzy.okserver.utils.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;

/********************************************************
 * 类说明:pdf的样章类
 *******************************************************/

public abstract class XXSamplePDFFragment extends XXBasePdfReadFragment implements View.OnClickListener, CustomUi, MenuClickListener, ISampleBusiness, CustomEventListener, SampleApi {
    //布局
    private View viewRooT;
    /**
     * Catalog list in the side drawer; its adapter is created in sampInitView and not filled
     * anywhere in this class.
     */
    private RecyclerView recyclerView;
    private PDFCatalogAdapter pdfCatalogAdapter;
    private TextView title;     //书名
    private TextView toEpub;    //立刻购买 或  切换EPUB阅读
    private ImageView catalog;     //左边目录
    private ImageView screenSwitch; //切换横竖屏
    private View shoucang;
    private TextView shoucangtext;
    private View bookmark;       //书签
    private ImageView readBack;    //退出
    private ImageView previous;   //上一页
    private ImageView next;       //下一页
    private ImageView setting;
    private SeekBar seekBar;       //底部进度条
    private RelativeLayout topBarRelative;
    private RelativeLayout bottomBarRelative;
    private RelativeLayout leftBarRelative;
    private LinearLayout leftLayoutParent;
    private RelativeLayout sampleContainer;
    private RelativeLayout loadingLayout;
    /**
     * 顶部和底部菜单的父布局
     */
    private LinearLayout topMenuScope, bottomMenuScope;
    //自定义布局能够添加的地方
    private LinearLayout mLinearTop;
    private LinearLayout sampleChildLinearTop;
    private LinearLayout mLinearBottom;
    private LinearLayout sampleChildLinearBottom;
    private LinearLayout sampleOtherLinearBottom;
    private LinearLayout sampleOtherChildLinearBottom;

    /**
     * When false, showButtons does nothing, so the bars stay hidden. banShowMenuLayout clears this
     * flag and relieveShowMenuLayout sets it again.
     */
    private boolean canShowMenuLayout = true;

    //代码里用
    private MorePop popMore;
    /**
     * Created on the first settings tap and reused after that, so its selection state lasts across
     * openings.
     */
    private SettingPopWindow popSetting;
    //侧边栏
    private AutoDrawerLayout drawerLayout;


    //阅读器
    private PdfReader sampleReader;

    /**
     * Rebuilt on each successful authorization: the split files after the first one, wrapped by
     * optional "firstPage" and "endPage" markers.
     */
    private ArrayList<String> sampleSplitFileUrls;

    /**
     * Set by every openBook/updateBookData variant before authorizing, and passed to
     * openBook(list, name, key) on the first success.
     */
    private String bookName;

    /**
     * Copied from the certificate on each successful authorization; it stays false until the first
     * success.
     */
    protected boolean isFullTextSearch = false;

    /**
     * Only the overloads that take a listener assign this, so a listener given earlier still
     * receives later results.
     */
    private AuthorizeListener authorizeListener;

    /**
     * The reader is built in the constructor, so its callbacks can read and write this fragment's
     * fields. Each callback runs once per toAuthorize request.
     */
    public XXSamplePDFFragment() {
        sampleReader = new PdfReader() {
            @Override
            public void onAuthorizeError(int errorCode, String msg) {
                // With no listener, a failed authorization shows a toast and closes the host
                // activity; a listener takes over that choice completely.
                super.onAuthorizeError(errorCode, msg);
                if (authorizeListener != null) {
                    authorizeListener.authorError(errorCode, msg);
                } else {
                    Toast.makeText(getContext(), "授权失败", Toast.LENGTH_SHORT).show();
                    getActivity().finish();
                }
            }

            @Override
            public void onAuthorizeSucceed(AuthorizeCert cert) {
                super.onAuthorizeSucceed(cert);
                if (authorizeListener != null) authorizeListener.authorSuccess();

                // The certificate is used here without a null check, so this callback expects a
                // non-null cert.
                isFullTextSearch = cert.isFullTextSearch();

                // A new list is made on each success, so URLs from an earlier authorization are
                // never mixed in.
                sampleSplitFileUrls = new ArrayList<>();
                final ArrayList<SplitFile> urls = sampleReader.getSplitFileUrls();
                if (urls != null && urls.size() > 0) {
                    // The first split file is dropped. For example, four files with head and foot
                    // layouts set give five entries: "firstPage", url2, url3, url4, "endPage".
                    urls.remove(0);  //移除第一分章节
                    // The marker strings are added only when the subclass reports a non-zero head
                    // or foot layout.
                    if (getHeadLayout() != 0)
                        sampleSplitFileUrls.add("firstPage");
                    for (int i = 0; i < urls.size(); i++) {
                        sampleSplitFileUrls.add(urls.get(i).getUrl());

                    }
                    if (getFootLayout() != 0)
                        sampleSplitFileUrls.add("endPage");

                    //刷新页面
                    if (isFirst) {
                        // The first success opens the book with the reader's derived key; after
                        // isFirst turns false, later successes only refresh the pages.
                        openBook(sampleSplitFileUrls, bookName, sampleReader.getKey(sampleReader.getScrect()));
                        isFirst = false;
                    } else {
                        refreshPage(sampleSplitFileUrls);
                    }

                    if (TextUtils.isEmpty(sampleReader.getSkuExternalId())) {
                    }
                }
            }
        };
    }

    /**
     * Java runs field initializers before the constructor body, so this is true before any
     * callback can read it.
     */
    private boolean isFirst = true;


    @Override
    public View templateView() {
        return viewRooT;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept in viewRooT and its views are bound right away, before the
        // base class builds its own view.
        viewRooT = inflater.inflate(R.layout.fragment_sample_pdf, container, false);
        sampInitView(viewRooT);
        // The returned view comes from the base class, not viewRooT; templateView() is how
        // viewRooT is exposed.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Init view.
     *
     * @param rootView the root view
     */
    public void sampInitView(View rootView) {

        // The catalog list uses a vertical LinearLayoutManager, with an adapter tied to the
        // hosting activity.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        pdfCatalogAdapter = new PDFCatalogAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(pdfCatalogAdapter);

        //标题
        toEpub = (TextView) rootView.findViewById(R.id.toEpub);
        title = (TextView) rootView.findViewById(R.id.title);
        shoucang = rootView.findViewById(R.id.shoucang);
        shoucangtext = (TextView) rootView.findViewById(R.id.shoucangtext);
        //目录
        screenSwitch = (ImageView) rootView.findViewById(R.id.screenSwitch);
        bookmark = rootView.findViewById(R.id.bookmark);
        readBack = (ImageView) rootView.findViewById(R.id.readBack);
        catalog = (ImageView) rootView.findViewById(R.id.catalog);
        //向前向后
        next = (ImageView) rootView.findViewById(R.id.next);
        previous = (ImageView) rootView.findViewById(R.id.previous);
        //设置
        setting = (ImageView) rootView.findViewById(R.id.setting);
        //滚动条
        seekBar = (SeekBar) rootView.findViewById(R.id.seekBarReadProgress);
        // The progress listener builds its page-indicator pop-up now, so getContext() must be
        // non-null when this runs.
        seekBar.setOnSeekBarChangeListener(new ReadProgressListener(getContext()));

        topBarRelative = (RelativeLayout) rootView.findViewById(R.id.topBar_relative);
        bottomBarRelative = (RelativeLayout) rootView.findViewById(R.id.bottomBar_relative);
        leftBarRelative = (RelativeLayout) rootView.findViewById(R.id.leftBar_relative);
        leftLayoutParent = (LinearLayout) rootView.findViewById(R.id.leftLayoutParent);
        sampleContainer = (RelativeLayout) rootView.findViewById(R.id.sample_container);
        loadingLayout = (RelativeLayout) rootView.findViewById(R.id.loading_layout);
        mLinearTop = (LinearLayout) rootView.findViewById(R.id.sample_linear_top);
        sampleChildLinearTop = (LinearLayout) rootView.findViewById(R.id.sample_child_linear_top);
        topMenuScope = (LinearLayout) rootView.findViewById(R.id.top_menu_scope);
        mLinearBottom = (LinearLayout) rootView.findViewById(R.id.sample_linear_Bottom);
        sampleChildLinearBottom = (LinearLayout) rootView.findViewById(R.id.sample_child_linear_Bottom);
        sampleOtherLinearBottom = (LinearLayout) rootView.findViewById(R.id.sample_other_linear_Bottom);
        sampleOtherChildLinearBottom = (LinearLayout) rootView.findViewById(R.id.sample_other_child_linear_Bottom);
        bottomMenuScope = (LinearLayout) rootView.findViewById(R.id.bottom_menu_scope);
        drawerLayout = (AutoDrawerLayout) rootView.findViewById(R.id.drawer_root);

        // These views, and the sample container, all share this fragment's onClick, which
        // dispatches by view id.
        screenSwitch.setOnClickListener(this);
        bookmark.setOnClickListener(this);
        catalog.setOnClickListener(this);
        readBack.setOnClickListener(this);

        previous.setOnClickListener(this);
        next.setOnClickListener(this);
        setting.setOnClickListener(this);
        sampleContainer.setOnClickListener(this);
        // The buy or switch-to-EPUB button and the favourite button use their own listeners, which
        // call the abstract toEpub() and the overridable checkShoucang().
        toEpub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toEpub();
            }
        });

        shoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkShoucang();
            }
        });

    }

    /**
     * Empty text is ignored, as is a call made before the views are bound.
     */
    public void setTitle(String text) {
        if (!TextUtils.isEmpty(text) && title != null)
            title.setText(text);
    }

    protected void checkShoucang() {

    }

    /**
     * Returns early when called before sampInitView. Otherwise the selected state and the label
     * both follow the flag.
     */
    public void setIsShoucang(boolean isSouc) {
        if (shoucang == null) return;
        shoucang.setSelected(isSouc);
        if (isSouc)
            shoucangtext.setText("已收藏");
        else
            shoucangtext.setText("收藏");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When a subclass supplies a custom top layout, the built-in top bar is hidden and the
        // custom view is added next to it. The bottom and left hooks work the same way.
        if (getTopLayout() != null) {
            sampleChildLinearTop.setVisibility(View.GONE);
            mLinearTop.addView(getTopLayout());
        }

        if (getBottomLayout() != null) {
            sampleChildLinearBottom.setVisibility(View.GONE);
            mLinearBottom.addView(getBottomLayout());
        }

        // The extra bottom layout is added without hiding anything.
        if (getBottomOtherLayout() != null) {
            sampleOtherChildLinearBottom.addView(getBottomOtherLayout());
        }


        if (getLeftLayout() != null) {
            leftBarRelative.setVisibility(View.GONE);
            leftLayoutParent.addView(getLeftLayout());
        }

        // If a subclass overrides templateView() to return a different view, the built-in root is
        // hidden.
        if (templateView() != null && templateView().hashCode() != viewRooT.hashCode()) {
            viewRooT.setVisibility(View.GONE);

        }

        // The drawer is given the top, bottom and extra-bottom containers; AutoDrawerLayout
        // decides what this binding does.
        drawerLayout.bindClickView(mLinearTop);
        drawerLayout.bindClickView(mLinearBottom);
        drawerLayout.bindClickView(sampleOtherChildLinearBottom);
    }


    @Override
    public void onClick(View view) {
        // Each id matches at most one branch, so the separate if statements act like a switch.
        int id = view.getId();
        if (id == R.id.screenSwitch) {
            onScreenSwitchClick();
        }
        if (id == R.id.bookmark) {//书签
            onBookmarkClick();
        }
        if (id == R.id.readBack) {
            onReadBackClick();
        }
        if (id == R.id.previous) {
            onPreviousClick();
        }
        if (id == R.id.next) {
            onNextClick();

        }
        if (id == R.id.setting) {
            onSettingClick(setting);

        }
        if (id == R.id.catalog) {
            onCatalogClick();

        }
        if (id == R.id.sample_container) {
            showHideMenu();
        }
    }

    @Override
    public void onScreenSwitchClick() {
        // Any requested orientation other than landscape or user switches to landscape and shows
        // the first icon; landscape or user switches to portrait and shows the other icon.
        if (ScreenUtils.getRequestedOrientation(getActivity()) != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && ScreenUtils.getRequestedOrientation(getActivity()) != ActivityInfo.SCREEN_ORIENTATION_USER) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            screenSwitch.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.somehow_screen_icon));
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            screenSwitch.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.toland));
        }
    }

    @Override
    public void onBookmarkClick() {

    }

    /**
     * The pop-up is created once, and is shown only while it reports itself hidden, so repeated
     * taps don't show it twice.
     */
    @Override
    public void onMoreClick(View view) {
        if (popMore == null)
            popMore = new MorePop(getContext());
        if (popMore.isHide())
            popMore.show(view);
    }

    @Override
    public void onPreviousClick() {
        prePage();
    }

    @Override
    public void onNextClick() {
        nextPage();
    }

    @Override
    public void onSettingClick(View view) {
        // Same pattern as onMoreClick: created lazily and shown only while hidden. The anchor is
        // the view that was tapped.
        if (popSetting == null)
            popSetting = new SettingPopWindow(getContext());
        if (popSetting.isHide())
            popSetting.show(view);
    }

    @Override
    public void onCatalogClick() {
        // Opening the drawer also hides the top and bottom bars, so they don't stay over the
        // catalog.
        if (drawerLayout != null) {
            if (drawerLayout.isShown()) {
                drawerLayout.openDrawer(Gravity.LEFT);
                hideButtons();
            } else {
                drawerLayout.closeDrawers();
            }

        }

    }

    public void closeAutoDrawer() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawers();
        }
    }

    @Override
    public void onReadBackClick() {

        // Closes the whole host activity, not only this fragment.
        getActivity().finish();
    }

    //书级别是否购买 或者 是否有 EPUB书
    public void hasIsBuy(boolean isBuy) {
        // True shows the switch-to-EPUB label and false shows the buy label; the click still goes
        // to toEpub() either way.
        if (toEpub == null) return;
        if (isBuy)
            toEpub.setText("切换EPUB阅读");
        else
            toEpub.setText("立即购买");
    }

    @Override
    public void setTopMenu(View view) {
        // A null view, or one that already has a parent, is ignored, because adding a view that
        // has a parent would throw.
        if (view == null || view.getParent() != null)
            return;
        // Counts only the visible menu items. With six or more, the item at index 5 is hidden
        // before the new view is added.
        int num = 0;
        for (int i = 0; i < topMenuScope.getChildCount(); i++) {
            View item = topMenuScope.getChildAt(i);
            if (item.getVisibility() == View.VISIBLE)
                num++;
        }
        if (num >= 6)
            topMenuScope.getChildAt(5).setVisibility(View.GONE);
        // New items go in at index 1, right after the first child. For example, adding A and then
        // B gives the order first, B, A.
        topMenuScope.addView(view, 1);
    }

    @Override
    public void hideMenuView(PDFMenuFunction function) {
        if (function == null)
            return;
        // Each function hides one toolbar control. MORE shares the BACK branch, so both hide the
        // back button.
        switch (function) {
            case LEFTMENU:
                catalog.setVisibility(View.GONE);
                break;
            case PREVIOUS:
                previous.setVisibility(View.GONE);
                break;
            case NEXT:
                next.setVisibility(View.GONE);
                break;
            case SETTING:
                setting.setVisibility(View.GONE);
                break;
            case BOOKMARK:
                bookmark.setVisibility(View.GONE);
                break;
            case BACK:
            case MORE:
                readBack.setVisibility(View.GONE);
                break;
            case SCREENSWUTH:
                screenSwitch.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public void showMenuView(PDFMenuFunction function) {
        if (function == null)
            return;
        // The reverse of hideMenuView. There is no MORE case here, so MORE leaves every control
        // unchanged.
        switch (function) {
            case LEFTMENU:
                catalog.setVisibility(View.VISIBLE);
                break;
            case PREVIOUS:
                previous.setVisibility(View.VISIBLE);
                break;
            case NEXT:
                next.setVisibility(View.VISIBLE);
                break;
            case SETTING:
                setting.setVisibility(View.VISIBLE);
                break;
            case BOOKMARK:
                bookmark.setVisibility(View.VISIBLE);
                break;
            case BACK:
                readBack.setVisibility(View.VISIBLE);
                break;
            case SCREENSWUTH:
                screenSwitch.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void hideLoading() {
        // loadingLayout is shown or hidden only here.
        loadingLayout.setVisibility(View.GONE);
    }


    @Override
    public void screenClickEvent() {
        super.screenClickEvent();
        showHideMenu();
    }

    public void showHideMenu() {

        // Toggle: if both bars are gone they are shown; in any other state, including one bar
        // visible, hideButtons is tried.
        if (mLinearTop.getVisibility() == View.GONE &&
                mLinearBottom.getVisibility() == View.GONE) {

            showButtons();
        } else {
            hideButtons();
        }
    }

    public void showButtons() {
        // Showing is blocked while banShowMenuLayout is in effect, and happens only when both bars
        // are gone.
        if (!canShowMenuLayout)
            return;
        if (mLinearTop.getVisibility() == View.GONE &&
                mLinearBottom.getVisibility() == View.GONE) {
            ViewUtils.showView(mLinearTop, mLinearBottom, true);
        }
    }

    public void hideButtons() {
        // Hides only when both bars are visible, so a half-visible state stays as it is.
        if (mLinearTop.getVisibility() == View.VISIBLE &&
                mLinearBottom.getVisibility() == View.VISIBLE) {
            ViewUtils.showView(mLinearTop, mLinearBottom, false);
        }
    }


    @Override
    public void setStatus(int page) {
        super.setStatus(page);
        Log.i("setStatus", "---->" + "setStatus: " + page);
        // The maximum is reset on every page change, so the bar follows the adapter size; the
        // progress is the page index passed in.
        seekBar.setMax(getAdapterSize());
        seekBar.setProgress(page);
    }

    @Override
    public void openBook(IAuthorizeRequestData data) {
        // The request is sent only when the data carries an authorization bean. Its content id
        // becomes bookName.
        if (data != null && data.getAuthorzieBean() != null) {
            this.bookName = data.getAuthorzieBean().getContentexternalid();
            sampleReader.toAuthorize(data);
        }
    }

    @Override
    public void openBook(IAuthorizeRequestData data, AuthorizeListener listener) {
        // The listener is stored even when data is null, so it applies to the next authorization.
        this.authorizeListener = listener;
        if (data != null && data.getAuthorzieBean() != null) {
            this.bookName = data.getAuthorzieBean().getContentexternalid();
            sampleReader.toAuthorize(data);
        }

    }

    @Override
    public void updateBookData(IAuthorizeRequestData data) {
        if (data != null && data.getAuthorzieBean() != null) {
            this.bookName = data.getAuthorzieBean().getContentexternalid();
            sampleReader.toAuthorize(data);
        }
    }

    @Override
    public void updateBookData(IAuthorizeRequestData data, AuthorizeListener listener) {
        this.authorizeListener = listener;
        if (data != null && data.getAuthorzieBean() != null) {
            this.bookName = data.getAuthorzieBean().getContentexternalid();
            sampleReader.toAuthorize(data);
        }
    }

    @Override
    public void openBook(String json) {
        // Parse errors are caught and logged. data and bean stay null in that case, and no
        // authorization is sent.
        if (TextUtils.isEmpty(json)) return;
        IAuthorizeRequestData data = null;
        AuthorzieParametersBean bean = null;
        try {
            data = IAuthorizeRequestData.getJsonBean(json);
            bean = data.getAuthorzieBean();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data != null && bean != null) {
            this.bookName = data.getAuthorzieBean().getContentexternalid();
            sampleReader.toAuthorize(data);
        }
    }

    @Override
    public void updateAuthorize(String json) {
        if (TextUtils.isEmpty(json)) return;
        IAuthorizeRequestData data = null;
        AuthorzieParametersBean bean = null;
        try {
            data = IAuthorizeRequestData.getJsonBean(json);
            bean = data.getAuthorzieBean();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data != null && bean != null) {
            this.bookName = data.getAuthorzieBean().getContentexternalid();
            sampleReader.toAuthorize(data);
        }
    }

    @Override
    public void openBook(final String skuExternalId, final String joinType) {
        // The shorter overloads fill in defaults step by step, an empty dataFileId, 0L orderId and
        // empty groupId, and end in the five-argument version.
        openBook(skuExternalId, joinType, "");
    }

    @Override
    public void openBook(final String skuExternalId, final String joinType, final String dataFileId) {
        openBook(skuExternalId, joinType, dataFileId, 0L);
    }

    @Override
    public void openBook(final String skuExternalId, final String joinType, final String dataFileId, final long orderId) {
        openBook(skuExternalId, joinType, dataFileId, orderId, "");
    }


    @Override
    public void openBook(final String skuExternalId, final String joinType, final String dataFileId, final long orderId, final String groupId) {
        // Concatenating with an empty string turns a null id into the text "null" instead of a
        // null bookName.
        this.bookName = "" + skuExternalId;
        // Authorization is sent only after the login helper reports completion, so it is deferred
        // and happens only if onComplete is called.
        UnifyReadOpenHelp.toLogin(new OpenBookBusinessCompleteListener() {
            @Override
            public void onComplete(Serializable serializable) {
                Log.i("openBook", "---->" + "openBook =   skuExternalId = " + skuExternalId);
                sampleReader.toAuthorize(skuExternalId, joinType, dataFileId, orderId, groupId);
            }
        });

    }

    @Override
    public void updateBookData(String skuExternalId, String joinType) {
        updateBookData(skuExternalId, joinType, "");
    }

    @Override
    public void updateBookData(String skuExternalId, String joinType, String dataFileId) {
        updateBookData(skuExternalId, joinType, dataFileId, 0L);
    }

    @Override
    public void updateBookData(String skuExternalId, String joinType, String dataFileId, long orderId) {
        updateBookData(skuExternalId, joinType, dataFileId, orderId, "");
    }

    @Override
    public void updateBookData(String skuExternalId, String joinType, String dataFileId, long orderId, String groupId) {
        // Unlike the matching openBook, this sends the request at once without the login step.
        this.bookName = "" + skuExternalId;
        sampleReader.toAuthorize(skuExternalId, joinType, dataFileId, orderId, groupId);
    }

    /**
     * The parameter bookName shadows the field: the field gets the sku id, and the parameter goes
     * to toAuthorize.
     */
    public void openBook(final String bookName, final String skuExternalId, final long orderId) {
        this.bookName = "" + skuExternalId;
        sampleReader.toAuthorize(bookName, skuExternalId, orderId);
    }

    @Override
    public double getAllowReadPercentage() {
        // Both values come from the reader and reflect the most recent authorization.
        return sampleReader.getAllowReadPercentage();
    }

    @Override
    public long getRealTotalPage() {
        return sampleReader.getTotalPages();
    }

    @Override
    public void banShowMenuLayout() {
        // The bars are hidden first, then blocked; the order doesn't matter because hideButtons
        // ignores the flag.
        hideButtons();
        canShowMenuLayout = false;
    }

    @Override
    public void relieveShowMenuLayout() {
        // This only lifts the block; the bars stay hidden until the next showButtons or toggle.
        canShowMenuLayout = true;
    }

    /**
     * Bottom other linear layout linear layout.
     *
     * @return the linear layout
     */
    public LinearLayout getSampleOtherLinearBottom() {
        return sampleOtherLinearBottom;
    }

    /**
     * Gets screen switch.
     *
     * @return the screen switch
     */
    public ImageView getScreenSwitch() {
        return screenSwitch;
    }

    /**
     * Gets bookmark.
     *
     * @return the bookmark
     */
    public View getBookmarkView() {
        return bookmark;
    }

    /**
     * Gets exit.
     *
     * @return the exit
     */
    public ImageView getReadBackView() {
        return readBack;
    }

    /**
     * Gets previous.
     *
     * @return the previous
     */
    public ImageView getPreviousView() {
        return previous;
    }

    /**
     * Gets next.
     *
     * @return the next
     */
    public ImageView getNextView() {
        return next;
    }

    /**
     * Gets catalog.
     *
     * @return the catalog
     */
    public ImageView getCatalogView() {
        return catalog;
    }

    /**
     * Gets setting.
     *
     * @return the setting
     */
    public ImageView getSetting() {
        return setting;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // Returns the reader key only when running inside the matching host app
    public String getKZP() {
        // The reader key is returned only when the running app's package id equals the fixed value
        // below. An empty id, or any other id, gives null.
        String apka = AppUtils.getAppInfo(getContext()).apka;
        if (TextUtils.isEmpty(apka))
            return null;
        if (apka.equals("com.galronor.kezhiphone")) {
            return sampleReader.getKey(sampleReader.getScrect());
        }
        return null;
    }

    @Override
    public View getLeftLayout() {
        // These four hooks return null by default, so onViewCreated adds nothing and keeps the
        // built-in bars. Subclasses override them to add views.
        return null;
    }

    @Override
    public View getBottomLayout() {
        return null;
    }

    @Override
    public View getBottomOtherLayout() {
        return null;
    }

    @Override
    public View getTopLayout() {
        return null;
    }

    /**
     * Called when the buy or switch-to-EPUB button is tapped; the subclass decides what it does.
     */
    protected abstract void toEpub();

    /**
     * The pop-up opened from onMoreClick. Its only action, share, shows a toast.
     */
    private class MorePop extends SpecialPopupWindow {
        private LinearLayout share;


        private MorePop(Context context) {
            // Uses wrap-content size, outside touches, and a transparent background so taps
            // outside can dismiss it.
            super(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LayoutInflater inflater = LayoutInflater.from(context);
            View contentView = inflater.inflate(R.layout.read_pdf_top_bar_more_pop, null, false);
            setContentView(contentView);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setAnimationStyle(R.style.popupwindow_to_bottom);
            setTouchable(true);
            setOutsideTouchable(true);
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            initEvent(contentView);
        }

        private void initEvent(View contentView) {
            share = (LinearLayout) contentView.findViewById(R.id.share);

            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(getContext(), "分享", Toast.LENGTH_SHORT).show();
                }
            });


        }

        void show(View anchor) {
            // A negative y offset draws the pop-up 20 px higher than directly below the anchor,
            // overlapping its bottom edge.
            final int offsetY = -20;
            showAsDropDown(anchor, 0, offsetY);
        }
    }

    /**
     * Settings panel with vertical-scroll, default-scroll and crop actions. Each calls the
     * matching method that this fragment inherits.
     */
    private class SettingPopWindow extends SpecialPopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {
        private TextView scrollVertical, scrollDefault;
        private ImageView crop;

        /**
         * Full width and wrap-content height. It listens for its own dismissal, but the handler is
         * empty.
         */
        public SettingPopWindow(Context context) {
            super(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LayoutInflater inflater = LayoutInflater.from(context);
            View contentView = inflater.inflate(R.layout.popup_pdf_setting, null, false);
            // Listeners are attached before setContentView; the order has no effect because they
            // are bound on the inflated view itself.
            this.initSettingEvent(contentView);
            setContentView(contentView);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setAnimationStyle(R.style.popupwindow_to_top);
            setTouchable(true);
            setOutsideTouchable(true);
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setOnDismissListener(this);

        }

        private void initSettingEvent(View contentView) {
            crop = (ImageView) contentView.findViewById(R.id.sample_crop);
            scrollVertical = (TextView) contentView.findViewById(R.id.sample_scroll_vertical);
            scrollDefault = (TextView) contentView.findViewById(R.id.sample_scroll_default);
            crop.setOnClickListener(this);
            scrollVertical.setOnClickListener(this);
            scrollDefault.setOnClickListener(this);
        }

        @Override
        public void onDismiss() {//界面退出

        }

        public void show(View anchor) {
            // Shown against the activity's decor view with bottom gravity, using offsets computed
            // from the anchor and the bottom bar.
            final int x = getPositionX(anchor);
            final int y = getPositionY();

            showAtLocation(XXSamplePDFFragment.this.getActivity().getWindow().getDecorView(), Gravity.BOTTOM, x, y);
        }

        private int getPositionX(View anchor) {
            // fixOffset is a 20 px margin from the right screen edge.
            int fixOffset = 20;

            int anchorLoc[] = new int[2];
            anchor.getLocationOnScreen(anchorLoc);
            int widthPixels = ScreenUtils.getScreenWidth(getContext());
            // Distance from the anchor's right edge to the screen's right edge. For example, width
            // 1080, anchor at x 900 and 60 wide gives 120.
            int anchorXRight = widthPixels - anchorLoc[0] - anchor.getWidth();
            // Anything over 40 is reduced by 20 (120 becomes 100). At 40 or less, the margin is
            // 20.
            if (anchorXRight > (fixOffset * 2)) {
                anchorXRight -= fixOffset;
            } else {
                anchorXRight = fixOffset;
            }
            return anchorXRight;
        }

        private int getPositionY() {
            int anchrorLoc[] = new int[2];
            // Uses the top of the bottom bar on screen, so the panel sits just above that bar.
            mLinearBottom.getLocationOnScreen(anchrorLoc);
            int heightPixels = ScreenUtils.getRealScreenHeight(getContext());
            // Extra gap taken as the bar's top padding plus 15 dp.
            final int paddingBottom = mLinearBottom.getPaddingTop()
                    + PxDpUtils.dp2px(XXSamplePDFFragment.this.getActivity(), 15);//设置面板的gravity为bottom，控制其与底部的距离
            // Distance up from the bottom of the screen. For example, height 2000, bar top 1800
            // and gap 55 give 145.
            int anchorYTop = heightPixels - anchrorLoc[1] - paddingBottom;
            return anchorYTop;
        }

        @Override
        public void onClick(View view) {
            // Selection is updated before the action runs. Tapping crop deselects both scroll
            // options.
            setSelected(view);
            int id = view.getId();
            if (id == R.id.sample_scroll_vertical) {

                verticalScroll();
            } else if (id == R.id.sample_scroll_default) {

                horizontalScroll();
            } else if (id == R.id.sample_crop) {

                cropBitmap();
            }
        }

        private void setSelected(View view) {
            // Only the scroll option that was tapped stays selected, so the two options work like
            // radio buttons.
            scrollVertical.setSelected(view.getId() == scrollVertical.getId());
            scrollDefault.setSelected(view.getId() == scrollDefault.getId());
        }
    }

    /**
     * Shows a floating "current/total" page label above the seek bar while it is dragged, and
     * jumps to the chosen page on release.
     */
    private class ReadProgressListener implements SeekBar.OnSeekBarChangeListener {
        private int[] seekBarLoc;
        private PopupWindow popIndicator;
        private LinearLayout linearLayout;
        private TextView textProgress;

        /**
         * Both counts are 1-based, while the seek bar's progress is 0-based.
         */
        private int page;
        private int pagesNumber;

        public ReadProgressListener(Context context) {
            super();
            //--page indicator--
            popIndicator = new PopupWindow(context);
            popIndicator.setAnimationStyle(R.style.popupwindow_to_top);
            popIndicator.setTouchable(false);
            popIndicator.setOutsideTouchable(false);
            popIndicator.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
            popIndicator.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            popIndicator.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            LayoutInflater inflater = LayoutInflater.from(context);
            View indicatorView = inflater.inflate(R.layout.popup_read_page, null);
            popIndicator.setContentView(indicatorView);

            linearLayout = (LinearLayout) indicatorView.findViewById(R.id.linearLayout);
            textProgress = (TextView) indicatorView.findViewById(R.id.textProgress);


            //--we should get the absolute x screen coordinate--
            seekBarLoc = new int[2];
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags move the label; setStatus calls pass fromUser false and are ignored.
            if (fromUser) {
                // Progress 0 with max 9 shows "1/10".
                page = progress + 1;
                pagesNumber = seekBar.getMax() + 1;
                textProgress.setText(makeProgressText(page, pagesNumber));
                // popIndicator.update only moves a window that is already showing, so this relies
                // on onStartTrackingTouch having opened it.
                final int x = getPositionX(seekBar, progress);
                final int y = getPositionY();
                popIndicator.update(x, y, -1, -1);
            }

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Shows the current page before any movement, and stores the seek bar's screen
            // position in seekBarLoc.
            int progress = seekBar.getProgress() + 1;
            int pagesNumber = seekBar.getMax();
            textProgress.setText(makeProgressText(progress, pagesNumber));
            // seekBarLoc is read by getPositionX; it is filled here, so it is zero until a drag
            // has started.
            seekBar.getLocationOnScreen(seekBarLoc);
            final int x = getPositionX(seekBar, seekBar.getProgress());
            final int y = getPositionY();
            // The pop-up is shown against the seek bar with bottom and start gravity, so the
            // computed x and y are measured from the bottom-left.
            popIndicator.showAtLocation(seekBar, Gravity.BOTTOM | Gravity.START, x, y);//必须设置gravity ，否则在取得seekBar位置不适用于PopupWindow定位
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The label closes first; then the target page is worked out and opened, and the bars
            // are hidden.
            popIndicator.dismiss();
            int page = seekBar.getProgress();
            // A progress above the last adapter index is replaced by the adapter size. For
            // example, with size 10, progress 12 becomes 10 and progress 5 stays 5.
            page = page > XXSamplePDFFragment.this.getAdapterSize() - 1 ? XXSamplePDFFragment.this.getAdapterSize() : page;
            gotoPage(page);
            hideButtons();
        }

        /**
         * SeekBar progress text X position in px
         */
        private int getPositionX(SeekBar seekBar, int progress) {
            // Thumb position on screen, centred on the label. For example, progress 50 of 100 on
            // an 800 px bar gives 0.5 × 800 × 0.95 = 380, plus thumb offset, bar x and left
            // padding, minus half the label width.
            final int textViewLeft = (int) (((float) progress / seekBar.getMax()) * seekBar.getWidth() * 0.95F + seekBar.getThumbOffset() + seekBarLoc[0] + seekBar.getPaddingLeft() - linearLayout.getWidth() / 2);
            return textViewLeft;

        }

        private int getPositionY() {
            int[] seekBarLoc = new int[2];
            mLinearBottom.getLocationOnScreen(seekBarLoc);
            // Distance from the bottom of the screen to the top of the bottom bar; 10 px is added
            // so the label floats just above the bar.
            int y = ScreenUtils.getRealScreenHeight(getContext()) - seekBarLoc[1];
            return y + 10;
        }

        private String makeProgressText(int current, int total) {
            // Formats the label, for example 3 and 20 give "3/20".
            return current + "/" + total;
        }
    }
}
