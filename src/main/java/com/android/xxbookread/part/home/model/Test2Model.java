/*
 * Implements Test2Contract's banner-info method by returning null rather than an Observable, so a
 * caller has no stream to subscribe to.
 */
package com.android.xxbookread.part.home.model;

import com.android.xxbookread.part.home.contract.Test2Contract;
import com.android.xxbookread.widget.bean.BannerInfo;
import com.android.xxbookread.widget.bean.BaseRequestData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class Test2Model extends Test2Contract.Model {

    @Override
    public Observable<BaseRequestData<List<BannerInfo>>> getBannerInfo(Map<String, Object> params) {
        return null;
    }
}
