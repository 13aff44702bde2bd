/*
 * The interface only sets the contract between a host and the reading fragment; it holds no state
 * and no order of calls is fixed by it. Book opening and authorisation renewal come in parallel
 * overload families keyed either by IAuthorizeRequestData or by sku and join type, and the search
 * methods supply the panel's listeners and keyword history.
 */
package org.geometerplus.android.fbreader.comtominterface;

import com.lzy.okserver.bean.IAuthorizeRequestData;
import com.lzy.okserver.listener.AuthorizeListener;

import org.geometerplus.android.fbreader.core.search.MessageLooper;

import java.util.ArrayList;

/**
 * What a host can ask of the EPUB reading fragment: open a book (a local file, or one to
 * authorise by request data or by sku), renew its authorisation, and the search panel's
 * listeners and history.
 */
public interface EpubReadHelper {
    MessageLooper.OnMessageListener getSearchEventListener();

    MessageLooper.OnMessageListener getSearchResultItemClickEventListener();

    MessageLooper.OnMessageListener getSearchHistoryEventListener();

    MessageLooper.OnMessageListener getSearchCloseEventListener();

    /**
     * The raw ArrayList type leaves element types unchecked, so callers must cast each item they
     * read.
     */
    ArrayList getSearchHistory();

    void reCordSearchHistory(String keyWord);

    /**
     * A bare null argument matches both this and openBook(IAuthorizeRequestData), so the call will
     * not compile unless null is cast to one type.
     */
    void openBook(String bookLocalPath);

    void openBook(IAuthorizeRequestData iAuthorizeRequestData);

    void openBook(IAuthorizeRequestData iAuthorizeRequestData, AuthorizeListener authorizeListener);

    void openBook(IAuthorizeRequestData iAuthorizeRequestData, String key, AuthorizeListener authorizeListener);

    /**
     * openBook(null, "x") also matches openBook(String, String) and needs a cast to compile.
     */
    void openBook(IAuthorizeRequestData iAuthorizeRequestData, String key);

    void updataAuthorize(IAuthorizeRequestData iAuthorizeRequestData);

    void updataAuthorize(IAuthorizeRequestData iAuthorizeRequestData, AuthorizeListener authorizeListener);

    /**
     * Each longer overload keeps the earlier parameters in the same order and appends headParams,
     * then dataRightInstanceID, then inputJson.
     */
    void openBook(String skuExternalId, String joinType);

    void openBook(String skuExternalId, String joinType, String headParams);

    void openBook(String skuExternalId, String joinType, String headParams, long dataRightInstanceID);

    void openBook(String skuExternalId, String joinType, String headParams, long dataRightInstanceID, String inputJson);

    /**
     * The sku-based updataAuthorize overloads take exactly the same parameter lists as the
     * sku-based openBook overloads.
     */
    void updataAuthorize(String skuExternalId, String joinType);

    void updataAuthorize(String skuExternalId, String joinType, String headParams);

    void updataAuthorize(String skuExternalId, String joinType, String headParams, long dataRightInstanceID);

    void updataAuthorize(String skuExternalId, String joinType, String headParams, long dataRightInstanceID, String inputJson);

    void setIsLoadDefaultImage(boolean hasLoadDefaultImage);

    String getImageBaseUrl();

    void refreshAuthorSuccess();
}
