package com.android.xxbookread.listener;

import java.util.Map;

/**
 * On success, gets the user info map and the access token; failure carries no detail.
 */
public interface LoginOrBindListener {

    void onSuccess(Map<String, String> userInfoMap, String accessToken);

    void failure();
}
