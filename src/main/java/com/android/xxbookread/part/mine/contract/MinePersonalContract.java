/*
 * Declares the pieces of a profile-editing screen: a View with three click handlers and two result
 * callbacks, an abstract ViewModel typed on that View, its generated binding and the Model, and an
 * abstract Model. Each ViewModel method returns nothing, and the Model method with the same name
 * and parameter map returns an RxJava Observable.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.bean.MineInformationBean;
import com.android.xxbookread.bean.PictureUploadBean;
import com.android.xxbookread.databinding.ActivityMinePersonalBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class MinePersonalContract {

  public interface View extends BaseMVVMView {
    void onBirthday();
    void onSex();
    void onHeadChange();

    /**
     * Accepts the same List<PictureUploadBean> type that the Model's uploadPictures stream emits.
     */
    void returnUploadPicturesData(List<PictureUploadBean> data);
    /**
     * Accepts the MineInformationBean type that the Model's preserveData stream emits.
     */
    void returnUpdateUserData(MineInformationBean data);
  }

  public abstract static class ViewModel extends
      BaseViewModel<View, ActivityMinePersonalBinding, Model> {

    public abstract void uploadPictures(Map<String, Object> params);
    public abstract void preserveData(Map<String, Object> params);

  }

  public abstract static class Model extends BaseModel {

    public abstract Observable<List<PictureUploadBean>> uploadPictures(
        Map<String, Object> params);
    public abstract Observable<MineInformationBean> preserveData(Map<String, Object> params);

  }

}
