/*
 * Loads the home page data through VideoBookHomeModel and moves the page-managed view from loading
 * to content or error.
 */
package com.android.xxbookread.part.videobook.viewModel;

import com.android.xxbookread.bean.VideoBookHomeBean;
import com.android.xxbookread.part.videobook.contract.VideoBookHomeContract;
import com.android.xxbookread.part.videobook.model.VideoBookHomeModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

@CreateModel(value = VideoBookHomeModel.class)
public class VideoBookHomeViewModel extends VideoBookHomeContract.ViewModel {

    @Override
    public void getVideoBookHomeData(boolean isRefresh) {
        // The loading state is set before subscribing, and the observer then replaces it.
        mView.showLoading("");
        mModel.getVideoBookHomeData()
                .subscribe(new ProgressObserver<VideoBookHomeBean>(false, false, false,this) {
                    @Override
                    public void _onNext(final VideoBookHomeBean videoBookHomeBean) {
                        mView.showContent(videoBookHomeBean);
                    }

                    @Override
                    public void _onError(String error, int errorCode) {
                        // Base error handling runs first, then the view switches to its error
                        // state with the same message and code.
                        super._onError(error, errorCode);
                        mView.showError(error, errorCode);
                    }

                });

    }

}
