/*
 * Presents the message center's notice page, whose layout binding receives this fragment as its
 * view and a MessageNoticeCountBean as its data. Each notice handler opens the matching notice
 * screen through IntentManager. Every onResume asks the view model for fresh counts, which come
 * back through returnMessageNoticeCount and are set on the binding.
 */
package com.android.xxbookread.part.message.fragment;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MessageNoticeCountBean;
import com.android.xxbookread.databinding.FragmentMessageCenterNoticeBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.message.contract.MessageCenterNoticeContract;
import com.android.xxbookread.part.message.viewmodel.MessageCenterNoticeViewModel;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMFragment;

/**
 * 消息中心通知首页
 */
@CreateViewModel(MessageCenterNoticeViewModel.class)
public class MessageCenterNoticeFragment extends BaseMVVMFragment<MessageCenterNoticeViewModel, FragmentMessageCenterNoticeBinding> implements MessageCenterNoticeContract.View {

    @Override
    public void initData() {
        // Gives the layout a reference to this fragment, so layout expressions can reach the
        // notice handlers below.
        mBinding.setView(this);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Placing the request here rather than in initData repeats it every time the fragment
        // resumes, including after a return from one of the notice screens.
        mViewModel.getMessageCount();
    }

    @Override
    public void onSystemNotice() {
        IntentManager.toMessageSystemActivity(mActivity);
    }

    @Override
    public void onOrderNotice() {
        IntentManager.toMessageOrderActivity(mActivity);
    }

    @Override
    public void onLikeNotice() {
        IntentManager.toMessageSupportActivity(mActivity);
    }

    @Override
    public void onReviewNotice() {
        IntentManager.toMessageReviewsActivity(mActivity);
    }

    @Override
    public void onVerifyNotice() {
        IntentManager.toMessageExamineActivity(mActivity);
    }

    @Override
    public void onFollowNotice() {
        IntentManager.toMessageFollowActivity(mActivity);
    }

    @Override
    public void returnMessageNoticeCount(MessageNoticeCountBean bean) {
        // Replaces the bound data with the new bean, so the layout shows the latest counts.
        mBinding.setData(bean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_center_notice;
    }
}
