/*
 * Shows a follow or unfollow icon for a user and toggles the relationship when tapped. Binding
 * passes a UserSupportFollowBean through onFollowBean to setFollow. setFollow stores the bean,
 * hides the icon when the bean refers to the logged-in user, and picks the icon from is_attention.
 * A tap runs onFollowView, which requires login and asks for confirmation before unfollowing.
 * getFollowStatus then sends the request and, on success, flips the icon and is_attention and
 * posts a MineFollowEvent. The stored bean is the caller's object, so the flip changes it in
 * place.
 */
package com.android.xxbookread.view;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.util.AttributeSet;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.UserSupportFollowBean;
import com.android.xxbookread.databinding.ViewFollowBinding;
import com.android.xxbookread.event.MineFollowEvent;
import com.android.xxbookread.listener.FollowListener;
import com.android.xxbookread.listener.MessageDlialogListener;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.widget.base.BaseCustomView;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.mvvm.view.AppActivityManager;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import org.greenrobot.eventbus.EventBus;

public class FollowView extends BaseCustomView<ViewFollowBinding> implements FollowListener {
    /**
     * Set only by setFollow. The click path and getFollowStatus dereference it, so a bean must be
     * bound before the view is tapped.
     */
    UserSupportFollowBean bean;

    public FollowView(Context context) {
        super(context);
    }

    public FollowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_follow;
    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {
        mBinding.setView(this);
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }

    public void setFollow(UserSupportFollowBean bean) {
        this.bean = bean;
        // memberId wins when positive, otherwise id is used; for example memberId 0 and id 42 give
        // 42. getFollowStatus applies the same rule to choose whom to follow.
        long memberId = getFollow().memberId > 0 ? getFollow().memberId : getFollow().id;
        if (AccountManager.getInstance().getUserId(getContext()) == memberId) {
            mBinding.ivFollow.setVisibility(GONE);
        } else {
            mBinding.ivFollow.setVisibility(VISIBLE);
        }

        // Only 1 counts as following and gets ic_user_follow; any other value shows
        // ic_user_add_follow.
        if (getFollow().is_attention == 1) {
            mBinding.ivFollow.setImageResource(R.drawable.ic_user_follow);
        } else {
            mBinding.ivFollow.setImageResource(R.drawable.ic_user_add_follow);
        }


    }

    public UserSupportFollowBean getFollow() {
        return bean;
    }

    @Override
    public void onAddorCancelFollow() {

    }

    public void onFollowView() {
        // Returns early when isLoginToLogin reports false, so no request is sent.
        if (!AccountManager.getInstance().isLoginToLogin(getContext())) {
            return;
        }
        // Unfollowing needs confirmation: only the dialog's right button sends the request, and
        // the left button does nothing. Following is sent at once.
        if (getFollow().is_attention == 1) {
            FragmentManager.getMessageDialogConcern(new MessageDlialogListener() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {
                    getFollowStatus();
                }
            }).show(AppActivityManager.getAppActivityManager().currentActivity().getSupportFragmentManager());
            return;
        }
        getFollowStatus();
    }

    private void getFollowStatus() {
        // The same getFollow request is sent for following and for unfollowing. The response body
        // is not read; the new state is worked out locally from is_attention.
        RetrofitJsonManager.getInstance().getApiService().getFollow(getFollow().memberId > 0 ? getFollow().memberId : getFollow().id)
                .compose(RxJavaHttpManager.applyTransformer())
                .subscribe(new ProgressObserver<UserSupportFollowBean>(false, null) {
                    @Override
                    public void _onNext(UserSupportFollowBean bean) {
                        if (getFollow().is_attention == 1) {
                            mBinding.ivFollow.setImageResource(R.drawable.ic_user_add_follow);
                        } else {
                            mBinding.ivFollow.setImageResource(R.drawable.ic_user_follow);
                        }
                        // 1 becomes 0, and any other value becomes 1.
                        getFollow().is_attention = getFollow().is_attention == 1 ? 0 : 1;
                        // The event carries the same mutable bean the view keeps, not a copy.
                        EventBus.getDefault().post(new MineFollowEvent(getFollow()));
                    }
                });
    }

    @BindingAdapter("onFollowBean")
    public static void onFollowBean(FollowView view, UserSupportFollowBean bean) {
        // A null bean is ignored, and any bean set earlier stays in place.
        if (bean == null) {
            return;
        }
        view.setFollow(bean);
    }
}
