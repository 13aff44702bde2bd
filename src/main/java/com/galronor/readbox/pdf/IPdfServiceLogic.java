/*
 * Contract for a reader screen to reload bookmarks and report its current chapter title.
 */
package com.galronor.readbox.pdf;

public interface IPdfServiceLogic {

    //刷新书签数据
    void refreshBookMarkData();

    //获取当前目录章节数据
    String getCurrentChapterTitle();
}
