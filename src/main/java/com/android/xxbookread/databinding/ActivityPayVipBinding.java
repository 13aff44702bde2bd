/*
 * Binds the pay-VIP screen layout to a contract view and a PayListBean order. Setters record which
 * input changed as bits in mDirtyFlags and ask for a rebind, and executeBindings later takes and
 * clears those bits under the lock and refreshes only the views those bits affect. The order time,
 * formatted price and formatted first goods name come from data. The confirm-payment click is
 * wired once; when fired, it reads mView and mData at that moment and hands the data to
 * onConfirmPayment. Static inflate and bind methods are how an instance is obtained, and bind
 * rejects a root view not tagged for this layout.
 */
package com.android.xxbookread.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.android.xxbookread.R;

public class ActivityPayVipBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the views that carry no binding expression, found by id, to slots 5 to 8 of the
     * bindings array, after the tagged views in slots 0 to 4; sIncludes stays null, so no included
     * layouts are mapped.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.rl_panic, 7);
        sViewsWithIds.put(R.id.pay_view, 8);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @android.support.annotation.NonNull
    public final com.android.xxbookread.widget.view.PayView payView;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlPanic;
    @android.support.annotation.NonNull
    public final com.android.xxbookread.widget.view.MyToolbarView toolbar;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvConfirmPayment;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvPrice;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView1;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private com.android.xxbookread.part.pay.contract.PayVipContract.View mView;
    @Nullable
    private com.android.xxbookread.bean.PayListBean mData;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback279;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 9 slots from the tagged views and the sViewsWithIds ids, and each tagged
     * view has its tag cleared to null once captured. mCallback279 is created with source id 1, so
     * its clicks come back to _internalCallbackOnClick. The invalidateAll at the end schedules the
     * first full bind.
     */
    public ActivityPayVipBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.payView = (com.android.xxbookread.widget.view.PayView) bindings[8];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.rlPanic = (android.widget.RelativeLayout) bindings[7];
        this.toolbar = (com.android.xxbookread.widget.view.MyToolbarView) bindings[5];
        this.tvConfirmPayment = (android.widget.TextView) bindings[4];
        this.tvConfirmPayment.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[2];
        this.tvPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback279 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the full-refresh bit, replacing the initial -1 so
                // executeBindings runs both the text block (mask 0x6) and the click wiring (mask
                // 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial -1 before the constructor's
            // invalidateAll overwrites it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 29 goes to setView and id 5 to setData; any other id leaves variableSet false so the
        // caller learns this binding has no such variable, and a value of the wrong type fails the
        // cast with ClassCastException.
        if (29 == variableId) {
            setView((com.android.xxbookread.part.pay.contract.PayVipContract.View) variable);
        }
        else if (5 == variableId) {
            setData((com.android.xxbookread.bean.PayListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.android.xxbookread.part.pay.contract.PayVipContract.View View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the view as changed, but no block in executeBindings tests this bit
            // alone, because the click handler reads mView when the click happens rather than at
            // bind time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.part.pay.contract.PayVipContract.View getView() {
        return mView;
    }

    public void setData(@Nullable com.android.xxbookread.bean.PayListBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks data as changed, which falls inside the 0x6 mask that re-derives all
            // three texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.bean.PayListBean getData() {
        return mData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter running at the same time sets
        // fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataOrderListGoodsName = null;
        com.android.xxbookread.bean.PayListBean data = mData;
        double dataOrderInfoAmount = 0.0;
        com.android.xxbookread.part.pay.contract.PayVipContract.View view = mView;
        java.lang.String viewDataOrderInfoOrderTime = null;
        java.util.List<com.android.xxbookread.bean.PayListBean.ResourceBean.OrderListBean> dataResourceOrderList = null;
        com.android.xxbookread.bean.PayListBean.ResourceBean dataResource = null;
        com.android.xxbookread.bean.PayListBean.ResourceBean.OrderInfoBean dataResourceOrderInfo = null;
        java.lang.String tvPriceAndroidStringInvoiceListPriceToStringDataOrderInfoAmount = null;
        java.lang.String mboundView3AndroidStringInvoiceListVipNumberToStringDataOrderListGoodsName = null;
        com.android.xxbookread.bean.PayListBean.ResourceBean.OrderListBean dataOrderList = null;

        // Walks data.resource down to order_list and order_info, stopping at any null link; with
        // data null the time and goods name stay null and the amount stays 0.0, so the price text
        // is still formatted, from 0.0.
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.resource
                    dataResource = data.resource;
                }
                else {
                    dataResource = null;
                }

                if (dataResource != null) {
                    // read data.resource.orderList
                    dataResourceOrderList = dataResource.order_list;
                        // read data.resource.orderInfo
                        dataResourceOrderInfo = dataResource.order_info;
                }

                // Only the first order entry is read, so a non-null order_list must hold at least
                // one element, as get(0) on an empty list throws IndexOutOfBoundsException.
                if (dataResourceOrderList != null) {
                    // read data.resource.orderList.get(0)
                    dataOrderList = dataResourceOrderList.get(0);
                }

                if (dataResourceOrderInfo != null) {
                    // read data.resource.orderInfo.orderTime
                    viewDataOrderInfoOrderTime = dataResourceOrderInfo.order_time;
                        // read data.resource.orderInfo.amount
                        dataOrderInfoAmount = dataResourceOrderInfo.amount;
                }

                if (dataOrderList != null) {
                    // read data.resource.orderList.get(0).goodsName
                    dataOrderListGoodsName = dataOrderList.goods_name;
                }
            // read tvPrice.getResources().getString(R.string.invoice_list_price)
            tvPriceAndroidStringInvoiceListPriceToStringDataOrderInfoAmount = java.lang.String.format(tvPrice.getResources().getString(R.string.invoice_list_price), dataOrderInfoAmount);
            // read mboundView3.getResources().getString(R.string.invoice_list_vip_number)
            mboundView3AndroidStringInvoiceListVipNumberToStringDataOrderListGoodsName = java.lang.String.format(mboundView3.getResources().getString(R.string.invoice_list_vip_number), dataOrderListGoodsName);
        }
        // Uses the same 0x6 mask as above, so the three TextViews are written only in passes where
        // their texts were recomputed; the order time is set as it is, without formatting.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewDataOrderInfoOrderTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringInvoiceListVipNumberToStringDataOrderListGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringInvoiceListPriceToStringDataOrderInfoAmount);
        }
        // The click listener is attached only on a full refresh (0x4), which the constructor
        // triggers, since the listener itself looks up mView and mData on each click.
        if ((dirtyFlags & 0x4L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.tvConfirmPayment, mCallback279);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.android.xxbookread.part.pay.contract.PayVipContract.View view = mView;
        // data
        com.android.xxbookread.bean.PayListBean data = mData;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // If no view has been set the click is ignored; data is passed even when null, so
        // onConfirmPayment receives whatever mData holds, null included.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            view.onConfirmPayment(data);
        }
    }
    @android.support.annotation.NonNull
    public static ActivityPayVipBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPayVipBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPayVipBinding>inflate(inflater, com.android.xxbookread.R.layout.activity_pay_vip, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityPayVipBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPayVipBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then runs the tag check in bind.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.activity_pay_vip, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityPayVipBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPayVipBinding bind(@android.support.annotation.NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_pay_vip is accepted; anything else throws a
        // RuntimeException naming the tag it found.
        if (!"layout/activity_pay_vip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayVipBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark anything dirty.
        return false;
    }
}
