package com.android.xxbookread.event;

/**
 * 添加书签事件管理
 */

public class AddBookMarkEvent {
}
