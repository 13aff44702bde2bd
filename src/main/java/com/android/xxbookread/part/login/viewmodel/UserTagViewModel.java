/*
 * Loads the selectable user tags and submits the user's choices. getTagList puts the view into a
 * loading state, then shows the loaded UserTagBean or an error. submitTag reduces that bean to the
 * ids of checked tags through getCheckedTagList, sends them to the model, and passes the response
 * on to the view.
 */
package com.android.xxbookread.part.login.viewmodel;

import android.support.annotation.NonNull;

import com.android.xxbookread.bean.UserTagBean;
import com.android.xxbookread.part.login.contract.UserTagContract;
import com.android.xxbookread.part.login.model.UserTagModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import java.util.ArrayList;
import java.util.List;

@CreateModel(UserTagModel.class)
public class UserTagViewModel extends UserTagContract.ViewModel {


    @Override
    public void submitTag(UserTagBean data) {
        List<Long> tagList = getCheckedTagList(data);
        mModel.submitTag(tagList).subscribe(new ProgressObserver<Object>(this) {
            @Override
            public void _onNext(Object data) {
                mView.submitTagSuccess(data);
            }
        });
    }

    @NonNull
    public List<Long> getCheckedTagList(UserTagBean data) {
        List<Long> tagList = new ArrayList<>();
        for (UserTagBean.UserTagInfo tagData : data.data) {
            if (tagData.is_checked == 1) {
                tagList.add(Long.valueOf(tagData.id));
            }
        }
        return tagList;
    }

    @Override
    public void getTagList() {
        // The loading state is set before the request so the view has something to show until
        // showContent or showError replaces it.
        mView.showLoading("");
        mModel.getTagList().subscribe(new ProgressObserver<UserTagBean>(false, this) {
            @Override
            public void _onNext(UserTagBean data) {
                mView.showContent(data);
            }

            @Override
            public void _onError(String errorMsg, int errorCode) {
                super._onError(errorMsg, errorCode);
                mView.showError(errorMsg, errorCode);
            }
        });
    }
}
