/*
 * Links MarkersFragment to MarkersModel: list loads pass straight through, and a delete is
 * subscribed here and reported back to the fragment.
 */
package com.zenvovel.view.fragment;

import com.android.xxbookread.databinding.ActivityBaseListBinding;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import io.reactivex.Observable;

import java.util.Map;

@CreateModel(MarkersModel.class)
public class MarkersViewModel extends BaseViewModel<MarkersFragment, ActivityBaseListBinding, MarkersModel> {
    public Observable getListData(Map<String, Object> map) {
        return mModel.getListData(map);
    }

    public void deleteMarkers(int itemPosition, String id) {
        // Only _onNext is overridden, so the fragment is called only on success, with the id and
        // position it passed in.
        mModel.deleteMarkers(id).subscribe(new ProgressObserver<Object>(true,this) {
            @Override
            public void _onNext(Object o) {
                mView.deleteMarkersSuccess(id,itemPosition);
            }
        });
}

}
