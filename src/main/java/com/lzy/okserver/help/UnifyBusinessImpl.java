/*
 * Wraps the server calls a reader needs, such as login, history, bookmarks, catalogue and
 * full-text search, as synchronous methods. They run on the calling thread. Each method returns
 * its result as a Serializable: a Boolean for write actions, a single bean or an ArrayList for
 * queries, or null on failure. Shared state comes from AppGlobal. toLogin fills in userId and the
 * access token, and most other methods refuse to run until userId is positive. The login therefore
 * has to succeed before history and bookmark calls do anything.
 */
package com.lzy.okserver.help;

import android.text.TextUtils;

import com.lzy.okserver.ApiClient;
import com.lzy.okserver.app.AppGlobal;
import com.lzy.okserver.bean.BaseResponse;
import com.lzy.okserver.bean.HistoryCreateBean;
import com.lzy.okserver.networkbean.BaseListBean;
import com.lzy.okserver.networkbean.BookMark;
import com.lzy.okserver.networkbean.Catalogue;
import com.lzy.okserver.networkbean.DcdLogin;
import com.lzy.okserver.networkbean.History;
import com.lzy.okserver.networkbean.Search;

import java.io.Serializable;
import java.util.ArrayList;

public class UnifyBusinessImpl implements IUnifyBusiness
{
    @Override
    public Serializable historyCreate(long skuId, double readProcess)
    {
        // Stays false unless both guards pass and a response comes back. It is boxed as Boolean
        // because the interface returns Serializable.
        Boolean result = false;
        // Both the SKU and the logged-in user must be positive. With userId still 0 before login,
        // nothing is sent and false is returned.
        if (skuId > 0 && AppGlobal.userId > 0)
        {
            HistoryCreateBean historyCreateBean = new HistoryCreateBean();
            // ActionType and ObjectId are fixed codes sent as-is. Only SkuId and ReadProcess vary,
            // so a skuId of 12 and progress of 0.5 produce SkuId "12" and ReadProcess "0.5".
            historyCreateBean.setActionType("3");
            historyCreateBean.setSkuId(skuId + "");
            historyCreateBean.setObjectId("53");
            historyCreateBean.setReadProcess(readProcess + "");
            String json = HistoryCreateBean.getJson(historyCreateBean);
            BaseResponse<String> stringBaseResponse = History.historyCreate(this, json, AppGlobal.getAccessToken(), null);
            // The result becomes true as soon as any response object is returned; isSuccess and
            // the data are not consulted here.
            if (stringBaseResponse != null)
            {
                result = true;
            }

        }
        return result;
    }

    @Override
    public Serializable toLogin()
    {
        // Without a positive alias user id there is nothing to log in with, so no request is made.
        if (AppGlobal.aliasUserId <= 0)
        {
            return null;
        }

        BaseResponse<DcdLogin> dcdLoginBaseResponse = DcdLogin.dcdlogin(this, AppGlobal.appId, AppGlobal.aliasUserId + "", null);
        DcdLogin dcdlogin = null;
        // The nested assignment pulls out the data only after success is confirmed. The
        // short-circuit && keeps getData from being read on a null or failed response.
        if (dcdLoginBaseResponse != null && dcdLoginBaseResponse.isSuccess() && (dcdlogin = dcdLoginBaseResponse.getData()) != null)
        {
            // The token is stored both in AppGlobal and in ApiClient. Later calls read it from
            // AppGlobal.getAccessToken (as historyCreate does) or rely on ApiClient's copy.
            // Skipping either store would leave some requests without the token.
            AppGlobal.userId = dcdlogin.getId();
            AppGlobal.setAccessToken(dcdlogin.getX_Public_AccessToken());
            ApiClient.setAccessToken(dcdlogin.getX_Public_AccessToken());
            return dcdlogin;
        }

        return null;
    }

    @Override
    public Serializable getHistoryList(long skuId)
    {
        // Fills in the default object type "53", the same ObjectId code that historyCreate sends.
        return getHistoryList(skuId,"53");
    }

    @Override
    public Serializable getHistoryList(long skuId, String objectType)
    {

        if (AppGlobal.userId <= 0) {
            return null;
        }

        // Most arguments are fixed; only the app id, device token, objectType and skuId vary per
        // call. "CreateTime" with "desc" is among the fixed arguments. The first list item is what
        // gets returned.
        BaseResponse<BaseListBean<History>> baseListBeanBaseResponse = History.
                getBookHistory(this, "",
                        50, 1, "CreateTime", "desc", false,
                        100, "", "", "",
                        "", "", "",
                        AppGlobal.appId, "",
                        AppGlobal.getDeviceToken(ApiClient.getContext()),
                        "", "",
                        objectType, skuId + "", null);
        if (baseListBeanBaseResponse != null && baseListBeanBaseResponse.isSuccess() && baseListBeanBaseResponse.getData() != null) {
            BaseListBean<History> data = baseListBeanBaseResponse.getData();
            ArrayList<History> itemList = data.getItemList();
            // An empty list is treated the same as a failed call and yields null, so callers
            // cannot tell "no history" from an error.
            if (itemList != null && itemList.size() > 0) {
                return itemList.get(0);
            }
        }
        return null;
    }

    @Override
    public Serializable bookmarkCreate(String bookMarkString)
    {
        Boolean result=false;
        long userId = AppGlobal.userId;
        boolean empty = TextUtils.isEmpty(bookMarkString);
        // Only a userId of exactly 0 stops the call here. An empty or null bookmark string also
        // returns false without any request.
        if(empty||userId==0) {return result;}
        long appId= AppGlobal.appId;
        // The caller's JSON is parsed, then userId and appId are overwritten from AppGlobal and
        // the result is serialized again. Whatever user or app the caller put in the string is
        // replaced.
        BookMark jsonBean = BookMark.getJsonBean(bookMarkString);
        jsonBean.setUserId(userId);
        jsonBean.setAppId(appId);
        String json = BookMark.getJson(jsonBean);
        BaseResponse<Object> bookMarkBaseResponse = BookMark.bookmarkCreate(this, json, null);
        // Success needs a non-null response that reports isSuccess and carries non-null data;
        // anything else falls through to false.
        if(bookMarkBaseResponse!=null&&bookMarkBaseResponse.isSuccess()&&bookMarkBaseResponse.getData()!=null)
        {
            return true;
        }
        return result;
    }

    @Override
    public Serializable bookmarkDelete(long skuId)
    {
        Boolean result=false;
        long userId = AppGlobal.userId;
        if(userId<=0) {return result;}
        // The skuId parameter is passed as the id of the bookmark to delete.
        BaseResponse<Object> objectBaseResponse = BookMark.bookmarkDelete(this, skuId, null);
        if(objectBaseResponse!=null&&objectBaseResponse.isSuccess()&&objectBaseResponse.getData()!=null)
        {
            result=true;
        }
        return result;
    }

    @Override
    public Serializable getBookmarkList(long skuId)
    {
     long userId = AppGlobal.userId;
     if(userId<=0) {return null;}
    // Fixed arguments include 100, 1, "CreateTime" and "desc", with the skuId as text. Null is
    // returned when the user is not logged in or the call fails.
    BaseResponse<BaseListBean<BookMark>> baseListBeanBaseResponse = BookMark.getBookmarkList(this, "", skuId + "", "", "", "", 100, 1, "CreateTime", "", "desc", "", "", null);
    BaseListBean<BookMark> data = null;
        if(baseListBeanBaseResponse!=null&&baseListBeanBaseResponse.isSuccess()&&(data= baseListBeanBaseResponse.getData())!=null)
        {
            ArrayList<BookMark> itemList = data.getItemList();
            // Returned as-is, so this can still be null if the server data holds no item list.
            return itemList;
        }
        return null;
    }

    @Override
    public Serializable getCatalogueList(String resourceExternalId, String organizationExternalId)
    {
        // Neither this method nor getFullTextSearch checks userId; both run even before login.
        BaseResponse<BaseListBean<Catalogue>> catalogueList = Catalogue.getCatalogueList(this, resourceExternalId, organizationExternalId, null);
        BaseListBean<Catalogue> data=null;
        ArrayList<Catalogue> itemList=null;
        // Each step of the chain is assigned and null-checked in order. A null response, a
        // failure, null data or a null list all yield null.
        if(catalogueList!=null&&catalogueList.isSuccess()&&(data=catalogueList.getData())!=null&&(itemList=data.getItemList())!=null)
        {
            return itemList;
        }

        return null;
    }

    @Override
    public Serializable getFullTextSearch(String bookExternalId, String searchKeyWords, int currentPage, int pageSize)
    {
        // currentPage and pageSize are passed straight through to Search.getFullTextSearch without
        // any range check.
        BaseResponse<BaseListBean<Search>> fullTextSearch = Search.getFullTextSearch(this, bookExternalId, searchKeyWords, currentPage, pageSize, null);
        BaseListBean<Search> data=null;
        ArrayList<Search> itemList=null;
        if(fullTextSearch!=null&&fullTextSearch.isSuccess()&&(data=fullTextSearch.getData())!=null&&(itemList=data.getItemList())!=null)
        {
            return itemList;
        }
        return null;

    }


}
