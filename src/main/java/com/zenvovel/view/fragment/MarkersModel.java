/*
 * Supplies the bookmark network calls: the list request goes straight to the API service, while
 * delete also applies the shared RxJavaHttpManager transformer.
 */
package com.zenvovel.view.fragment;

import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class MarkersModel extends BaseModel {
    /**
     * The caller-built query map is passed unchanged.
     */
    public Observable getListData(Map<String, Object> map) {
        return RetrofitJsonManager.getInstance().getApiService().getBookMarkersList(map);
    }
    public Observable<Object> deleteMarkers(String id) {
        return RetrofitJsonManager.getInstance().getApiService().deleteMarkers(id)
                    .compose(RxJavaHttpManager.applyTransformer());
    }

}
