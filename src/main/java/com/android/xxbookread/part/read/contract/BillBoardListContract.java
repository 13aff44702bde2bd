/*
 * Wires a billboard list fetch into MVVM. The Model returns an Observable of BillBoardListBean.
 * The ViewModel declares a void method of the same name, so its result cannot be returned and has
 * to reach the View, a BasePageManageView typed to that bean.
 */
package com.android.xxbookread.part.read.contract;

import com.android.xxbookread.bean.BillBoardListBean;
import com.android.xxbookread.databinding.ActivityBillBoardListBinding;
import com.android.xxbookread.widget.interfaces.BasePageManageView;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

public class BillBoardListContract {

    public interface View extends BasePageManageView<BillBoardListBean> {

    }

    public static abstract class Model extends BaseModel {
        public abstract Observable<BillBoardListBean> getBillBoardListData();
    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityBillBoardListBinding, Model> {
        /**
         * Returns nothing; delivery of the loaded list is left to the implementation and the View.
         */
        public abstract void getBillBoardListData();
    }

}
