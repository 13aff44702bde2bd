/*
 * Fills one invoice row from a ControlInvoicesBean with status, number, type, creation time and
 * amount, and reports a tap on the whole row to a BaseBindingItemPresenter. Setters record bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * writes the texts when the item bit or the full-refresh bit is set. No object is observed, so
 * changes made inside the bean show up only after setItemData is called again or invalidateAll
 * runs. The single click listener passes the current position and item to the presenter's
 * onItemClick.
 */
package com.android.xxbookread.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.xxbookread.R;

public class ItemControlInvoicesBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title view is looked up by id, at slot 6. It is read in the constructor, but
        // its tag is never cleared and no binding writes to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_invoices_title, 6);
    }
    // variables
    @Nullable
    private com.android.xxbookread.bean.ControlInvoicesBean mItemData;
    @Nullable
    private com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter mPresenter;
    @Nullable
    private java.lang.Integer mItemPosition;
    // conditional fields
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView tvInvoicesTitle;
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback265;
    /**
     * Bit meanings: 0x1 item, 0x2 presenter, 0x4 position, 0x8 full refresh. The constructor's
     * call to invalidateAll replaces the initial -1 with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemControlInvoicesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed object slots, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0);
        // There are 7 slots: 0 to 5 are tagged views that receive bound values, and 6 is the
        // id-only title.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvInvoicesTitle = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // listeners
        mCallback265 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits. 0x8 is part of both masks (0x9 and
                // 0x8), so every text is rewritten and the row listener is reattached.
                mDirtyFlags = 0x8L;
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
        // The ids 16, 21 and 17 select item, presenter and position. Any other id returns false
        // and changes nothing.
        if (16 == variableId) {
            setItemData((com.android.xxbookread.bean.ControlInvoicesBean) variable);
        }
        else if (21 == variableId) {
            setPresenter((com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter) variable);
        }
        else if (17 == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is not registered as an observed object, so only this setter, or invalidateAll,
     * brings its new values into the views.
     */
    public void setItemData(@Nullable com.android.xxbookread.bean.ControlInvoicesBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.bean.ControlInvoicesBean getItemData() {
        return mItemData;
    }
    /**
     * Presenter bit 0x2 and position bit 0x4 are in no executeBindings mask, so these setters
     * request a rebind that writes nothing. Both values are read only when the row is clicked.
     */
    public void setPresenter(@Nullable com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }
    public void setItemPosition(@Nullable java.lang.Integer itemPosition) {
        this.mItemPosition = itemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Integer getItemPosition() {
        return mItemPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reached with a real slot, because the constructor declared zero observed objects.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock so that a setter running concurrently
            // marks the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataInvoiceNo = null;
        java.lang.String androidxDatabindingExpressionAmountRmb = null;
        com.android.xxbookread.bean.ControlInvoicesBean itemData = mItemData;
        java.lang.String itemDataInvoiceType = null;
        java.lang.String itemDataCreateTime = null;
        double itemDataAmount = 0;
        java.lang.String itemDataInvoiceStatus = null;

        // Mask 0x9 means item or full refresh. Example: setPresenter alone gives 0x2, and 0x2 &
        // 0x9 is 0, so nothing is recomputed.
        if ((dirtyFlags & 0x9L) != 0) {



                // Amount formatting uses Java's double to string: 12.5 gives "¥12.5" and 10 gives
                // "¥10.0". With a null item the amount stays 0, giving "¥0.0", and the status
                // becomes "null >".
                if (itemData != null) {
                    // read itemData.create_time
                    itemDataCreateTime = itemData.create_time;
                    // read itemData.invoice_status
                    itemDataInvoiceStatus = itemData.invoice_status;
                    // read itemData.amount
                    itemDataAmount = itemData.amount;
                    // read itemData.invoice_type
                    itemDataInvoiceType = itemData.invoice_type;
                    // read itemData.invoice_no
                    itemDataInvoiceNo = itemData.invoice_no;
                }


                // read ("¥" + itemData.amount)
                androidxDatabindingExpressionAmountRmb = ("¥" + itemDataAmount);
                // read (itemData.invoice_status + " >")
                itemDataInvoiceStatus = (itemDataInvoiceStatus) + (" >");
        }
        // The row listener never changes, so it is set only on the full-refresh bit.
        if ((dirtyFlags & 0x8L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView0, this.mCallback265);
        }
        // Same mask as the computation above, so the texts are written only in a pass where they
        // were just recomputed.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDataInvoiceStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataInvoiceNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDataInvoiceType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDataCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingExpressionAmountRmb);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        com.android.xxbookread.bean.ControlInvoicesBean itemData = mItemData;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;



        // Only the presenter is checked. The item and the position are passed as they are, even
        // when they are null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // invoke onItemClick(java.lang.Integer, T)
            presenter.onItemClick(itemPosition, itemData);
        }
    }
    @NonNull
    public static ItemControlInvoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemControlInvoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemControlInvoicesBinding>inflate(inflater, R.layout.item_control_invoices, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemControlInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemControlInvoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.item_control_invoices, null, false), bindingComponent);
    }
    @NonNull
    public static ItemControlInvoicesBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemControlInvoicesBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binding a root whose tag is not "layout/item_control_invoices_0" throws a
        // RuntimeException that shows the tag actually found.
        if (!"layout/item_control_invoices_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemControlInvoicesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
