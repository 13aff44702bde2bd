/*
 * Each constant's exact case, such as Search or TOPBookMark, is part of its name, so valueOf must
 * be given that same spelling.
 */
package org.geometerplus.android.fbreader.comtominterface;

/**
 * The reading screen's menu parts that EpubCustomUi can show or hide one by one.
 */
public enum EPUBMenuFunction {
    LEFTMENU, PREVIOUS, NEXT, SETTING, BACK, Search, DrawLine, LeftBookMark, TOPBookMark
}
