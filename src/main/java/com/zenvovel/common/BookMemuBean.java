/*
 * Holds the catalogue as a tree. Each CatalogList keeps its sub chapters in child, which has the
 * same type, so the tree can go to any depth. The purchase, trial and depth flags sit beside the
 * server's fields.
 */
package com.zenvovel.common;

import java.util.List;

/**
 * 图书目录：一级章节，各自带子章节。
 */
public class BookMemuBean {

    public List<CatalogList> catalog_list;

    public List<CatalogList> getCatalog_list() {
        return catalog_list;
    }

    public static class CatalogList {
        public long id;
        public String title;
        /**
         * Only type 1 chapters can be read, bought and downloaded.
         */
        public int type;
        /**
         * Null until it is set, so code that walks the tree must check it before it iterates. A
         * leaf may hold null or an empty list.
         */
        public List<CatalogList> child;
        /**
         * The fields below are set by the app when the catalogue is built: bought (1) or not, the
         * book's whole-catalogue purchase flag, its trial flag, and the chapter's depth.
         */
        public int isCatalogBuy;
        /**
         * Copied onto every chapter, so a single row can decide on buying without reaching back to
         * its book.
         */
        public int isCanCatalogBuy;
        public int readProbation;
        public int index;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public List<CatalogList> getChild() {
            return child;
        }
    }
}
