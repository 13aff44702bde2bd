/*
 * Defines the tag-selection roles. The view inherits the page callbacks (content, loading, error,
 * empty) typed to UserTagBean. The view model's submitTag receives the whole bean, while the
 * model's takes a list of Long ids, so that conversion sits between the two.
 */
package com.android.xxbookread.part.login.contract;

import com.android.xxbookread.bean.UserTagBean;
import com.android.xxbookread.databinding.ActivityBaseListBinding;
import com.android.xxbookread.widget.interfaces.BasePageManageView;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.List;

public class UserTagContract {

    public interface View extends BasePageManageView<UserTagBean> {

        //完成
        void onSubmit();

        //提交标签成功
        void submitTagSuccess(Object model);
    }



    public abstract static class Model extends BaseModel {
        //提交用户标签
        public abstract Observable submitTag(List<Long> tags);

        //获取所有标签
        public abstract Observable<UserTagBean> getTagList();
    }



    public abstract static class ViewModel extends BaseViewModel<View, ActivityBaseListBinding,Model>{
        //提交用户标签
        public abstract void submitTag(UserTagBean data);

        //获取所有标签
        public abstract void getTagList();

    }
}
