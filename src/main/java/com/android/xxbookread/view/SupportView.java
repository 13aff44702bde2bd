/*
 * A like button bound to a UserSupportFollowBean through data binding. The binding adapter stores
 * the bean and a comment type. A click on the root view then posts a like request to an endpoint
 * chosen by that type. On success the like flag flips between 1 and 0, the count moves by one to
 * match, and the binding is refreshed. The bean has to arrive through the adapter before any
 * click, because the click handler reads supportBean.id and changes its fields.
 */
package com.android.xxbookread.view;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.util.AttributeSet;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.UserSupportFollowBean;
import com.android.xxbookread.databinding.ViewSupportBinding;
import com.android.xxbookread.widget.base.BaseCustomView;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

public class SupportView extends BaseCustomView<ViewSupportBinding> {

    private UserSupportFollowBean supportBean;
    /**
     * Picks the request path. The values 1, 2 and 3 each map to a specific path, and any other
     * value, including the default 0, uses the general comment path.
     */
    private int onReviewType;

    public SupportView(Context context) {
        super(context);
    }

    public SupportView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {
        mBinding.setView(this);
    }

    @Override
    public void initData(Context context) {
        mBinding.setData(supportBean);
    }

    @Override
    public void initEvent(Context context) {
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String type;

                // 按评论类型选择点赞接口
                switch (onReviewType) {
                    case 1:
                        type = "v1/comment/diggrsc";
                        break;
                    case 2:
                        type = "v1/news/diggcomment";
                        break;
                    case 3:
                        type = "v1/comment/diggreadcomment";
                        break;
                    default:
                        type = "v1/comment/diggcomment";
                        break;
                }
                // Only the chosen path and the bean id are sent. Local state is untouched until
                // the request succeeds, so a failed request leaves the displayed count and flag
                // unchanged.
                RetrofitJsonManager.getInstance().getApiService().onCommentSupport(type, supportBean.id)
                        .compose(RxJavaHttpManager.applyTransformer())
                        .subscribe(new ProgressObserver<Object>(false, null) {
                            @Override
                            public void _onNext(Object object) {
                                // The count is computed from the old is_digg before that flag is
                                // flipped on the next line, so the order matters. For example,
                                // is_digg 0 and count 5 give count 6 and then is_digg 1, and
                                // clicking again gives count 5 and is_digg 0.
                                supportBean.digg_count = supportBean.digg_count = supportBean.is_digg == 1 ?
                                        supportBean.digg_count - 1 : supportBean.digg_count + 1;
                                supportBean.is_digg = supportBean.is_digg == 1 ? 0 : 1;
                                // The same bean instance was changed in place, so setData is
                                // called again to push the new values to the layout.
                                mBinding.setData(supportBean);
                            }
                        });

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_support;
    }

    /**
     * 点赞
     */
    public void onSupport() {

    }

    /**
     * With requireAll false the adapter runs when either attribute is bound. An unbound
     * onReviewType arrives as the int default 0 and so uses the general path. A null bean is
     * ignored, which keeps any bean set earlier.
     */
    @BindingAdapter(value = {"onReviewSupportBean", "onReviewType"}, requireAll = false)
    public static void onViewSupportData(SupportView supportView, UserSupportFollowBean bean, int onReviewType) {
        if (bean == null) {
            return;
        }

        supportView.setViewSupportData(bean, onReviewType);
    }

    private void setViewSupportData(UserSupportFollowBean supportBean, int onReviewType) {
        this.supportBean = supportBean;
        // Stores both values for the click handler and renders the new bean at once.
        this.onReviewType = onReviewType;
        mBinding.setData(this.supportBean);
    }
}
