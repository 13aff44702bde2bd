/*
 * Declares what a PDF reader screen must provide to its fragment and view model: opening a book
 * from a list of paths, paging, text search with listener callbacks, dotted-line drawing, scroll
 * direction, header and footer views, and page text. It has no default methods, so an implementer
 * supplies every one. BasePdfReadFragmentViewModel stores the implementer and hands it back
 * through getiPdfReader.
 */
package com.artifex.mupdf.fitz.ui;

import android.view.View;

import com.artifex.mupdf.fitz.adapter.BaseDataBindingAdapter;
import com.artifex.mupdf.fitz.bean.AudioBean;
import com.artifex.mupdf.fitz.bean.PdfLineDataBean;
import com.artifex.mupdf.fitz.eventListener.OnGetPageTextListener;

import java.util.ArrayList;
import java.util.List;

public interface IPdfReader {

    void PdfReadPrepare();

    void onCloseClick();

    void gotoPage(int page);

    /**
     * A page can be given as an int or as text; the two transformPage overloads convert an int
     * page to a String and a String back to an int.
     */
    void gotoPage(String page);

    int getPage();

    int getTotalPage();

    /**
     * Returns long, separate from the int returned by getTotalPage.
     */
    long getRealTotalPage();

    BasePdfReadFragment getBasePdfReadFragment();

    void screenClickEvent();

    void PdfRefreshPageSucceed();

    void setCanScrollHorizontally(boolean canScrollHorizontally);

    void setCanScrollVertically(boolean canScrollVertically);

    boolean isCanScrollHorizontally();

    void drawDottedLineCompeteEvent(int page, PdfLineDataBean ob, String text);

    void openBook(ArrayList<String> pathArray, String bookName, String bookId);

    void setDrawLineData(List<List<PdfLineDataBean>> lines);

    void LongClickEventCallBack();

    boolean isNeedDrawLine();

    void searchText(String keyword, String bookId, ArrayList<String> pathArray);

    /**
     * Only this overload, searchFollowing and searchForward take a listener; the three-argument
     * searchText has none.
     */
    void searchText(String keyword, String bookId, ArrayList<String> pathArray, BasePdfReadFragment.PDFSearchTextListener pdfSearchTextListener);

    void searchFollowing(BasePdfReadFragment.PDFSearchTextListener pdfSearchTextListener);

    void searchForward(BasePdfReadFragment.PDFSearchTextListener pdfSearchTextListener);

    double getAllowReadPercentage();

    void updataProgress(int progress);//更新阅读进度

    String transformPage(int page);

    boolean isCanDrawDottedLine();//是否可以画虚线

    void onTextBrowserSearch(String page);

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
     * Returns void, so the text arrives through the listener; the AudioBean overload returns a
     * String directly instead.
     */
    void getPageText(int position, OnGetPageTextListener onGetPageTextListener);

    void dottedLineClickEvent();//点击画线

    boolean isCanContinueRead(int page);// Check if you can continue reading the current page in advance

    boolean isDirectionSrolls();

    void pageTurningCallBack();

    /**
     * Raw ArrayList, so the element type is not checked at compile time.
     */
    void refreshPage(ArrayList pageList);

    ArrayList<String> getSplitFileUrls();

    void nextPage();

    void prePage();

    String getPageText(AudioBean audioBean);
}
