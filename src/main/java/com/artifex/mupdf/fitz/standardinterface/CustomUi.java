/*
 * Contract between a PDF reading screen and its host. The host supplies replacement menu views
 * through the getters. It then drives single menu buttons, the whole menu layer, the loading layer
 * and the page status through the remaining calls.
 */
package com.artifex.mupdf.fitz.standardinterface;

import android.view.View;

import com.artifex.mupdf.fitz.menu.PDFMenuFunction;

/**
 * What a PDF reading screen lets its host replace or switch: the top, bottom, second bottom and
 * left menus (null keeps the built-in one), single menu buttons, and the menu and loading layers.
 */
public interface CustomUi {
    View getTopLayout();

    View getBottomLayout();

    View getBottomOtherLayout();

    View getLeftLayout();

    void setTopMenu(View view);

    void hideMenuView(PDFMenuFunction function);

    void showMenuView(PDFMenuFunction function);

    //禁止显示菜单
    void banShowMenuLayout();

    //恢复显示菜单
    void relieveShowMenuLayout();

    void hideLoading();

    //阅读进度
    void setStatus(int page);
}
