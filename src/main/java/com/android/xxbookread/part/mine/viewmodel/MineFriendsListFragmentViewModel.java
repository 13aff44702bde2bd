/*
 * Exposes the follow list and the fans list as two observables taken straight from the model.
 * Neither is subscribed here, so the caller runs each one and handles its results. Each params map
 * is passed through untouched.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.part.mine.contract.MineFriendsListFragmentContract;
import com.android.xxbookread.part.mine.model.MineFriendsListFragmentModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

import io.reactivex.Observable;

import java.util.Map;

@CreateModel(MineFriendsListFragmentModel.class)
public class MineFriendsListFragmentViewModel extends MineFriendsListFragmentContract.ViewModel {

    @Override
    public Observable getFollowList(Map<String, Object> params) {
        return mModel.getFollowList(params);
    }

    @Override
    public Observable getFansList(Map<String, Object> params) {
        return mModel.getFansList(params);
    }
}
