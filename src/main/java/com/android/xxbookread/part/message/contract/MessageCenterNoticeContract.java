/*
 * Declares the notice page's roles: the view model fetches the counts from the model and hands the
 * MessageNoticeCountBean back through returnMessageNoticeCount, while the view has one handler per
 * notice category. MessageCenterNoticeFragment implements this view, binds the bean to its layout
 * and opens a separate screen from each category handler.
 */
package com.android.xxbookread.part.message.contract;

import com.android.xxbookread.bean.MessageNoticeCountBean;
import com.android.xxbookread.databinding.FragmentBaseListBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

public class MessageCenterNoticeContract {
    public abstract static class ViewModel extends BaseViewModel<View, FragmentBaseListBinding, Model> {
        public abstract void getMessageCount();//获取消息数量
    }

    public abstract static class Model extends BaseModel{
        public abstract Observable<MessageNoticeCountBean> getMessageCount();//获取个人消息数量
    }

    public interface View extends BaseMVVMView {
        void onSystemNotice();//系统通告
        void onOrderNotice();//订单通告
        void onLikeNotice();//点赞通告
        void onReviewNotice();//评论通告
        void onVerifyNotice();//审核通告
        void onFollowNotice();//关注通告
        void returnMessageNoticeCount(MessageNoticeCountBean bean);//返回消息数量
    }

}
