/*
 * Shows the user's invoices in a refreshable list that can be narrowed by status from a drop-down.
 * initView builds the adapter and loads every status, and the drop-down's choice calls
 * requestNetData again with the picked status, which replaces the list's network config and
 * listener and reloads from the first page. The drop-down arrow's rotation is driven by the shared
 * isOnClick flag, flipped once when the popup opens and again when an option is chosen or it is
 * dismissed. Tapping a row opens that invoice's detail screen by id.
 */
package com.android.xxbookread.part.mine.activity;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.ControlInvoiceInfo;
import com.android.xxbookread.bean.ControlInvoicesBean;
import com.android.xxbookread.databinding.ActivityControlInvoicesBinding;
import com.android.xxbookread.listener.ControlInvoicePopupWindowListener;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.mine.contract.ControlInvoicesContract;
import com.android.xxbookread.part.mine.popwindow.ControlInvoicePopupWindow;
import com.android.xxbookread.part.mine.viewmodel.ControlInvoicesViewModel;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * describe:发票管理
 */
@CreateViewModel(ControlInvoicesViewModel.class)
public class ControlInvoicesActivity extends BaseMVVMActivity<ControlInvoicesViewModel, ActivityControlInvoicesBinding>
        implements ControlInvoicesContract.View, BaseBindingItemPresenter<ControlInvoicesBean> {

    /**
     * Arrow state toggle; starting true means the first open sets rotation 0 and the next close
     * sets 180, alternating on every call to getIsOnClick.
     */
    public boolean isOnClick = true;
    /**
     * Created lazily on first open and then reused, so the option list is built only once per
     * activity.
     */
    private ControlInvoicePopupWindow controlInvoicePopupWindow;
    private SingleTypeBindingAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_control_invoices;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        // Pull-to-refresh and load-more start disabled for this list.
        mBinding.recyclerView.setRefreshLoaderMore(false, false);
        adapter = new SingleTypeBindingAdapter<ControlInvoicesBean>(this, null, R.layout.item_control_invoices);
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);

        //999:全部
        requestNetData(999);
    }

    @Override
    public void onItemClick(int position, ControlInvoicesBean itemData) {
        IntentManager.toInvoiceDetailsActivity(this, itemData.id);
    }

    /**
     * describe:下拉框
     */
    public void onWhole() {
        // Flips the arrow before showing, pairing with the flip in onChoice or dismiss.
        getIsOnClick();
        if (controlInvoicePopupWindow == null) {
            controlInvoicePopupWindow = new ControlInvoicePopupWindow(this, ControlInvoiceInfo.getLimitedConcessionListData());
        }
        controlInvoicePopupWindow.showPopupWindow(mBinding.llWhole, mBinding.llWhole);
        // The listener is set again on every open, replacing the previous one on the reused popup.
        controlInvoicePopupWindow.setControlInvoicePopupWindowListener(new ControlInvoicePopupWindowListener() {
            @Override
            public void onChoice(ControlInvoiceInfo info) {
                // Shows the picked option's title and reloads the list filtered by its status.
                mBinding.tvWhole.setText(info.title);
                requestNetData(info.status);
                getIsOnClick();
            }

            @Override
            public void dismiss() {
                getIsOnClick();
            }
        });
    }

    /**
     * describe:判断点击事件
     */
    public void getIsOnClick() {
        if (isOnClick) {
            mBinding.ivOrangeDown.setRotation(0);
        } else {
            mBinding.ivOrangeDown.setRotation(180);
        }
        isOnClick = !isOnClick;
    }

    /**
     * describe:请求数据
     */
    public void requestNetData(int status) {
        mBinding.recyclerView.setRefreshRecyclerNetConfig(new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> map, int pageNum) {
                //拼装参数
                if (status != 999) {
                    map.put("status", status);
                }
                //返回网络请求对象
                return mViewModel.getInvoiceList(map);
            }
        });
        // The response body is treated as the data object itself and the list view's own
        // page-state overlay stays off.
        mBinding.recyclerView.setIsDataObject(true);
        mBinding.recyclerView.setIsShowPageManager(false);
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<List<ControlInvoicesBean>>() {
            @Override
            public void onSucceed(List<ControlInvoicesBean> data, int totalPage) {
                // A null or zero-length list shows the empty state instead of an empty list.
                if (null == data || data.size() == 0) {
                    //请求网络为空
                    mBinding.recyclerView.requestNetEmpty();
                } else {
                    mBinding.recyclerView.requestNetSuccess(data);
                }
            }

            @Override
            public void onError(String errorMsg, int showType, int errorCode) {
                super.onError(errorMsg, showType, errorCode);
            }
        });
        mBinding.recyclerView.firstLoad();
    }

}
