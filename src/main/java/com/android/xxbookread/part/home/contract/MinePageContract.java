/*
 * Declares the contract for the user's profile page. The View takes one click handler for each
 * menu entry, plus two result callbacks, returnMineInformationData and singinSuccess. The Model
 * returns Observables for the profile data and for sign-in, while the matching ViewModel methods
 * return void. Their results can therefore reach the screen only through View callbacks.
 */
package com.android.xxbookread.part.home.contract;

import com.android.xxbookread.bean.MineInformationBean;
import com.android.xxbookread.databinding.FragmentMinePageBinding;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

public class MinePageContract {

    public interface View extends BaseMVVMView {
        //设置最新登录(签到)的状态
        void onCheckIn();
        //积分
        void onMineIntegralClick();
        //消息中心
        void onMineMessageCenterClick();
        //订单
        void onMineOrderClick();
        //关注
        void onMineConcernClick();
        //书册列表
        void onMineBookListClick();
        //书评
        void onMineReviewClick();
        //书笔
        void onMineNoteClick();
        //引用
        void onMineCitationClick();
        //标签
        void onMineLabelClick();
        //历史
        void onMineHistoryClick();
        //茶馆
        void onMineTeahouseClick();
        //个人资料设置
        void onMinePersonalClick();
        //账号与安全
        void onMineAccountClick();
        //设置
        void onMineSetUpClick();
        //意见反馈
        void onMineFeedbackClick();
        //返回个人信息
        void returnMineInformationData(MineInformationBean data);
        //签到成功
        void singinSuccess();
    }

    /**
     * The sign-in Observable carries a BaseRequestData wrapper around an Object payload, unlike
     * the profile call, which emits MineInformationBean directly.
     */
    public static abstract class Model extends BaseModel {
        //获取个人信息
        public abstract Observable<MineInformationBean> getMineInformationData();
        //获取签到信息
        public abstract Observable<BaseRequestData<Object>> requestSignInData();
    }

    /**
     * Both methods take no parameters, so any request arguments must come from the ViewModel or
     * its model.
     */
    public static abstract class ViewModel extends BaseViewModel<MinePageContract.View, FragmentMinePageBinding,
            MinePageContract.Model> {
        //获取个人信息
        public abstract void getMineInformationData();
        //获取签到信息
        public abstract void requestSignInData();
    }
}
