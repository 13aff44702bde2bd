/*
 * Sends a phone number change with the caller's parameters through the model and shows the
 * returned msg as a short toast. The view receives no callback from this class.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.part.mine.contract.ChangePhoneNumberContract;
import com.android.xxbookread.part.mine.model.ChangePhoneNumberModel;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;
import com.android.xxbookread.widget.utils.ToastUtils;

import java.util.Map;

@CreateModel(ChangePhoneNumberModel.class)
public class ChangePhoneNumberViewModel extends ChangePhoneNumberContract.ViewModel {
    @Override
    public void changeMobile(Map<String, Object> params) {
        // ProgressObserver is given true here, and no _onError override exists, so failures get
        // only its default handling.
        mModel.changeMobile(params).subscribe(new ProgressObserver<BaseRequestData<Object>>(true, this) {
            @Override
            public void _onNext(BaseRequestData<Object> objectBaseRequestData) {
                ToastUtils.showShort(objectBaseRequestData.msg);
            }
        });
    }
}
