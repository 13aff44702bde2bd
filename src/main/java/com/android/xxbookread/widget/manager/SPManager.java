/*
 * Groups static helpers that keep small pieces of app state in shared preferences through
 * SharedPrefsUtils, with one nested class for each kind of data. Most keys join a fixed tag with
 * an id, a tab, the version code or the current user id from AccountManager, so the same call
 * stores separate values per user, book or build. Objects are turned into JSON text with fastjson
 * on save. Push data is parsed back into a bean, while the other getters return the raw JSON for
 * callers to parse. A getter finds a value only when given the same id arguments as its setter.
 */
package com.android.xxbookread.widget.manager;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.xxbookread.bean.BookInfoBean;
import com.android.xxbookread.bean.BookPageFragmentListBean;
import com.android.xxbookread.bean.VideoBookDetailsAllBean;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.widget.bean.PushBean;
import com.android.xxbookread.widget.utils.AppUtils;
import com.android.xxbookread.widget.utils.SharedPrefsUtils;
import com.android.xxbookread.widget.utils.UIUtils;
import com.zenvovel.common.BookDetailBean;

import java.util.List;

public class SPManager {

    public static class AgreementSplashData {
        /**
         * 保存 协议和隐私保护 使用状态
         *
         * @param status 阅读isOk 状态
         */
        public static void saveAgreementStatus(boolean status) {
            // The key is fixed, so the flag is shared by every account on the install;
            // getAgreementStatus reports false until this has been called with true.
            SharedPrefsUtils.setBooleanPreference("saveAgreementStatus", status);
        }

        /**
         * 获取 协议和隐私保护 阅读isOk 状态值
         *
         * @return 返回阅读isOk 状态
         */
        public static boolean getAgreementStatus() {
            return SharedPrefsUtils.getBooleanPreference("saveAgreementStatus", false);
        }
    }

    public static class PushData {

        public static void savePushData(String title,String pushData) {
            String pushJsonData = JSON.toJSONString(new PushBean(title, pushData));
            // The key is prefixed with the current user id, so each account keeps its own pending
            // push, and a later save for the same user overwrites the earlier one.
            SharedPrefsUtils.setStringPreference(AccountManager.getInstance().getUserId() + "pushData", pushJsonData);
        }

        public static PushBean getPushData() {
            String str = SharedPrefsUtils.getStringPreference(UIUtils.getContext(), AccountManager.getInstance().getUserId() + "pushData");
            // clearPushData writes an empty string, so both a cleared entry and a never saved
            // entry return null here instead of being parsed.
            if (TextUtils.isEmpty(str)) {
                return null;
            } else {
                return JSONObject.parseObject(str, PushBean.class);
            }
        }

        public static void clearPushData() {
            // Writes an empty string instead of removing the key; getPushData treats that value as
            // absent.
            SharedPrefsUtils.setStringPreference(AccountManager.getInstance().getUserId() + "pushData", "");
        }

    }

    public static class UpdateApkData {
        public static void saveUpdateIgnore(boolean ignore) {
            // Keying by version code makes the ignore choice apply only to the running build:
            // after an upgrade the new key is unset and getUpdateIgnore returns false again.
            SharedPrefsUtils.setBooleanPreference(AppUtils.getAppInfo().getVersionCode() + "updateApkIgnore", ignore);
        }

        public static boolean getUpdateIgnore() {
            return SharedPrefsUtils.getBooleanPreference(AppUtils.getAppInfo().getVersionCode() + "updateApkIgnore", false);
        }
    }

    public static class UserData {

        /**
         * 保存用户详情信息
         *
         * @param info 用户信息
         */
        public static void saveUserInfo(Context context, String info) {
            SharedPrefsUtils.setStringPreference(context, "userInfo", info);
        }

        public static String getUserInfo(Context context) {
            return SharedPrefsUtils.getStringPreference(context, "userInfo");
        }

        /**
         * 保存登录返回数据
         *
         * @param info 用户信息
         */
        public static void saveLoginData(Context context, String info) {
            SharedPrefsUtils.setStringPreference(context, "loginData", info);
        }

        public static String getLoginData(Context context) {
            // Falls back to the app context so callers without one can still read; getUserInfo has
            // no such fallback.
            if (context == null) {
                context = UIUtils.getContext();
            }
            return SharedPrefsUtils.getStringPreference(context, "loginData");
        }

    }

    public static class BookData {
        public static void saveBookCreateTime(String bookId, long createTime) {
            // The key is the tag followed by the raw id, so bookId "42" gives "bookCreateTime42";
            // getBookCreateTime returns 0 when nothing was saved.
            SharedPrefsUtils.setLongPreference("bookCreateTime" + bookId, createTime);
        }

        public static long getBookCreateTime(String bookId) {
            return SharedPrefsUtils.getLongPreference("bookCreateTime" + bookId, 0);
        }

        /**
         * 标记书籍的笔记书签已同步
         */
        public static void saveSyncUpNoteBookMark(long bookId) {
            // This class only ever writes true for this key, so once a book is marked its flag
            // stays set.
            SharedPrefsUtils.setBooleanPreference("saveSyncUpNoteBookMark" + bookId, true);
        }

        /**
         * 获取书籍的笔记书签是否已同步
         */
        public static boolean getSyncUpNoteBookMark(long bookId) {
            return SharedPrefsUtils.getBooleanPreference("saveSyncUpNoteBookMark" + bookId, false);
        }

        /**
         * 保存书籍详情页面数据
         */
        public static void saveBookDetailsData(BookDetailBean bookDetailBean) {
            // The id is read from bookDetailBean.book.id, so getBookDetailsData must be passed
            // that same id as a string; the user id prefix keeps cached details separate per
            // account.
            SharedPrefsUtils.setStringPreference(AccountManager.getInstance().getUserId() + "bookDetailBean"+bookDetailBean.book.id, JSONObject.toJSONString(bookDetailBean));
        }

        public static String getBookDetailsData(String bookId) {
            return SharedPrefsUtils.getStringPreference(UIUtils.getContext(), AccountManager.getInstance().getUserId() + "bookDetailBean" + bookId);
        }

        public static void saveBookListData(List<BookPageFragmentListBean> list, int tabId) {
            // One list is cached per user and tab; getBookListData hands back the stored JSON text
            // unparsed.
            SharedPrefsUtils.setStringPreference(AccountManager.getInstance().getUserId() + "bookListData" + tabId, JSONObject.toJSONString(list));
        }

        public static String getBookListData(int tabId) {
            return SharedPrefsUtils.getStringPreference(UIUtils.getContext(), AccountManager.getInstance().getUserId() + "bookListData" + tabId);
        }

        public static void saveReadBookDetails(BookInfoBean bean,long sounds, int svgId) {
            // The key joins the user id, sounds and svgId in that order, so user 7, sounds 5 and
            // svgId 2 give "7ReadBookDetails52".
            SharedPrefsUtils.setStringPreference(AccountManager.getInstance().getUserId() + "ReadBookDetails" + sounds + svgId, JSONObject.toJSONString(bean));
        }

        public static String getReadBookDetails(long sounds, int svgId) {
            return SharedPrefsUtils.getStringPreference(UIUtils.getContext(), AccountManager.getInstance().getUserId() + "ReadBookDetails" + sounds + svgId);
        }

    }

    public static class VideoBookData {
        public static void saveVideoBookData(Context context, VideoBookDetailsAllBean bean) {
            // Unlike the book caches, this key carries no user id, and it takes the sounds id
            // nested in bean.bookDetailsBean; getVideoBookData must be passed that id.
            SharedPrefsUtils.setStringPreference(context, "videoBookDetails" + bean.bookDetailsBean.sounds.id, JSON.toJSONString(bean));
        }

        public static String getVideoBookData(Context context, long soundId) {
            return SharedPrefsUtils.getStringPreference(context, "videoBookDetails" + soundId);
        }
    }

}
