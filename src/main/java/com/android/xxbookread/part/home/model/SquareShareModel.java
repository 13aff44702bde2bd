/*
 * Posts a square share by forwarding the parameter map to squareShare and composing it with
 * RxJavaHttpManager.applyTransformer. The result is typed only as Object.
 */
package com.android.xxbookread.part.home.model;

import com.android.xxbookread.part.home.contract.SquareShareContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class SquareShareModel extends SquareShareContract.Model {

    @Override
    public Observable<Object> onSquareShare(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().squareShare(params)
                .compose(RxJavaHttpManager.applyTransformer());
    }
}
