/*
 * Hosts a PDF reader screen with its menus, drawer, bookmarks, reading history and full-text
 * search. The host's arguments are read in onCreate to build the view model, onCreateView inflates
 * five bar layouts bound to that model, and initRxBinding wires their clicks. When the base
 * reports the document ready (PdfReadPrepare), the outline becomes a Catalogue tree, saved history
 * can jump to a page, and the bookmark list is fetched. Each page change re-checks the bookmark
 * icon against bookMarkArrayList and posts a history record keyed by skuId. Network and outline
 * work runs through NormalAsyncTask, and results are applied in its completion callbacks.
 */
package com.galronor.readbox.xxpdf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdf.fitz.Outline;
import com.artifex.mupdf.fitz.XXSamplePDFFragment;
import com.artifex.mupdf.fitz.menu.PDFMenuFunction;
import com.artifex.mupdf.fitz.ui.BasePdfReadFragment;
import com.artifex.mupdf.fitz.ui.XXBasePdfReadFragment;
import com.artifex.mupdf.fitz.ui.XXIPdfReader;
import com.galronor.readbox.R;
import com.galronor.readbox.ReaderControl;
import com.galronor.readbox.databinding.FragmentMultiPdfBottomBarXxBinding;
import com.galronor.readbox.databinding.FragmentMultiPdfOtherBottomBarXxBinding;
import com.galronor.readbox.databinding.FragmentMultiPdfTopBarXxBinding;
import com.galronor.readbox.databinding.FragmentMyModulePdfReadXxBinding;
import com.galronor.readbox.databinding.MultiPdfCatalogXxBinding;
import com.galronor.readbox.pdf.IPdfServiceLogic;
import com.galronor.readbox.pdf.PDFBookMarkAdapter;
import com.galronor.readbox.pdf.PDFNoteAdapter;
import com.galronor.readbox.pdf.PDFSearchActivity;
import com.galronor.readbox.pdf.PdfViewCatalogRecycleViewAdapter;
import com.galronor.readbox.util.GuideLocal;
import com.galronor.readbox.util.PxDpUtils;
import com.galronor.readbox.view.guide.NewbieGuide;
import com.galronor.readbox.view.guide.model.GuidePage;
import com.lzy.okserver.async.NormalAsyncTask;
import com.lzy.okserver.help.UnifyBusinessManager;
import com.lzy.okserver.networkbean.BookMark;
import com.lzy.okserver.networkbean.Catalogue;
import com.lzy.okserver.networkbean.History;
import com.lzy.okserver.xianxiaodata.XXBaseResponse;
import com.lzy.okserver.xianxiaodata.XXResource;

import java.io.Serializable;
import java.util.ArrayList;

import org.geometerplus.android.util.ScreenUtil;

public class XXPdfReadFragment extends XXSamplePDFFragment implements IPdfServiceLogic {

    /**
     * The three drawer adapters take turns in the same recyclerView. initLeftMenuData creates each
     * one once, and selectLeftMenu swaps them in.
     */
    public PDFNoteAdapter mNoteAdapter;
    public PDFBookMarkAdapter mBookMarkAdapter;
    public PdfViewCatalogRecycleViewAdapter mCatalogAdapter;

    /**
     * All five bindings share viewModel and stay null until onCreateView has run. The click wiring
     * and the getters that hand layouts to the base need them inflated first.
     */
    private FragmentMyModulePdfReadXxBinding binding;
    private FragmentMultiPdfTopBarXxBinding topBarBinding;
    private FragmentMultiPdfBottomBarXxBinding bottomBarBinding;
    private FragmentMultiPdfOtherBottomBarXxBinding otherbottomBarBinding;
    private MultiPdfCatalogXxBinding leftMenuBinding;
    /**
     * Built in onCreate only when arguments exist. onActivityCreated, toEpub, refreshCurrentData
     * and onDestroy all dereference it.
     */
    private XXPdfReadFragmentModel viewModel;
    private RecyclerView recyclerView;


    /**
     * Keyword returned by the search activity. It pre-fills PDFSearchActivity when the search is
     * reopened and is cleared when the search bar closes.
     */
    private String mKeyWord;
    /**
     * Scratch state for recursionMarkBookTitle, where -1 means no candidate yet. Start/left track
     * the nearest earlier entry and end/right the nearest later one. getBookMarkTitle resets all
     * four before each search.
     */
    private int mStartIndex = -1;
    private int mEndIndex = -1;
    private int mLeftDiffValue = -1;
    private int mRightDiffValue = -1;
    /**
     * 0 until a tab is picked, then 1 catalogue, 2 notes, 3 bookmarks. toggleLeftMuen only forces
     * the catalogue tab while this is still 0.
     */
    private int leftMenuType;
    /**
     * Holds the title of the nearest earlier catalogue entry found by the latest recursive search;
     * it starts empty.
     */
    private String mBooKMarkTitle = "";
    /**
     * The "id" argument as text, for example 42 becomes "42".
     */
    private String resourceId;
    /*
     * 资源类型
     * */
    private int resourceType;
    /**
     * Used for the favourite check, for opening the EPUB edition and for the purchase flow.
     */
    private long bookId;

    /**
     * Sent with every bookmark list, bookmark create and history request, so all of them are keyed
     * by this value rather than bookId.
     */
    private long skuId;
    private String skuExternalId;

    /**
     * Replaced as a whole by getBookMakeList and edited locally by deleteBookMake and addBookMake.
     * It is the only source for the bookmark icon state and the bookmark adapter.
     */
    private ArrayList<BookMark> bookMarkArrayList = new ArrayList<>();
    /**
     * Replaced by getCatalogList from its background step. It feeds bookmark titles and the
     * catalogue adapter.
     */
    private ArrayList<Catalogue> catalogueArrayList = new ArrayList<>();

    @Override
    protected void init(XXIPdfReader readerController) {

    }

    /**
     * Hands the inflated bottom bar to the base, which must not ask for it before onCreateView has
     * run.
     */
    @Override
    public View getBottomLayout() {
        return bottomBarBinding.getRoot();
    }

    @Override
    public View getBottomOtherLayout() {
        return otherbottomBarBinding.getRoot();
    }

    @Override
    public boolean isOnlineRead() {
        return false;
    }

    /**
     * Only "id" and "resourceType" are stored. initResourceConfig reads "id" for both bookId and
     * resourceId.
     */
    public static XXPdfReadFragment newInstance(long bookId, int resourceType) {
        XXPdfReadFragment fragment = new XXPdfReadFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", bookId);
        bundle.putInt("resourceType", resourceType);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Arguments must be read before the view model is built, because the model takes bookId and
     * resourceType. The adapters are created even without arguments so the drawer can always set
     * one. stat(112) reports that the reader opened.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            initResourceConfig();
            viewModel = getCurrentViewModel();
        }
        initLeftMenuData();
        stat(112);

    }

    /**
     * Gives the model a reference to this fragment, which onDestroy clears.
     */
    private XXPdfReadFragmentModel getCurrentViewModel() {

        return new XXPdfReadFragmentModel(this, this.bookId, this.resourceType);
    }

    /**
     * Each layout is inflated without attaching it to container. executePendingBindings applies
     * the model immediately instead of on the next frame. The bars are handed to the base through
     * getBottomLayout, getBottomOtherLayout and getLeftLayout, and the root view comes from super.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_module_pdf_read_xx, container, false);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        topBarBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_multi_pdf_top_bar_xx, container, false);
        topBarBinding.setViewModel(viewModel);
        topBarBinding.executePendingBindings();
        bottomBarBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_multi_pdf_bottom_bar_xx, container, false);
        bottomBarBinding.setViewModel(viewModel);
        bottomBarBinding.executePendingBindings();
        otherbottomBarBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_multi_pdf_other_bottom_bar_xx, container, false);
        otherbottomBarBinding.setViewModel(viewModel);
        otherbottomBarBinding.executePendingBindings();
        leftMenuBinding = DataBindingUtil
                .inflate(inflater, R.layout.multi_pdf_catalog_xx, container, false);
        leftMenuBinding.setViewModel(viewModel);
        leftMenuBinding.executePendingBindings();
        return super.onCreateView(inflater,container,savedInstanceState);
    }

    /**
     * A purchased book switches to the EPUB reader and finishes this activity. Otherwise the
     * purchase flow starts and the reader stays open.
     */
    @Override
    protected void toEpub() {
        if (viewModel.getHasBuy()) {
            ReaderControl.openEpub(getActivity(), bookId, null, resourceType);
            getActivity().finish();
        } else {
            ReaderControl.buyNow(bookId, resourceType, getActivity());
        }
    }

    /**
     * Queries the favourite status off the main thread. The result is true only when the response
     * exists, its code is 1, posts is present and the collect status is 1; a null response counts
     * as false.
     */
    @Override
    protected void checkShoucang() {
        NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Boolean>() {
            @Override
            public Boolean doInBackground() {
                XXBaseResponse result = XXResource.collect(this, bookId, "" + resourceType, null);
                return result != null && result.code == 1 && (result.posts != null) && (((XXResource.CollectStatus) result.posts).getCollectStatus() == 1);
            }

            @Override
            public void onPostExecute(Boolean isCollect) {
                setIsShoucang(isCollect);
            }
        });
    }

    /**
     * super runs first. Every listener below reads a binding, so this must follow onCreateView.
     */
    @Override
    protected void initRxBinding() {
        super.initRxBinding();
        topBarBinding.readBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onCloseClick();
            }
        });
        bottomBarBinding.catalog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onCatalogClick();
            }
        });
        bottomBarBinding.mySetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onSettingClick(bottomBarBinding.mySetting);
            }
        });
        // Turning pages with the bottom buttons also reports stat 113, as the next-page button
        // does.
        bottomBarBinding.textPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prePage();
                stat(113);
            }
        });
        bottomBarBinding.textNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextPage();
                stat(113);
            }
        });

        otherbottomBarBinding.goSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PDFSearchActivity.start(getActivity(), skuExternalId, mKeyWord);
            }
        });
        otherbottomBarBinding.searchForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                searchForward(new XXBasePdfReadFragment.PDFSearchTextListener() {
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
            public void onClick(View v) {

                searchFollowing(new XXBasePdfReadFragment.PDFSearchTextListener() {
                    @Override
                    public void onSearchError() {

                    }

                    @Override
                    public void onSearchSucceed() {

                    }
                });
            }
        });
        // Undoes what onActivityResult sets up for a search hit: it restores horizontal paging,
        // allows the menu again, hides the search bar and forgets the keyword.
        otherbottomBarBinding.closeSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mKeyWord = "";
                setCanScrollHorizontally(true);
                relieveShowMenuLayout();
                otherbottomBarBinding.otherBottom.setVisibility(View.GONE);
                closeSearch();
            }
        });

        // The tab numbers 1, 2 and 3 must match the values that selectLeftMenu and checkEmpty
        // test.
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
        // One list serves all three drawer tabs, laid out vertically.
        recyclerView = leftMenuBinding.recyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        bottomBarBinding.seekBarReadProgress.setOnSeekBarChangeListener(new ReadProgressListener(getContext()));
        hideMenuView(PDFMenuFunction.BOOKSHELF);
        //搜索按钮
        ImageView imageView = new ImageView(getContext());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PDFSearchActivity.start(getActivity(), skuExternalId, mKeyWord);
            }
        });
        int dp = PxDpUtils.dipToPx(getContext(), 15);
        imageView.setPadding(dp, dp, dp, dp);
        imageView.setImageResource(R.mipmap.ic_gosearh);
        int dimension = (int) getContext().getResources().getDimension(R.dimen.pdf_bottom_height);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(dimension, dimension));
        setTopMenu(imageView);
    }

    /**
     * Hides the bars before opening the drawer, so the two do not overlap.
     */
    @Override
    public void onCatalogClick() {
        super.onCatalogClick();
        hideButtons();
        toggleLeftMuen();
    }

    /**
     * Loads the book detail only once the host activity exists.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel.getInitDataDetail();
    }

    /**
     * A missing "id" gives bookId 0 and resourceId "0", and resourceType defaults to 1.
     * newInstance does not put "skuExternalId" or "skuId": skuExternalId, which the full-text
     * search names the book by, is then the id the host opened (ReaderControl.openPdf's skuId),
     * and so is skuId. skuId is what bookmark and history requests send.
     */
    private void initResourceConfig() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            resourceId = arguments.getLong("id") + "";
            resourceType = arguments.getInt("resourceType", 1);
            this.bookId = arguments.getLong("id");
            this.skuExternalId = arguments.getString("skuExternalId", resourceId);
            this.skuId = arguments.getLong("skuId", this.bookId);
        }
        if (resourceId == null) {
            Toast.makeText(getContext(), "初始化图书信息失败", Toast.LENGTH_SHORT).show();
            onCloseClick();
            return;
        }
    }


    //目录书签笔记弹窗
    public void toggleLeftMuen() {
        // Marks the current page in the catalogue, limited by the allowed reading percentage. On
        // the first opening it selects the catalogue tab; after that the last tab chosen is kept.
        if (mCatalogAdapter != null)
            mCatalogAdapter.checkCurrentPage(getAllowReadPercentage(), getPage(), getTotalPage());
        if (leftMenuType == 0) {

            selectLeftMenu(1);
        }
    }

    /**
     * Highlights exactly one tab, puts its adapter in the list and updates the empty view. A value
     * outside 1 to 3 deselects all tabs but leaves the adapter and the placeholder as they were.
     */
    public void selectLeftMenu(int leftMenuType) {
        this.leftMenuType = leftMenuType;
        leftMenuBinding.catalog.setSelected(this.leftMenuType == 1);
        leftMenuBinding.bookmark.setSelected(this.leftMenuType == 3);
        leftMenuBinding.note.setSelected(this.leftMenuType == 2);
        if (this.leftMenuType == 1) {
            recyclerView.setAdapter(mCatalogAdapter);
        } else if (this.leftMenuType == 2) {
            recyclerView.setAdapter(mNoteAdapter);
        } else if (this.leftMenuType == 3) {
            recyclerView.setAdapter(mBookMarkAdapter);
        }
        checkEmpty();
    }

    /**
     * Catalogue and bookmark tabs show the placeholder only when their adapter is null or has no
     * items. The notes tab shows it without consulting mNoteAdapter.
     */
    public void checkEmpty() {
        if (leftMenuType == 1) {
            if (mCatalogAdapter != null && mCatalogAdapter.getItemCount() > 0) {
                leftMenuBinding.noData.setVisibility(View.GONE);
            } else {
                leftMenuBinding.noData.setVisibility(View.VISIBLE);
                leftMenuBinding.noDataImg.setImageResource(R.mipmap.ic_read_no_catalog);
                leftMenuBinding.catalogOrMarkText.setText("暂无目录");
            }
        } else if (leftMenuType == 2) {
            leftMenuBinding.noData.setVisibility(View.VISIBLE);
            leftMenuBinding.noDataImg.setImageResource(R.mipmap.ic_read_no_catalog);
            leftMenuBinding.catalogOrMarkText.setText("暂无想法");
        } else if (leftMenuType == 3) {
            if (mBookMarkAdapter != null && mBookMarkAdapter.getItemCount() > 0) {
                leftMenuBinding.noData.setVisibility(View.GONE);
            } else {
                leftMenuBinding.noData.setVisibility(View.VISIBLE);
                leftMenuBinding.noDataImg.setImageResource(R.mipmap.ic_read_no_catalog);
                leftMenuBinding.catalogOrMarkText.setText("暂无书签");
            }
        }
    }


    /**
     * Turning a page by gesture also hides the bars.
     */
    @Override
    public void pageTurningCallBack() {
        super.pageTurningCallBack();
        hideButtons();
    }

    /**
     * Every page change re-evaluates the bookmark icon for the new page and posts one history
     * request.
     */
    @Override
    public void pageChangClick(int pageNumber) {
        super.pageChangClick(pageNumber);
        BookMakeSelectedState(pageNumber);
        historyCreate();

    }


    @Override
    public void searchText(String keyword, String totalStr, ArrayList<String> arrayList, BasePdfReadFragment.PDFSearchTextListener listener) {
    }

    @Override
    public void searchForward(BasePdfReadFragment.PDFSearchTextListener listener) {

    }

    @Override
    public void searchFollowing(BasePdfReadFragment.PDFSearchTextListener listener) {

    }


    /**
     * Clears the model's reference so it no longer holds this destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        this.viewModel.setMyModulePdfReadFragment(null);
    }

    /**
     * Each adapter is created once; repeated calls keep the existing adapters and their listeners.
     * A catalogue tap jumps to the entry's pageInt and a bookmark tap to its position. Both then
     * close the drawer, and null items are ignored.
     */
    public void initLeftMenuData() {
        if (mCatalogAdapter == null) {
            mCatalogAdapter = new PdfViewCatalogRecycleViewAdapter(this);
            mCatalogAdapter.setOnItemClickListener(new PdfViewCatalogRecycleViewAdapter.OnItemClickListener() {
                @Override
                public void onClick(Object item) {
                    if (item == null) return;
                    Catalogue catalogue = (Catalogue) item;
                    gotoPage(catalogue.getPageInt());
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
                public void onClick(Object item) {
                    if (item == null) return;
                    BookMark bookMark = (BookMark) item;
                    gotoPage(bookMark.getPosition());
                    closeAutoDrawer();
                }
            });
        }
    }

    /**
     * Shows the bars only when both top and bottom bars are GONE; if either is visible, both are
     * hidden. Nothing happens before onCreateView.
     */
    @Override
    public void screenClickEvent() {
        super.screenClickEvent();
        if (binding == null) return;
        if (topBarBinding.getRoot().getVisibility() == View.GONE && bottomBarBinding.getRoot().getVisibility() == View.GONE) {
            showButtons();
        } else {
            hideButtons();
        }
    }

    /**
     * The tap guide appears only while its flag is unset, and the flag is then always set, so it
     * shows at most once per install.
     */
    @Override
    public void showButtons() {
        super.showButtons();
        if (!GuideLocal.getGuidePDFClick(getActivity())) {
            NewbieGuide.with(getActivity())
                    .setLabel("guide1")
                    .alwaysShow(true)//总是显示
                    .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.view_guide_simple).setType(0))
                    .show();
        }
        GuideLocal.setGuidePDFClick(getActivity());

    }

    public void refreshCatalogData() {


    }

    /**
     * Passes 1.0 as the readable share, so the whole catalogue counts as readable. It does so only
     * when the model reports that the catalogue is shown.
     */
    public void refreshCurrentData() {
        if (mCatalogAdapter != null && viewModel.directoryDisplayStatus()) {
            mCatalogAdapter.checkCurrentPage(1.0, getPage(), getTotalPage());
        }
    }

    @Override
    public void refreshBookMarkData() {

    }

    public String getResourceId() {
        return resourceId;
    }

    /**
     * Returns an empty string until the catalogue adapter exists.
     */
    @Override
    public String getCurrentChapterTitle() {
        return mCatalogAdapter == null ? "" : mCatalogAdapter.getCurrentTitle();
    }


    @Override
    public void stat(int code) {
        ReaderControl.stat(code);
    }

    /**
     * The seek bar counts from zero, so page 1 sets progress 0 and page 120 sets 119. The
     * end-of-reading toast appears when the last page is reached.
     */
    @Override
    public void updataProgress(int page) {
        super.updataProgress(page);
        bottomBarBinding.seekBarReadProgress.setProgress(page - 1);
        if (page == getTotalPage()) {

            Toast.makeText(getContext(), "阅读结束", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * The outline is loaded in the background, the loading view is hidden, history may move to the
     * saved page, and bookmarks are fetched afterwards. The seek bar maximum equals the page
     * count, so with 120 pages progress runs from 0 to 120. The gesture guide follows the same
     * show-once rule as showButtons.
     */
    @Override
    public void PdfReadPrepare() {
        super.PdfReadPrepare();
        getCatalogList();
        hideLoading();
        getHistoryList();
        getBookMakeList();
        bottomBarBinding.seekBarReadProgress.setMax(getTotalPage());
        if (!GuideLocal.getPDFHandle(getActivity())) {
            NewbieGuide.with(getActivity())
                    .setLabel("guide1")
                    .alwaysShow(true)//总是显示
                    .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.handle_guide_simple).setType(1))
                    .show();
        }
        GuideLocal.setPDFHandle(getActivity());
    }

    @Override
    public View getLeftLayout() {
        return leftMenuBinding.leftLayoutParent;
    }

    /**
     * Re-feeds the catalogue adapter after a status change. The adapter exists from onCreate, and
     * the list may still be empty if the outline has not loaded.
     */
    @Override
    public void setStatus(int status) {
        super.setStatus(status);
        mCatalogAdapter.refreshDate(catalogueArrayList, getAllowReadPercentage(), getPage(), getTotalPage());
    }

    /**
     * 搜索出来并跳转到指定搜索位置
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Horizontal paging and the menu are unlocked for every result. Result code 20 means the
        // search screen returned a hit: paging is locked, the menu is blocked and the search bar
        // is shown. The extras "page", "keyWord" and "positions" are then passed to searchText,
        // whose error callback shows a toast that the trial-reading share is exceeded.
        setCanScrollHorizontally(true);
        relieveShowMenuLayout();
        if (resultCode == 20) {
            setCanScrollHorizontally(false);
            banShowMenuLayout();
            getSampleOtherLinearBottom().setVisibility(View.VISIBLE);
            otherbottomBarBinding.otherBottom.setVisibility(View.VISIBLE);
            String totalStr = data.getStringExtra("page");
            mKeyWord = data.getStringExtra("keyWord");
            data.getIntExtra("position", 0);
            ArrayList<String> arrayList = data.getStringArrayListExtra("positions");
            searchText(mKeyWord, totalStr, arrayList, new XXBasePdfReadFragment.PDFSearchTextListener() {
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


    /**
     * A selected bookmark view means the current page has a bookmark. Without one, a bookmark is
     * created in the background with a title taken from the catalogue, skuId, the page and its
     * share of the real page count (page 30 of 120 gives 0.25), and the list is then reloaded.
     * With one, the bookmark is removed locally first, so the icon updates at once, and then
     * deleted on the server.
     */
    @Override
    public void onBookmarkClick() {
        if (!getBookmarkView().isSelected()) {
            NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Serializable>() {
                @Override
                public Serializable doInBackground() {
                    final BookMark data = new BookMark();
                    final int position = getPage();
                    final double progress = (double) getPage() / (double) getRealTotalPage();
                    final long skuId = XXPdfReadFragment.this.skuId;
                    data.setTitle(getBookMarkTitle(getPage()));
                    data.setObjectId(skuId);
                    data.setPosition(position);
                    data.setProgress(progress);
                    String json = BookMark.getJson(data);
                    if (UnifyBusinessManager.getInstance().bookmarkCreate(json) != null) {
                        return data;
                    }
                    return null;
                }

                @Override
                public void onPostExecute(Serializable bookMark) {
                    getBookMakeList();
                }
            });


        } else {
            final BookMark mark = deleteBookMake(getPage());
            if (mark == null) return;

            NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Serializable>() {
                @Override
                public Serializable doInBackground() {
                    return UnifyBusinessManager.getInstance().bookmarkDelete(mark.getId());
                }

                @Override
                public void onPostExecute(Serializable serializable) {
                    if (serializable != null) {
                        BookMakeSelectedState(getPage());
                    }
                }
            });
        }
    }

    /**
     * An exact page match is looked for among top-level entries only; the loop does not stop
     * early, so the last match wins. Otherwise the whole tree is searched for the nearest strictly
     * earlier entry. With top-level entries on pages 1, 10 and 25, page 17 yields the page-10
     * title, since 17−10=7 is less than 16.
     */
    private String getBookMarkTitle(final int cunrPage) {

        if (catalogueArrayList == null) return "";
        int flag = 0;
        String title = "";
        for (int i = 0; i < catalogueArrayList.size(); i++) {
            Catalogue catalogue = catalogueArrayList.get(i);
            if (catalogue == null) continue;
            int pageInt = catalogue.getPageInt();
            if (cunrPage == pageInt) {
                flag = 2;
                title = catalogue.getTitle();
            }
        }
        if (flag == 2) return title;
        int index = 0;
        while (index < catalogueArrayList.size() && catalogueArrayList.get(index) == null) {
            index++;
        }
        // Resetting keeps distances from the previous lookup from winning this one.
        mStartIndex = -1;
        mEndIndex = -1;
        mLeftDiffValue = -1;
        mRightDiffValue = -1;
        recursionMarkBookTitle(cunrPage, catalogueArrayList);
        return mBooKMarkTitle;
    }

    /**
     * Walks the tree depth-first, parents before their children. The first earlier entry seeds the
     * smallest distance, and later entries replace it when their distance is equal or smaller. On
     * a tie the entry visited later wins, so a child on the same page as its parent supplies the
     * title. mStartIndex and mEndIndex hold positions within whichever level was being scanned.
     */
    private void recursionMarkBookTitle(int cunrPage, ArrayList<Catalogue> catalogueArrayList) {
        if (catalogueArrayList == null) return;
        for (int i = 0; i < catalogueArrayList.size(); i++) {
            Catalogue data = catalogueArrayList.get(i);
            if (data != null) {
                int currentPage = data.getPageInt();
                int value = 0;
                if (cunrPage > currentPage) {
                    value = cunrPage - currentPage;
                    if (mLeftDiffValue == -1) {
                        mLeftDiffValue = value;
                    }
                    if (mLeftDiffValue != -1 && mLeftDiffValue >= value && value != 0) {
                        mLeftDiffValue = value;
                        mStartIndex = i;
                        mBooKMarkTitle = data.getTitle();
                    }
                }
                if (cunrPage < currentPage) {
                    value = currentPage - cunrPage;
                    if (mRightDiffValue == -1) {
                        mRightDiffValue = value;
                    }
                    if (mRightDiffValue != -1 && mRightDiffValue >= value && value != 0) {
                        mRightDiffValue = value;

                        mEndIndex = i;
                    }
                }


                ArrayList<Catalogue> childs = data.getChilds();
                if (childs != null) {
                    recursionMarkBookTitle(cunrPage, childs);
                }
            }
        }
    }

    /**
     * Fills pageInt for every entry in the tree from its page text via transformPage, skipping
     * null entries.
     */
    private void recursionCatalogue(ArrayList<Catalogue> data) {
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            Catalogue cata = data.get(i);

            if (cata == null) {
                continue;
            }
            int pageInt = transformPage(cata.getPage());
            Log.i("pageStr", "---->pageStr1  =" + pageInt + "   i = " + i + "   title = " + cata.getTitle());
            cata.setPageInt(pageInt);
            ArrayList<Catalogue> childs = cata.getChilds();
            if (childs != null) {
                recursionCatalogue(childs);
            }
        }
    }

    /**
     * A non-null result replaces the list, and the icon and adapter are refreshed for the current
     * page. A null result keeps the previous list untouched.
     */
    public void getBookMakeList() {
        NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Serializable>() {
            @Override
            public Serializable doInBackground() {
                return UnifyBusinessManager.getInstance().getBookmarkList(skuId);
            }

            @Override
            public void onPostExecute(Serializable ser) {
                if (ser != null) {
                    bookMarkArrayList = (ArrayList) ser;
                    BookMakeSelectedState(getPage());
                }
            }
        });
    }

    /**
     * Nothing changes when the list is null. In that case the bookmark view's selected
     * state and the adapter keep their previous content.
     */
    public void BookMakeSelectedState(int pos) {
        if (this.bookMarkArrayList != null) {
            boolean isSelect = false;
            for (int i = 0; i < this.bookMarkArrayList.size(); i++) {
                BookMark myIt = this.bookMarkArrayList.get(i);
                if (myIt != null && myIt.getPosition() == pos) {
                    isSelect = true;
                }
            }
            getBookmarkView().setSelected(isSelect);
            if (this.bookMarkArrayList != null) {
                mBookMarkAdapter.updateItems(this.bookMarkArrayList);
            }
        }
    }

    /**
     * Removes only the last bookmark on the given page, so a duplicate on the same page keeps the
     * icon selected. It returns null when the list is empty or nothing matches; otherwise it
     * refreshes the icon and returns the removed mark.
     */
    public BookMark deleteBookMake(int pos) {
        if (this.bookMarkArrayList != null && this.bookMarkArrayList.size() > 0) {
            BookMark mark = null;
            for (int i = 0; i < this.bookMarkArrayList.size(); i++) {
                BookMark myIt = this.bookMarkArrayList.get(i);
                if (myIt != null && myIt.getPosition() == pos) {
                    mark = myIt;
                }
            }
            if (mark == null) return null;
            bookMarkArrayList.remove(mark);
            BookMakeSelectedState(pos);
            return mark;
        }
        return null;
    }

    /**
     * Null is ignored. The icon is checked against the current page, not the added bookmark's
     * position.
     */
    public void addBookMake(BookMark bookMark) {
        if (bookMark == null) return;
        bookMarkArrayList.add(bookMark);
        BookMakeSelectedState(getPage());
    }

    /**
     * The outline is read in the background, and a missing core or outline gives an empty list.
     * Because that list is non-null, the adapter is refreshed even when it is empty.
     */
    public void getCatalogList() {
        NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Serializable>() {
            @Override
            public Serializable doInBackground() {
                Outline[] list = null;
                if (bookCore != null && bookCore.hasOutline()) {
                    list = bookCore.getDocOutline();
                }
                ArrayList array = getCatalogueArrayList(list);
                catalogueArrayList = array;
                return array;
            }

            @Override
            public void onPostExecute(Serializable bookMark) {
                if (bookMark != null) {
                    mCatalogAdapter.refreshDate(catalogueArrayList, getAllowReadPercentage(), getPage(), getTotalPage());
                    for (int i = 0; i < catalogueArrayList.size(); i++) {
                        Catalogue cata = catalogueArrayList.get(i);
                    }
                }

            }
        });
    }

    /**
     * Parses the page as the text before the first comma with '#' removed, so a uri of "#7,0,0"
     * gives page 7. Each level of children starts its own carry-over at 0, so a first child
     * without a parsable page gets 0. Parse errors are swallowed.
     */
    private ArrayList<Catalogue> getCatalogueArrayList(Outline[] documentOutline) {
        ArrayList arrayList = new ArrayList<Catalogue>();
        if (documentOutline == null || documentOutline.length == 0) {
            return arrayList;
        }
        // an entry without a readable page keeps the previous entry's page
        int page = 0;
        for (Outline cata : documentOutline) {
            if (cata == null) {
                continue;
            }
            Catalogue catalogue = new Catalogue();
            catalogue.setTitle(cata.title);
            if (cata.uri != null) {
                try {
                    String[] split = cata.uri.split(",");
                    page = Integer.parseInt(split[0].replace("#", ""));
                } catch (Exception e) {
                }
            }
            catalogue.setPageInt(page);
            if (cata.down != null && cata.down.length > 0) {
                catalogue.setChilds(getCatalogueArrayList(cata.down));
            }
            arrayList.add(catalogue);
        }
        return arrayList;
    }

    /**
     * The saved progress is cast to int, truncating 12.9 to 12. A value of 0 is treated as nothing
     * saved, and the page stays where it is.
     */
    public void getHistoryList() {
        NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Serializable>() {
            @Override
            public Serializable doInBackground() {
                return UnifyBusinessManager.getInstance().getHistoryList(skuId);
            }

            @Override
            public void onPostExecute(Serializable serializable) {
                if (serializable == null) return;
                History data = (History) serializable;
                int transformPage = (int) data.getReadProcess();
                if (transformPage != 0) {
                    gotoPage(transformPage);
                }
            }
        });
    }


    /**
     * Records the current page under skuId in the background; the result is not used.
     */
    public void historyCreate() {
        NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Boolean>() {
            @Override
            public Boolean doInBackground() {
                return (Boolean) UnifyBusinessManager.getInstance().historyCreate(skuId, getPage());
            }

            @Override
            public void onPostExecute(Boolean result) {

            }
        });
    }

    /**
     * Shows a "page/total" bubble above the seek bar thumb while the user drags it.
     */
    private class ReadProgressListener implements SeekBar.OnSeekBarChangeListener {

        private PopupWindow popIndicator; //弹出框
        private TextView textProgress; //提示文字
        private LinearLayout linearLayout;
        private int[] seekBarLoc; //用来计算文字的位置

        private int page;
        private int pagesNumber;

        /**
         * The bubble does not take touches and has a transparent background. seekBarLoc is filled
         * at the start of each drag.
         */
        public ReadProgressListener(Context context) {

            popIndicator = new PopupWindow(context);
            popIndicator.setAnimationStyle(R.style.popupwindow_to_top);
            popIndicator.setTouchable(false);
            popIndicator.setOutsideTouchable(false);
            popIndicator.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popIndicator.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popIndicator.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            View pop = LayoutInflater.from(context).inflate(R.layout.popup_read_page, null);
            popIndicator.setContentView(pop);
            linearLayout = (LinearLayout) pop.findViewById(R.id.linearLayout);
            textProgress = (TextView) pop.findViewById(R.id.textProgress);
            seekBarLoc = new int[2];
        }

        /**
         * Reacts only to user drags. The zero-based progress gets 1 added, so progress 0 reads
         * "1/120". Passing -1 as width and height to update moves the bubble without resizing it.
         */
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                page = progress + 1;
                pagesNumber = seekBar.getMax();
                textProgress.setText(makeProgressText(page, pagesNumber));
                int x = getPositionX(seekBar, progress);
                int y = getPositionY();
                popIndicator.update(x, y, -1, -1);
            }
        }


        /**
         * Records the seek bar's screen position once per drag; getPositionX depends on it. Under
         * BOTTOM gravity, y is measured up from the screen's bottom edge.
         */
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            int currentPage = seekBar.getProgress() + 1;
            int max = seekBar.getMax();
            textProgress.setText(makeProgressText(currentPage, max));

            seekBar.getLocationOnScreen(seekBarLoc);
            int x = getPositionX(seekBar, seekBar.getProgress());
            int y = getPositionY();
            popIndicator.showAtLocation(seekBar, Gravity.BOTTOM | Gravity.START, x, y);
        }

        /**
         * Outside the first branch, progress + 1 is clamped to the page count. With 120 pages,
         * progress 120 gives min(121, 120) = 120 and progress 0 gives page 1.
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            popIndicator.dismiss();
            hideButtons();
            if (seekBar.getProgress() > getTotalPage()) {
                bottomBarBinding.seekBarReadProgress.setProgress(getTotalPage());
                gotoPage(getTotalPage());
                Toast.makeText(getContext(), "试读结束", Toast.LENGTH_SHORT).show();
            } else {
                gotoPage(Math.min(seekBar.getProgress() + 1, getTotalPage()));
            }
        }

        /**
         * Multiplies the thumb's share of the bar by 95% of the bar width, then adds the thumb
         * offset, the bar's screen x and its left padding, and subtracts half the bubble's width
         * to centre the bubble over the thumb. Progress 60 of 120 on a 1000px bar contributes
         * 475px before the offsets.
         */
        private int getPositionX(SeekBar seekBar, int progress) {
            return (int) ((float) progress / seekBar.getMax()
                    * seekBar.getWidth() * 0.95F + seekBar.getThumbOffset()
                    + seekBarLoc[0] + seekBar.getPaddingLeft()
                    - (linearLayout.getWidth() / 2));
        }

        /**
         * Places the bubble's bottom 100px above the top of the bottom bar. With a 2000px screen
         * and the bar top at 1800, y = 2000 − 1700 = 300.
         */
        private int getPositionY() {
            int[] location = new int[2];
            bottomBarBinding.relativeBottom.getLocationOnScreen(location);
            return ScreenUtil.getScreenHeight(getActivity()) - (location[1] - 100);
        }

        /**
         * Page 12 of 120 gives "12/120".
         */
        private String makeProgressText(int page, int count) {
            return page + "/" + count;
        }
    }


}
