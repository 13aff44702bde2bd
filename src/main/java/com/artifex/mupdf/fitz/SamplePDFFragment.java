/*
 * Runs a preview (sample) PDF reader screen: it inflates its own layout, wires the toolbar
 * buttons, two popups and a page seek bar, and passes documents through an authorizing PdfReader.
 * Each openBook, updateBookData and updateAuthorize path ends in sampleReader.toAuthorize. The
 * reader's success callback then builds the page URL list and hands it to the base class: openBook
 * the first time, refreshPage after that, as isFirst decides. Menu bar visibility is shared
 * through mLinearTop, mLinearBottom and the canShowMenuLayout flag. onCreateView must bind the
 * view fields before onViewCreated inserts any subclass-supplied top, bottom or left views.
 */
package com.artifex.mupdf.fitz;

import android.content.Context;
import android.content.pm.ActivityInfo;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdf.fitz.adapter.PDFCatalogAdapter;
import com.artifex.mupdf.fitz.menu.PDFMenuFunction;
import com.artifex.mupdf.fitz.popwindow.SpecialPopupWindow;
import com.artifex.mupdf.fitz.standardinterface.CustomUi;
import com.artifex.mupdf.fitz.standardinterface.ISampleBusiness;
import com.artifex.mupdf.fitz.standardinterface.MenuClickListener;
import com.artifex.mupdf.fitz.ui.BasePdfReadFragment;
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

/**
 * Abstract base for reader screens; the CustomUi getters below return null, so the built-in bars
 * stay unless a subclass overrides them.
 */
public abstract class SamplePDFFragment extends BasePdfReadFragment implements View.OnClickListener, CustomUi, MenuClickListener, ISampleBusiness, CustomEventListener, SampleApi {
    private ImageView screenSwitch;
    private ImageView bookmark;
    private ImageView readBack;
    private SeekBar seekBar;
    private ImageView previous;
    private ImageView next;
    private ImageView catalog;
    private ImageView setting;
    /***********************上下布局********************************/
    //上下布局
    private LinearLayout mLinearTop;
    //上部分子布局
    private LinearLayout sampleChildLinearTop;
    private LinearLayout bottomMenuScope;
    //底部布局
    private LinearLayout mLinearBottom;
    private LinearLayout topMenuScope;
    //底部分子布局
    private LinearLayout sampleOtherLinearBottom;
    private LinearLayout sampleChildLinearBottom;
    //底部 重新布局
    private LinearLayout sampleOtherChildLinearBottom;
    /***********************上下布局********************************/
    private RelativeLayout topBarRelative;
    private RelativeLayout bottomBarRelative;
    private RelativeLayout leftBarRelative;
    private LinearLayout leftLayoutParent;
    private RelativeLayout sampleContainer;
    //加载布局
    private RelativeLayout loadingLayout;

    private RecyclerView recyclerView;
    private PDFCatalogAdapter pdfCatalogAdapter;
    private AutoDrawerLayout drawerLayout;
    private String bookName;


    private SettingPopWindow popSetting;
    private MorePop popMore;
    /**
     * Gate read by showButtons; banShowMenuLayout clears it and relieveShowMenuLayout sets it
     * again.
     */
    private boolean canShowMenuLayout=true;
    /**
     * Overwritten from the certificate on every authorization success, before the page list is
     * rebuilt; protected so subclasses can read it.
     */
    protected boolean isFullTextSearch = false;
    /**
     * When null, an authorization error shows a toast and finishes the host activity instead of
     * being reported.
     */
    private AuthorizeListener authorizeListener;
    /**
     * Rebuilt from scratch on every authorization success, so it only holds the latest authorized
     * page list.
     */
    private ArrayList<String> sampleSplitFileUrls;
    /**
     * Anonymous PdfReader whose callbacks turn an authorization result into either an opened book,
     * a page refresh, or an error report.
     */
    private PdfReader sampleReader = new PdfReader() {

        @Override
        public void onAuthorizeError(int errorCode, String msg) {
            // The super call runs first, then the error goes to the listener if one is set;
            // otherwise the toast is shown and the activity is closed.
            super.onAuthorizeError(errorCode, msg);
            if (authorizeListener != null) {
                authorizeListener.authorError(errorCode, msg);
            } else {
                Toast.makeText(getContext(), "授权失败", Toast.LENGTH_SHORT).show();
                getActivity().finish();
            }
        }

        @Override
        public void onAuthorizeSucceed(AuthorizeCert certBean) {
            super.onAuthorizeSucceed(certBean);
            if (authorizeListener != null) {
                authorizeListener.authorSuccess();
            }
            // Read from the certificate before the page list is touched, so it is updated even
            // when the split list is empty.
            isFullTextSearch = certBean.isFullTextSearch();  //是否支持全文检索
            sampleSplitFileUrls = new ArrayList<>();
            ArrayList<SplitFile> splitFileUrls = sampleReader.getSplitFileUrls();
            // A null or empty split list leaves the book neither opened nor refreshed, and isFirst
            // stays true.
            if (splitFileUrls != null && splitFileUrls.size() > 0) {
                // The reader's first entry is dropped. Example: [a, b, c] with nonzero head and
                // foot layouts becomes ["firstPage", b, c, "endPage"].
                splitFileUrls.remove(0);
                //  将封面添加
                if (getHeadLayout() != 0) {
                    sampleSplitFileUrls.add("firstPage");
                }
                for (int i = 0; i < splitFileUrls.size(); i++) {
                    sampleSplitFileUrls.add(splitFileUrls.get(i).getUrl());
                }
                // 封底
                if (getFootLayout() != 0) {
                    sampleSplitFileUrls.add("endPage");
                }
                // The first success opens the book with a key derived from the reader; any later
                // success, such as a re-authorization through updateBookData, only refreshes the
                // pages.
                if (isFirst) {
                    SamplePDFFragment.this.openBook(sampleSplitFileUrls, bookName, sampleReader.getKey(sampleReader.getScrect()));
                    isFirst = false;
                } else {
                    SamplePDFFragment.this.refreshPage(sampleSplitFileUrls);
                }

                if (TextUtils.isEmpty(sampleReader.getSkuExternalId())) {
                }
            }
        }
    };

    /**
     * Cleared after the first successful open; it is never set back, so later authorizations in
     * this fragment only refresh.
     */
    private boolean isFirst = true;
    /**
     * Root inflated in onCreateView; templateView returns it unless a subclass overrides that
     * method.
     */
    private View viewRooT;

    /**
     * If an override returns a different view, onViewCreated hides this inflated root.
     */
    @Override
    public View templateView() {
        return viewRooT;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }


    /**
     * Binds every field before delegating to super, so the views exist by the time onViewCreated
     * uses them; the returned view is whatever the base class produces.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewRooT = inflater.inflate(R.layout.fragment_sample_pdf, container, false);
        sampInitView(viewRooT);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * Binds the views from the inflated root, attaches the catalog adapter with a vertical linear
     * layout manager, and sends all button and container clicks to this fragment's onClick.
     */
    public void sampInitView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        pdfCatalogAdapter = new PDFCatalogAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(pdfCatalogAdapter);
        screenSwitch = view.findViewById(R.id.screenSwitch);
        bookmark = view.findViewById(R.id.bookmark);
        readBack = view.findViewById(R.id.readBack);
        catalog = view.findViewById(R.id.catalog);
        next = view.findViewById(R.id.next);
        previous = view.findViewById(R.id.previous);
        setting = view.findViewById(R.id.setting);
        seekBar = view.findViewById(R.id.seekBarReadProgress);
        // The seek bar listener is built once here with the current context and owns the page
        // indicator popup.
        seekBar.setOnSeekBarChangeListener(new ReadProgressListener(getContext()));

        topBarRelative = view.findViewById(R.id.topBar_relative);
        bottomBarRelative = view.findViewById(R.id.bottomBar_relative);
        leftBarRelative = view.findViewById(R.id.leftBar_relative);
        leftLayoutParent = view.findViewById(R.id.leftLayoutParent);
        sampleContainer = view.findViewById(R.id.sample_container);
        loadingLayout = view.findViewById(R.id.loading_layout);

        mLinearTop = view.findViewById(R.id.sample_linear_top);
        sampleChildLinearTop = view.findViewById(R.id.sample_child_linear_top);
        topMenuScope = view.findViewById(R.id.top_menu_scope);


        mLinearBottom = view.findViewById(R.id.sample_linear_Bottom);
        sampleChildLinearBottom = view.findViewById(R.id.sample_child_linear_Bottom);
        sampleOtherLinearBottom = view.findViewById(R.id.sample_other_linear_Bottom);
        sampleOtherChildLinearBottom = view.findViewById(R.id.sample_other_child_linear_Bottom);
        bottomMenuScope = view.findViewById(R.id.bottom_menu_scope);

        drawerLayout = view.findViewById(R.id.drawer_root);

        screenSwitch.setOnClickListener(this);
        bookmark.setOnClickListener(this);
        catalog.setOnClickListener(this);
        readBack.setOnClickListener(this);
        previous.setOnClickListener(this);
        next.setOnClickListener(this);
        setting.setOnClickListener(this);
        sampleContainer.setOnClickListener(this);
    }

    /**
     * Each CustomUi getter below is called twice, once for the null test and once for the view
     * that is added.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //顶部布局
        if (getTopLayout() != null) {
            // A custom top view replaces the default child row by hiding it, then appends the
            // custom view to the top bar.
            sampleChildLinearTop.setVisibility(View.GONE);
            mLinearTop.addView(getTopLayout());
        }
        //底部布局
        if (getBottomLayout() != null) {
            sampleChildLinearBottom.setVisibility(View.GONE);
            mLinearBottom.addView(getBottomLayout());
        }
        //重新底部布局
        if (getBottomOtherLayout() != null) {

            sampleOtherChildLinearBottom.addView(getBottomOtherLayout());
        }
        //左侧布局
        if (getLeftLayout() != null) {
            leftBarRelative.setVisibility(View.GONE);
            leftLayoutParent.addView(getLeftLayout());
        }

        // Compares the two views by hash code; a different templateView means the default inflated
        // root is hidden.
        if (templateView() != null && templateView().hashCode() != viewRooT.hashCode()) {
            viewRooT.setVisibility(View.GONE);
        }
        drawerLayout.bindClickView(mLinearTop);
        drawerLayout.bindClickView(mLinearBottom);
        drawerLayout.bindClickView(sampleOtherChildLinearBottom);
    }


    /**
     * The checks are separate ifs rather than else-ifs, but each view id matches at most one
     * branch; tapping the page container toggles the menu bars.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.screenSwitch) {
            onScreenSwitchClick(); //屏幕切换点击事件
        }
        if (id == R.id.bookmark) {
            onBookmarkClick(); //书签点击事件
        }
        if (id == R.id.readBack) {
            onReadBackClick(); //返回
        }
        if (id == R.id.previous) {
            onPreviousClick(); //上一页
        }
        if (id == R.id.next) {
            onNextClick();  //下一页
        }
        if (id == R.id.setting) {
            onSettingClick(setting); //设置点击事件
        }
        if (id == R.id.catalog) {
            onCatalogClick(); //目录点击事件
        }
        if (id == R.id.sample_container) {
            showHideMenu();
        }
    }


    /**
     * 屏幕切换点击事件
     */

    @Override
    public void onScreenSwitchClick() {
        // Reads the requested orientation, not the current one. Landscape or user orientation
        // switches to portrait; any other value, such as unspecified, switches to landscape, and
        // the icon changes to match.
        if (ScreenUtils.getRequestedOrientation(getActivity()) == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || ScreenUtils.getRequestedOrientation(getActivity()) == ActivityInfo.SCREEN_ORIENTATION_USER) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            screenSwitch.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.toland));
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            screenSwitch.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.somehow_screen_icon));
        }
    }

    @Override
    public void onMoreClick(View anchorView) {
        // The popup is created lazily on the first click and reused after that; a click while
        // isHide() reports false does nothing.
        if (popMore == null) {
            popMore = new MorePop(getContext());
        }
        if (popMore.isHide()) {
            popMore.show(anchorView);
        }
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
    public void onSettingClick(View anchorView) {
        // The same lazy, reuse-once pattern as the more popup; it is shown only while isHide()
        // reports true.
        if (popSetting == null) {
            popSetting = new SettingPopWindow(getContext());
        }
        if (popSetting.isHide()) {
            popSetting.show(anchorView);
        }
    }

    @Override
    public void onCatalogClick() {
        if (drawerLayout != null) {
            // Opens the left drawer and hides the menu bars when the drawer layout is on screen;
            // otherwise it closes all drawers.
            if (drawerLayout.isShown()) {
                drawerLayout.openDrawer(Gravity.LEFT);  //展开左侧菜单
                hideButtons();
            } else {
                drawerLayout.closeDrawers();  //折叠左侧菜单
            }
        }
    }

    /**
     * 关闭侧菜单
     */
    public void closeAutoDrawer() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawers();  //折叠左侧菜单
        }
    }

    @Override
    public void onReadBackClick() {

        // Back simply finishes the host activity; nothing is saved here.
        getActivity().finish();
    }

    @Override
    public void onBookmarkClick() {


    }


    /**
     * Full-width popup shown above the bottom bar; its three items switch to vertical or
     * horizontal scrolling or trigger cropping.
     */
    private class SettingPopWindow extends SpecialPopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {

        private ImageView crop;
        private TextView scrollVertical;
        private TextView scrollDefault;

        public SettingPopWindow(Context context) {
            super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(context).inflate(R.layout.popup_pdf_setting, null, false);
            initSettingEvent(view);
            setContentView(view);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setAnimationStyle(R.style.popupwindow_to_top);
            setTouchable(true);
            setOutsideTouchable(true);
            setBackgroundDrawable(new ColorDrawable(0));
            setOnDismissListener(this);
        }

        private void initSettingEvent(View view) {
            crop = view.findViewById(R.id.sample_crop);
            scrollVertical = view.findViewById(R.id.sample_scroll_vertical);
            scrollDefault = view.findViewById(R.id.sample_scroll_default);
            crop.setOnClickListener(this);
            scrollVertical.setOnClickListener(this);
            scrollDefault.setOnClickListener(this);
        }

        public void show(View anchorView) {
            // The offsets are computed from the anchor and the bottom bar at the moment of
            // showing, and the popup is placed relative to the whole window's decor view.
            int positionX = getPositionX(anchorView);
            int positionY = getPositionY();
            showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, positionX, positionY);
        }

        /**
         * Distance from the anchor's right edge to the screen's right edge, less 20. Example:
         * screen 1080, anchor at 900 and 100 wide gives x = 80, then 60. A result of 40 or less
         * becomes 20.
         */
        private int getPositionX(View anchorView) {
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            int screenWidth = ScreenUtils.getScreenWidth(getContext());
            int x = screenWidth - location[0] - anchorView.getWidth();
            if (x > 40) {
                x = x - 20;
            } else x = 20;
            return x;
        }

        /**
         * Offset up from the screen bottom to the top of the bottom bar, minus its top padding and
         * 15dp. Example: height 2000, bar top 1800, padding 0, 15dp = 45px gives 155.
         */
        private int getPositionY() {
            int[] location1 = new int[2];
            mLinearBottom.getLocationOnScreen(location1);
            int realScreenHeight = ScreenUtils.getRealScreenHeight(getContext());
            int y = realScreenHeight - location1[1] - (mLinearBottom.getPaddingTop() + PxDpUtils.dp2px(getActivity(), 15.0F));
            return y;
        }


        @Override
        public void onClick(View view) {
            // The highlight is updated before acting; tapping crop matches neither scroll id, so
            // both scroll options are deselected.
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

        /**
         * Selection follows the tapped view's id, so a tap on either scroll option leaves exactly
         * that one selected.
         */
        private void setSelected(View view) {
            scrollVertical.setSelected(view.getId() == scrollVertical.getId());
            scrollDefault.setSelected(view.getId() == scrollDefault.getId());
        }

        @Override
        public void onDismiss() {

        }
    }

    /**
     * Wrap-content dropdown whose single share item only shows a toast.
     */
    private class MorePop extends SpecialPopupWindow {

        private LinearLayout share;

        private MorePop(Context context) {
            super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(context).inflate(R.layout.read_pdf_top_bar_more_pop, null, false);
            setContentView(view);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setAnimationStyle(R.style.popupwindow_to_bottom);
            setTouchable(true);
            setOutsideTouchable(true);
            setBackgroundDrawable(new ColorDrawable(0));
            initEvent(view);
        }

        private void initEvent(View view) {
            share = view.findViewById(R.id.share);
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(getContext(), "分享", Toast.LENGTH_SHORT).show();
                }
            });
        }

        void show(View anchorView) {
            // Drops below the anchor and shifts up 20 pixels so it overlaps the anchor slightly.
            showAsDropDown(anchorView, 0, -20);
        }
    }

    /**
     * 隐藏菜单
     */
    @Override
    public void hideMenuView(PDFMenuFunction pdfMenuFunction) {
        // A null function is ignored; values without a case leave every button untouched.
        if (pdfMenuFunction == null) {
            return;
        }
        switch (pdfMenuFunction) {
            case BOOKMARK:
                bookmark.setVisibility(View.GONE);
                break;
            case BACK:
                readBack.setVisibility(View.GONE);
                break;
            case PREVIOUS:
                previous.setVisibility(View.GONE);
                break;
            case NEXT:
                next.setVisibility(View.GONE);
                break;
            case LEFTMENU:
                catalog.setVisibility(View.GONE);
                break;
            case SETTING:
                setting.setVisibility(View.GONE);
                break;
            case MORE:
                readBack.setVisibility(View.GONE);
                break;
            case SCREENSWUTH:
                screenSwitch.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 显示菜单
     */
    @Override
    public void showMenuView(PDFMenuFunction pdfMenuFunction) {
        // A null function is ignored; values without a case, including MORE, change no view here.
        if (pdfMenuFunction == null)
            return;
        switch (pdfMenuFunction) {
            case BOOKMARK:
                bookmark.setVisibility(View.VISIBLE);
                break;
            case BACK:
                readBack.setVisibility(View.VISIBLE);
                break;
            case PREVIOUS:
                previous.setVisibility(View.VISIBLE);
                break;
            case NEXT:
                next.setVisibility(View.VISIBLE);
                break;
            case LEFTMENU:
                catalog.setVisibility(View.VISIBLE);
                break;
            case SETTING:
                setting.setVisibility(View.VISIBLE);
                break;
            case SCREENSWUTH:
                screenSwitch.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 同步进度条
     */

    @Override
    public void setStatus(int progress) {
        // The seek bar maximum is reset to the adapter size on every call, so page count changes
        // show up on the next status update.
        super.setStatus(progress);
        Log.i("setStatus", "---->setStatus: " + progress);
        seekBar.setMax(getAdapterSize());
        seekBar.setProgress(progress);
    }

    /**
     * 隐藏loading
     */
    @Override
    public void hideLoading() {
        // Only hides the overlay; nothing here shows it again.
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Shows a non-touchable page indicator popup above the seek bar while it is dragged, moves it
     * with the thumb, then jumps to the chosen page on release.
     */
    private class ReadProgressListener implements SeekBar.OnSeekBarChangeListener {

        private PopupWindow popIndicator;
        private LinearLayout linearLayout;
        private TextView textProgress;
        private int[] seekBarLoc;
        private int page;
        private int pagesNumber;

        public ReadProgressListener(Context context) {
            popIndicator = new PopupWindow(context);
            popIndicator.setAnimationStyle(R.style.popupwindow_to_top);
            popIndicator.setTouchable(false);
            popIndicator.setOutsideTouchable(false);
            popIndicator.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popIndicator.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popIndicator.setBackgroundDrawable(new ColorDrawable(0));
            View contentView = LayoutInflater.from(context).inflate(R.layout.popup_read_page, null);
            popIndicator.setContentView(contentView);
            linearLayout = contentView.findViewById(R.id.linearLayout);
            textProgress = contentView.findViewById(R.id.textProgress);
            seekBarLoc = new int[2];
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags move the indicator; programmatic progress from setStatus is ignored.
            // The text shows progress + 1 over max + 1.
            if (fromUser) {
                page = progress + 1;
                pagesNumber = seekBar.getMax() + 1;
                textProgress.setText(makeProgressText(page, pagesNumber));
                int positionX = getPositionX(seekBar, progress);
                int positionY = getPositionY();
                popIndicator.update(positionX, positionY, -1, -1);
            }
        }


        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            int currentPage = seekBar.getProgress() + 1;
            int max = seekBar.getMax();
            textProgress.setText(makeProgressText(currentPage, max));
            // The bar's screen position is captured once at touch start and reused by every
            // getPositionX call during the drag.
            seekBar.getLocationOnScreen(seekBarLoc);
            int positionX = getPositionX(seekBar, seekBar.getProgress());
            int positionY = getPositionY();
            popIndicator.showAtLocation(seekBar, Gravity.BOTTOM | Gravity.START, positionX, positionY);

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            popIndicator.dismiss();
            // The seek bar progress is used directly as the page index passed to gotoPage, capped
            // against the adapter size.
            int page = seekBar.getProgress();
            if (page > getAdapterSize() - 1) {
                page = getAdapterSize();
            }
            gotoPage(page);
            // The menu bars are hidden after the jump so the new page is shown unobstructed.
            hideButtons();
        }

        private int getPositionX(SeekBar seekBar, int progress) {
            // Thumb offset + bar left + left padding + 95% of the width scaled by progress/max,
            // minus half the popup width to centre it. Example: 16 + 0 + 20 + 475 − 40 = 471 for
            // progress 50 of 100 on a 1000px bar with an 80px popup. A max of 0 with progress 0
            // gives NaN, which the int cast turns into 0.
            return (int) (seekBar.getThumbOffset() + seekBarLoc[0] + seekBar.getPaddingLeft() + ((float) progress / seekBar.getMax() * seekBar.getWidth() * 0.95f) - linearLayout.getWidth() / 2);
        }

        private int getPositionY() {
            int[] location1 = new int[2];
            mLinearBottom.getLocationOnScreen(location1);
            int realScreenHeight = ScreenUtils.getRealScreenHeight(getContext());
            // Offset from the screen bottom to 10 pixels above the top edge of the bottom bar.
            int y = realScreenHeight - location1[1] + 10;
            return y;
        }


        private String makeProgressText(int page, int pageCount) {
            StringBuilder text = new StringBuilder();
            // Formats as "page/count", for example "3/20".
            text.append(page).append("/").append(pageCount);
            return text.toString();
        }
    }


    @Override
    public View getTopLayout() {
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
    public View getBottomOtherLayout() {
        return null;
    }


    @Override
    public void screenClickEvent() {
        // The base class handles the tap first, then the menu bars are toggled.
        super.screenClickEvent();
        showHideMenu();
    }

    public void showHideMenu() {
        // Shows the bars only when both are GONE. Any other state calls hideButtons, which acts
        // only when both are VISIBLE, so a mixed state stays unchanged.
        if (mLinearTop.getVisibility() == View.GONE && mLinearBottom.getVisibility() == View.GONE) {
            showButtons();
        } else {
            hideButtons();
        }
    }

    public void showButtons() {

        // Blocked while banShowMenuLayout is in effect; hideButtons is not gated.
        if (!canShowMenuLayout)
            return;
        if (mLinearTop.getVisibility() == View.GONE && mLinearBottom.getVisibility() == View.GONE) {
            ViewUtils.showView(mLinearTop, mLinearBottom, true);
        }
    }

    public void hideButtons() {
        if (mLinearTop.getVisibility() == View.VISIBLE && mLinearBottom.getVisibility() == View.VISIBLE) {
            ViewUtils.showView(mLinearTop, mLinearBottom, false);
        }
    }

    @Override
    public void openBook(IAuthorizeRequestData data) {
        if (data != null && data.getAuthorzieBean() != null) {
            bookName = data.getAuthorzieBean().getContentexternalid();
            sampleReader.toAuthorize(data);
        }
    }

    @Override
    public void openBook(IAuthorizeRequestData data, AuthorizeListener authorizeListener) {
        // The listener is replaced before validation, so it changes even when the data is
        // rejected.
        this.authorizeListener = authorizeListener;
        if (data != null && data.getAuthorzieBean() != null) {
            bookName = data.getAuthorzieBean().getContentexternalid();
            sampleReader.toAuthorize(data);
        }
    }

    @Override
    public void updateBookData(IAuthorizeRequestData data) {
        if (data != null&& data.getAuthorzieBean() != null) {
            bookName = data.getAuthorzieBean().getContentexternalid();
            sampleReader.toAuthorize(data);
        }
    }

    @Override
    public void updateBookData(IAuthorizeRequestData data, AuthorizeListener listener) {
        this.authorizeListener = listener;
        if (data != null&& data.getAuthorzieBean() != null) {
            bookName = data.getAuthorzieBean().getContentexternalid();
            sampleReader.toAuthorize(data);
        }
    }

    @Override
    public void openBook(String sample) {

        if (TextUtils.isEmpty(sample)) return;
        AuthorzieParametersBean authorzieBean=null;
        IAuthorizeRequestData data = null;
        try {
            data = IAuthorizeRequestData.getJsonBean(sample);
            authorzieBean = data.getAuthorzieBean();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data != null && authorzieBean != null) {
            bookName = data.getAuthorzieBean().getContentexternalid();
            sampleReader.toAuthorize(data);
        }
    }

    @Override
    public void updateAuthorize(String sample) {
        if (TextUtils.isEmpty(sample)) return;
        AuthorzieParametersBean authorzieBean=null;
        IAuthorizeRequestData data = null;
        try {
            data = IAuthorizeRequestData.getJsonBean(sample);
            authorzieBean = data.getAuthorzieBean();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data != null && authorzieBean != null) {
            bookName = data.getAuthorzieBean().getContentexternalid();
            sampleReader.toAuthorize(data);
        }
    }

    @Override
    public void openBook(final String skuExternalId, final String joinType) {

        openBook(skuExternalId, joinType, "");
    }

    @Override
    public void openBook(final String skuExternalId, final String joinType, final String dataFileId) {

        openBook(skuExternalId, joinType, dataFileId, 0);
    }

    @Override
    public void openBook(final String skuExternalId, final String joinType, final String dataFileId, final long orderId) {

        openBook(skuExternalId, joinType, dataFileId, orderId, "");
    }

    @Override
    public void openBook(final String skuExternalId, final String joinType, final String dataFileId, final long orderId, final String appId) {

        bookName = "" + skuExternalId;
        UnifyReadOpenHelp.toLogin(new OpenBookBusinessCompleteListener() {
            @Override
            public void onComplete(Serializable o) {
                Log.i("openBook", "---->openBook =   skuExternalId = " + skuExternalId);
                sampleReader.toAuthorize(skuExternalId, joinType, dataFileId, orderId, "");
            }
        });
    }

    @Override
    public void updateBookData(String skuExternalId, String joinType) {
        updateBookData(skuExternalId, joinType, "");
    }

    @Override
    public void updateBookData(String skuExternalId, String joinType, String dataFileId) {
        updateBookData(skuExternalId, joinType, dataFileId, 0);
    }

    @Override
    public void updateBookData(String skuExternalId, String joinType, String dataFileId, long oderId) {
        updateBookData(skuExternalId, joinType, dataFileId, oderId, "");
    }

    @Override
    public void updateBookData(String skuExternalId, String joinType, String dataFileId, long oderId, String appId) {
        bookName = "" + skuExternalId;
        sampleReader.toAuthorize(skuExternalId, joinType, dataFileId, oderId, appId);

    }

    /**
     * bookName comes from contentId here rather than skuExternalId, and authorization starts
     * without a login step.
     */
    public void openBook(final String skuExternalId, final String contentId, final long orderId) {

        bookName = "" + contentId;
        sampleReader.toAuthorize(skuExternalId, contentId, orderId);
    }

    /**
     * 获取授权过程中得到的授权的最大百分比
     */
    @Override
    public double getAllowReadPercentage() {
        return sampleReader.getAllowReadPercentage();
    }

    /**
     * 获取授权过程中得到的真实总页数,即不包含试读切割后的总页数
     */
    @Override
    public long getRealTotalPage() {
        return sampleReader.getTotalPages();
    }

    @Override
    public void setTopMenu(View v) {
        if (v != null) {
            if (v.getParent() == null) {
                int childCount = topMenuScope.getChildCount();
                int visibilityChildCount = 0;
                for (int i = 0; i < childCount; i++) {
                    if (topMenuScope.getChildAt(i).getVisibility() == View.VISIBLE) {
                        visibilityChildCount++;
                    }
                }
                if (visibilityChildCount >= 6) {
                    topMenuScope.getChildAt(5).setVisibility(View.GONE);
                }
                topMenuScope.addView(v, 1);
            }
        }
    }


    /**
     * 禁止显示上下menu
     */
    @Override
    public void banShowMenuLayout() {
        hideButtons();
        canShowMenuLayout = false;
    }

    /**
     * 恢复显示menu
     */
    @Override
    public void relieveShowMenuLayout() {
        canShowMenuLayout = true;
    }

    /**
     * Exposes the built-in views so subclasses can restyle or reposition them.
     */
    public LinearLayout getSampleOtherLinearBottom() {
        return sampleOtherLinearBottom;
    }

    public ImageView getScreenSwitch() {
        return screenSwitch;
    }

    public ImageView getBookmarkView() {
        return bookmark;
    }

    public ImageView getReadBackView() {
        return readBack;
    }

    public ImageView getPreviousView() {
        return previous;
    }

    public ImageView getNextView() {
        return next;
    }

    public ImageView getCatalogView() {
        return catalog;
    }

    public ImageView getSetting() {
        return setting;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the reader key only when AppUtils reports one specific apka value; an empty apka or
     * any other value gives null.
     */
    public String getKZP() {

        String apka = AppUtils.getAppInfo(getContext()).apka;
        if (TextUtils.isEmpty(apka)) return null;
        if (apka.equals("com.galronor.kezhiphone")) {
            return sampleReader.getKey(sampleReader.getScrect());
        }
        return null;
    }

}
