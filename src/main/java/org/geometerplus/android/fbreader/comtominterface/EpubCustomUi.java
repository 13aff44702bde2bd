/*
 * Contract that the EPUB reader's own UI layer implements. It is handed views for the top and
 * bottom menus, the text-selection popup and a custom view, plus a left-menu Fragment with its
 * tag. It shows or hides the top and bottom bars, the loading view and menus chosen by
 * EPUBMenuFunction. Its getters return the loading, search-navigation, custom first view and bar
 * layouts.
 */
package org.geometerplus.android.fbreader.comtominterface;

import android.view.View;

import androidx.fragment.app.Fragment;

public interface EpubCustomUi {
    void showTopBottomBar();

    void hideTopBottomBar();
    /**
     * 设置自定义视图
     */
    void setCustomView(View customView);

    /**
     * 设置左侧菜单视图
     */
    void setLeftMenuView(Fragment fragment, String tag);
  void setTopMenu(View view);

  void setBottomMenu(View view);

  /**
   * 设置文本选中的弹出菜单
   */
  void setSelectPopupMenu(View view);


    /**
     * 获取loading界面
     */
    View getLoadingView();

    /**
     * 显示loading
     */
    void showLoading();

    /**
     * 隐藏loading
     */
    void hideLoading();

    /**
     * 获取跳转视图
     *
     * @return view
     */
    View getSearchNavigationMenu();

    /**
     * 获取自定义布局
     */
    View getCustomFirstView();

    /**
     * 刷新自定义布局
     */
    void refreshFirstView();

    /**
     * 显示菜单蓝
     */
    void showMenuView(EPUBMenuFunction menu);

    /**
     * 隐藏菜单蓝
     */
    void hideMenuView(EPUBMenuFunction menu);

    /**
     * 获取顶部菜单蓝
     */
    View getTopLayout();

    /**
     * 获取左侧菜单蓝
     */
    View getLeftLayout();

    /**
     * 获取底部菜单蓝
     */
    View getBottomLayout();
}
