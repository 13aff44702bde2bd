package com.android.xxbookread.event;

/**
 * 分享茶馆事件
 */

public class SquareShareEvent {
}
