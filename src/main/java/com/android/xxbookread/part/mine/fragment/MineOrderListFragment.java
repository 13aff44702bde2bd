/*
 * Lists orders filtered by the "type" argument, each order row holding a nested list of its items.
 * The outer adapter's decorator builds an inner adapter per row and wires the evaluate and row
 * taps back to onComment and onItemClick. requestNetData sets the request config and load listener
 * and starts the first load, and it runs again after a cancel succeeds, while a
 * ReviewsAddSuccessEvent only refreshes. The fragment presents both outer and inner rows and
 * forwards taps to IntentManager screens or, for cancel, to the view model behind a confirm
 * dialog.
 */
package com.android.xxbookread.part.mine.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.OrderItemListBean;
import com.android.xxbookread.databinding.FragmentMineOrderListBinding;
import com.android.xxbookread.databinding.ItemMineOrderListBinding;
import com.android.xxbookread.databinding.ItemMineOrderListItemBinding;
import com.android.xxbookread.event.ReviewsAddSuccessEvent;
import com.android.xxbookread.listener.MessageDlialogListener;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.mine.contract.MineOrderListContract;
import com.android.xxbookread.part.mine.viewmodel.MineOrderListViewModel;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMFragment;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;
import com.android.xxbookread.widget.utils.ToastUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(MineOrderListViewModel.class)
public class MineOrderListFragment extends BaseMVVMFragment<MineOrderListViewModel, FragmentMineOrderListBinding> implements BaseBindingItemPresenter<OrderItemListBean>, MineOrderListContract.View {
    /**
     * Order filter from the arguments: "1" selects the not-yet-commented filter and any other
     * value is sent as an order status.
     */
    private String type;
    private SingleTypeBindingAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_order_list;
    }

    @Override
    public void initView() {
        type = getArguments().getString("type");
        // Pull-to-refresh and load-more stay off until the first successful load turns them on in
        // onSucceed.
        mBinding.recyclerView.setRefreshLoaderMore(false, false);
        // Starts with no data; rows arrive later through requestNetSuccess.
        adapter = new SingleTypeBindingAdapter(mActivity, null, R.layout.item_mine_order_list);
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);
        // Runs for each outer row as it binds and gives it a fresh inner adapter over that order's
        // order_list.
        adapter.setItemDecorator(new BaseDataBindingDecorator<OrderItemListBean, ItemMineOrderListBinding>() {
            @Override
            public void decorator(ItemMineOrderListBinding binding, final int position, int viewType, final OrderItemListBean itemData) {
                binding.recyclerViewOrder.setLayoutManager(new LinearLayoutManager(mActivity));
                final SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter(mActivity, itemData.order_list, R.layout.item_mine_order_list_item);
                adapter.setItemPresenter(MineOrderListFragment.this);
                //内层列表不参与嵌套滑动
                binding.recyclerViewOrder.setNestedScrollingEnabled(false);
                binding.recyclerViewOrder.setAdapter(adapter);
                adapter.setItemDecorator(new BaseDataBindingDecorator<OrderItemListBean.OrderListBean, ItemMineOrderListItemBinding>() {
                    @Override
                    public void decorator(ItemMineOrderListItemBinding binding, final int itemPosition, int viewType, final OrderItemListBean.OrderListBean orderListBean) {
                        // The evaluate tap passes the outer order's order_no along with the tapped
                        // item, since the inner item is handed over without it.
                        binding.tvEvaluate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onComment(itemPosition, orderListBean, itemData.order_no);
                            }
                        });
                        // Tapping an item opens the outer order's details, using the outer row's
                        // position and data, not the item's.
                        binding.rlOrder.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onItemClick(position, itemData);
                            }
                        });
                    }
                });
            }
        });
        requestNetData();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {

    }

    protected void requestNetData() {
        mBinding.recyclerView.setRefreshRecyclerNetConfig(new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> parmms, int page) {
                // For example type "1" sends no_comment="1", while type "2" sends
                // order_status="2".
                if ("1".equals(type)) {
                    parmms.put("no_comment", type);
                } else {
                    parmms.put("order_status", type);
                }
                return mViewModel.getOrderListData(parmms);
            }
        });
        mBinding.recyclerView.setIsDataObject(true);
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<List<OrderItemListBean>>() {
            @Override
            public void onSucceed(List<OrderItemListBean> data, int page) {
                mBinding.recyclerView.setRefreshLoaderMore(true, true);
                // A null or empty first page shows the empty state instead of an empty list.
                if (data == null || data.size() == 0) {
                    mBinding.recyclerView.requestNetEmpty();
                } else {
                    for (int i = 0; i < data.size(); i++) {
                        // Orders whose status is "waitting" get newOrderStatus set to true before
                        // being handed to the list.
                        if (data.get(i).order_status.equals("waitting")) {
                            data.get(i).newOrderStatus = true;
                        }
                    }
                    mBinding.recyclerView.requestNetSuccess(data);
                }
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                super.onError(errorMessage, errorCode);
                // The base class runs first, then the empty page is shown.
                mBinding.recyclerView.showPageEmpty();
            }
        });
        mBinding.recyclerView.firstLoad();
    }

    /**
     * 跳转到OrderDetailsActivity页
     */
    @Override
    public void onItemClick(int position, OrderItemListBean item) {
        IntentManager.toOrderDetailsActivity(mActivity, item.order_no);
    }

    /**
     * 跳转详情页
     */
    public void onBookDetails(int position, OrderItemListBean.OrderListBean item) {
        IntentManager.toBookDetailsTypeActivity(mActivity, item.resource_id, item.resource_type);
    }

    /**
     * 取消订单
     */
    public void onCancelOrder(final int position, final OrderItemListBean itemData) {
        // Only the dialog's right button cancels; the left one just closes it.
        FragmentManager.getMessageDialogOrder(new MessageDlialogListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                mViewModel.cancelOrder(itemData.order_no);
            }
        }).show(mActivity.getSupportFragmentManager());

    }

    /**
     * 去支付
     */
    public void onPayment(int position, OrderItemListBean item) {
        IntentManager.toPayActivity(mActivity, item.order_no, true);
    }

    /**
     * 评论
     */
    public void onComment(final int position, OrderItemListBean.OrderListBean item, String orderNo) {
        // The 0 is passed unchanged, and orderNo is the outer order's number passed in by the
        // evaluate tap.
        IntentManager.toResourcesReviewActivity(mActivity, item.model_id, 0, item.model_type, orderNo);
    }

    /**
     * 取消订单成功
     */
    @Override
    public void returnCancelOrder(BaseRequestData<Object> baseRequestData) {
        ToastUtils.showShort("成功");
        // Re-runs the full setup, replacing the config and listener and loading from the first
        // page so the cancelled order shows its new state.
        requestNetData();
    }

    /**
     * Called on the main thread, so the list can be refreshed directly after a review is added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReviewsAddSuccessEvent(ReviewsAddSuccessEvent event) {
        mBinding.recyclerView.refresh();
    }
    /**
     * Returns true so the base fragment's registration setting lets the subscriber method above
     * receive events.
     */
    @Override
    protected boolean isRegisterEvent() {
        return true;
    }
}
