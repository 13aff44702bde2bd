/*
 * Declares the same reader contract as IPdfReader with two differences: getBasePdfReadFragment
 * returns an XXBasePdfReadFragment, and openBookByPath takes a single String path alongside the
 * path-list openBook. It does not extend IPdfReader, so an implementer of one cannot be passed
 * where the other is expected. Its search methods still take
 * BasePdfReadFragment.PDFSearchTextListener, tying it to that fragment's listener type.
 */
package com.artifex.mupdf.fitz.ui;

import android.view.View;

import com.artifex.mupdf.fitz.adapter.BaseDataBindingAdapter;
import com.artifex.mupdf.fitz.bean.AudioBean;
import com.artifex.mupdf.fitz.bean.PdfLineDataBean;
import com.artifex.mupdf.fitz.eventListener.OnGetPageTextListener;

import java.util.ArrayList;
import java.util.List;

public interface XXIPdfReader {

    void PdfReadPrepare();

    void onCloseClick();

    void gotoPage(int page);

    void gotoPage(String page);

    int getPage();

    int getTotalPage();

    long getRealTotalPage();

    /**
     * Unlike IPdfReader, whose version returns BasePdfReadFragment.
     */
    XXBasePdfReadFragment getBasePdfReadFragment();

    void screenClickEvent();

    void PdfRefreshPageSucceed();

    void setCanScrollHorizontally(boolean canScrollHorizontally);

    void setCanScrollVertically(boolean canScrollVertically);

    boolean isCanScrollHorizontally();

    void drawDottedLineCompeteEvent(int page, PdfLineDataBean ob, String text);

    void openBook(ArrayList<String> pathArray, String bookName, String bookId);

    /**
     * The only method here with no counterpart in IPdfReader.
     */
    void openBookByPath(String pdfPath);

    void setDrawLineData(List<List<PdfLineDataBean>> lines);

    void LongClickEventCallBack();

    boolean isNeedDrawLine();

    void searchText(String keyword, String bookId, ArrayList<String> pathArray);

    void searchText(String keyword, String bookId, ArrayList<String> pathArray, BasePdfReadFragment.PDFSearchTextListener pdfSearchTextListener);

    void searchFollowing(BasePdfReadFragment.PDFSearchTextListener pdfSearchTextListener);

    void searchForward(BasePdfReadFragment.PDFSearchTextListener pdfSearchTextListener);

    double getAllowReadPercentage();

    /**
     * Takes progress as an int, while getAllowReadPercentage returns a double.
     */
    void updataProgress(int progress);//更新阅读进度

    String transformPage(int page);

    boolean isCanDrawDottedLine();//是否可以画虚线

    void onTextBrowserSearch(String page);

    /**
     * Together with transformPage(int page) this converts page numbers between String and int
     * forms.
     */
    int transformPage(String page);

    void pageChangClick(int page);

    void setOpenPagetext(boolean openAndClose);//pdf open-closed pagetext

    BaseDataBindingAdapter.BaseViewHolder getHeadViewHolder(View view);

    BaseDataBindingAdapter.BaseViewHolder getHootViewHolder(View view);

    int getHeadLayout();

    int getFootLayout();

    void horizontalScroll();// 横向滑动

    void verticalScroll();// 竖向滑动

    boolean isHorizontals();

    boolean isOnlineRead();// 是否在线阅读

    View templateView();// 创建阅控的view

    /**
     * The result is delivered via the listener, while getPageText(AudioBean) returns a String
     * directly.
     */
    void getPageText(int position, OnGetPageTextListener onGetPageTextListener);

    void dottedLineClickEvent();//点击画线

    boolean isCanContinueRead(int page);// Check if you can continue reading the current page in advance

    boolean isDirectionSrolls();

    void pageTurningCallBack();

    /**
     * Raw ArrayList, so the list's element type is unchecked.
     */
    void refreshPage(ArrayList pageList);

    ArrayList<String> getSplitFileUrls();

    void nextPage();

    void prePage();

    String getPageText(AudioBean audioBean);
}
