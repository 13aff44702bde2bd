/*
 * Shows a delete icon on a review only when the logged-in user's id matches the review's user id,
 * and removes the review on the server when delete() runs. Data binding passes type, id and user
 * id through onDeleteReviews, which stores them and sets the icon's visibility. delete() later
 * reads the same fields to pick the endpoint. On success it shows a toast and posts a
 * DeleteReviewsEvent carrying the id for EventBus subscribers.
 */
package com.android.xxbookread.view;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.util.AttributeSet;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ViewDeleteReviewsBinding;
import com.android.xxbookread.event.DeleteReviewsEvent;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.widget.base.BaseCustomView;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;
import com.android.xxbookread.widget.utils.ToastUtils;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 书籍评论与评论的回复
 */
public class DeleteReviewsView extends BaseCustomView<ViewDeleteReviewsBinding> {

    /**
     * Selects the endpoint in delete(). 1 calls removeResourceReviews and 2 calls
     * removeCommentReviews. Any other value, including the default 0 when binding never set it,
     * makes delete() return without a request.
     */
    private int type;
    private String id, userId;

    public DeleteReviewsView(Context context) {
        super(context);
    }

    public DeleteReviewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_delete_reviews;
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

    /**
     * Reads type and id as initDeleteReviews left them, so the binding adapter has to run before
     * this is triggered.
     */
    public void delete() {
        Observable observable = null;
        if (type == 1) {
            observable = RetrofitJsonManager.getInstance().getApiService().removeResourceReviews(id);
        } else if (type == 2) {
            observable = RetrofitJsonManager.getInstance().getApiService().removeCommentReviews(id);
        }
        if (observable == null) {
            return;
        }
        observable.compose(RxJavaHttpManager.applyTransformer())
                .subscribe(new ProgressObserver<Object>(true, null) {
                    @Override
                    public void _onNext(Object bean) {
                        ToastUtils.showShort("删除成功");
                        // The event reads the field id when the response arrives, not when the
                        // request was sent.
                        EventBus.getDefault().post(new DeleteReviewsEvent(id));
                    }

                });
    }

    /**
     * requireAll = false lets the adapter run when only some attributes are bound. Unbound ones
     * arrive as their defaults, 0 for type and null for the strings.
     */
    @BindingAdapter(value = {"onReviewsType", "onReviewsId", "onReviewsUserId"}, requireAll = false)
    public static void onDeleteReviews(DeleteReviewsView view, int type, String id, String userId) {
        view.initDeleteReviews(type, id, userId);
    }

    private void initDeleteReviews(int type, String id, String userId) {
        this.type = type;
        this.id = id;
        this.userId = userId;
        // Appending "" turns the account's user id into a string so it can be compared with
        // userId. A null userId never equals it, so the icon is hidden.
        if ((AccountManager.getInstance().getUserId() + "").equals(userId)) {
            mBinding.ivDelete.setVisibility(VISIBLE);
        } else {
            mBinding.ivDelete.setVisibility(GONE);
        }
    }

}
