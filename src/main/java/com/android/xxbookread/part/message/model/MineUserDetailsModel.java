/*
 * Supplies the user profile screen with two requests on the shared API service: the profile by
 * user id, passed through applyTransformer() and typed as UserInfoHomeBean, and a square list
 * built from a caller-supplied query map.
 */
package com.android.xxbookread.part.message.model;

import com.android.xxbookread.bean.UserInfoHomeBean;
import com.android.xxbookread.part.mine.contract.MineUserDetailsContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 用于资料Model
 */
public class MineUserDetailsModel extends MineUserDetailsContract.Model {

    @Override
    public Observable<UserInfoHomeBean> getUserData(long userId) {
        return RetrofitJsonManager.getInstance().getApiService().getUserData(userId)
                .compose(RxJavaHttpManager.applyTransformer());
    }

    /**
     * Returned untransformed; MineUserDetailsViewModel.getSquareList forwards it unchanged to its
     * caller.
     */
    @Override
    public Observable getSquareList(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getUserSquareList(params);
    }
}
