package com.android.xxbookread.event;

/**
 * 添加书籍到书单事件
 */

public class AddBookListEvent {
}
