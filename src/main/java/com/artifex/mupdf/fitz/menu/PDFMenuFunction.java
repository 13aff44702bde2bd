package com.artifex.mupdf.fitz.menu;

/**
 * The PDF reader's menu buttons, for hideMenuView/showMenuView.
 */
public enum PDFMenuFunction {
    //书架
    BOOKSHELF,
    //返回
    BACK,
    //书签
    BOOKMARK,
    //左菜单
    LEFTMENU,
    //更多
    MORE,
    //上一页
    PREVIOUS,
    //下一页
    NEXT,
    //横竖屏切换
    SCREENSWUTH,
    //设置
    SETTING,
}
