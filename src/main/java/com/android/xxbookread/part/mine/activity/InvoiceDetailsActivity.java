/*
 * Shows one invoice's details, loaded by the id passed in the intent, inside a page-state manager
 * that switches between loading, error, empty and content. showContent joins the invoice's order
 * numbers into one comma-separated string, sets the order count and a status image, then binds the
 * bean. The order number line can be expanded or collapsed, flipping its arrow through the shared
 * isOpen flag, and cancelling the invoice reuses the same id.
 */
package com.android.xxbookread.part.mine.activity;

import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.InvoiceDetailsBean;
import com.android.xxbookread.databinding.ActivityInvoiceDetailsBinding;
import com.android.xxbookread.part.mine.contract.InvoiceDetailsContract;
import com.android.xxbookread.part.mine.viewmodel.InvoiceDetailsViewModel;
import com.android.xxbookread.widget.base.BasePageManageActivity;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;

/**
 * describe:发票详情
 */
@CreateViewModel(InvoiceDetailsViewModel.class)
public class InvoiceDetailsActivity extends BasePageManageActivity<InvoiceDetailsViewModel, ActivityInvoiceDetailsBinding>
        implements InvoiceDetailsContract.View {

    private long id;
    public boolean isOpen = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_details;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        // A missing extra gives id 0, which is still sent to the detail and cancel requests.
        id = getIntent().getLongExtra("id", 0);
        requestNetData();
    }

    @Override
    protected void requestNetData() {
        mViewModel.getInvoiceDetailsData(id);
    }

    //展开订单号
    public void onOpenOrderCode() {
        // First tap (isOpen true) turns off single-line so the full list shows and sets rotation
        // 0; the next tap restores single-line and sets 180.
        mBinding.tvOrderCode.setSingleLine(!isOpen);
        if (isOpen) {
            mBinding.ivOpenOrderCode.setRotation(0);
        } else {
            mBinding.ivOpenOrderCode.setRotation(180);
        }
        isOpen = !isOpen;
    }

    //取消开票
    public void onCancelInvoice() {
        mViewModel.cancelInvoice(id);
    }

    @Override
    protected View getPageManagerView() {
        // The scroll view is the area the page manager swaps for its loading, error and empty
        // states.
        return mBinding.nestedScrollView;
    }

    @Override
    public void showError(String error, int showType) {
        mPageManage.showError(error);
    }

    @Override
    public void showLoading(String loadingMsg) {
        mPageManage.showLoading();
    }

    @Override
    public void showContent(InvoiceDetailsBean bean) {
        // A null data or an empty order list returns before showContent, so the page keeps its
        // current state.
        if (bean.data == null || bean.data.order.size() == 0) {
            return;
        }
        //订单号
        String orderCode = "";
        // Builds "A,B," from orders A and B, then the substring drops the final comma to give
        // "A,B".
        for (int i = 0; i < bean.data.order.size(); i++) {
            orderCode += bean.data.order.get(i) + ",";
        }
        bean.data.newOrder = orderCode.substring(0, orderCode.length() - 1);
        mBinding.tvOrderNum.setText("发票包含" + bean.data.order.size() + "个订单");
        // Status 1 and any unlisted status keep the image set in the layout; 2, 3 and 4 pick the
        // failed, passed and cancelled images.
        switch (bean.data.status) {
            case 1:
                break;
            case 2:
                mBinding.ivState.setImageResource(R.mipmap.ic_audit_failed);
                break;
            case 3:
                mBinding.ivState.setImageResource(R.mipmap.ic_audit_pass);
                break;
            case 4:
                mBinding.ivState.setImageResource(R.mipmap.ic_audit_cancelled);
                break;
        }
        mBinding.setData(bean);
        mPageManage.showContent();
    }

    @Override
    public void showEmpty(String emptyMsg) {
        mPageManage.showEmpty(emptyMsg);
    }
}
