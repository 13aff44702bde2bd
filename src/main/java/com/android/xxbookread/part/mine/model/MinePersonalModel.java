/*
 * Saves the user's profile data and uploads pictures. Both calls send a params map to the shared
 * API service and compose the reply with RxJavaHttpManager.applyTransformer.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.bean.MineInformationBean;
import com.android.xxbookread.bean.PictureUploadBean;
import com.android.xxbookread.part.mine.contract.MinePersonalContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class MinePersonalModel extends MinePersonalContract.Model {

    @Override
    public Observable<MineInformationBean> preserveData(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().preserveData(params)
                .compose(RxJavaHttpManager.applyTransformer());
    }

    @Override
    public Observable<List<PictureUploadBean>> uploadPictures(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().uploadPictures(params)
                .compose(RxJavaHttpManager.applyTransformer());
    }
}
