package com.galronor.readbox.epub.menu;

/**
 *  侧边菜单是否可见接口
 */
public interface IMenuVisiableListener {

    /**
     * 侧边菜单切换
     */
     void toggleLeftMenu();
}
