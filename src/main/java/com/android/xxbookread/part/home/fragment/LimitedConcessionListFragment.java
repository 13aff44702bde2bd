/*
 * Pages a limited-time discount list for one tab, with a header showing the sale countdown and
 * rows that can be bought directly. The list view fetches through the view model's config for the
 * tab index and hands back an object response. The load listener copies the sale status onto every
 * row and refreshes the header. The header decorator runs one countdown at a time, keeping its
 * Disposable so it can be stopped on rebind or destroy. When the countdown ends, the header and
 * rows are set to a zero time.
 */
package com.android.xxbookread.part.home.fragment;

import android.databinding.ViewDataBinding;
import android.graphics.Paint;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.LimitedConcessionBean;
import com.android.xxbookread.bean.LimitedConcessionListBean;
import com.android.xxbookread.bean.PlaceOrderBean;
import com.android.xxbookread.databinding.FragmentLimitedConcessionListBinding;
import com.android.xxbookread.databinding.HeadLimitedConcessionListBinding;
import com.android.xxbookread.databinding.ItemLimitedConcessionListBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.manager.PayManager;
import com.android.xxbookread.part.home.contract.LimitedConcessionListContract;
import com.android.xxbookread.part.home.viewmodel.LimitedConcessionListViewModel;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.interfaces.TimeCountdownListener;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMFragment;
import com.android.xxbookread.widget.utils.CommonUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * <p>类的描述:限时优惠</p>
 */

@CreateViewModel(LimitedConcessionListViewModel.class)
public class LimitedConcessionListFragment extends BaseMVVMFragment<LimitedConcessionListViewModel, FragmentLimitedConcessionListBinding> implements LimitedConcessionListContract.View, BaseBindingItemPresenter<LimitedConcessionListBean> {
    /* 页面索引 */
    private int index;

    /* 页面适配器 */
    private SingleTypeBindingAdapter adapter;

    /* 倒计时 */
    private Disposable timeDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_limited_concession_list;
    }

    @Override
    public void initView() {
        // The tab index picks which request config the view model returns.
        index = getArguments().getInt("index");
        adapter = new SingleTypeBindingAdapter<>(mActivity, null, R.layout.item_limited_concession_list);
        // Header type 1 starts with no data; it is filled by refreshHeadData once a load succeeds.
        adapter.addSingleHeaderConfig(1, R.layout.head_limited_concession_list, null);
        adapter.setHeadDecorator(new BaseDataBindingDecorator<LimitedConcessionBean, HeadLimitedConcessionListBinding>() {
            @Override
            public void decorator(final HeadLimitedConcessionListBinding headBinding, int position, int headType, final LimitedConcessionBean headData) {
                // Each header rebind stops the previous timer first, so at most one countdown
                // updates the header views.
                if (timeDisposable != null && !timeDisposable.isDisposed()) {
                    timeDisposable.dispose();
                }
                // A status of -1 shows no countdown; the old timer is already stopped above.
                if (headData.timestatus == -1) {
                    return;
                }
                CommonUtils.initActivityTimeCountdown(headData.time, headBinding.tvDay, headBinding.tvHour, headBinding.tvMinute, headBinding.tvSecond, new TimeCountdownListener() {//刷新活动倒计时
                    @Override
                    public void onComplete() {
                        //倒计时完成后刷新列表
                        mBinding.recyclerView.getRecyclerView().post(new Runnable() {
                            @Override
                            public void run() {
                                // Zeroing the header time and copying it to every row's
                                // timeDifferLong marks the sale as ended everywhere.
                                headData.time = 0;
                                adapter.refreshHeadData(0, headData);
                                Iterator iterator = adapter.getListData().iterator();
                                while (iterator.hasNext()) {
                                    ((LimitedConcessionListBean) iterator.next()).timeDifferLong = headData.time;
                                }
                            }
                        });
                    }

                    @Override
                    public void onStart(Disposable d) {
                        super.onStart(d);
                        // Kept so the header rebind and onDestroy can cancel this countdown.
                        timeDisposable = d;
                    }
                });
            }
        });
        adapter.setItemDecorator(new BaseDataBindingDecorator<LimitedConcessionListBean, ViewDataBinding>() {
            @Override
            public void decorator(ViewDataBinding itemBinding, int position, int itemType, LimitedConcessionListBean itemData) {
                ((ItemLimitedConcessionListBinding)itemBinding).tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
        });
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setRefreshRecyclerNetConfig(mViewModel.getNetConfig(index));
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<LimitedConcessionBean>() {
            @Override
            public void onSucceed(LimitedConcessionBean data, int status) {
                // Rows do not carry the sale status themselves; the header's timestatus is copied
                // onto each so onPurchase can branch on it.
                for (int i = 0; i < data.list.size(); i++) {
                    data.list.get(i).timestatus = data.timestatus;
                }
                mBinding.recyclerView.requestNetObjectSuccess(data.list, status);
                if (status != 3) {//非加载更多时更新头布局
                    adapter.refreshHeadData(0, data);
                }
            }
        });
        // The response is an object wrapping the list, so the listener above unwraps data.list
        // itself.
        mBinding.recyclerView.setIsDataObject(true);
        mBinding.recyclerView.firstLoad();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so it no longer updates views after the fragment is gone.
        if (timeDisposable != null && !timeDisposable.isDisposed()) {
            timeDisposable.dispose();
        }
    }


    @Override
    public void onItemClick(int position, LimitedConcessionListBean itemData) {
        IntentManager.toBookDetailsTypeActivity(mActivity, itemData.resource_id, itemData.resource_type);
    }

    public void onPurchase(int position, LimitedConcessionListBean itemData) {
        // Only a sale in progress (status 0) places an order; otherwise the row just opens the
        // detail page.
        if (itemData.timestatus == 0) {//进行中
            Map<String, Object> requestMap = new HashMap<>();
            // Books are ordered with key "id"; other resource types use "resource_id" and an empty
            // note.
            if (itemData.resource_type == 1) {//读书抢购
                requestMap.put("id", itemData.resource_id);//书籍id
                mViewModel.onBuyBookOrder(requestMap);
            } else {//课程抢购
                requestMap.put("resource_id", itemData.resource_id);//资源id
                requestMap.put("note", "");
                mViewModel.onAudioBookOrder(requestMap);
            }
        } else {
            IntentManager.toBookDetailsTypeActivity(mActivity, itemData.resource_id, itemData.resource_type);
        }
    }

    @Override
    public void returnAudioBookOrder(PlaceOrderBean data) {
        // Starts payment for the order number returned by the view model.
        PayManager.getInstance().modePay(mActivity, data.order_no);
    }
}
