/*
 * Shows a square entry with a delete icon and deletes the entry on request. The icon appears only
 * when the entry has both delete and isMineSquare set, unless setFollowDeleteVisibility has hidden
 * it, which isGoneDelete remembers across rebinds. delete() passes the login check, asks for
 * confirmation in a dialog, calls the delete API and, on success, posts a SquareDeleteEvent
 * carrying the entry and its position.
 */
package com.android.xxbookread.view.square;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ViewSquareDeleteFollowBinding;
import com.android.xxbookread.event.SquareDeleteEvent;
import com.android.xxbookread.listener.MessageDlialogListener;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import org.greenrobot.eventbus.EventBus;

public class SquareFollowDeleteView extends SquareSuperView<ViewSquareDeleteFollowBinding> {

    /**
     * Set when a caller hides the icon through setFollowDeleteVisibility; while true it overrides
     * the bean's flags on every later rebind.
     */
    private boolean isGoneDelete;

    public SquareFollowDeleteView(Context context) {
        super(context);
    }

    public SquareFollowDeleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {

    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_square_delete_follow;
    }

    @Override
    protected void onSquareItemData() {
        super.onSquareItemData();
        mBinding.setItemData(squareListBean);
        mBinding.setItemPosition(itemPosition);
        mBinding.setPresenter(this);
        if (isGoneDelete) {
            mBinding.ivDelete.setVisibility(GONE);
        } else {
            // Both bean flags must be true to show the icon; for example delete true with
            // isMineSquare false gives GONE.
            mBinding.ivDelete.setVisibility(squareListBean.delete && squareListBean.isMineSquare ? VISIBLE : GONE);
        }
    }

    public void setFollowDeleteVisibility(int visibility) {
        // Any visibility other than GONE, including INVISIBLE, clears the flag, so the next rebind
        // decides from the bean again.
        isGoneDelete = visibility == GONE;
        mBinding.ivDelete.setVisibility(visibility);
    }

    public void delete() {
        if (!AccountManager.getInstance().isLoginToLogin(getContext())) return;
        FragmentManager.getMessageDialogDeleteDynamic(new MessageDlialogListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                // Only the right dialog button sends the request; the left button has no action
                // here.
                RetrofitJsonManager.getInstance().getApiService()
                        .deleteSquare(squareListBean.id)
                        .compose(RxJavaHttpManager.applyTransformer())
                        .subscribe(new ProgressObserver<Object>(null) {
                            @Override
                            public void _onNext(Object result) {
                                // Posted only after the server call succeeds; the bean and this
                                // view's position let subscribers identify which entry was
                                // removed.
                                EventBus.getDefault().post(new SquareDeleteEvent(squareListBean, itemPosition));
                            }
                        });
            }
        }).show(((FragmentActivity) getContext()).getSupportFragmentManager());
    }
}
