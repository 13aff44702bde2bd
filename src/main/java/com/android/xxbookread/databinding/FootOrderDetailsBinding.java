/*
 * Fills the foot_order_details layout from an OrderDetailsBean.OrderInfoBean. Nine TextViews show
 * three money lines built from the bean's amounts, one amount formatted through a string resource,
 * and five string fields copied as they are. setItemData stores the bean, sets dirty bit 1 and
 * requests a rebind, while the constructor's invalidateAll sets bit 2 so the first pass runs even
 * without a bean. executeBindings takes and clears the bits under the lock, derives every text
 * when either bit is set, and writes all nine views together. The bean is not observed, so edits
 * to its fields show only after setItemData or invalidateAll runs again.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.OrderDetailsBean;
import com.android.xxbookread.widget.utils.CommonUtils;

public class FootOrderDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block with the three untagged row layouts, which land in slots 10 to 12
     * after the root and nine tagged TextViews in slots 0 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The three row layouts are exposed for callers to use; executeBindings gives them no values.
     */
    public final LinearLayout llOrderNo;
    public final LinearLayout llPayTime;
    public final LinearLayout llPayType;
    @Nullable
    private OrderDetailsBean.OrderInfoBean mItemData;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Bits: 1 means a new item bean, 2 a full invalidation; -1 lasts only until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_order_no, 10);
        sViewsWithIds.put(R.id.ll_pay_type, 11);
        sViewsWithIds.put(R.id.ll_pay_time, 12);
    }

    public FootOrderDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 slots: the root, nine TextViews and three rows, matching the highest index 12 used in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.llOrderNo = (LinearLayout) bindings[10];
        this.llPayTime = (LinearLayout) bindings[12];
        this.llPayType = (LinearLayout) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation is bit 2 here, the bit just above the single variable's bit 1, and
            // it falls inside the mask 3 that executeBindings tests.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted, routed to setItemData; any other id returns false.
        if (16 == variableId) {
            setItemData((OrderDetailsBean.OrderInfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No updateRegistration is made, so the bean is never observed, which is why onFieldChange
     * always returns false.
     */
    public void setItemData(@Nullable OrderDetailsBean.OrderInfoBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public OrderDetailsBean.OrderInfoBean getItemData() {
        return this.mItemData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock keeps bits set by a concurrent setItemData
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderDetailsBean.OrderInfoBean ItemData = this.mItemData;
        String itemDataOrderNo = null;
        String itemDataPayType = null;
        String itemDataOrderCommentStatus = null;
        String itemDataOrderTime = null;
        String itemDataPayTime = null;
        String srcAmountText = null;
        String discountText = null;
        String accountPaidText = null;
        String amountText = null;
        // Mask 3 covers both bits. With a null bean the numbers stay 0.0 and the strings null, so
        // the first line reads "¥ 0.0" and views 5 to 9 are cleared.
        if ((dirtyFlags & 3) != 0) {
            double itemDataAccountPaid = 0.0d;
            double itemDataAmount = 0.0d;
            double itemDataSrcAmount = 0.0d;
            double itemDataDisAmount = 0.0d;
            if (ItemData != null) {
                itemDataAccountPaid = ItemData.account_paid;
                itemDataPayType = ItemData.pay_type;
                itemDataOrderTime = ItemData.order_time;
                itemDataAmount = ItemData.amount;
                itemDataPayTime = ItemData.pay_time;
                itemDataSrcAmount = ItemData.src_amount;
                itemDataDisAmount = ItemData.dis_amount;
                itemDataOrderNo = ItemData.order_no;
                itemDataOrderCommentStatus = ItemData.order_comment_status;
            }
            // String.valueOf on a double always prints a decimal part: account_paid 12 gives
            // "12.0", so the paid line reads "- ¥ 12.0"; very large values such as 1.0E7 print in
            // exponent form.
            String itemDataAccountPaidString = String.valueOf(itemDataAccountPaid);
            // Only the amount goes through String.format with the invoice_list_price pattern,
            // which uses the default locale, unlike the three lines built with String.valueOf.
            amountText = String.format(this.mboundView4.getResources().getString(R.string.invoice_list_price), Double.valueOf(itemDataAmount));
            String itemDataSrcAmountString = String.valueOf(itemDataSrcAmount);
            // The second line shows "- ¥ " plus the result of CommonUtils.doubleSub(src_amount,
            // dis_amount), not dis_amount itself.
            double discountedAmount = CommonUtils.doubleSub(itemDataSrcAmount, itemDataDisAmount);
            accountPaidText = "- ¥ " + itemDataAccountPaidString;
            srcAmountText = "¥ " + itemDataSrcAmountString;
            discountText = "- ¥ " + String.valueOf(discountedAmount);
        }
        // All nine views are written in one block whenever either bit is set; views 5 to 9 get the
        // bean's strings unchanged.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, srcAmountText);
            TextViewBindingAdapter.setText(this.mboundView2, discountText);
            TextViewBindingAdapter.setText(this.mboundView3, accountPaidText);
            TextViewBindingAdapter.setText(this.mboundView4, amountText);
            TextViewBindingAdapter.setText(this.mboundView5, itemDataOrderNo);
            TextViewBindingAdapter.setText(this.mboundView6, itemDataPayType);
            TextViewBindingAdapter.setText(this.mboundView7, itemDataOrderCommentStatus);
            TextViewBindingAdapter.setText(this.mboundView8, itemDataOrderTime);
            TextViewBindingAdapter.setText(this.mboundView9, itemDataPayTime);
        }
    }

    @NonNull
    public static FootOrderDetailsBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through DataBindingUtil with the default component; attachToRoot decides whether
        // the inflated view is added to root.
        return (FootOrderDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.foot_order_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootOrderDetailsBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FootOrderDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.foot_order_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FootOrderDetailsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and passes the view to bind, so the tag check there still
        // applies.
        return bind(inflater.inflate(R.layout.foot_order_details, null, false));
    }

    @NonNull
    public static FootOrderDetailsBinding inflate(LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.foot_order_details, null, false), bindingComponent);
    }

    @NonNull
    public static FootOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootOrderDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from foot_order_details carries this tag; any other view, including
        // one with a null tag, throws the RuntimeException below.
        if ("layout/foot_order_details_0".equals(view.getTag())) {
            return new FootOrderDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
