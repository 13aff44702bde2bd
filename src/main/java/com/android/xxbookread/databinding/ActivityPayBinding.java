/*
 * Binds the activity_pay layout to a PayContract.View and a PayListBean: it fills in the order
 * summary and wires two clicks. When a data change or a full rebind is pending, executeBindings
 * reads resource.order_info from the bean, builds the order number, amount, discount, paid and
 * price texts, and shows or hides three containers according to isStayPay. A full rebind also
 * attaches the unfold listener (source 1) to llUnfold and the confirm listener (source 2) to
 * tvConfirmPayment. Clicks read mView and mData at tap time and call onUnfold or
 * onConfirmPayment(data). The setters only store the value, set a dirty bit and request a rebind,
 * so views change on the next pass.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.PayListBean;
import com.android.xxbookread.part.pay.contract.PayContract;
import com.android.xxbookread.widget.utils.CommonUtils;
import com.android.xxbookread.widget.view.MyToolbarView;
import com.android.xxbookread.widget.view.PayView;

public class ActivityPayBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id go to indexes 13 to 17 of the bindings array. Indexes 1 to 12 hold
        // views with no entry here, and index 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.tv_unfold, 15);
        sViewsWithIds.put(R.id.iv_unfold, 16);
        sViewsWithIds.put(R.id.pay_view, 17);
    }

    // views
    @NonNull
    public final ImageView ivUnfold;
    @NonNull
    public final LinearLayout llTips;
    @NonNull
    public final LinearLayout llUnfold;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView tvOrderNumber;
    @NonNull
    private final LinearLayout llDetails;
    @NonNull
    private final TextView tvSrcAmount;
    @NonNull
    private final TextView tvDiscount;
    @NonNull
    private final TextView tvPaid;
    @NonNull
    private final TextView tvAmount;
    @NonNull
    private final RelativeLayout rlOrderTime;
    @NonNull
    private final TextView tvOrderTime;
    @NonNull
    public final PayView payView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MyToolbarView toolbar;
    @NonNull
    public final TextView tvConfirmPayment;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvUnfold;

    /**
     * Bit 0x1 means the view changed, 0x2 the data changed and 0x4 a full rebind is needed. The -1
     * start value marks everything dirty until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    // variable
    @Nullable
    private PayContract.View mView;
    @Nullable
    private PayListBean mData;

    @Nullable
    private final android.view.View.OnClickListener mConfirmPaymentListener;
    @Nullable
    private final android.view.View.OnClickListener mUnfoldListener;

    public ActivityPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 18 is the highest index, 17, plus one; the casts below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.ivUnfold = (ImageView) bindings[16];
        this.llTips = (LinearLayout) bindings[1];
        this.llTips.setTag(null);
        this.llUnfold = (LinearLayout) bindings[2];
        this.llUnfold.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvOrderNumber = (TextView) bindings[11];
        this.tvOrderNumber.setTag(null);
        this.llDetails = (LinearLayout) bindings[3];
        this.llDetails.setTag(null);
        this.tvSrcAmount = (TextView) bindings[4];
        this.tvSrcAmount.setTag(null);
        this.tvDiscount = (TextView) bindings[5];
        this.tvDiscount.setTag(null);
        this.tvPaid = (TextView) bindings[6];
        this.tvPaid.setTag(null);
        this.tvAmount = (TextView) bindings[7];
        this.tvAmount.setTag(null);
        this.rlOrderTime = (RelativeLayout) bindings[8];
        this.rlOrderTime.setTag(null);
        this.tvOrderTime = (TextView) bindings[9];
        this.tvOrderTime.setTag(null);
        this.payView = (PayView) bindings[17];
        this.recyclerView = (RecyclerView) bindings[14];
        this.toolbar = (MyToolbarView) bindings[13];
        this.tvConfirmPayment = (TextView) bindings[12];
        this.tvConfirmPayment.setTag(null);
        this.tvPrice = (TextView) bindings[10];
        this.tvPrice.setTag(null);
        this.tvUnfold = (TextView) bindings[15];
        setRootTag(root);
        // listeners
        mConfirmPaymentListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        mUnfoldListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags, so pending 0x1 and 0x2 bits are folded into the full
                // rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 29 goes to setView and 5 to setData, and any other id returns false. A value
        // of the wrong type throws ClassCastException at the cast.
        if (29 == variableId) {
            setView((PayContract.View) variable);
        }
        else if (5 == variableId) {
            setData((PayListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable PayContract.View View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public PayContract.View getView() {
        return mView;
    }
    public void setData(@Nullable PayListBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        // Only the flag is set here. The texts are rebuilt on the next executeBindings pass, not
        // at once.
        super.requestRebind();
    }
    @Nullable
    public PayListBean getData() {
        return mData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a bit set by a later setter for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.android.xxbookread.part.pay.contract.PayContract.View view = mView;
        com.android.xxbookread.bean.PayListBean data = mData;
        // Every value starts at a default so that a null bean, resource or order_info still binds.
        // With null data, isStayPay is false, all numbers are 0 and the order time is null.
        com.android.xxbookread.bean.PayListBean.ResourceBean dataResource = null;
        com.android.xxbookread.bean.PayListBean.ResourceBean.OrderInfoBean dataResourceOrderInfo = null;
        boolean dataIsStayPay = false;
        int dataIsStayPayViewVISIBLEViewGONE = 0;
        int dataIsStayPayViewGONEViewVISIBLE = 0;
        int dataResourceOrderInfoOrderNum = 0;
        java.lang.String dataResourceOrderInfoOrderTime = null;
        double dataResourceOrderInfoDisAmount = 0.0;
        double dataResourceOrderInfoAccountPaid = 0.0;
        double dataResourceOrderInfoSrcAmount = 0.0;
        double dataResourceOrderInfoAmount = 0.0;
        double discountAmount = 0.0;
        java.lang.String orderNumberText = null;
        java.lang.String srcAmountText = null;
        java.lang.String discountText = null;
        java.lang.String paidText = null;
        java.lang.String amountText = null;
        java.lang.String priceText = null;

        // 0x6 covers a data change (0x2) or a full rebind (0x4). A change to the view alone (0x1)
        // skips all text and visibility work.
        if ((dirtyFlags & 0x6L) != 0) {

                // variable values
                if ((data) != (null)) {
                    dataResource = data.resource;
                    dataIsStayPay = data.isStayPay;
                }


                // sub expressions
                if (dataIsStayPay) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
                if (dataIsStayPay) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }

                if ((dataResource) != (null)) {
                    dataResourceOrderInfo = dataResource.order_info;
                }

                // When isStayPay is true, llTips and rlOrderTime are shown and llDetails is
                // hidden; when it is false the reverse holds. For example, a null bean gives GONE,
                // GONE and VISIBLE.
                dataIsStayPayViewVISIBLEViewGONE = dataIsStayPay ? android.view.View.VISIBLE : android.view.View.GONE;
                dataIsStayPayViewGONEViewVISIBLE = dataIsStayPay ? android.view.View.GONE : android.view.View.VISIBLE;
                if ((dataResourceOrderInfo) != (null)) {
                    dataResourceOrderInfoOrderNum = dataResourceOrderInfo.order_num;
                    dataResourceOrderInfoOrderTime = dataResourceOrderInfo.order_time;
                    dataResourceOrderInfoDisAmount = dataResourceOrderInfo.dis_amount;
                    dataResourceOrderInfoAccountPaid = dataResourceOrderInfo.account_paid;
                    dataResourceOrderInfoSrcAmount = dataResourceOrderInfo.src_amount;
                    dataResourceOrderInfoAmount = dataResourceOrderInfo.amount;
                }

                // The format pattern comes from string resources, and order_num is passed as an
                // int argument.
                orderNumberText = java.lang.String.format(tvOrderNumber.getResources().getString(R.string.invoice_list_order_number), dataResourceOrderInfoOrderNum);
                // The discount line shows the result of CommonUtils.doubleSub on src_amount and
                // dis_amount, not dis_amount itself.
                discountAmount = CommonUtils.doubleSub(dataResourceOrderInfoSrcAmount, dataResourceOrderInfoDisAmount);
                // Price and amount use the same format resource and the same amount, so tvPrice
                // and tvAmount show the same text.
                priceText = java.lang.String.format(tvPrice.getResources().getString(R.string.invoice_list_price), dataResourceOrderInfoAmount);
                amountText = java.lang.String.format(tvAmount.getResources().getString(R.string.invoice_list_price), dataResourceOrderInfoAmount);
                // Plain concatenation uses Double's string form, with no rounding or fixed
                // decimals: account_paid 5.0 gives "- ¥ 5.0" and 12.5 gives "- ¥ 12.5".
                paidText = "- \u00a5 " + java.lang.String.valueOf(dataResourceOrderInfoAccountPaid);
                // For example, src_amount 100.0 gives "¥ 100.0", and missing order info gives "¥
                // 0.0".
                srcAmountText = "\u00a5 " + java.lang.String.valueOf(dataResourceOrderInfoSrcAmount);
                discountText = "- \u00a5 " + java.lang.String.valueOf(discountAmount);
        }

        // This is the same mask as above, so values built in this pass are applied to the views in
        // the same pass.
        if ((dirtyFlags & 0x6L) != 0) {

            this.llTips.setVisibility(dataIsStayPayViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvOrderNumber, orderNumberText);
            this.llDetails.setVisibility(dataIsStayPayViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvSrcAmount, srcAmountText);
            TextViewBindingAdapter.setText(this.tvDiscount, discountText);
            TextViewBindingAdapter.setText(this.tvPaid, paidText);
            TextViewBindingAdapter.setText(this.tvAmount, amountText);
            this.rlOrderTime.setVisibility(dataIsStayPayViewVISIBLEViewGONE);
            // A null order_time, as with no bean or no order info, is passed to setText as it is.
            TextViewBindingAdapter.setText(this.tvOrderTime, dataResourceOrderInfoOrderTime);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
        }
        // Listeners are attached only on a full rebind. They do not depend on view or data,
        // because the callbacks read those fields when the tap happens.
        if ((dirtyFlags & 0x4L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.llUnfold, mUnfoldListener);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.tvConfirmPayment, mConfirmPaymentListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source 1 is llUnfold: it asks the view to unfold, and does nothing while no view is
            // set.
            case 1: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.android.xxbookread.part.pay.contract.PayContract.View view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onUnfold();
                }
                break;
            }
            // Source 2 is tvConfirmPayment: it passes the current bean, which may be null, to
            // onConfirmPayment.
            case 2: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.android.xxbookread.part.pay.contract.PayContract.View view = mView;
                // data
                com.android.xxbookread.bean.PayListBean data = mData;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onConfirmPayment(data);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPayBinding>inflate(inflater, com.android.xxbookread.R.layout.activity_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.activity_pay, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPayBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root that lacks this layout's tag belongs to another layout, so binding stops with a
        // RuntimeException.
        if (!"layout/activity_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayBinding(bindingComponent, view);
    }

   @Override
   protected  boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
      // No observable fields are registered, so every field change is reported as not handled.
      switch (localFieldId) {
        default:
        return false;
      }
   }

}
