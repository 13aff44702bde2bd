/*
 * Declares the contract for a user-details page whose View extends BasePageManageView over
 * UserInfoHomeBean rather than BaseMVVMView. The abstract ViewModel and Model each expose
 * getUserData and getSquareList, and the Model's getUserData emits a UserInfoHomeBean.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.bean.UserInfoHomeBean;
import com.android.xxbookread.databinding.ActivityMineUserDetailsBinding;
import com.android.xxbookread.widget.interfaces.BasePageManageView;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class MineUserDetailsContract {

  public interface View extends BasePageManageView<UserInfoHomeBean> {
    /**
     * Receives the tapped row's position together with its LearningRecordBean.
     */
    void onBookDetails(int position, UserInfoHomeBean.LearningRecordBean data);

  }

  public abstract static class ViewModel extends
      BaseViewModel<View, ActivityMineUserDetailsBinding, Model> {
    public abstract void getUserData(long userId);
    /**
     * Returns a raw Observable, like the Model method it mirrors, so the caller gets the stream
     * instead of a void call.
     */
    public abstract Observable getSquareList(Map<String, Object> params);

  }

  public abstract static class Model extends BaseModel {
    public abstract Observable<UserInfoHomeBean> getUserData(long userId);
    public abstract Observable getSquareList(Map<String, Object> params);


  }

}
