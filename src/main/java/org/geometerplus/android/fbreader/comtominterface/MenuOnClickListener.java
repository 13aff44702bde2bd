/*
 * Callbacks for reader UI actions: menu, search, closing, page turning, catalogue, bookmark and
 * the two go buttons. It also covers copy, refer, note and cross actions on a ZLTextView underline
 * region, where note and cross also receive an anchor view and an int direction.
 */
package org.geometerplus.android.fbreader.comtominterface;

import android.view.View;

import org.geometerplus.zlibrary.text.view.ZLTextView;

//界面事件监听
public interface MenuOnClickListener {

    void setMenuClick();

    void searchInnerClick(); // 搜索按钮

    void closeSearchClick(); // 关闭查找

    void goSearchClick();

    void closeReadClick(); //关闭阅读

    void prePage();//翻页

    void nextPage();

    void catalogClick();

    void onBookmarkClick();

    void goFollowingClick();

    void goForwardClick();

    void referClick(ZLTextView.UnderlineRegion region);

    void copyTextClick(ZLTextView.UnderlineRegion region);

    void makeNoteClick(ZLTextView.UnderlineRegion region, View view, int direction);

    void makeCrossClick(ZLTextView.UnderlineRegion region, View view, int direction);
}
