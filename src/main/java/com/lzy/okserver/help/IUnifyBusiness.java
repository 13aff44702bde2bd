/*
 * Declares the platform operations the readers call. Every method returns its result as a
 * Serializable and leaves the concrete type to the implementation.
 */
package com.lzy.okserver.help;

import java.io.Serializable;

/**
 * Reading-history, bookmark, catalogue and search calls of the unified (DCD) platform; each call
 * blocks and returns its outcome.
 */
public interface IUnifyBusiness {
    Serializable historyCreate(long skuId, double readProcess);

    Serializable toLogin();

    Serializable getHistoryList(long skuId);

    Serializable getHistoryList(long skuId, String objectType);

    Serializable bookmarkCreate(String bookMarkString);

    Serializable bookmarkDelete(long skuId);

    Serializable getBookmarkList(long skuId);

    Serializable getCatalogueList(String resourceExternalId, String organizationExternalId);

    Serializable getFullTextSearch(String bookExternalId, String searchKeyWords, int currentPage, int pageSize);
}
