/*
 * Declares the operations an EPUB reader view offers to the hosting screen. These cover scrolling
 * and page turns, brightness, background and font settings, reading progress, text search,
 * selection, underline regions and table-of-contents jumps. Every method is abstract, so all
 * behaviour comes from the implementing class. The one nested type, IEpubBackgroundListener, lets
 * a caller of setReaderBackgroundColor hear when the background has changed.
 */
package org.geometerplus.android.fbreader.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.fbreader.util.TextSnippet;
import org.geometerplus.zlibrary.core.tree.ZLTree;
import org.geometerplus.zlibrary.text.view.ZLTextView;
import org.geometerplus.zlibrary.ui.android.view.ZLAndroidWidget;

public interface IEpubReader {

    /**
     * Takes a page count and answers with a boolean whether page-by-page reading applies to a book
     * of that size.
     */
    boolean canReadByPage(int totalPages) ;

    int getScrollViewOrientation();

    void setScrollOrientation(int orientation) ;

    void refreshBookView();

    ArrayList<String> searchInText(String text);

    /**
     * Registers the widget that receives first-view events.
     */
    void setFirstViewEvent(CustomFirstViewWidget customFirstViewWidget);

    void scrollTo(int x , int y );

    /**
     * 获取X值
     */
    int getScrollX();

    /**
     * 获取Y值
     */
    int getScrollY();

    boolean isFollowSystem();

    void setFollowSystem(boolean followSystem) ;

    int getReadLight(Context context);


    void setReadLight(Activity mActivity, int lightValue);

    /**
     * Returns a boolean for the colour change and also takes a listener, so a caller gets both an
     * immediate answer and a later onBackgroundChanged notice.
     */
    boolean setReaderBackgroundColor(int color, IEpubBackgroundListener listener) ;

    void setHasLoadDefaultImage(boolean isLoaded) ;

    void setImageDownLoadBaseUrl(String url) ;

    // 开始打开书
    void openBookBase(String path, String fromType) ;

    void setCacheImageNumbers(int number) ;

    double getReadPercentage();

    void setReadPercentage(double readPercentage);

    /**
     * Compares against a caller-supplied readable fraction and tells whether the current position
     * may still be read.
     */
    boolean isCanRead(double canReadPercentage);

    void setProgress(String progress);

    void hideCopyPopup() ;

    FBReaderApp.CurrentBookmark getCurrentBookmark();

    int getMarkCount();

    int getTurnStyle() ;

    void saveTurnStyle(Context context, int turnStyle) ;

    void setTurningOptions(int Turner) ;

    void gotoPage(int index);

    // 读取标签解析跳转指定位置
    void setBySearchResultPosition(int index, FBReaderApp.FBReaderCanRead mReaderCanRead);

    // 读取搜索结果列表选中跳转指定位置
    void setBySearchResultPosition(int index);

    // 获取当前目录标题
    String getCurrentTocTitle() ;

    // 已读百分比
    double getlocalShowProgressPercentage();

    ZLTextView.PagePosition getPagePosition();

    void scrollToZero() ;

    void scrollToEnd(boolean toEnd) ;

    void clearSelection() ;

    ZLAndroidWidget.CallBackScrollListener getCallBackScrollListener();

    // 显示结尾页面
    void showEndViewVisibility(boolean visibility);

    // 显示选择后复制界面
    void showCopyPopup(Object... params);

    // 设置字体
    void setFontSize(Context context);

    // 设置默认字体
    void setFontSizeDefault();

    /**
     * This overload takes a double, next to the String, URL-with-flag and int overloads; the
     * caller picks one by the form of position it holds.
     */
    void setProgress(double index);

    void setProgress(String url, boolean isXhtml);

    void setFontIncrease(EpubHelper.FontChangeSize size) ;

    void setFontDecrease(EpubHelper.FontChangeSize size) ;

    void setFirstPageBackgroundColor(View layout) ;

    /**
     * The two flags choose the direction of the page turn and whether a scroll jump follows it.
     */
    void runPageForward(boolean forward, boolean toJumpScroll) ;

    void setProgress(final int index) ;

    int getProgress();

    int getMax();

    int getEndPosition();

    // 设置背景色
    void setBackGroundColor(int color) ;

    int getBackGroundColor() ;

    int getStartPosition() ;

    void hideEndView() ;

    boolean isOnlineRead();

    int getCanReadParagraphIndex();

    String getCurrentContent();

    TextSnippet getCrossSnippet(ZLTextView.UnderlineRegion region);

    int getSelectedStartIndex() ;

    int getSelectedEndIndex() ;

    double getProgressPercentage();

    TOCTree getTocTree();

    boolean isSelectionEmpty() ;

    /**
     * Underlines the span between the two indices in the given colour; clearUnderlineRegion
     * removes such marks.
     */
    void addUnderlineRegion(int startIndex, int endIndex, int color) ;

    void clearUnderlineRegion();

    void clearFindResults();

    /**
     * 背景变化监听
     */
    interface IEpubBackgroundListener {
        /**
         * The boolean reports whether the background was actually updated.
         */
        void onBackgroundChanged(boolean isUpdate);
    }

    /**
     * 点击文字链跳转，目录跳转
     * @param tree
     */
    void gotoTocTree(ZLTree<?> tree);

    TOCTree getCurrentTOCElement();

    void addCurrentReadingRegion(int start, int end);

    void addIdeaUnderlineRegion(int start, int end);

    void removeIdeaUnderlineRegion(int start, int end);
}
