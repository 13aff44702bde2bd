package com.galronor.readbox.pdf;

/**
 * Identifies each reader menu entry that is passed to IPdf.registerFunction.
 */
public enum MenuFunction {
    //书架
    BOOKSHELF,

    //内容搜索
    SEARCHINNER,

    //书签
    BOOKMARK,

    //作品收藏
    COLLECTION,
    //分享
    SHARE,
    //评论
    COMMENT,

    //笔记 思想感悟
    IDEAS,

    //详情
    DETAIL,

    //下载或者已下载
    DOWNLOAD,

    //返回主页
    HOME,

    //全屏 退出全屏
    SCREENSWUTH,

    //左菜单
    LEFTMENU,

    //左菜单书签tab
    BOOKMARK_TAB,

    //左菜单目录tab
    CATALOG_TAB,

    //更多
    MORE,

    //上一页
    PREVIOUS,

    //下一页
    NEXT,

    //设置
    SETTING,

    //返回占位
    BACK,

    //关闭
    CLOSE,

}
