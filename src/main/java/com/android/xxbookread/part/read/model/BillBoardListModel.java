/*
 * Fetches the billboard list from the JSON API service and returns it as an Observable of
 * BillBoardListBean after passing it through the shared RxJava transformer.
 */
package com.android.xxbookread.part.read.model;

import com.android.xxbookread.bean.BillBoardListBean;
import com.android.xxbookread.part.read.contract.BillBoardListContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

public class BillBoardListModel extends BillBoardListContract.Model {
    @Override
    public Observable<BillBoardListBean> getBillBoardListData() {
        // The explicit type witness lets applyTransformer yield Observable<BillBoardListBean>;
        // without compose, callers would get the service stream without the shared transformer's
        // handling.
        return RetrofitJsonManager.getInstance().getApiService().getBillBoardListData()
                .compose(RxJavaHttpManager.<BillBoardListBean>applyTransformer());
    }
}
