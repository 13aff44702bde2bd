/*
 * Declares twenty enum constants that carry no fields, constructors or methods.
 */
package com.galronor.readbox;

public enum MenuFunction {
    BOOKSHELF, SEARCHINNER, BOOKMARK, COLLECTION, SHARE, COMMENT, IDEAS, DETAIL, DOWNLOAD, HOME, SCREENSWUTH, LEFTMENU, BOOKMARK_TAB, CATALOG_TAB, MORE, PREVIOUS, NEXT, SETTING, BACK, CLOSE
}
