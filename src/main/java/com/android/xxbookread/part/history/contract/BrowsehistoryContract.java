/*
 * Defines the history screen's MVVM contract. The View receives a delete-success callback, and the
 * Model returns observables for the two list endpoints and the two delete calls. The ViewModel
 * exposes the same list observables but turns the deletes into void calls that it subscribes to
 * itself.
 */
package com.android.xxbookread.part.history.contract;

import com.android.xxbookread.databinding.ActivityBrowsehistoryBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class BrowsehistoryContract {
    public interface View extends BaseMVVMView {
        void onDetails();

        void onTry();

        /**
         * Called once a read-record or browse-history delete completes.
         */
        void readDelSuccess();
    }

    public abstract static class Model extends BaseModel {
        public abstract Observable getReadRecordListData(Map<String, Object> options);

        public abstract Observable getBrowseHistory(Map<String, Object> options);

        public abstract Observable<Object> readDel(int type);

        public abstract Observable<Object> deleteBrowse();
    }

    public abstract static class ViewModel extends BaseViewModel<View,
            ActivityBrowsehistoryBinding, Model> {

        public abstract Observable getReadRecordListData(Map<String, Object> options);

        public abstract Observable getBrowseHistory(Map<String, Object> options);

        public abstract void readDel(int type);

        public abstract void deleteBrowse();
    }
}
