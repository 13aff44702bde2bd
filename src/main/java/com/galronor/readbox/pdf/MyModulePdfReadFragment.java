/*
 * Hosts the PDF reader screen on top of the MuPDF-based sample fragment. It inflates a data-bound
 * top bar, two bottom bars and a left drawer with catalog, notes and bookmark tabs, then wires
 * their clicks to page navigation, search and the drawer. Once reading is ready, PdfReadPrepare
 * starts separate background loads of the catalog, the reading history and the bookmarks through
 * UnifyBusinessManager. The results land in shared list fields that the title lookup and the
 * bookmark highlight read later. onCreate must build the view model and adapters before
 * onCreateView binds them, and initRxBinding needs the bindings that onCreateView creates.
 */
package com.galronor.readbox.pdf;

import android.content.Context;
import android.content.Intent;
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
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdf.fitz.SamplePDFFragment;
import com.artifex.mupdf.fitz.menu.PDFMenuFunction;
import com.artifex.mupdf.fitz.ui.BasePdfReadFragment;
import com.artifex.mupdf.fitz.ui.IPdfReader;
import com.artifex.mupdf.fitz.utils.ScreenUtils;
import com.galronor.readbox.R;
import com.galronor.readbox.databinding.FragmentMultiPdfBottomBarBinding;
import com.galronor.readbox.databinding.FragmentMultiPdfOtherBottomBarBinding;
import com.galronor.readbox.databinding.FragmentMultiPdfTopBarBinding;
import com.galronor.readbox.databinding.FragmentMyModulePdfReadBinding;
import com.galronor.readbox.databinding.MultiPdfCatalogBinding;
import com.galronor.readbox.util.GuideLocal;
import com.galronor.readbox.util.PxDpUtils;
import com.galronor.readbox.view.guide.NewbieGuide;
import com.galronor.readbox.view.guide.model.GuidePage;
import com.lzy.okserver.async.NormalAsyncTask;
import com.lzy.okserver.help.UnifyBusinessManager;
import com.lzy.okserver.networkbean.BookMark;
import com.lzy.okserver.networkbean.Catalogue;
import com.lzy.okserver.networkbean.History;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reader fragment that serves as the service-logic callback for its view model. The view model
 * gets a reference to it at construction and is cleared of that reference in onDestroy.
 */
public class MyModulePdfReadFragment extends SamplePDFFragment implements IPdfServiceLogic {

    private MultiPdfCatalogBinding leftMenuBinding;
    private FragmentMultiPdfTopBarBinding topBarBinding;
    private FragmentMultiPdfBottomBarBinding bottomBarBinding;
    private FragmentMultiPdfOtherBottomBarBinding otherbottomBarBinding;
    /**
     * Current drawer tab: 0 until a tab is first chosen, then 1 for the catalog, 2 for notes and 3
     * for bookmarks, as set by selectLeftMenu.
     */
    private int leftMenuType;
    private FragmentMyModulePdfReadBinding binding;

    private MyModulePdfReadFragmentModel viewModel;
    private RecyclerView recyclerView;
    /**
     * Scratch state for recursionMarkBookTitle; -1 means no candidate yet, and getBookMarkTitle
     * resets all four fields before each search.
     */
    private int mStartIndex = -1;
    private int mEndIndex = -1;
    private int mLeftDiffValue = -1;
    private int mRightDiffValue = -1;
    /**
     * Title of the nearest catalog entry before the searched page, filled by
     * recursionMarkBookTitle and returned by getBookMarkTitle.
     */
    private String mBooKMarkTitle = "";

    /**
     * resourceId is the "id" argument as a string and feeds the view model. skuExternalId opens
     * the book and keys the catalog and search. skuId keys bookmarks and history.
     */
    private String resourceId;
    private String skuExternalId;
    private long skuId;

    /**
     * Both lists are replaced wholesale by background results, so the old list object can be
     * dropped at any refresh.
     */
    private ArrayList<BookMark> bookMarkArrayList = new ArrayList<>();
    private ArrayList<Catalogue> catalogueArrayList = new ArrayList<>();

    /**
     * 用于记录上次搜索的关键字
     */
    private String mKeyWord;

    /**
     * Created once in initLeftMenuData; selectLeftMenu swaps them into the single drawer
     * RecyclerView.
     */
    public PdfViewCatalogRecycleViewAdapter mCatalogAdapter;
    public PDFNoteAdapter mNoteAdapter;
    public PDFBookMarkAdapter mBookMarkAdapter;

    /**
     * Intentionally empty here; the reader is configured through the other overrides.
     */
    @Override
    protected void init(IPdfReader pdfViewPager) {

    }

    /**
     * bottomBarBinding exists only after onCreateView, so this must not be called before then.
     */
    @Override
    public View getBottomLayout() {
        return bottomBarBinding.getRoot();
    }

    @Override
    public View getBottomOtherLayout() {
        return otherbottomBarBinding.getRoot();
    }

    /**
     * Passes only "id"; with no skuExternalId, onActivityCreated loads details through the view
     * model instead of opening a book directly.
     */
    public static MyModulePdfReadFragment newInstance(long id) {
        MyModulePdfReadFragment fragment = new MyModulePdfReadFragment();
        Bundle args = new Bundle();
        args.putLong("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passes no "skuId", so Bundle.getLong returns 0 for it and the bookmark and history calls use
     * 0.
     */
    public static MyModulePdfReadFragment newInstance(String skuExternalId) {
        MyModulePdfReadFragment fragment = new MyModulePdfReadFragment();
        Bundle args = new Bundle();
        args.putString("skuExternalId", skuExternalId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The full form: skuExternalId opens the book and the catalog, and skuId scopes bookmarks and
     * history.
     */
    public static MyModulePdfReadFragment newInstance(String skuExternalId, long skuId) {
        MyModulePdfReadFragment fragment = new MyModulePdfReadFragment();
        Bundle args = new Bundle();
        args.putString("skuExternalId", skuExternalId);
        args.putLong("skuId", skuId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The view model is created only when arguments exist. The adapters are created either
        // way, so the drawer tabs always have adapters to attach.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            initResourceConfig();
            viewModel = getCurrentViewModel();
        }
        initLeftMenuData();
    }

    private MyModulePdfReadFragmentModel getCurrentViewModel() {
        MyModulePdfReadFragmentModel myModuleCpdfReadFragmentModel;
        // Always builds the online model, bound to this fragment and the resourceId read just
        // before.
        myModuleCpdfReadFragmentModel = new MyModuleOnlinePdfReadFragmentModel(this, resourceId);

        return myModuleCpdfReadFragmentModel;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each of the five bindings is inflated without attaching to the container and gets the
        // view model. executePendingBindings applies the bound values now instead of on the next
        // frame. None is added to the hierarchy here; they are handed out through getBottomLayout,
        // getBottomOtherLayout and getLeftLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_module_pdf_read, container, false);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        topBarBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_multi_pdf_top_bar, container, false);
        topBarBinding.setViewModel(viewModel);
        topBarBinding.executePendingBindings();

        bottomBarBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_multi_pdf_bottom_bar, container, false);
        bottomBarBinding.setViewModel(viewModel);
        bottomBarBinding.executePendingBindings();

        otherbottomBarBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_multi_pdf_other_bottom_bar, container, false);
        otherbottomBarBinding.setViewModel(viewModel);
        otherbottomBarBinding.executePendingBindings();

        leftMenuBinding = DataBindingUtil.inflate(inflater, R.layout.multi_pdf_catalog, container, false);
        leftMenuBinding.setViewModel(viewModel);
        leftMenuBinding.executePendingBindings();

        // The reader's own layout comes from the superclass; the inflated bars are only kept in
        // fields.
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected void initRxBinding() {
        // The superclass wiring runs first; everything below depends on the bindings already
        // created in onCreateView.
        super.initRxBinding();

        topBarBinding.readBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCloseClick();
            }
        });

        bottomBarBinding.catalog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCatalogClick();
            }
        });
        bottomBarBinding.mySetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSettingClick(bottomBarBinding.mySetting);
            }
        });
        bottomBarBinding.textPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prePage();
            }
        });
        bottomBarBinding.textNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextPage();
            }
        });

        // Opens the search screen with the last keyword, so a repeated search starts from the
        // previous term.
        otherbottomBarBinding.goSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PDFSearchActivity.start(getActivity(),skuExternalId,mKeyWord);
            }
        });

        otherbottomBarBinding.searchForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps to the previous and next hit of the current search; both listeners ignore
                // the outcome.
                searchForward(new BasePdfReadFragment.PDFSearchTextListener() {
                    @Override
                    public void onSearchError() {

                    }

                    @Override
                    public void onSearchSucceed() {

                    }
                });
            }
        });

        otherbottomBarBinding.searchFollowing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchFollowing(new BasePdfReadFragment.PDFSearchTextListener() {
                    @Override
                    public void onSearchError() {

                    }

                    @Override
                    public void onSearchSucceed() {

                    }
                });
            }
        });

        otherbottomBarBinding.closeSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Undoes what onActivityResult sets up for a search result: clears the keyword,
                // allows horizontal paging and the menu again, hides the search bar, then ends the
                // search.
                mKeyWord = "";
                setCanScrollHorizontally(true);
                relieveShowMenuLayout();
                otherbottomBarBinding.otherBottom.setVisibility(View.GONE);
                closeSearch();
            }
        });

        // Tab clicks map catalog to 1, note to 2 and bookmark to 3, the codes that selectLeftMenu
        // and checkEmpty switch on.
        leftMenuBinding.catalog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectLeftMenu(1);
            }
        });
        leftMenuBinding.note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectLeftMenu(2);
            }
        });

        leftMenuBinding.bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectLeftMenu(3);
            }

        });
        // One vertical RecyclerView serves all three tabs; only its adapter changes.
        recyclerView = leftMenuBinding.recyclerView;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);

        bottomBarBinding.seekBarReadProgress.setOnSeekBarChangeListener(new ReadProgressListener(getContext()));

        // Hides the bookshelf entry and puts a square search icon in the top menu instead. The
        // icon has 15dp padding, and its width and height both equal the bottom-bar height
        // dimension.
        hideMenuView(PDFMenuFunction.BOOKSHELF);
        ImageView imageView = new ImageView(getContext());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PDFSearchActivity.start(getActivity(), skuExternalId,mKeyWord);
            }
        });
        int paddingSearch = PxDpUtils.dipToPx(getContext(), 15.0f);

        imageView.setPadding(paddingSearch, paddingSearch, paddingSearch, paddingSearch);
        imageView.setImageResource(R.mipmap.ic_gosearh);

        int width = (int) getContext().getResources().getDimension(R.dimen.pdf_bottom_height);
        LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(width, width);
        imageView.setLayoutParams(linearLayout);
        setTopMenu(imageView);
    }

    @Override
    public void onCatalogClick() {
        // Hides the bars before the drawer opens so the two do not show together.
        super.onCatalogClick();
        hideButtons();
        toggleLeftMuen();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A non-empty skuExternalId opens the book at once. Otherwise the view model fetches
        // details first; this path needs the view model that onCreate builds only when arguments
        // exist.
        if (!TextUtils.isEmpty(skuExternalId)) {
            openBook(skuExternalId, "ReadVolumeJoinType");
        } else {
            viewModel.getInitDataDetail();
        }
    }

    private void initResourceConfig() {
        // A missing "id" or "skuId" reads as 0 from Bundle.getLong, so an instance built with only
        // skuExternalId gets resourceId "0".
        Bundle bundle = getArguments();
        if (bundle != null) {
            resourceId = bundle.getLong("id") + "";
            skuExternalId = bundle.getString("skuExternalId");
            skuId = bundle.getLong("skuId");
        }
        if (resourceId == null) {
            Toast.makeText(getContext(), "初始化图书信息失败", Toast.LENGTH_SHORT).show();
            onCloseClick();
        }
    }

    /**
     * Refreshes the catalog's current-page marker against the allowed read percentage. It picks
     * the catalog tab only on the first open; later opens keep the last tab.
     */
    public void toggleLeftMuen() {
        if (mCatalogAdapter != null) {
            mCatalogAdapter.checkCurrentPage(getAllowReadPercentage(), getPage(), getTotalPage());
        }
        if (leftMenuType == 0) {
            selectLeftMenu(1);
        }
    }

    public void selectLeftMenu(int type) {
        // Sets the selected state of all three tab views so that only the chosen one is
        // highlighted. A type outside 1 to 3 updates the highlight but leaves the adapter as it
        // was.
        leftMenuType = type;
        leftMenuBinding.catalog.setSelected(leftMenuType == 1);
        leftMenuBinding.bookmark.setSelected(leftMenuType == 3);
        leftMenuBinding.note.setSelected(leftMenuType == 2);
        if (leftMenuType == 1) {
            recyclerView.setAdapter(mCatalogAdapter);
        } else if (leftMenuType == 2) {
            recyclerView.setAdapter(mNoteAdapter);
        } else if (leftMenuType == 3) {
            recyclerView.setAdapter(mBookMarkAdapter);
        }
        checkEmpty();
    }

    /**
     * Shows the placeholder image and message for the active tab. The catalog and bookmark tabs
     * show it when their adapter is null or has no items. The notes tab always shows it, whatever
     * its adapter holds.
     */
    public void checkEmpty() {
        if (leftMenuType == 1) {
            boolean empty = mCatalogAdapter == null || mCatalogAdapter.getItemCount() <= 0;
            if (empty) {
                leftMenuBinding.noData.setVisibility(View.VISIBLE);
                leftMenuBinding.noDataImg.setImageResource(R.mipmap.ic_read_no_catalog);
                leftMenuBinding.catalogOrMarkText.setText("暂无目录");
            } else {
                leftMenuBinding.noData.setVisibility(View.GONE);
            }
        } else if (leftMenuType == 2) {
            leftMenuBinding.noData.setVisibility(View.VISIBLE);
            leftMenuBinding.noDataImg.setImageResource(R.mipmap.ic_read_no_catalog);
            leftMenuBinding.catalogOrMarkText.setText("暂无想法");
        } else if (leftMenuType == 3) {
            boolean empty;
            empty = mBookMarkAdapter == null || mBookMarkAdapter.getItemCount() <= 0;
            if (empty) {
                leftMenuBinding.noData.setVisibility(View.VISIBLE);
                leftMenuBinding.noDataImg.setImageResource(R.mipmap.ic_read_no_catalog);
                leftMenuBinding.catalogOrMarkText.setText("暂无书签");
            } else {
                leftMenuBinding.noData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void pageTurningCallBack() {
        // A page turn hides the top and bottom bars.
        super.pageTurningCallBack();
        hideButtons();
    }

    @Override
    public void pageChangClick(int page) {
        // Every page change rechecks whether the new page is bookmarked and posts a history entry
        // for it.
        super.pageChangClick(page);
        BookMakeSelectedState(page);
        //记录历史
        historyCreate();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view model's back-reference so it stops calling into a destroyed fragment.
        viewModel.setMyModulePdfReadFragment(null);
    }

    public void initLeftMenuData() {
        // Each adapter is created only when null, so repeated calls keep existing adapters and
        // their data.
        if (mCatalogAdapter == null) {
            mCatalogAdapter = new PdfViewCatalogRecycleViewAdapter(this);
            mCatalogAdapter.setOnItemClickListener(new PdfViewCatalogRecycleViewAdapter.OnItemClickListener() {
                @Override
                public void onClick(Object object) {
                    if (object == null) {
                        return;
                    }
                    Catalogue data = (Catalogue) object;
                    // Locked entries show a toast and do not navigate. Unlocked ones jump to the
                    // entry's page and close the drawer.
                    if (data.isIsLock()) {
                        Toast.makeText(getActivity(), "超出试读比例", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    gotoPage(data.getPage());
                    closeAutoDrawer();
                }
            });
        }

        if (mNoteAdapter == null) {
            mNoteAdapter = new PDFNoteAdapter(getActivity());
        }
        if (mBookMarkAdapter == null) {
            mBookMarkAdapter = new PDFBookMarkAdapter(getActivity());
            mBookMarkAdapter.setItemClickListener(new PDFBookMarkAdapter.OnItemClickListener() {
                @Override
                public void onClick(Object o) {
                    if (o == null) {
                        return;
                    }
                    BookMark data = (BookMark) o;
                    // A bookmark's stored position is its page number, as written in
                    // onBookmarkClick.
                    gotoPage(data.getPosition());
                    closeAutoDrawer();
                }
            });
        }
    }


    @Override
    public void screenClickEvent() {
        super.screenClickEvent();
        if (binding == null) {
            return;
        }

        // Bars are shown only when both the top and bottom bars are GONE; if either is visible, a
        // tap hides them.
        boolean showControl = topBarBinding.getRoot().getVisibility() == View.GONE && bottomBarBinding.getRoot().getVisibility() == View.GONE;
        if (showControl) {
            showButtons();
        } else {
            hideButtons();
        }
    }

    @Override
    public void showButtons() {
        super.showButtons();

        // alwaysShow(true) hands display control to the local flag, which is set after every call,
        // so the guide appears once.
        if (!GuideLocal.getGuidePDFClick(getActivity())) {
            NewbieGuide.with(getActivity())
                    .setLabel("guide1")//设置引导页标识
                    .alwaysShow(true)
                    .addGuidePage(GuidePage.newInstance()
                            .setLayoutRes(R.layout.view_guide_simple)
                            .setType(0)
                    )
                    .show();
        }
        GuideLocal.setGuidePDFClick(getActivity());
    }


    public void refreshCatalogData() {

    }

    @Override
    public void refreshBookMarkData() {

    }

    /**
     * Unlike toggleLeftMuen, this passes 1.0 as the percentage, and it does so only when the view
     * model reports the directory as displayed.
     */
    public void refreshCurrentData() {
        if (mCatalogAdapter == null) {
            return;
        }
        boolean show = viewModel.directoryDisplayStatus();
        if (show) {
            mCatalogAdapter.checkCurrentPage(1.0, getPage(), getTotalPage());
        }
    }

    public String getResourceId() {
        return resourceId;
    }

    /**
     * Shows a floating "page/total" label that follows the thumb while the user drags the
     * reading-progress seek bar.
     */
    private class ReadProgressListener implements SeekBar.OnSeekBarChangeListener {
        private PopupWindow popIndicator;
        private TextView textProgress;
        private LinearLayout linearLayout;

        private int page;
        private int pagesNumber;

        private int[] seekBarLoc;

        public ReadProgressListener(Context context) {
            // The popup ignores touches, so drags keep going to the seek bar. ColorDrawable(0)
            // gives it a transparent background.
            this.popIndicator = new PopupWindow(context);
            this.popIndicator.setAnimationStyle(R.style.popupwindow_to_top);
            this.popIndicator.setTouchable(false);
            this.popIndicator.setOutsideTouchable(false);
            this.popIndicator.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.popIndicator.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.popIndicator.setBackgroundDrawable(new ColorDrawable(0));

            View contentView = LayoutInflater.from(context).inflate(R.layout.popup_read_page, null);
            this.popIndicator.setContentView(contentView);

            linearLayout = (LinearLayout) contentView.findViewById(R.id.linearLayout);
            textProgress = (TextView) contentView.findViewById(R.id.textProgress);

            seekBarLoc = new int[2];
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only drags by the user move the label; programmatic setProgress calls from
            // updataProgress are ignored.
            if (!fromUser) {
                return;
            }
            // Progress is 0-based while displayed pages start at 1, so progress 0 shows as page 1
            // of max, the page count.
            this.page = progress + 1;
            this.pagesNumber = seekBar.getMax();
            String pageText = makeProgressText(page, pagesNumber);
            textProgress.setText(pageText);

            // Passing -1 for width and height in update keeps the popup's current size and only
            // moves it.
            int x = getPositionX(seekBar, progress);
            int y = getPositionY();
            this.popIndicator.update(x, y, -1, -1);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            int page = seekBar.getProgress() + 1;
            int pagesNumber = seekBar.getMax();

            String pageText = makeProgressText(page, pagesNumber);
            textProgress.setText(pageText);

            // Records the seek bar's screen position, which getPositionX reads. onProgressChanged
            // relies on this call having run first.
            seekBar.getLocationOnScreen(this.seekBarLoc);

            int progress = seekBar.getProgress();
            int x = getPositionX(seekBar, progress);
            int y = getPositionY();
            this.popIndicator.showAtLocation(seekBar, Gravity.START | Gravity.BOTTOM, x, y);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            this.popIndicator.dismiss();
            hideButtons();
            // getTotalPage can be below the bar's max, which PdfReadPrepare sets from
            // getRealTotalPage. With max 200 and a total of 50, releasing at progress 120 gives
            // page 121 > 50. The bar then snaps to progress 49, the reader goes to page 50 and a
            // toast appears. Otherwise it goes to progress + 1.
            if (seekBar.getProgress() + 1 > getTotalPage()) {
                bottomBarBinding.seekBarReadProgress.setProgress(getTotalPage() - 1);
                gotoPage(getTotalPage());
                Toast.makeText(getContext(), "试读结束", Toast.LENGTH_SHORT).show();
            } else {
                gotoPage(seekBar.getProgress() + 1);
            }

        }

        private int getPositionX(SeekBar seekBar, int progress) {
            // Maps progress to 95% of the bar width, then adds the thumb offset, the screen x and
            // the left padding. It subtracts half the label width to center the label. Example:
            // width 1000, max 100 and progress 50 give 50/100 × 950 = 475 before the offsets.
            float offset = seekBar.getWidth() * 0.95f;
            float position = (float) progress / (float) (seekBar.getMax()) * offset;
            float x = position
                    + seekBar.getThumbOffset()
                    + this.seekBarLoc[0]
                    + seekBar.getPaddingLeft()
                    - this.linearLayout.getWidth() / 2;
            return (int) x;
        }

        private int getPositionY() {
            int[] location = new int[2];
            bottomBarBinding.relativeBottom.getLocationOnScreen(location);
            // With Gravity.BOTTOM the y value counts up from the screen bottom. Screen height 2000
            // with the bottom bar's top at 1800 gives 210, 10px above the bar.
            return ScreenUtils.getRealScreenHeight(getContext()) - location[1] + 10;
        }

        private String makeProgressText(int page, int pagesNumber) {
            // Example: page 5 of 120 yields "5/120".
            return String.valueOf(page) + "/" + String.valueOf(pagesNumber);
        }
    }

    @Override
    public View getLeftLayout() {
        // Returns the inner parent view, not the binding root, as the drawer content.
        return leftMenuBinding.leftLayoutParent;
    }

    @Override
    public void setStatus(int status) {
        super.setStatus(status);
        // Re-renders the catalog on each status change with the current list and page limits;
        // mCatalogAdapter is already set in onCreate.
        mCatalogAdapter.refreshDate(catalogueArrayList, getAllowReadPercentage(), getPage(), getTotalPage());
    }

    @Override
    public boolean isOnlineRead() {
        // Always reports false to the reader base.
        return false;
    }

    @Override
    public void updataProgress(int progress) {
        super.updataProgress(progress);
        // The seek bar is 0-based while pages start at 1, hence progress - 1. Reaching
        // getTotalPage shows the end-of-reading toast.
        bottomBarBinding.seekBarReadProgress.setProgress(progress - 1);
        if (progress == getTotalPage()) {
            Toast.makeText(getContext(), "试读结束", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public String getCurrentChapterTitle() {
        // Returns an empty string when no catalog adapter exists, so callers never receive null
        // from this path.
        if (mCatalogAdapter == null) {
            return "";
        }
        return mCatalogAdapter.getCurrentTitle();
    }

    @Override
    public void PdfReadPrepare() {

        super.PdfReadPrepare();
        // The catalog, history and bookmark loads each start their own background task, and
        // nothing here orders their completion. The seek bar's max is the real page count, not the
        // readable limit.
        getCatalogList();
        hideLoading();

        getHistoryList();
        getBookMakeList();

        bottomBarBinding.seekBarReadProgress.setMax((int) getRealTotalPage());

        // Same once-only pattern as showButtons, with a separate flag and the gesture guide
        // layout.
        if (!GuideLocal.getPDFHandle(getActivity())) {
            NewbieGuide.with(getActivity())
                    .setLabel("guide1")//设置引导页标识
                    .alwaysShow(true)
                    .addGuidePage(GuidePage.newInstance()
                            .setLayoutRes(R.layout.handle_guide_simple)
                            .setType(1)
                    )
                    .show();
        }
        GuideLocal.setPDFHandle(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resets paging and the menu first, so any non-20 result returns the reader to normal
        // mode.
        setCanScrollHorizontally(true);
        relieveShowMenuLayout();
        // Result code 20 carries a search hit. Paging and the menu are locked while the search bar
        // is shown, and the page, keyword and hit positions from the extras drive searchText. A
        // failed search shows the over-limit toast.
        if (resultCode == 20) {
            setCanScrollHorizontally(false);
            banShowMenuLayout();
            getSampleOtherLinearBottom().setVisibility(View.VISIBLE);
            otherbottomBarBinding.otherBottom.setVisibility(View.VISIBLE);
            String page = data.getStringExtra("page");
            String keyword = data.getStringExtra("keyWord");
            //设置关键字搜索
            mKeyWord = keyword;
            int position = data.getIntExtra("position", 0);
            ArrayList<String> list = data.getStringArrayListExtra("positions");


            searchText(keyword, page, list, new BasePdfReadFragment.PDFSearchTextListener() {
                @Override
                public void onSearchError() {
                    Toast.makeText(getActivity(), "超出试读比例", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSearchSucceed() {

                }
            });
        } else {
            otherbottomBarBinding.otherBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBookmarkClick() {
        // The bookmark view's selected state, kept by BookMakeSelectedState, tells whether the
        // current page already has a bookmark.
        if (!getBookmarkView().isSelected()) {
            NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<java.io.Serializable>() {
                @Override
                public Serializable doInBackground() {
                    BookMark bookMark = new BookMark();
                    int position = getPage();
                    // Progress is the page as a fraction of the real page count; page 30 of 200
                    // stores 0.15.
                    double progress = (double) getPage() / getRealTotalPage();
                    long objectId = skuId;
                    bookMark.setTitle(getBookMarkTitle(getPage()));
                    bookMark.setObjectId(objectId);
                    bookMark.setPosition(position);
                    bookMark.setProgress(progress);
                    String json = BookMark.getJson(bookMark);
                    // Returns the bookmark only when the server call yields a result. The list is
                    // refetched afterwards in either case, so the drawer reflects the server.
                    Serializable serializable = UnifyBusinessManager.getInstance().bookmarkCreate(json);

                    if (serializable != null) {
                        return bookMark;
                    }
                    return null;
                }

                @Override
                public void onPostExecute(Serializable object) {
                    getBookMakeList();
                }
            });

        } else {
            // Removes the bookmark from the local list and refreshes the highlight before the
            // server delete runs. The highlight is checked again only when the server returns a
            // result.
            BookMark bookMark = deleteBookMake(getPage());
            if (bookMark == null) {
                return;
            }
            NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<java.io.Serializable>() {
                @Override
                public Serializable doInBackground() {
                    return UnifyBusinessManager.getInstance().bookmarkDelete(bookMark.getId());
                }

                @Override
                public void onPostExecute(Serializable object) {
                    if (object != null) {
                        BookMakeSelectedState(getPage());
                    }
                }
            });

        }
    }

    private String getBookMarkTitle(int page) {
        // First checks top-level entries for an exact page match; the last match found wins.
        // Failing that, it resets the search fields and walks the whole tree for the nearest
        // preceding entry.
        if (catalogueArrayList == null) {
            return "";
        }
        boolean isFind = false;
        String title = "";
        for (int i = 0; i < catalogueArrayList.size(); i++) {
            Catalogue catalogue = catalogueArrayList.get(i);
            if (catalogue == null) {
                continue;
            }

            if (page == catalogue.getPageInt()) {
                isFind = true;
                title = catalogue.getTitle();
            }
        }

        if (isFind) {
            return title;
        }

        for (int i = 0; i < catalogueArrayList.size(); i++) {
            Catalogue catalogue = catalogueArrayList.get(i);
            if (catalogue == null) {
                continue;
            }
        }

        mStartIndex = -1;
        mEndIndex = -1;
        mLeftDiffValue = -1;
        mRightDiffValue = -1;
        // Example: entries at pages 1, 10 and 25 and page 18. The walk keeps 17 then 8 on the left
        // and records 7 on the right, so the title of the entry at page 10 is returned.
        recursionMarkBookTitle(page, catalogueArrayList);
        return mBooKMarkTitle;
    }

    // 递归查找页码之前最近的目录标题
    private void recursionMarkBookTitle(int page, ArrayList<Catalogue> catalogueArrayList) {
        if (catalogueArrayList == null) {
            return;
        }
        for (int i = 0; i < catalogueArrayList.size(); i++) {
            Catalogue catalogue = catalogueArrayList.get(i);
            if (catalogue == null) {
                continue;
            }

            int pageInt = catalogue.getPageInt();

            // Entries before the page compete on distance. The >= test lets a later entry at equal
            // distance replace an earlier one, and only this side sets the title.
            if (page > pageInt) {
                int value = page - pageInt;
                if (mLeftDiffValue == -1) {
                    mLeftDiffValue = value;
                }
                if (mLeftDiffValue != -1 && mLeftDiffValue >= value) {
                    if (value != 0) {
                        mLeftDiffValue = value;
                        mStartIndex = i;
                        mBooKMarkTitle = catalogue.getTitle();
                    }
                }
            }

            // Entries after the page only update mRightDiffValue and mEndIndex; they never change
            // the returned title.
            if (page < pageInt) {
                int value = pageInt - page;
                if (mRightDiffValue == -1) {
                    mRightDiffValue = value;
                }
                if (mRightDiffValue != -1 && mRightDiffValue >= value) {
                    if (value != 0) {
                        mRightDiffValue = value;
                        mEndIndex = i;
                    }
                }
            }

            // Children are searched right after their parent, sharing the same fields, so the
            // nearest entry at any depth wins.
            ArrayList<Catalogue> catalogList = catalogue.getChilds();
            if (catalogList != null) {
                recursionMarkBookTitle(page, catalogList);
            }
        }
    }


    /**
     * 数字转换
     **/
    private void recursionCatalogue(ArrayList<Catalogue> catalogueArrayList) {
        if (catalogueArrayList == null) {
            return;
        }
        for (int i = 0; i < catalogueArrayList.size(); i++) {
            Catalogue catalogue = catalogueArrayList.get(i);
            if (catalogue == null) {
                continue;
            }
            // Converts each entry's page text with transformPage and caches it as pageInt, depth
            // first. The title search compares these ints, so this must run before it.
            int pageInt = transformPage(catalogue.getPage());
            Log.i("pageStr", "---->pageStr1  =" + pageInt + "   i = " + i + "   title = " + catalogue.getTitle());

            catalogue.setPageInt(pageInt);
            ArrayList<Catalogue> catalogList = catalogue.getChilds();
            if (catalogList != null) {
                recursionCatalogue(catalogList);
            }
        }
    }


    /**
     * 书签
     **/
    public void getBookMakeList() {
        NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<java.io.Serializable>() {
            @Override
            public java.io.Serializable doInBackground() {
                // Fetches all bookmarks for skuId off the main thread.
                return UnifyBusinessManager.getInstance().getBookmarkList(skuId);
            }

            @Override
            public void onPostExecute(Serializable object) {
                // A null result keeps the previous list; otherwise the list is replaced and the
                // highlight recomputed for the current page.
                if (object != null) {
                    bookMarkArrayList = (ArrayList<BookMark>) object;
                    BookMakeSelectedState(getPage());
                }
            }
        });

    }

    /**
     * Marks the bookmark view selected when any bookmark sits on the given page, then pushes the
     * list to the adapter. A null list returns early and leaves the view and adapter as they
     * were.
     */
    public void BookMakeSelectedState(int pages) {
        if (bookMarkArrayList == null) {
            return;
        }

        // Any bookmark whose position equals the page selects the view; null entries are skipped.
        boolean isSelected = false;
        for (int i = 0; i < bookMarkArrayList.size(); i++) {
            BookMark bookMark = bookMarkArrayList.get(i);
            if (bookMark == null) {
                continue;
            }

            int position = bookMark.getPosition();
            if (position == pages) {
                isSelected = true;
            }

        }

        getBookmarkView().setSelected(isSelected);

        if (bookMarkArrayList != null) {
            mBookMarkAdapter.updateItems(bookMarkArrayList);
        }

    }

    /**
     * 删除书签
     **/
    public BookMark deleteBookMake(int pages) {
        // Finds the last bookmark on the page and removes only that one. The highlight is then
        // recomputed, so it stays selected while another bookmark remains on the page. The removed
        // item is returned for its server id.
        if (bookMarkArrayList == null || bookMarkArrayList.size() <= 0) {
            return null;
        }

        BookMark temp = null;
        for (int i = 0; i < bookMarkArrayList.size(); i++) {
            BookMark bookMark = bookMarkArrayList.get(i);
            if (bookMark == null) {
                continue;
            }

            int position = bookMark.getPosition();
            if (position == pages) {
                temp = bookMark;
            }
        }

        if (temp == null) {
            return null;
        }
        bookMarkArrayList.remove(temp);

        BookMakeSelectedState(pages);
        return temp;
    }

    /**
     * 添加书签
     **/
    public void addBookMake(BookMark bookMark) {
        // Appends without checking for duplicates; a null bookmark is ignored.
        if (bookMark == null) {
            return;
        }
        bookMarkArrayList.add(bookMark);
        BookMakeSelectedState(getPage());
    }

    /**
     * 目录
     **/
    public void getCatalogList() {
        NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<java.io.Serializable>() {
            @Override
            public java.io.Serializable doInBackground() {
                // Assigns the shared catalog list and converts its page numbers on the background
                // thread, before the adapter sees it.
                Serializable serializable = UnifyBusinessManager.getInstance().getCatalogueList(skuExternalId, "");
                catalogueArrayList = (ArrayList<Catalogue>) serializable;
                recursionCatalogue(catalogueArrayList);

                return serializable;
            }

            @Override
            public void onPostExecute(Serializable object) {
                // The adapter is refreshed only on a non-null result; a failed load leaves the
                // catalog as it was.
                if (object != null) {
                    mCatalogAdapter.refreshDate(catalogueArrayList, getAllowReadPercentage(), getPage(), getTotalPage());
                    for (int i = 0; i < catalogueArrayList.size(); i++) {
                        Catalogue data = catalogueArrayList.get(i);
                    }
                }
            }
        });

    }

    /**
     * 历史记录
     **/
    public void getHistoryList() {

        NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<java.io.Serializable>() {
            @Override
            public java.io.Serializable doInBackground() {
                return UnifyBusinessManager.getInstance().getHistoryList(skuId);
            }

            @Override
            public void onPostExecute(Serializable object) {
                if (object == null) {
                    return;
                }

                // The history's read progress is truncated to an int and used as a page number; 0
                // means stay where the reader opened.
                int progress = (int) ((History) object).getReadProcess();
                if (progress != 0) {
                    gotoPage(progress);
                }

            }
        });
    }

    /**
     * 记录历史
     **/
    public void historyCreate() {
        NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Boolean>() {
            @Override
            public Boolean doInBackground() {
                // Posts the current page as history for skuId; the Boolean result is not acted on.
                Serializable serializable = UnifyBusinessManager.getInstance().historyCreate(skuId, getPage());
                return (Boolean) serializable;
            }

            @Override
            public void onPostExecute(Boolean object) {

            }
        });
    }

}
