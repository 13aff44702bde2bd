/*
 * Shows a document split into one file per page as rows of a RecyclerView, with paging, page
 * jumps, keyword search across rows and background download of remote page files near the visible
 * row. Subclasses supply init and may override the many empty hooks. openBook builds a
 * MuPDFRecycleAdapter once and wires it to the list through testRecycle; each move through
 * gotoPage or a finished scroll stores the 1-based page in the view model and asks
 * repareDownloadPDF to fetch that row and up to three rows on each side. The search methods share
 * jumpPage and pageIndexInt with searchForward and searchFollowing. onCreate must run before
 * openBook, and openBook must run after onViewCreated, because testRecycle uses mRecyclerView.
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

import com.artifex.mupdf.fitz.R;
import com.artifex.mupdf.fitz.adapter.BaseDataBindingAdapter;
import com.artifex.mupdf.fitz.bean.AudioBean;
import com.artifex.mupdf.fitz.bean.PdfLineDataBean;
import com.artifex.mupdf.fitz.customui.ZoomRecyclerView;
import com.artifex.mupdf.fitz.eventListener.OnGetPageTextListener;
import com.artifex.mupdf.fitz.ui.core.MuPDFRecycleAdapter;
import com.artifex.mupdf.fitz.ui.core.MuPDFRecycleAdapter.Item;
import com.artifex.mupdf.fitz.utils.ScreenUtils;
import com.lzy.okserver.IDownLoadCallBack;
import com.lzy.okserver.PdfReader;
import com.lzy.okserver.download.DownloadInfo;
import com.lzy.okserver.download.DownloadManager;
import com.lzy.okserver.download.DownloadService;
import com.lzy.okserver.listener.DownloadListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Base reader fragment; it is both the IPdfReader handed to init and the PDFPageListener given to
 * the adapter, so the adapter calls back into the hooks below.
 */
public abstract class BasePdfReadFragment extends Fragment implements IPdfReader, PDFPageListener {

    /**
     * Source of the current 1-based page read by getPage; created in onCreate and written by
     * savePageState.
     */
    private BasePdfReadFragmentViewModel viewModel;
    protected ZoomRecyclerView mRecyclerView;
    private LinearLayoutManager linearLayoutManager;
    private PagerSnapHelper pagerSnapHelper;
    private MuPDFRecycleAdapter recycleAdapter;
    private RelativeLayout templateParentLayout;
    /**
     * Set by the scroll listener on every scroll step: true when the delta it checks is zero or
     * positive, false when it is negative.
     */
    boolean isSlidingToLast = true;
    /**
     * Read by the layout manager each time RecyclerView asks whether it may scroll, so a change
     * takes effect on the next scroll.
     */
    private boolean canScrollHorizontally = true;//水平方向是否可以滑动
    private boolean canScrollVertically = true;//垂直方向是否可以滑动
    /**
     * Set to Searching by onActivityResult with result code 20 and back to Viewing by closeSearch.
     */
    private Mode mMode = Mode.Viewing;//搜索模式标志位
    /**
     * Last searched keyword; the posted runnables in searchText read it to draw search boxes on
     * the target row.
     */
    private String mKeyWord;
    /**
     * Page label from the last search; a row is a match when its url contains this label.
     */
    private String searchPage;//当前正在搜索的页码
    /**
     * Page labels passed to the last searchText call.
     */
    private ArrayList<String> pageIndexStr;
    /**
     * Adapter positions whose url contains any label in pageIndexStr, in row order; a row is
     * listed once per label it contains, so it can appear more than once. searchForward and
     * searchFollowing step through this list.
     */
    private ArrayList<Integer> pageIndexInt;

    /**
     * True for horizontal paging; passed to the adapter when it is created in openBook.
     */
    private boolean isHorizontal = true;
    /**
     * Second list that takes the PagerSnapHelper in vertical mode; attaching the helper there
     * removes it from mRecyclerView, so the main list scrolls freely instead of snapping page by
     * page.
     */
    private RecyclerView recyclerView1;
    /**
     * 0-based adapter position of the current search target, or -1 when there is none.
     */
    private int jumpPage = -1;
    /**
     * Kept so that testRecycle can remove the listener it added on an earlier call before adding a
     * new one.
     */
    private RecyclerView.OnScrollListener onScrollListener;

    @Override
    public int getPage() {
        return viewModel.getIndex().get();
    }

    @Override
    public int getTotalPage() {
        if (recycleAdapter != null) {
            return recycleAdapter.getItemCount();
        }
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(this);
        // Anonymous subclass that asks the two flags on each scroll request, so
        // setCanScrollHorizontally and setCanScrollVertically can lock an axis at runtime.
        linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {//设置是否能水平滑动
                if (canScrollHorizontally) {
                    return true;
                }
                return false;
            }

            @Override
            public boolean canScrollVertically() {//设置是否能垂直滑动
                if (canScrollVertically) {
                    return true;
                }
                return false;
            }
        };
        if (pagerSnapHelper == null) {
            pagerSnapHelper = new PagerSnapHelper();
        }
        prepareOrientation();
        if (viewModel == null) {
            viewModel = new BasePdfReadFragmentViewModel();
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout must hold recycler_view, recycler_view1 and templateParentLayout,
        // which initView looks up.
        return inflater.inflate(R.layout.fragment_base_pdf_reads, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initRxBinding();
    }

    /**
     * Empty hook for subclasses, called once the views are found.
     */
    protected void initRxBinding() {

    }

    /**
     * Places the view returned by templateView into templateParentLayout; subclasses override
     * templateView to supply it.
     */
    protected void initView(@NonNull View view) {
        mRecyclerView = view.findViewById(R.id.recycler_view);
        recyclerView1 =  view.findViewById(R.id.recycler_view1);
        templateParentLayout = view.findViewById(R.id.templateParentLayout);
        templateParentLayout.addView(templateView());
    }

    /**
     * Chooses the paging direction from the activity's requested orientation and pushes it to the
     * layout manager, the adapter and the snap helper. Both branches turn off scaling of the list.
     * Horizontal mode snaps mRecyclerView page by page; vertical mode moves the snap helper to
     * recyclerView1.
     */
    private void prepareOrientation() {
        // 0 与 2 以外的方向使用横向翻页，否则使用纵向滚动
        if (ScreenUtils.getRequestedOrientation(getActivity()) != 0 && ScreenUtils.getRequestedOrientation(getActivity()) != 2) {
            isHorizontal = true;
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            if (null != recycleAdapter) {
                recycleAdapter.setHorizontal(true);
                recycleAdapter.setDirectionSroll(true);
            }

            if (null != mRecyclerView) {
                mRecyclerView.setEnableScale(false);
                pagerSnapHelper.attachToRecyclerView(mRecyclerView);
            }

        } else {
            isHorizontal = false;
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            if (null != recycleAdapter) {
                recycleAdapter.setHorizontal(isHorizontal);
                recycleAdapter.setDirectionSroll(false);
            }

            if (null != mRecyclerView) {
                mRecyclerView.setEnableScale(false);
                pagerSnapHelper.attachToRecyclerView(recyclerView1);
            }

        }

        // prepareScale followed by a full rebind lets every row lay itself out again for the new
        // direction.
        if (null != recycleAdapter) {
            recycleAdapter.prepareScale();
            recycleAdapter.notifyDataSetChanged();
        }

        hideMenu();

    }


    @Override
    public void openBook(ArrayList<String> urls, String title, String filePath) {
        if (recycleAdapter == null && viewModel != null && getContext() != null) {
            recycleAdapter = new MuPDFRecycleAdapter(getContext(), urls, isOnlineRead(), title, filePath, this);
            recycleAdapter.setHorizontal(isHorizontal);
        }

        if (recycleAdapter != null) {
            // setLineData is called after the adapter exists, so getAdapterSize is the real row
            // count; with 5 rows it yields 5 empty lists.
            recycleAdapter.setLine(setLineData());
            recycleAdapter.setDottedLine(setDottedLineData());
        }
        testRecycle(recycleAdapter);
        PdfReadPrepare();
    }

    @Override
    public View templateView() {
        return null;
    }

    /**
     * 填充实线段落标记
     */
    public List<List<PdfLineDataBean>> setLineData() {
        List<List<PdfLineDataBean>> line = new ArrayList<>();
        for (int index = 0; index < getAdapterSize(); index++) {
            List<PdfLineDataBean> data = new ArrayList<>();
            line.add(data);
        }
        return line;

    }

    @Override
    public boolean isOnlineRead() {
        return false;
    }



    /**
     * 填充虚线段落标记
     */
    private List<List<PdfLineDataBean>> setDottedLineData() {
        List<List<PdfLineDataBean>> line = new ArrayList<>();
        // Makes getRealTotalPage() lists. With the base value of 0 the loop does not run and the
        // list is empty.
        for (int index = 0; index < getRealTotalPage(); index++) {
            List<PdfLineDataBean> data = new ArrayList<>();
            line.add(data);
        }
        return line;
    }

    /**
     * 填充虚线段落标记
     */
    public void setDottedLineData(List<PdfLineDataBean> pdfLineDataBeans, int pos) {
        if (null != pdfLineDataBeans && null != recycleAdapter) {
            recycleAdapter.setDottedLine(mRecyclerView, pdfLineDataBeans, pos - 1);
        }
    }

    /**
     * 填充虚线段落标记
     */
    private List<List<PdfLineDataBean>> setDottedLine() {
        // Builds one empty list per adapter row, like setLineData.
        List<List<PdfLineDataBean>> line = new ArrayList<>();
        for (int index = 0; index < getAdapterSize(); index++) {
            List<PdfLineDataBean> data = new ArrayList<>();
            line.add(data);
        }
        return line;
    }

    @Override
    public int getFootLayout() {
        return 0;
    }

    @Override
    public int getHeadLayout() {
        return 0;
    }

    /**
     * 获取尾部的viewHolder
     */
    @Override
    public BaseDataBindingAdapter.BaseViewHolder getHootViewHolder(View view) {
        return null;
    }

    /**
     * 获取头部的viewHolder
     */
    @Override
    public BaseDataBindingAdapter.BaseViewHolder getHeadViewHolder(View view) {
        return null;
    }

    /**
     * Hook that receives the 1-based page from gotoPage, from an idle scroll and from
     * PdfReadPrepare.
     */
    public void setStatus(int pdfPosition) {

    }

    @Override
    public boolean isCanDrawDottedLine() {
        return true;
    }

    @Override
    public boolean isNeedDrawLine() {
        return true;
    }

    @Override
    public boolean isCanContinueRead(int pdfPosition) {
        return true;
    }

    @Override
    public void onCloseClick() {
        // Finishes the host activity; getActivity() is null once the fragment is detached.
        getActivity().finish();
    }

    @Override
    public void updataProgress(int pdfPosition) {

    }

    /**
     * Takes a 0-based row position; does nothing before openBook has built the adapter.
     */
    public void adjustViewLocation(int pdfPosition) {
        if (recycleAdapter != null) {
            recycleAdapter.adjustViewLocation(pdfPosition);
        }

    }

    /**
     * Calls adjustViewLocation with the page from before the change. Before openBook has created
     * the adapter there is no page to adjust.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        adjustViewLocation(getPage() - 1);
        super.onConfigurationChanged(newConfig);
        if (null != recycleAdapter) {
            // The switch tag is set before prepareOrientation rebinds every row.
            recycleAdapter.setScreenSwitchTag(true);
        }
        //横竖屏转变  调整布局方向
        prepareOrientation();
    }
    /**
     * 打开指定页码
     */
    @Override
    public void gotoPage(int index) {
        if (index == 0) {
            index = 1;
        }
        if (index > getTotalPage() || index < 1) {
            return;
        }

        int pdfPosition = index - 1;
        adjustViewLocation(pdfPosition);//调解pdf 展示位置



        pageChangClick(index);
        // Stores the page before scrolling, so the page is recorded even when smoothMoveToPosition
        // ignores the move.
        savePageState(index);
        smoothMoveToPosition(pdfPosition);


        // When false, the list has already moved and the page is already stored; only setStatus is
        // skipped.
        if (!isCanContinueRead(index))
            return;

        setStatus(index);

    }

    /**
     * 保存页码状态
     */
    private void savePageState(int position) {
        viewModel.getBeGoingIndex().set(position);
        viewModel.checkCurrentPage(position);
        updataProgress(position);
    }

    @Override
    public void gotoPage(String s) {
        // transformPage maps a page label to a 0-based row or -1 when it is unknown; a label on
        // row 4 leads to gotoPage(5). The adapter must exist here.
        int jump = recycleAdapter.transformPage(s);
        if (jump == -1) {
            return;
        }
        int pdfPosition = jump + 1;
        gotoPage(pdfPosition);
    }

    /**
     * 把指定位置的view滑动到列表可见范围内
     */
    private void smoothMoveToPosition(final int position) {
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null && position >= 0 && position < mRecyclerView.getAdapter().getItemCount()) {
            // 第一个可见位置
            int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
            // 最后一个可见位置
            int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
            linearLayoutManager.scrollToPositionWithOffset(position, 0);
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {

                    repareDownloadPDF(position);

                    Log.i("scrollTo", "----->post1");
                }
            });
        }


    }

    @Override
    public void prePage() {
        if (viewModel == null) {
            return;
        }

        if (viewModel.getIndex().get() - 1 <= 0) {
            Toast.makeText(getActivity(), "已经是第一页", Toast.LENGTH_SHORT).show();
        } else {
            gotoPage(viewModel.getIndex().get() - 1);
        }
    }

    @Override
    public void nextPage() {

        if (viewModel == null) {
            return;
        }

        if (viewModel.getIndex().get() >= recycleAdapter.getItemCount()) {
            Toast.makeText(getActivity(), "已经是最后一页", Toast.LENGTH_SHORT).show();
        } else {
            gotoPage(viewModel.getIndex().get() + 1);
        }
    }

    @Override
    public void pageChangClick(int currentPage) {


    }

    @Override
    public void screenClickEvent() {


    }

    @Override
    public void LongClickEventCallBack() {

    }

    @Override
    public void PdfRefreshPageSucceed() {

    }



    @Override
    public void pageTurningCallBack() {

    }

    @Override
    public ArrayList<String> getSplitFileUrls() {
        if (recycleAdapter != null) {
            return recycleAdapter.getUrls();
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(recycleAdapter != null){
            recycleAdapter.releaseBitmap();
        }

        recycleAdapter = null;
        System.gc();
        System.gc();
    }


    @Override
    public void dottedLineClickEvent() {
        Toast.makeText(getContext(), "点击虚线区域", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void drawDottedLineCompeteEvent(int pdfPosition, PdfLineDataBean pdfLineDataBean, String content) {
        Log.i("DottedLineCompete", "---->DottedLineCompete   position = " + pdfPosition + "  pdfLineDataBean =  " + pdfLineDataBean + "   text = " + content);
    }

    @Override
    public void onTextBrowserSearch(String keyword) {
        Log.i("onTextBrowserSearch", "---->onTextBrowserSearch    onTextBrowserSearch = " + keyword);
    }

    public void cropBitmap() {

    }

    /**
     * Of these values, the shown code only assigns Viewing and Searching.
     */
    private enum Mode {
        Viewing,
        Selecting,
        Drawing,
        Searching

    }

    /**
     * Connects the adapter to mRecyclerView: layout manager, adapter, snap helper, a data refresh,
     * a posted download of row 0 and its neighbours, then the click and scroll listeners. It
     * returns without effect for a null adapter. The snap helper is attached to mRecyclerView
     * whatever the orientation, until prepareOrientation or verticalScroll moves it.
     */
    private void testRecycle(final MuPDFRecycleAdapter adapter) {
        if (adapter == null) {
            return;
        }
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);//禁用掉RecyclerView自带的滑动，使滑动更加流畅。
        mRecyclerView.setHasFixedSize(true);//设置RecycleView内容大小固定。
        mRecyclerView.setAdapter(adapter);
        pagerSnapHelper.attachToRecyclerView(mRecyclerView);
        adapter.refreshData();
        // Posted so that rows are laid out first; with 10 rows it requests rows 0, 1, 2 and 3.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                repareDownloadPDF(0);
                Log.i("scrollTo", "----->post2");
            }
        });
        //各个控件的点击事件回调
        adapter.setOnItemClickListener(new MuPDFRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                screenClickEvent();

            }
            @Override
            public void onDottedClick(int position) {
                dottedLineClickEvent();
            }
        });
        //RecycleView滑动监听
        // A later openBook swaps this listener for the one it added before, so a scroll is
        // handled once.
        mRecyclerView.removeOnScrollListener(onScrollListener);
        onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Same orientation test as prepareOrientation: for orientations other than 0 and 2
                // it reads dy, otherwise dx, and a zero delta counts as moving toward the last
                // row.
                if (ScreenUtils.getRequestedOrientation(getActivity()) != 0 && ScreenUtils.getRequestedOrientation(getActivity()) != 2) {
                    //向下滚动
                    if (dy >= 0) {
                        isSlidingToLast = true;
                    } else {
                        //向上滚动
                        isSlidingToLast = false;
                    }
                } else {
                    //向右滚动
                    if (dx >= 0) {
                        isSlidingToLast = true;
                    } else {
                        //向左滚动
                        isSlidingToLast = false;

                    }
                }

                Log.i("RecyclerView", "____>onScrolled dx =  " + dx + "  dy = " + dy);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                //判断是当前layoutManager是否为LinearLayoutManager
                // 只有LinearLayoutManager才有查找第一个和最后一个可见view位置的方法
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    int position = linearManager.findLastVisibleItemPosition();
                    int firstItemPosition = linearManager.findFirstVisibleItemPosition();

                    //如果拖动停止则改变页面的状态
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        int lastItemPosition = linearManager.findLastVisibleItemPosition();
                        int firstItemPosition1 = linearManager.findFirstVisibleItemPosition();
                        repareDownloadPDF(lastItemPosition);

                        savePageState(lastItemPosition + 1);
                        setStatus(lastItemPosition + 1);

                        pageChangClick(lastItemPosition + 1);
                        pageTurningCallBack();
                        Log.i("onBindViewHolder", "---->onBindViewHolder5   position = " + position + " firstItemPosition =   " + firstItemPosition);

                    }
                    Log.i("onBindViewHolder", "---->onBindViewHolder4   position = " + position + " firstItemPosition =   " + firstItemPosition);


                }
            }
        };
        mRecyclerView.addOnScrollListener(onScrollListener);
    }

    @Override
    public void PdfReadPrepare() {
        setStatus(getPage());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data == null)return;
        if(resultCode == 20){
            mMode = Mode.Searching;
        }else if(resultCode == 21){
            Rect rect = data.getParcelableExtra("croprect");
            if(TextUtils.isEmpty(data.getStringExtra("recover"))){
                recycleAdapter.setCropRect(rect);
            }else{
                recycleAdapter.recoverBitmap();
            }

            Log.i("onActivityResult", "----->  rect = "+rect);
        }
    }

    @Override
    public void horizontalScroll() {
        //切换滚动方向横向
        if(ScreenUtils.getRequestedOrientation(getActivity()) == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE||ScreenUtils.getRequestedOrientation(getActivity())==2)  {
            isHorizontal = true;
            if (null != recycleAdapter) {
                recycleAdapter.setHorizontal(true);
            }
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        }
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        if (recycleAdapter != null) {
            pagerSnapHelper.attachToRecyclerView(mRecyclerView);
            recycleAdapter.setDirectionSroll(true);
        }

        if (null != recycleAdapter) {
            recycleAdapter.prepareScale();
            recycleAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void verticalScroll() {
        //切换滚动方向纵向
        mRecyclerView.setEnableScale(true);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        if (null != recycleAdapter) {

            recycleAdapter.setDirectionSroll(false);
            if (recycleAdapter.isDirectionSroll() && !recycleAdapter.isHorizontal()) {
                pagerSnapHelper.attachToRecyclerView(mRecyclerView);
            } else {
                pagerSnapHelper.attachToRecyclerView(recyclerView1);
            }
        }
        if (null != recycleAdapter) {
            recycleAdapter.prepareScale();
            recycleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean isDirectionSrolls() {
        return recycleAdapter != null ? recycleAdapter.isDirectionSroll() : true;

    }

    @Override
    public void refreshPage(ArrayList urls) {
        if (recycleAdapter != null && urls != null) {
            recycleAdapter.updataUrls(urls);
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {

                    repareDownloadPDF(getPage() - 1);

                    PdfRefreshPageSucceed();
                }
            });

        }
    }

    /**
     * Row count, or 0 before openBook; setLineData and setDottedLine size their lists from it.
     */
    public int getAdapterSize() {
        return recycleAdapter != null ? recycleAdapter.getItemCount() : 0;
    }

    @Override
    public boolean isHorizontals() {
        return recycleAdapter != null ? recycleAdapter.isHorizontal() : true;
    }

    /**
     * Returns null before openBook.
     */
    public List<List<PdfLineDataBean>> getLineData() {
        if (recycleAdapter != null) {
            return recycleAdapter.getLine();
        }
        return null;
    }

    public MuPDFRecycleAdapter getAdapter() {
        return recycleAdapter;
    }

    private void repareDownloadPDF(int position) {
        toDownloadPDF(position);
        int currentTIndex = 0;
        while (currentTIndex < 3) {
            currentTIndex++;
            int forwardIndex = position + currentTIndex;
            if (forwardIndex < recycleAdapter.getItemCount()) {
                toDownloadPDF(forwardIndex);
            }
            int backIndex = position - currentTIndex;
            if (backIndex >= 0) {
                toDownloadPDF(backIndex);
            }
        }
    }

    /**
     * With the flag set it behaves like the single-argument form. Without it, a position more than
     * three rows away from the current 0-based page requests the full window unchecked; a nearby
     * position requests only rows for which the download manager has no entry under their url.
     */
    private void repareDownloadPDF(int position,boolean isBreakpointDownload) {


        if(isBreakpointDownload){
            toDownloadPDF(position);
            int currentTIndex = 0;
            while (currentTIndex < 3) {
                currentTIndex++;
                int forwardIndex = position + currentTIndex;
                if (forwardIndex < recycleAdapter.getItemCount()) {
                    toDownloadPDF(forwardIndex);
                }
                int backIndex = position - currentTIndex;
                if (backIndex >= 0) {

                    toDownloadPDF(backIndex);
                }
            }

        }else{
            DownloadManager downloadManager = DownloadService.getDownloadManager();
            // The current row is getPage() - 1; on page 5 that is row 4, so positions 0 to 7 count
            // as near and position 9 requests the whole window.
            if(position < (getPage() -1 -3) || position > (getPage() -1 + 3)){
                toDownloadPDF(position);
                int currentTIndex = 0;
                while (currentTIndex < 3) {
                    currentTIndex++;
                    int forwardIndex = position + currentTIndex;
                    if (forwardIndex < recycleAdapter.getItemCount()) {
                        toDownloadPDF(forwardIndex);
                    }
                    int backIndex = position - currentTIndex;
                    if (backIndex >= 0) {
                        toDownloadPDF(backIndex);
                    }
                }
                return;
            }

            String url = recycleAdapter.getItem(position).url;
            DownloadInfo downloadInfo = !TextUtils.isEmpty(url)?downloadManager.getDownloadInfoByKey(url):null;
            if(downloadInfo == null){
                toDownloadPDF(position);
            }

            int currentTIndex = 0;
            while (currentTIndex < 3) {
                currentTIndex++;
                int forwardIndex = position + currentTIndex;
                if (forwardIndex < recycleAdapter.getItemCount()) {
                    String forwardUrl = forwardIndex < recycleAdapter.getItemCount() ? recycleAdapter.getItem(forwardIndex).url : null;
                    downloadInfo = !TextUtils.isEmpty(forwardUrl)?downloadManager.getDownloadInfoByKey(forwardUrl):null;
                    if(downloadInfo == null){
                        toDownloadPDF(forwardIndex);
                    }

                }
                int backIndex = position - currentTIndex;
                // The forward side for this distance has already been handled, so only the back
                // side is skipped.
                if (backIndex < 0) {
                    continue;
                }
                String backUrl = recycleAdapter.getItem(backIndex).url;
                downloadInfo = !TextUtils.isEmpty(backUrl)?downloadManager.getDownloadInfoByKey(backUrl):null;

                if(downloadInfo == null){
                    toDownloadPDF(backIndex);
                }

            }
        }
    }
    private void downloadPDF(String url, int position, PDFDownloadListener listener) {
    }
    private void downloadPDF(String url, PDFDownloadListener listener) {
    }

    /**
     * The state numbers are the download states reported by the callbacks. State 4 is treated as a
     * finished download, as the search code also assumes. It stores the file path on the item and
     * rebinds only that row. A null targetPath leaves the item unchanged. State 5 only rebinds the
     * row, and any other state is ignored. A download that ends after onDestroy finds no adapter
     * and changes nothing.
     */
    private void refreshDownload(int state, String targetPath, int position) {
        if (recycleAdapter == null) {
            return;
        }
        switch (state) {
            case DownloadManager.FINISH:
                if (targetPath != null) {
                    Log.i("refreshDownload", "---->refreshDownload position = " + position + " file = " + new File(targetPath).exists());
                    recycleAdapter.getItem(position).setFilePath(targetPath);
                    recycleAdapter.notifyItemChanged(position);
                }
                break;
            case DownloadManager.ERROR:
                Item item = recycleAdapter.getItem(position);
                recycleAdapter.notifyItemChanged(position);
                break;
        }
    }
    /**
     * Refreshes its row once: isdiyici lets only the first progress report in the finished state
     * reach refreshDownload, so repeated finished reports do not rebind again.
     */
    private class MyDownloadListener extends DownloadListener {
        private int position;
        private boolean isdiyici = true;
        private PDFDownloadListener pdfDownloadListener;

        public MyDownloadListener(int position, PDFDownloadListener pdfDownloadListener) {
            this.position = position;
            this.pdfDownloadListener = pdfDownloadListener;
        }

        public MyDownloadListener(int position) {
            this.position = position;
        }

        @Override
        public void onProgress(DownloadInfo downloadInfo) {
            switch (downloadInfo.getState()) {
                case DownloadManager.FINISH:
                    if (isdiyici) {
                        isdiyici = false;
                        refreshDownload(downloadInfo.getState(), downloadInfo.getTargetPath(), position);
                    }
                    break;
            }
        }

        @Override
        public void onError(DownloadInfo downloadInfo, String errorMsg, Exception e) {

        }

        @Override
        public void onFinish(DownloadInfo downloadInfo) {

            Log.i("refreshDownload", "---->onFinish position = " + position);
        }

    }

    /**
     * Rows whose url is empty or does not start with "http" are skipped, which covers local files;
     * "https" urls pass the check. The target name is the cache dir, "-" and the row position,
     * which is the same key the public searchText builds for findTask. The callbacks use the
     * position argument they receive, not the outer one; a successful finish stores the file path
     * through refreshDownload, and an error rebinds the row.
     */
    private void toDownloadPDF(int position) {
        Item item = recycleAdapter.getItem(position);
        String url = item.url;
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return;
        }
        PdfReader.PDFDownload(url, recycleAdapter.getCacheDir() + "-" + position, new IDownLoadCallBack(position) {
            @Override
            public void onFinish(DownloadInfo info, int position, boolean isSuccess) {
                if (isSuccess) {
                    refreshDownload(info.getState(), info.getTargetPath(), position);
                }
            }

            @Override
            public void onFinish(DownloadInfo info, boolean isSuccess) {

            }

            @Override
            public void onError(DownloadInfo info, String errorMsg, Exception e, int position) {
                refreshDownload(info.getState(), info.getTargetPath(), position);
                Log.i("onError", "---->onError errorMsg = " + errorMsg + "  position = " + position);
            }

            @Override
            public void onProgress(DownloadInfo info) {

            }
        });
    }
    @Override
    public String getPageText(AudioBean audioBean) {
        return null;
    }

    /**
     * Scans rows with an http url and sets jumpPage to the last one whose url contains the page
     * label. The download task is looked up by the page label itself. If that row is showing it is
     * highlighted at once; otherwise gotoPage moves there and the highlight is posted for the next
     * frame.
     */
    private void searchText(String key, String page, int position) {
        mKeyWord = key;
        searchPage = page;
        List<Item> items = recycleAdapter.getData();
        for (int index = 0; index < items.size(); index++) {
            String url = items.get(index).url;
            if (TextUtils.isEmpty(url) || !url.contains("http")) {
                continue;
            }
            //分割页码，用以跳到指定pdf分屏页
            if(url.contains(searchPage)){
                jumpPage = index;
            }
        }
        DownloadInfo downloadInfo = findTask(searchPage);
        if (getPage() -1 == jumpPage) {
            recycleAdapter.searchTest(key, page, jumpPage);
            if (downloadInfo != null && downloadInfo.getState() == DownloadManager.FINISH) {//文件下载完成
                recycleAdapter.notifyDataSetChanged();
            }
            return;
        } else {
            gotoPage(jumpPage + 1);
        }

        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                recycleAdapter.searchTest(key, page, getPage() -1);
                if (downloadInfo != null && downloadInfo.getState() == DownloadManager.FINISH) {//文件下载完成
                    recycleAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public void searchText(String key, String page, ArrayList<String> pageIndex) {
        // Reset as in the listener form, so a page label with no matching url leaves no jump
        // target from an earlier search.
        jumpPage = -1;
        mKeyWord = key;
        searchPage = page;
        pageIndexStr = pageIndex;
        pageIndexInt = new ArrayList<>();
        List<Item> items = recycleAdapter.getData();

        for (int index = 0; index < items.size(); index++) {
            String url = items.get(index).url;
            // Each label is tested separately, so one row can be added once for each label it
            // contains.
            for (int pageIndexIndex = 0; pageIndexIndex < pageIndexStr.size(); pageIndexIndex++) {
                if (url.contains(pageIndexStr.get(pageIndexIndex))) {
                    pageIndexInt.add(index);
                }
            }

        }
        for (int index = 0; index < pageIndexInt.size(); index++) {
            Log.i("pageIndexInt", "----> pageIndexInt = " + index + "   " + String.valueOf(pageIndexInt.get(index)));
        }

        // Runs after pageIndexInt is built, so jumpPage is set from the page label alone, not from
        // the label list.
        for (int index = 0; index < items.size(); index++) {
            String url = items.get(index).url;
            if (!TextUtils.isEmpty(url) && url.contains("http")) {
                //分割页码，用以跳到指定pdf分屏页
                if (url.contains(searchPage)) {
                    jumpPage = index;
                }
            }
        }
        DownloadInfo downloadInfo = findTask(recycleAdapter.getCacheDir() + "-" + jumpPage);
        // If the target page is already showing, the highlight is applied at once and no scroll
        // happens. Without a target page nothing moves. Otherwise the highlight is posted until
        // after gotoPage has moved the list.
        if (getPage() - 1 == jumpPage) {
            recycleAdapter.searchTest(key, page, jumpPage);
            if (downloadInfo != null && downloadInfo.getState() == DownloadManager.FINISH) {//文件下载完成
                recycleAdapter.notifyDataSetChanged();
            }
            return;
        } else {
            if (jumpPage < 0) {
                return;
            }
            gotoPage(jumpPage + 1);
        }
        // After the scroll, highlights the row now showing, then draws the search boxes on the
        // target row's view if it is laid out and bound.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                recycleAdapter.searchTest(key, page, getPage() - 1);

                final RecyclerView.ViewHolder viewHolder = getViewHolder(mRecyclerView, jumpPage);
                if (viewHolder instanceof MuPDFRecycleAdapter.ItemViewHolde) {
                    MuPDFRecycleAdapter.ItemViewHolde holde = ((MuPDFRecycleAdapter.ItemViewHolde) viewHolder);
                    if (null != holde.bind) {
                        holde.bind.ivPhoto.setSearchBoxes(mKeyWord);
                    }
                }
            }
        });
    }

    /**
     * Outcome callbacks for the listener form of searchText and for searchForward and
     * searchFollowing.
     */
    public static interface PDFSearchTextListener {

        public void onSearchSucceed();
        public void onSearchError();
    }
    @Override
    public void searchText(String key, String page, ArrayList<String> pageIndex, PDFSearchTextListener searchTextListener) {
        jumpPage = -1;
        mKeyWord = key;
        searchPage = page;
        pageIndexStr = pageIndex;
        pageIndexInt = new ArrayList<>();
        List<Item> items = recycleAdapter.getData();

        for (int index = 0; index < items.size(); index++) {
            String url = items.get(index).url;
            for (int pageIndexIndex = 0; pageIndexIndex < pageIndexStr.size(); pageIndexIndex++) {
                if (url.contains(pageIndexStr.get(pageIndexIndex))) {
                    pageIndexInt.add(index);
                }
            }

        }
        for (int index = 0; index < pageIndexInt.size(); index++) {
            Log.i("pageIndexInt", "----> pageIndexInt = " + index + "   " + String.valueOf(pageIndexInt.get(index)));
        }

        for (int index = 0; index < items.size(); index++) {
            String url = items.get(index).url;
            if (!TextUtils.isEmpty(url) && url.contains("http")) {
                //分割页码，用以跳到指定pdf分屏页
                if (url.contains(searchPage)) {
                    jumpPage = index;
                }
            }
        }
        DownloadInfo downloadInfo = findTask(recycleAdapter.getCacheDir() + "-" + jumpPage);
        if (getPage() - 1 == jumpPage) {
            recycleAdapter.searchTest(key, page, jumpPage);
            if (downloadInfo != null && downloadInfo.getState() == DownloadManager.FINISH) {//文件下载完成
                recycleAdapter.notifyDataSetChanged();
            }
            if (null != searchTextListener) {
                searchTextListener.onSearchSucceed();
            }
            return;
        } else {
            if (jumpPage + 1 > getTotalPage() || jumpPage + 1 < 1) {
                if (null != searchTextListener) {
                    searchTextListener.onSearchError();
                }
                return;
            }
            gotoPage(jumpPage + 1);
        }
        // Posted so the highlight is applied after gotoPage has moved the list.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                recycleAdapter.searchTest(key, page, getPage() - 1);

                final RecyclerView.ViewHolder viewHolder = getViewHolder(mRecyclerView, jumpPage);
                if (viewHolder instanceof MuPDFRecycleAdapter.ItemViewHolde) {
                    MuPDFRecycleAdapter.ItemViewHolde holde = ((MuPDFRecycleAdapter.ItemViewHolde) viewHolder);
                    if (null != holde.bind) {
                        holde.bind.ivPhoto.setSearchBoxes(mKeyWord);
                    }
                }

            }
        });
        // Called right away, before the posted highlight has run.
        if (null != searchTextListener) {
            searchTextListener.onSearchSucceed();
        }

    }
    /**
     * The mode changes at once, while clearing the adapter's search state waits until the next
     * frame; the adapter must still exist then.
     */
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
    public void searchForward(PDFSearchTextListener searchTextListener) {
        if(pageIndexInt == null){
            return;
        }
        int indexs = pageIndexInt.indexOf(jumpPage);
        if(getPage() == getSplitFileUrls().size()){
            indexs += 1;
        }
        indexs -=1;

        if(indexs < 0){
            if(searchTextListener != null){
                searchTextListener.onSearchError();
            }else{
                Toast.makeText(getContext(), "暂无上一页", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if(indexs < 0){
            return;
        }
        jumpPage = pageIndexInt.get(indexs);
        gotoPage(jumpPage + 1);
        if(searchTextListener != null){
            searchTextListener.onSearchSucceed();
        }
    }

    @Override
    public void searchFollowing(PDFSearchTextListener searchTextListener) {
        if(pageIndexInt == null){
            return;
        }
        int indexs = pageIndexInt.indexOf(jumpPage);
        indexs +=1;

        // indexs 为 0 表示当前页不在搜索结果中
        if(indexs == 0 || indexs > (pageIndexInt.size()-1)){
            if(searchTextListener != null){
                searchTextListener.onSearchError();
            }else{
                Toast.makeText(getContext(), "暂无下一页", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        jumpPage = pageIndexInt.get(indexs);
        gotoPage(jumpPage + 1);
        if(searchTextListener != null){
            searchTextListener.onSearchSucceed();
        }
    }

    /**
     * Returns the download record that PdfReader holds under the given file name.
     */
    private DownloadInfo findTask(String key) {
        DownloadInfo downloadInfo = PdfReader.getDownloadInfoByFileName(key);

        return downloadInfo;
    }

    @Override
    public int transformPage(String page) {
        if (recycleAdapter == null) {
            return -1;
        }
        return recycleAdapter.transformPage(page);
    }

    @Override
    public String transformPage(int index) {
        return recycleAdapter.transformPage(index-1);
    }

    public Mode getmMode() {
        return mMode;
    }

    /**
     * Returns the holder only when the row is currently laid out; otherwise, or for a null list,
     * it returns null. The cast branch returns the same object as the last line.
     */
    public RecyclerView.ViewHolder getViewHolder(RecyclerView recyclerView, int positions) {
        if(recyclerView == null){
            return null;
        }
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(positions);
        if(viewHolder != null && viewHolder instanceof MuPDFRecycleAdapter.ItemViewHolde){
            MuPDFRecycleAdapter.ItemViewHolde holde = (MuPDFRecycleAdapter.ItemViewHolde) viewHolder;
            return holde;
        }
        return viewHolder;
    }

    @Override
    public void setOpenPagetext(boolean openPagetext) {
        if (recycleAdapter != null) {
            recycleAdapter.setOpenPagetext(openPagetext);
        }
    }

    @Override
    public void getPageText(int pageIndex, OnGetPageTextListener onGetPageTextListener) {
        recycleAdapter.getPageText(pageIndex - 1, onGetPageTextListener);
    }

    @Override
    public BasePdfReadFragment getBasePdfReadFragment() {
        return this;
    }
    /**
     * Hook called at the end of prepareOrientation, so it runs during onCreate and after each
     * configuration change.
     */
    protected void hideMenu() {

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
     * Called as the first step of onCreate, before the view model and the layout manager exist, so
     * an implementation must not call getPage there.
     */
    protected abstract void init(IPdfReader pdfReader);

    @Override
    public long getRealTotalPage() {
        return 0;
    }

    @Override
    public void setDrawLineData(List<List<PdfLineDataBean>> line) {

    }
}
