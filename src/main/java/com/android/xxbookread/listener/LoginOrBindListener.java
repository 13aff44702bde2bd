package com.android.xxbookread.listener;

import java.util.Map;

/**
 * On success, gets the user info map and the platform type ("wx_app", "qq_app" or "wb_app");
 * failure carries no detail.
 */
public interface LoginOrBindListener {

    void onSuccess(Map<String, String> userInfoMap, String type);

    void failure();
}
