/*
 * Wraps the chosen tag ids for submission and fetches the full tag list, through the shared
 * Retrofit API service with the common RxJava transformer.
 */
package com.android.xxbookread.part.login.model;

import com.android.xxbookread.bean.UserTagBean;
import com.android.xxbookread.part.login.contract.UserTagContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserTagModel  extends UserTagContract.Model {

    @Override
    public Observable submitTag(List<Long> tags) {
        // The whole list goes under the single key "tag", so an empty list is still sent as one
        // entry.
        Map<String,Object> map = new HashMap<>();
        map.put("tag",tags);
        return RetrofitJsonManager.getInstance().getApiService().submitUserTag(map)
                .compose(RxJavaHttpManager.applyTransformer());
    }


    @Override
    public Observable<UserTagBean> getTagList() {
        // Takes no parameters; the full list comes back in one UserTagBean.
        return RetrofitJsonManager.getInstance().getApiService().getUserTagList()
                .compose(RxJavaHttpManager.applyTransformer());
    }

}
