package com.android.xxbookread.part.videobook.model;

import com.android.xxbookread.bean.VideoBookHomeBean;
import com.android.xxbookread.part.videobook.contract.VideoBookHomeContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

public class VideoBookHomeModel extends VideoBookHomeContract.Model {

    @Override
    public Observable<VideoBookHomeBean> getVideoBookHomeData() {
        // Yields VideoBookHomeBean directly after applyTransformer, with no status wrapper left
        // for the view model.
        return RetrofitJsonManager.getInstance()
                .getApiService()
                .getVideoBookHomeData()
                .compose(RxJavaHttpManager.applyTransformer());
    }

}
