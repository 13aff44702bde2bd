/*
 * Carries two public strings, partCode and startWord, both set once by the three-argument
 * constructor.
 */
package com.android.xxbookread.event;

/**
 * 跳转到书签位置事件
 */

public class JumpBookMarkEvent {

    public String partCode;
    public String startWord;

    public JumpBookMarkEvent(String partCode, String endWord, String startWord) {
        this.partCode = partCode;
        this.startWord = startWord;
    }
}
