/*
 * Fetches the follow list and the fans list for the friends-list fragment. Both calls pass a
 * params map to the shared API service and return raw, untyped Observables with no transformer, so
 * they differ only in the endpoint they call.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.part.mine.contract.MineFriendsListFragmentContract;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class MineFriendsListFragmentModel extends MineFriendsListFragmentContract.Model {

    @Override
    public Observable getFollowList(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getFollowList(params);
    }

    @Override
    public Observable getFansList(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getFansList(params);
    }
}
