/*
 * Carries a page index and an isOpen flag, both fixed at construction.
 */
package com.android.xxbookread.event;

/**
 * 切换主页事件管理
 */

public class SwitchHomePageEvent {
    public int index;
    public boolean isOpen;

    public SwitchHomePageEvent(int index,boolean isOpen){
        this.index= index;
        this.isOpen= isOpen;
    }
}
