/*
 * Supplies the examine notice list's refresh config: on every load the config writes type 5 into
 * the framework's params map and fetches through MessageExamineModel, whatever the loadMode.
 */
package com.android.xxbookread.part.message.viewmodel;

import com.android.xxbookread.part.message.contract.MessageExamineContract;
import com.android.xxbookread.part.message.model.MessageExamineModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;

import java.util.Map;

@CreateModel(MessageExamineModel.class)
public class MessageExamineViewModel extends MessageExamineContract.ViewModel {
    @Override
    public RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        return new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> params, int loadMode) {
                // Written into the map the framework passes in, replacing any type already there;
                // since loadMode is ignored, loads differ only in the other params supplied.
                params.put("type", 5);
                return mModel.getListData(params);
            }
        };
    }
}
