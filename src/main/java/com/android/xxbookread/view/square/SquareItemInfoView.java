/*
 * Renders the support and share actions of a square entry, which arrives through the
 * onItemSupportSquareBean binding attribute. onSupport toggles support on the server and, on
 * success, updates the local digg_count and is_digg, rebinds and posts a SquareSupportEvent so
 * other holders of the entry can refresh. onShare opens the share screen for the entry's id. Both
 * actions stop first unless the login check passes.
 */
package com.android.xxbookread.view.square;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.util.AttributeSet;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SquareListBean;
import com.android.xxbookread.databinding.ViewItemInfoBinding;
import com.android.xxbookread.event.SquareSupportEvent;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.widget.base.BaseCustomView;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import org.greenrobot.eventbus.EventBus;

public class SquareItemInfoView extends BaseCustomView<ViewItemInfoBinding> {


    private SquareListBean squareListBean;

    public SquareItemInfoView(Context context) {
        super(context);
    }

    public SquareItemInfoView(Context context, AttributeSet attrs) {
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
        return R.layout.view_item_info;
    }

    @BindingAdapter(value = {"onItemSupportSquareBean", "onItemSupportItemPosition"}, requireAll = false)
    public static void onImageViewSelect(SquareItemInfoView view, SquareListBean item, int itemPosition) {
        // A null entry leaves the previous binding in place.
        if (item == null) return;
        view.setSquareListBean(item);
    }

    private void setSquareListBean(SquareListBean item) {
        squareListBean = item;
        mBinding.setView(this);
        mBinding.setItemData(squareListBean);
    }

    public void onSupport() {
        if (!AccountManager.getInstance().isLoginToLogin(getContext())) return;
        RetrofitJsonManager.getInstance().getApiService().onSquareSupport(squareListBean.id)
                .compose(RxJavaHttpManager.applyTransformer())
                .subscribe(new ProgressObserver<Object>(false, null) {
                    @Override
                    public void _onNext(Object result) {
                        SquareListBean.FeedCountsBean feedCountsBean = squareListBean.feedCounts;
                        // Changes locally only after the server accepts: with is_digg 1 the count
                        // drops by one, otherwise it rises by one; for example count 5 with
                        // is_digg 1 becomes 4.
                        feedCountsBean.digg_count = squareListBean.is_digg == 1 ? --squareListBean.feedCounts.digg_count : ++squareListBean.feedCounts.digg_count;
                        // Must run after the count update, because that line reads the old is_digg
                        // value; the flag then flips between 0 and 1.
                        squareListBean.is_digg = squareListBean.is_digg == 1 ? 0 : 1;
                        // Rebinding the same bean refreshes the shown count and state.
                        mBinding.setItemData(squareListBean);
                        EventBus.getDefault().post(new SquareSupportEvent(squareListBean));
                    }
                });
    }

    public void onShare() {
        if (!AccountManager.getInstance().isLoginToLogin(getContext())) return;
        IntentManager.toSquareShareActivity(getContext(), squareListBean.id, 100);
    }
}
