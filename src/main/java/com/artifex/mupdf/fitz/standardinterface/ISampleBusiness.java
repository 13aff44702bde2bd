/*
 * Entry points for opening a licensed book and for re-authorizing the book already open. Each
 * family runs from a ready request object, optionally with a listener, down to loose identifiers:
 * sku, join type, data file, order and app. Every overload adds one more identifier to the one
 * before it.
 */
package com.artifex.mupdf.fitz.standardinterface;

import com.lzy.okserver.bean.IAuthorizeRequestData;
import com.lzy.okserver.listener.AuthorizeListener;

/**
 * Opening a licensed PDF by its sku (authorize, then load its split files), and authorizing it
 * again with new data (updateBookData) for the book already open.
 */
public interface ISampleBusiness {
    void openBook(IAuthorizeRequestData data);

    void openBook(IAuthorizeRequestData data, AuthorizeListener listener);

    void openBook(String skuExternalId, String joinType);

    void openBook(String skuExternalId, String joinType, String dataFileId);

    void openBook(String skuExternalId, String joinType, String dataFileId, long orderId);

    void openBook(String skuExternalId, String joinType, String dataFileId, long orderId, String appId);

    /**
     * Takes the same argument shapes as openBook, but applies them to the open book instead of
     * starting a new one.
     */
    void updateBookData(IAuthorizeRequestData data);

    void updateBookData(IAuthorizeRequestData data, AuthorizeListener listener);

    void updateBookData(String skuExternalId, String joinType);

    void updateBookData(String skuExternalId, String joinType, String dataFileId);

    void updateBookData(String skuExternalId, String joinType, String dataFileId, long orderId);

    void updateBookData(String skuExternalId, String joinType, String dataFileId, long orderId, String appId);
}
