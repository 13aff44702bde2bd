/*
 * Opens a PDF with MuPDFCore and shows its pages in a RecyclerView fed by an
 * XXMuPDFRecycleAdapter, keeping the current page number in a BasePdfReadFragmentViewModel. Setup
 * runs in a fixed order: onCreate builds the layout manager, snap helper and view model,
 * onViewCreated finds the views, and openBookByPath creates the core and adapter and wires them to
 * the list through testRecycle. Navigation goes through gotoPage, which takes pages counted from
 * 1, records them in the view model and scrolls; the scroll listener writes the settled page back
 * the same way. Search methods store hit pages as zero-based indexes in pageIndexInt and the
 * current hit in jumpPage, which searchForward and searchFollowing step through. Most interface
 * methods are empty or default hooks for subclasses, and init is the only abstract one.
 */
package com.artifex.mupdf.fitz.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdf.fitz.MuPDFCore;
import com.artifex.mupdf.fitz.R;
import com.artifex.mupdf.fitz.adapter.BaseDataBindingAdapter;
import com.artifex.mupdf.fitz.bean.AudioBean;
import com.artifex.mupdf.fitz.bean.PdfLineDataBean;
import com.artifex.mupdf.fitz.customui.ZoomRecyclerView;
import com.artifex.mupdf.fitz.eventListener.OnGetPageTextListener;
import com.artifex.mupdf.fitz.ui.core.MuPDFRecycleAdapter;
import com.artifex.mupdf.fitz.ui.core.XXMuPDFRecycleAdapter;
import com.artifex.mupdf.fitz.utils.ScreenUtils;
import com.lzy.okserver.PdfReader;
import com.lzy.okserver.download.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class XXBasePdfReadFragment extends Fragment implements XXIPdfReader, PDFPageListener {

    /**
     * Main page list; its pinch scaling is turned off by prepareOrientation and turned on by
     * verticalScroll.
     */
    protected ZoomRecyclerView mRecyclerView;
    /**
     * Second list that the snap helper is moved to in vertical mode; attaching a SnapHelper to
     * another RecyclerView detaches it from the previous one, which frees mRecyclerView from page
     * snapping.
     */
    private RecyclerView recyclerView1;
    private XXMuPDFRecycleAdapter recycleAdapter;
    protected MuPDFCore bookCore;
    private BasePdfReadFragmentViewModel viewModel;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set by the scroll listener's onScrolled: false when the watched delta is negative, true
     * otherwise, including zero.
     */
    boolean isSlidingToLast = true;
    private PagerSnapHelper pagerSnapHelper;
    private boolean canScrollHorizontally = true;
    /**
     * 是否可以垂直滑动
     */
    private boolean canScrollVertically = true;
    /**
     * Becomes Searching on activity result code 20 and goes back to Viewing in closeSearch; it is
     * read only through getmMode.
     */
    private Mode mMode = Mode.Viewing;
    private boolean isHorizontal = true;
    private RelativeLayout templateParentLayout;
    /**
     * Zero-based adapter index of the current search hit, -1 before any search; the search methods
     * convert it back with jumpPage + 1 when calling gotoPage.
     */
    private int jumpPage = -1;
    private String searchPage;
    private String mKeyWord;
    private ArrayList<String> pageIndexStr;
    /**
     * Zero-based hit indexes parsed from pageIndexStr. It stays null until a searchText call, and
     * while it is null searchForward and searchFollowing return without doing anything.
     */
    private ArrayList<Integer> pageIndexInt;
    /**
     * Kept in a field so testRecycle can remove the listener it added on an earlier call before
     * adding a new one.
     */
    private RecyclerView.OnScrollListener onScrollListener;

    @Override
    public int getPage() {
        return viewModel.getIndex().get();
    }

    @Override
    public int getTotalPage() {
        if (null != recycleAdapter) {
            return recycleAdapter.getItemCount();
        }
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(this);
        linearLayoutManager = new LinearLayoutManager(getContext());
        if (pagerSnapHelper == null) {
            pagerSnapHelper = new PagerSnapHelper();
        }
        prepareOrientation();//设置方向
        if (viewModel == null) {
            viewModel = new BasePdfReadFragmentViewModel();
        }
    }

    /**
     * The only abstract method; onCreate calls it with this fragment before any view or adapter
     * exists.
     */
    protected abstract void init(XXIPdfReader iPdfReader);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_pdf_reads, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initRxBinding();
    }

    protected void initRxBinding() {
    }


    /**
     * 初始化View
     *
     * @param view
     */
    protected void initView(View view) {
        mRecyclerView = view.findViewById(R.id.recycler_view);
        recyclerView1 = view.findViewById(R.id.recycler_view1);
        templateParentLayout = view.findViewById(R.id.templateParentLayout);
        templateParentLayout.addView(templateView());
    }

    /**
     * 设置阅读方向
     */
    private void prepareOrientation() {
        if (ScreenUtils.getRequestedOrientation(getActivity()) != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && ScreenUtils.getRequestedOrientation(getActivity()) != 2) {
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            isHorizontal = true;
            if (recycleAdapter != null) {
                recycleAdapter.setHorizontal(true);
                recycleAdapter.setDirectionSroll(true);
            }
            if (mRecyclerView != null) {
                mRecyclerView.setEnableScale(false);

                // In horizontal mode the snap helper sits on the main list, so each fling settles
                // on exactly one page.
                pagerSnapHelper.attachToRecyclerView(mRecyclerView);
            }
        } else {
            isHorizontal = false;
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            if (recycleAdapter != null) {
                recycleAdapter.setHorizontal(isHorizontal);
                recycleAdapter.setDirectionSroll(false);
            }
            if (mRecyclerView != null) {
                mRecyclerView.setEnableScale(false);
                // In vertical mode the snap helper is moved to recyclerView1, leaving the main
                // list to scroll freely.
                pagerSnapHelper.attachToRecyclerView(recyclerView1);
            }

        }

        // Rebinds every page so the adapter can lay pages out again for the new direction.
        if (recycleAdapter != null) {
            recycleAdapter.prepareScale();
            recycleAdapter.notifyDataSetChanged();
        }
        hideMenu();

    }

    protected void hideMenu() {

    }


    @Override
    public void openBookByPath(String filePath) {
        if (recycleAdapter == null && viewModel != null && getContext() != null) {
            try {
                if (bookCore == null) {
                    bookCore = new MuPDFCore(filePath);
                }
            } catch (Exception e) {
                e.printStackTrace();
                //开启失败提示
                getActivity().finish();
                Toast.makeText(getContext(), "PDF文件打开异常", Toast.LENGTH_SHORT).show();
                return;
            }
            recycleAdapter = new XXMuPDFRecycleAdapter(getContext(), bookCore, getBasePdfReadFragment());
            recycleAdapter.setHorizontal(isHorizontal);
        }
        if (recycleAdapter != null) {
            // The adapter now exists, so getAdapterSize returns its item count and setLineData
            // gets one slot per page.
            recycleAdapter.setLine(setLineData());
            recycleAdapter.setDottedLine(setDottedLineData());//存储
            testRecycle(recycleAdapter);
        }
        PdfReadPrepare();
    }

    /**
     * Builds one empty list per adapter item; with 5 items it returns 5 empty lists, and before
     * openBookByPath it returns an empty list.
     */
    public List<List<PdfLineDataBean>> setLineData() {
        List<List<PdfLineDataBean>> data = new ArrayList<>();
        for (int i = 0; i < getAdapterSize(); i++) {
            List<PdfLineDataBean> lineDataBeans = new ArrayList<>();
            data.add(lineDataBeans);
        }
        return data;
    }
    /**
     * Unlike setLineData, this sizes the list from getRealTotalPage, not from the adapter's item
     * count.
     */
    private List<List<PdfLineDataBean>> setDottedLineData() {
        List<List<PdfLineDataBean>> data = new ArrayList<>();
        // The bound is getRealTotalPage(). With the base value of 0 the list stays empty. A
        // subclass returning 10 gets 10 slots.
        for (int i = 0; i < getRealTotalPage(); i++) {
            List<PdfLineDataBean> lineDataBeans = new ArrayList<>();
            data.add(lineDataBeans);
        }
        return data;
    }


    /**
     * Position counts from 1 and is passed on as a zero-based index; position 3 updates index 2.
     * Null data is ignored, and nothing happens before the adapter exists.
     */
    public void setDottedLineData(List<PdfLineDataBean> data, int position) {
        if (data != null) {
            if (recycleAdapter != null) {
                recycleAdapter.setDottedLine(mRecyclerView, data, position - 1);
            }
        }
    }

    private List<List<PdfLineDataBean>> setDottedLine() {
        List<List<PdfLineDataBean>> data = new ArrayList<>();
        for (int i = 0; i < getAdapterSize(); i++) {
            List<PdfLineDataBean> lineDataBeans = new ArrayList<>();
            data.add(lineDataBeans);
        }
        return data;
    }


    @Override
    public void onCloseClick() {
        getActivity().finish();
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        adjustViewLocation(getPage() - 1);
        super.onConfigurationChanged(newConfig);
        if (recycleAdapter != null) {
            recycleAdapter.setScreenSwitchTag(true);
        }
        prepareOrientation();
    }

    @Override
    public void gotoPage(int targetPage) {
        int page = targetPage;
        if (page == 0) {
            page = 1;
        }
        if (page > getTotalPage() || page < 1) {
            return;
        }

        int p = page - 1;
        adjustViewLocation(p);
        //记录页码跳转
        pageChangClick(page);
        savePageState(page);
        smoothMoveToPosition(p);
        // By this point the page is already recorded and scrolled to; a subclass that refuses only
        // stops setStatus.
        if (!isCanContinueRead(page)) {
            return;
        }
        setStatus(page);
    }

    /**
     * 记录页面状态,更新页码
     *
     * @param page
     */
    private void savePageState(int page) {
        viewModel.getBeGoingIndex().set(page);
        viewModel.checkCurrentPage(page);
        //更新浏览进度
        updataProgress(page);
    }

    @Override
    public void gotoPage(String targetPage) {
        int page = recycleAdapter.transformPage(targetPage);
        if (page == -1) {
            return;
        }
        page = page + 1;
        gotoPage(page);

    }


    /**
     * Jumps without animation: scrollToPositionWithOffset puts the item at the leading edge, and
     * the posted scrollToPosition repeats the move once the current message has been handled.
     * Positions outside the adapter, or a list with no view or no adapter, are ignored.
     */
    private void smoothMoveToPosition(int position) {
        if (mRecyclerView == null) {
            return;
        }
        if (mRecyclerView.getAdapter() == null) {
            return;
        }
        if (position < 0 || position >= mRecyclerView.getAdapter().getItemCount()) {
            return;
        }
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));

        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        linearLayoutManager.scrollToPositionWithOffset(position, 0);
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mRecyclerView.scrollToPosition(position);
                Log.i("scrollTo","----->post1");
            }
        });
    }

    /**
     * Hook called with a page counted from 1 after navigation and after each scroll settles; empty
     * here.
     */
    public void setStatus(int page) {
    }

    @Override
    public void prePage() {
        if (viewModel == null) {
            return;
        }
        if (viewModel.getIndex().get() - 1 <= 0) {
            Toast.makeText(getActivity(), "已经是第一页", Toast.LENGTH_SHORT).show();
            return;
        }
        gotoPage(viewModel.getIndex().get() - 1);
    }

    @Override
    public void nextPage() {
        if (viewModel == null) {
            return;
        }
        if (viewModel.getIndex().get() >= recycleAdapter.getItemCount()) {
            Toast.makeText(getActivity(), "已经是最后一页", Toast.LENGTH_SHORT).show();
            return;
        }
        gotoPage(viewModel.getIndex().get() + 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (recycleAdapter != null) {
            recycleAdapter.releaseBitmap();
        }
        recycleAdapter = null;
        System.gc();
        System.gc();
    }

    public void stat(int page) {
    }

    @Override
    public void setCanScrollHorizontally(boolean canScrollHorizontally) {
        this.canScrollHorizontally = canScrollHorizontally;
    }

    @Override
    public void setCanScrollVertically(boolean canScrollVertically) {
        this.canScrollVertically = canScrollVertically;
    }

    @Override
    public boolean isCanScrollHorizontally() {
        return canScrollHorizontally;
    }

    /**
     * 根据当前页调整视图位置
     *
     * @param page
     */
    public void adjustViewLocation(int page) {
        // recycleAdapter is set in openBookByPath; before that there is no page to adjust.
        if (recycleAdapter != null) {
            recycleAdapter.adjustViewLocation(page);
        }
    }

    /**
     * 字符串转换
     *
     * @param page
     * @return
     */
    @Override
    public int transformPage(String page) {
        if (null == recycleAdapter) {
            return -1;
        }
        return recycleAdapter.transformPage(page);
    }

    /**
     * 整形转化为字符串
     *
     * @param page
     * @return
     */
    @Override
    public String transformPage(int page) {
        return recycleAdapter.transformPage(page - 1);
    }

    @Override
    public void updataProgress(int p) {
        //从1开始的
    }


    @Override
    public boolean isCanContinueRead(int page) {
        return true;
    }


    @Override
    public void openBook(ArrayList<String> urls, String bookName, String bookId) {
    }

    private void downloadPDF(String path, int page, PDFDownloadListener listener) {
    }

    private void downloadPDF(String path, PDFDownloadListener listener) {
    }

    /*
     * 关闭搜索
     * */
    public void closeSearch() {
        mMode = Mode.Viewing;
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                recycleAdapter.closeSearch();
                recycleAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void drawDottedLineCompeteEvent(int position, PdfLineDataBean pdfLineDataBean, String text) {
        Log.i("DottedLineCompete", "---->DottedLineCompete   position = " + position + "  pdfLineDataBean =  " + pdfLineDataBean + "   text = " + text);
    }

    @Override
    public void onTextBrowserSearch(String text) {
        Log.i("onTextBrowserSearch", "---->onTextBrowserSearch    onTextBrowserSearch = " + text);
    }


    /**
     * Attaches the layout manager, adapter and snap helper, refreshes the adapter's data and posts
     * a scroll back to the first page. Item taps go to screenClickEvent and taps on dotted lines
     * go to dottedLineClickEvent.
     */
    private void testRecycle(XXMuPDFRecycleAdapter adapter) {
        if (null == adapter) {
            return;
        }
        if (null == mRecyclerView) {
            return;
        }
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
        pagerSnapHelper.attachToRecyclerView(mRecyclerView);
        adapter.refreshData();
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mRecyclerView.scrollToPosition(0);
                Log.i("scrollTo","----->post2");
            }
        });
        adapter.setOnItemClickListener(new XXMuPDFRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                screenClickEvent();
            }

            @Override
            public void onDottedClick(int position) {
                dottedLineClickEvent();
            }
        });
        // A later openBookByPath swaps this listener for the one it added before, so a scroll is
        // handled once.
        mRecyclerView.removeOnScrollListener(onScrollListener);
        onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int position = linearLayoutManager.findLastVisibleItemPosition();
                    int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        int pa = linearLayoutManager.findLastVisibleItemPosition();
                        int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                        savePageState(pa + 1);
                        setStatus(pa + 1);
                        pageChangClick(pa + 1);
                        pageTurningCallBack();
                        Log.i("onBindViewHolder", "---->onBindViewHolder5" + "   position = " + position + " firstItemPosition =   " + firstItemPosition);
                    }
                    Log.i("onBindViewHolder", "---->onBindViewHolder4" + "   position = " + position + " firstItemPosition =   " + firstItemPosition);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (ScreenUtils.getRequestedOrientation(getActivity()) != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && ScreenUtils.getRequestedOrientation(getActivity()) != 2) {
                    if (dy < 0) {
                        isSlidingToLast = false;
                    } else {
                        isSlidingToLast = true;
                    }
                } else {
                    if (dx < 0) {
                        isSlidingToLast = false;
                    } else {
                        isSlidingToLast = true;
                    }
                }
                Log.i("RecyclerView", "____>onScrolled dx =  " + dx + "  dy = " + dy);
            }
        };
        mRecyclerView.addOnScrollListener(onScrollListener);
    }


    @Override
    public void PdfReadPrepare() {
        setStatus(getPage());
    }

    @Override
    public void PdfRefreshPageSucceed() {

    }

    @Override
    public void LongClickEventCallBack() {

    }

    @Override
    public void screenClickEvent() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null == data) {
            return;
        }
        if (resultCode == 20) {
            mMode = Mode.Searching;
        } else if (resultCode == 21) {
            Rect rect = data.getParcelableExtra("croprect");
            String cacal = data.getStringExtra("recover");
            if (TextUtils.isEmpty(cacal)) {
                recycleAdapter.setCropRect(rect);
            } else {
                recycleAdapter.recoverBitmap();
            }
            Log.i("onActivityResult", "----->  rect = " + rect);
        }
    }

    /**
     * 切换到水平滚动
     */
    @Override
    public void horizontalScroll() {
        if (ScreenUtils.getRequestedOrientation(getActivity()) == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || ScreenUtils.getRequestedOrientation(getActivity()) == 2) {
            isHorizontal = true;
            if (recycleAdapter != null) {
                recycleAdapter.setHorizontal(true);
            }
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);//设置横滚
        if (recycleAdapter != null) {
            pagerSnapHelper.attachToRecyclerView(mRecyclerView);
            recycleAdapter.setDirectionSroll(true);
        }
        if (recycleAdapter != null) {
            recycleAdapter.prepareScale();
            recycleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 切换到垂直滚动
     */
    @Override
    public void verticalScroll() {
        mRecyclerView.setEnableScale(true);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        if (null != recycleAdapter) {
            this.recycleAdapter.setDirectionSroll(false);
            if (recycleAdapter.isDirectionSroll() && !recycleAdapter.isHorizontal()) {
                pagerSnapHelper.attachToRecyclerView(mRecyclerView);
            } else {
                pagerSnapHelper.attachToRecyclerView(recyclerView1);
            }
        }

        if (recycleAdapter != null) {
            recycleAdapter.prepareScale();
            recycleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean isDirectionSrolls(){
        if(null!=recycleAdapter){
            return recycleAdapter.isDirectionSroll();
        }
        return true;
    }

    @Override
    public void refreshPage(ArrayList urls) {

        if (recycleAdapter == null) {
            return;
        }
        //有数据刷新页面
        if (urls != null) {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mRecyclerView.scrollToPosition(getPage() - 1);
                    PdfRefreshPageSucceed();
                }
            });
        }
    }


    /**
     * 获取适配器长度
     *
     * @return
     */
    public int getAdapterSize() {
        if (null != recycleAdapter) {
            return recycleAdapter.getItemCount();
        }
        return 0;
    }

    /**
     * 当前是否为水平滚动
     *
     * @return
     */
    @Override
    public boolean isHorizontals() {
        if(null!=recycleAdapter){
            return recycleAdapter.isHorizontal();
        }
        return true;
    }

    @Override
    public View templateView() {
        return null;
    }

    @Override
    public void pageTurningCallBack() {

    }

    @Override
    public XXBasePdfReadFragment getBasePdfReadFragment() {
        return this;
    }

    @Override
    public int getHeadLayout() {
        return 0;
    }

    @Override
    public int getFootLayout() {
        return 0;
    }

    @Override
    public BaseDataBindingAdapter.BaseViewHolder getHeadViewHolder(View view) {
        return null;
    }

    @Override
    public BaseDataBindingAdapter.BaseViewHolder getHootViewHolder(View view) {
        return null;
    }

    @Override
    public void pageChangClick(int page) {

    }

    @Override
    public String getPageText(AudioBean audioBean) {
        return null;
    }

    @Override
    public long getRealTotalPage() {
        return 0;
    }

    /** This reader opens one whole PDF, which has no split files. */
    @Override
    public ArrayList<String> getSplitFileUrls() {
        return new ArrayList<>();
    }

    /**
     * Returns null before the adapter exists.
     */
    public List<List<PdfLineDataBean>> getLineData() {
        if (null != recycleAdapter) {
            return recycleAdapter.getLine();
        }
        return null;
    }

    public XXMuPDFRecycleAdapter getAdapter() {
        return recycleAdapter;
    }

    @Override
    public void setDrawLineData(List<List<PdfLineDataBean>> data) {

    }

    @Override
    public boolean isNeedDrawLine() {
        return true;
    }

    @Override
    public boolean isCanDrawDottedLine() {
        return true;
    }

    @Override
    public boolean isOnlineRead() {
        return false;
    }

    @Override
    public void dottedLineClickEvent() {
        Toast.makeText(getContext(),"点击虚线区域",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getPageText(int position, OnGetPageTextListener onGetPageTextListener) {
        recycleAdapter.getPageText(position - 1, onGetPageTextListener);
    }

    @Override
    public void setOpenPagetext(boolean openPagetext) {
        if (null != this.recycleAdapter) {
            this.recycleAdapter.setOpenPagetext(openPagetext);
        }
    }

    /*
     * 单纯的绘制一编字体
     * */
    private void searchText(final String keyWord, final String page, int position) {
        mKeyWord = keyWord;
        searchPage = page;
        int currentPage = getPage() - 1;
        if (currentPage == jumpPage) {
            recycleAdapter.searchTest(keyWord, page, jumpPage);
            recycleAdapter.notifyDataSetChanged();
            return;
        }
        gotoPage(jumpPage + 1);
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                recycleAdapter.searchTest(keyWord, page, getPage() - 1);
                recycleAdapter.notifyDataSetChanged();
            }
        });
    }

    /*
     * 单纯的绘制一编字体
     * */
    @Override
    public void searchText(final String keyWord, final String page, ArrayList<String> pageIndexStr) {
        mKeyWord = keyWord;
        searchPage = page;
        this.pageIndexStr = pageIndexStr;
        this.pageIndexInt = new ArrayList<>();
        for (String hitPage : pageIndexStr) {
            pageIndexInt.add(Integer.parseInt(hitPage) - 1);
        }
        jumpPage = Integer.parseInt(page) - 1;
        for (int i = 0; i < pageIndexInt.size(); i++) {
            Log.i("pageIndexInt", "----> pageIndexInt = " + i + "   " + pageIndexInt.get(i));
        }
        int currentPage = getPage() - 1;
        if (currentPage == jumpPage) {
            recycleAdapter.searchTest(keyWord, page, jumpPage);
            recycleAdapter.notifyDataSetChanged();
            return;
        }
        gotoPage(jumpPage + 1);
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                recycleAdapter.searchTest(keyWord, page, getPage() - 1);
                RecyclerView.ViewHolder viewHolder = getViewHolder(mRecyclerView, jumpPage);
                if (viewHolder instanceof MuPDFRecycleAdapter.ItemViewHolde) {
                    MuPDFRecycleAdapter.ItemViewHolde holde = (MuPDFRecycleAdapter.ItemViewHolde) viewHolder;
                    //绘制搜索界面
                    if (holde.bind != null) {
                        holde.bind.ivPhoto.setSearchBoxes(mKeyWord);
                    }
                }
            }
        });
    }

    /**
     * 单纯的绘制一编字体
     *
     * @param keyWord
     * @param page
     */
    public void searchText(final String keyWord, final String page, ArrayList<String> pageIndexStr, final PDFSearchTextListener pdfSearchTextListener) {
        // jumpPage is cleared first, so if parsing throws it stays -1 rather than pointing at the
        // previous search's hit.
        jumpPage = -1;
        mKeyWord = keyWord;
        searchPage = page;
        this.pageIndexStr = pageIndexStr;
        this.pageIndexInt = new ArrayList<>();
        // The one PDF's pages stand in the adapter in order, and each hit names its page from 1
        // (Search.Url), so the hits' indexes are their pages less one.
        for (String hitPage : pageIndexStr) {
            pageIndexInt.add(Integer.parseInt(hitPage) - 1);
        }
        jumpPage = Integer.parseInt(page) - 1;
        Object object = recycleAdapter.getData();
        for (int i = 0; i < pageIndexInt.size(); i++) {
            Log.i("pageIndexInt", "----> pageIndexInt = " + i + "   " + pageIndexInt.get(i));
        }
        int currentPage = getPage() - 1;
        //如果跳转的页码与搜索的页码一致
        if (currentPage == jumpPage) {
            recycleAdapter.searchTest(keyWord, page, jumpPage);
            recycleAdapter.notifyDataSetChanged();
            if (pdfSearchTextListener != null) {
                pdfSearchTextListener.onSearchSucceed();
            }
            return;
        }
        // Uses the same range as gotoPage, so an unreachable page is reported to the listener;
        // with 10 pages, page "12" gives jumpPage 11 and onSearchError. Success is reported before
        // the posted highlighting runs.
        if (!(jumpPage + 1 > getTotalPage() || jumpPage + 1 < 1)) {
            gotoPage(jumpPage + 1);
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    recycleAdapter.searchTest(keyWord, page, getPage() - 1);
                    RecyclerView.ViewHolder viewHolder = getViewHolder(mRecyclerView, jumpPage);
                    if (viewHolder instanceof MuPDFRecycleAdapter.ItemViewHolde) {
                        MuPDFRecycleAdapter.ItemViewHolde holde = (MuPDFRecycleAdapter.ItemViewHolde) viewHolder;
                        //绘制搜索界面
                        if (holde.bind != null) {
                            holde.bind.ivPhoto.setSearchBoxes(mKeyWord);
                        }
                    }
                }
            });
            if (pdfSearchTextListener != null) {
                pdfSearchTextListener.onSearchSucceed();
            }
            return;
        }
        if (pdfSearchTextListener != null) {
            pdfSearchTextListener.onSearchError();
        }
    }

    /**
     * 向前搜索
     */
    public void searchForward(PDFSearchTextListener pdfSearchTextListener) {
        if(pageIndexInt==null){
            return;
        }
        // When jumpPage is not a hit, index becomes -2 and the search reports no previous hit.
        int index = pageIndexInt.indexOf(jumpPage);
        int totalPage = getPage();
        if (totalPage == getSplitFileUrls().size())
            index = index + 1;
        //上一页
        index = index - 1;
        // With a listener the failure goes only to onSearchError; without one the user gets a
        // toast.
        if (index < 0) {
            if (pdfSearchTextListener != null) {
                pdfSearchTextListener.onSearchError();
                return;
            } else {
                Toast.makeText(getContext(), "暂无上一页", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (index < 0) {
            return;
        }
        int page = pageIndexInt.get(index);
        gotoPage(page + 1);
        jumpPage = page;
        if (pdfSearchTextListener != null) {
            pdfSearchTextListener.onSearchSucceed();
        }
    }

    /**
     * 向后搜索
     */
    public void searchFollowing(PDFSearchTextListener pdfSearchTextListener) {
        if(pageIndexInt==null){
            return;
        }
        int index = pageIndexInt.indexOf(jumpPage);
        // 下一页
        index = index + 1;
        //当前页不在搜索结果中，或已是最后一个结果
        if (index == 0 || index > pageIndexInt.size() - 1) {
            if (pdfSearchTextListener != null) {
                pdfSearchTextListener.onSearchError();
                return;
            } else {
                Toast.makeText(getContext(), "暂无下一页", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        int page = pageIndexInt.get(index);
        gotoPage(page + 1);
        jumpPage = page;
        if (pdfSearchTextListener != null) {
            pdfSearchTextListener.onSearchSucceed();
        }
    }


    private DownloadInfo findTask(String identify) {
        return PdfReader.getDownloadInfoByFileName(identify);
    }

    public Mode getmMode() {
        return mMode;
    }

    /**
     * Returns the holder currently bound at that adapter position, or null when no view at that
     * position is laid out yet; the posted search callbacks then skip drawing.
     */
    public RecyclerView.ViewHolder getViewHolder(RecyclerView recyclerView, int page) {
        if (recyclerView == null) {
            return null;
        }
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(page);
        if (viewHolder != null && viewHolder instanceof MuPDFRecycleAdapter.ItemViewHolde) {
            return (MuPDFRecycleAdapter.ItemViewHolde) viewHolder;
        }
        return viewHolder;
    }

    /**
     * Only Viewing and Searching are ever assigned in this class.
     */
    private enum Mode {Viewing, Selecting, Drawing, Searching}

    /**
     * Receives the result of the listener-taking searchText, searchForward and searchFollowing:
     * success once the hit's page is showing or being scrolled to, an error when there is no page
     * to go to.
     */
    public interface PDFSearchTextListener {
        void onSearchSucceed();

        void onSearchError();
    }

    public void cropBitmap() {
    }
}
