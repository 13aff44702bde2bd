/*
 * Saves edited profile fields and uploads pictures for the personal-info screen. Each request
 * subscribes through a ProgressObserver. A successful save shows a toast and then hands the
 * updated MineInformationBean to the view. A successful upload returns the list of
 * PictureUploadBean results.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.bean.MineInformationBean;
import com.android.xxbookread.bean.PictureUploadBean;
import com.android.xxbookread.part.mine.contract.MinePersonalContract;
import com.android.xxbookread.part.mine.model.MinePersonalModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;
import com.android.xxbookread.widget.utils.ToastUtils;

import java.util.List;
import java.util.Map;

@CreateModel(MinePersonalModel.class)
public class MinePersonalViewModel extends MinePersonalContract.ViewModel {

    @Override
    public void preserveData(Map<String,Object> map) {
        mModel.preserveData(map).subscribe(new ProgressObserver<MineInformationBean>(true, this) {

            @Override
            public void _onNext(MineInformationBean userBean) {
                // The toast is shown before the view receives the updated data.
                ToastUtils.showShort("更新个人信息成功");
                mView.returnUpdateUserData(userBean);
            }

            @Override
            public void _onError(String msg, int code) {
                // The base error handling runs first, then the server message is shown as a toast;
                // uploads have no such override.
                super._onError(msg, code);
                ToastUtils.showShort(msg);
            }
        });

    }

    @Override
    public void uploadPictures(Map<String,Object> map) {
        // The upload map goes to the model unchanged.
        mModel.uploadPictures(map).subscribe(new ProgressObserver<List<PictureUploadBean>>(true, this) {
            @Override
            public void _onNext(List<PictureUploadBean> data) {
                // The result list is passed to the view exactly as received.
                mView.returnUploadPicturesData(data);
            }
        });
    }
}
