/*
 * Offers asynchronous versions of the reader's server calls. Each call is handed to
 * NormalAsyncTask as a callback pair: doInBackground makes the request and returns a value, and
 * onPostExecute passes that value to an optional listener. Results reach callers only through
 * listeners or through the AppGlobal and ApiClient state that toLogin updates. Every listener may
 * be null, in which case the result is simply dropped. Apart from historyCreate's skuId guard, no
 * method checks the login state before sending its request.
 */
package com.lzy.okserver.help;

import com.lzy.okserver.ApiClient;
import com.lzy.okserver.app.AppGlobal;
import com.lzy.okserver.async.NormalAsyncTask;
import com.lzy.okserver.bean.BaseResponse;
import com.lzy.okserver.bean.HistoryCreateBean;
import com.lzy.okserver.listener.BookmarkNetworkListener;
import com.lzy.okserver.listener.HistoryCreateListener;
import com.lzy.okserver.listener.OpenBookBusinessCompleteListener;
import com.lzy.okserver.networkbean.BaseListBean;
import com.lzy.okserver.networkbean.BookMark;
import com.lzy.okserver.networkbean.DcdLogin;
import com.lzy.okserver.networkbean.History;

import java.io.Serializable;
import java.util.ArrayList;

public class UnifyReadOpenHelp
{
    public void historyCreate(long skuId,double readProcess)
    {
        // Fire-and-forget form: with a null listener the outcome is computed but never reported.
        historyCreate( skuId,readProcess,null);
    }
    public void historyCreate(long skuId, double readProcess, HistoryCreateListener historyCreateListener)
    {
        // Only a non-positive skuId stops the request; unlike the synchronous version, userId is
        // not checked.
        if(skuId<=0) {return;}
        HistoryCreateBean historyCreateBean=new HistoryCreateBean();
        historyCreateBean.setActionType("3");
        historyCreateBean.setSkuId(skuId+"");
        historyCreateBean.setObjectId("53");
        historyCreateBean.setReadProcess(readProcess+"");
        // The JSON is built on the calling thread and held in a final local so the background
        // callback can capture it.
        final String dataJson=HistoryCreateBean.getJson(historyCreateBean);


        NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Boolean>()
        {
            @Override
            public Boolean doInBackground()
            {
                BaseResponse<String> stringBaseResponse = History.historyCreate(this, dataJson, AppGlobal.getAccessToken(), null);
                // Stricter than the synchronous version: true needs isSuccess and non-null data,
                // not just a non-null response.
                if(stringBaseResponse!=null&&stringBaseResponse.isSuccess()&&stringBaseResponse.getData()!=null){
                    return true;
                }
                return false;
            }


            @Override
            public void onPostExecute(Boolean aBoolean)
            {
                if(historyCreateListener!=null)
                {
                    historyCreateListener.onHistoryCreate(aBoolean);
                }
            }
        });
    }

    /**
     * Starts a background login with no listener; the only effect is the AppGlobal and ApiClient
     * updates.
     */
    public static void toLogin()
    {
        toLogin(null);
    }
    public static void toLogin(OpenBookBusinessCompleteListener openBookBusinessCompleteListener)
    {
        NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Serializable>()
        {
            @Override
            public Serializable doInBackground()
            {
                // Returns before any request when there is no positive alias user id, so the
                // listener still receives null.
                if (AppGlobal.aliasUserId <= 0)
                {
                    return null;
                }

                BaseResponse<DcdLogin> dcdLoginBaseResponse = DcdLogin.dcdlogin(this, AppGlobal.appId, AppGlobal.aliasUserId + "", null);
                DcdLogin dcdlogin = null;

                if (dcdLoginBaseResponse != null && dcdLoginBaseResponse.isSuccess() && (dcdlogin = dcdLoginBaseResponse.getData()) != null)
                {
                    AppGlobal.userId = dcdlogin.getId();
                    AppGlobal.setAccessToken(dcdlogin.getX_Public_AccessToken());
                    ApiClient.setAccessToken(dcdlogin.getX_Public_AccessToken());
                }
                // Returns null on both paths, so onComplete always receives null. Whether login
                // worked shows only in AppGlobal.userId and the stored token.
                return null;
            }

            @Override
            public void onPostExecute(Serializable dcdlogin) {
                if(openBookBusinessCompleteListener!=null)
                {
                    openBookBusinessCompleteListener.onComplete(dcdlogin);
                }

            }
        });

    }
    public static void getHistory(long skuId,String objectType)
    {
        getHistory(skuId,objectType,null);
    }
    public static void getHistory(long skuId, String objectType, OpenBookBusinessCompleteListener openBookBusinessCompleteListener)
    {
        NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Serializable>()
        {
            @Override
            public Serializable doInBackground()
            {
                // Same fixed query as UnifyBusinessImpl.getHistoryList, including "CreateTime" and
                // "desc", but objectType has no default here and may be null.
                BaseResponse<BaseListBean<History>> baseListBeanBaseResponse = History.
                        getBookHistory(this, "",
                                50, 1, "CreateTime", "desc", false,
                                100, "", "", "",
                                "", "", "",
                                AppGlobal.appId, "",
                                AppGlobal.getDeviceToken(ApiClient.getContext()),
                                "", "",objectType,

                                skuId+"", null);

                if (baseListBeanBaseResponse != null && baseListBeanBaseResponse.isSuccess() && baseListBeanBaseResponse.getData() != null) {
                    BaseListBean<History> data = baseListBeanBaseResponse.getData();
                    ArrayList<History> itemList = data.getItemList();
                    if (itemList != null && itemList.size() > 0) {
                        // Hands the first history entry to the listener, or null when the call
                        // fails or the list is empty.
                        return itemList.get(0);
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Serializable serializable) {

                if(openBookBusinessCompleteListener!=null)
                {
                    openBookBusinessCompleteListener.onComplete(serializable);
                }

            }
        });

    }

    /**
     * Sends bookMarkString unchanged. Unlike UnifyBusinessImpl.bookmarkCreate, it does not insert
     * the user or app id, so the caller's JSON must already hold them.
     */
    public static void bookmarkCreate(final String bookMarkString,final BookmarkNetworkListener bookmarkNetworkListener)
    {
        NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Boolean>() {
            @Override
            public Boolean doInBackground() {
                Boolean result=false;
                BaseResponse<Object> bookMarkBaseResponse = BookMark.bookmarkCreate(this, bookMarkString, null);
                if(bookMarkBaseResponse!=null&&bookMarkBaseResponse.isSuccess()&&bookMarkBaseResponse.getData()!=null)
                {
                    result= true;
                }
                return result;
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
                   if(bookmarkNetworkListener!=null)
                   {
                       bookmarkNetworkListener.onBookMarkCreateListener(aBoolean);
                   }
            }
        });

    }
    /**
     * Reports its outcome through onBookMarkCreateListener, the same callback used for creation,
     * so one listener cannot tell the two operations apart.
     */
    public static void bookmarkDelete(final long bookmarId, final BookmarkNetworkListener bookmarkNetworkListener)
    {
        NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Boolean>() {
            @Override
            public Boolean doInBackground() {
               Boolean result=false;
               BaseResponse<Object> objectBaseResponse = BookMark.bookmarkDelete(this, bookmarId, null);
                if(objectBaseResponse!=null&&objectBaseResponse.isSuccess()&&objectBaseResponse.getData()!=null)
                {
                    result=true;
                }
                return result;
            }

            @Override
            public void onPostExecute(Boolean result) {
                if(bookmarkNetworkListener!=null)
                {
                    bookmarkNetworkListener.onBookMarkCreateListener(result);
                }
            }
        });

    }
    /**
     * Only a Boolean reaches the listener, true when the response succeeded with data. The
     * bookmark list itself is discarded. The result is also reported through
     * onBookMarkCreateListener.
     */
    public static void getBookmarkList(final long skuId, final BookmarkNetworkListener bookmarkNetworkListener)
    {
        NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Boolean>() {
            @Override
            public Boolean doInBackground() {
                Boolean result=false;
                // Unlike the synchronous version, the three sort-related string arguments are
                // passed as empty strings.
                BaseResponse<BaseListBean<BookMark>> baseListBeanBaseResponse = BookMark.getBookmarkList(this, "", skuId + "", "", "", "", 100, 1, "", "", "", "", "", null);
                if(baseListBeanBaseResponse!=null&&baseListBeanBaseResponse.isSuccess()&&baseListBeanBaseResponse.getData()!=null)
                {
                    result=true;
                }
                return result;
            }

            @Override
            public void onPostExecute(Boolean result) {
                if(bookmarkNetworkListener!=null)
                {
                    bookmarkNetworkListener.onBookMarkCreateListener(result);
                }
            }
        });

    }
    public static void getCatalogue()
    {

    }

}
