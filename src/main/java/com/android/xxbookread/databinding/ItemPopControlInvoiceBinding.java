/*
 * Binds one ControlInvoiceInfo entry of a popup list to a LinearLayout holding a TextView. The
 * text shows the entry's title, and a click on the row calls the ControlInvoicePopupWindow
 * presenter's onItemClick with the position as an int and the entry. Each setter raises its own
 * bit in mDirtyFlags under synchronized(this) and requests a rebind. executeBindings consumes the
 * mask, sets the title when bit 0x1 or 0x8 is set, and attaches the click listener only on the
 * full-rebind bit 0x8. The click handler reads the current fields directly, so presenter and
 * position changes take effect without a binding pass.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.ControlInvoiceInfo;
import com.android.xxbookread.part.mine.popwindow.ControlInvoicePopupWindow;
import com.android.xxbookread.widget.utils.DataBindingUtils;

public class ItemPopControlInvoiceBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private ControlInvoiceInfo mItemData;
    @Nullable
    private Integer mItemPosition;
    /**
     * Typed as the concrete ControlInvoicePopupWindow, so clicks call that class's onItemClick
     * overload taking an int position.
     */
    @Nullable
    private ControlInvoicePopupWindow mPresenter;

    // listeners
    @Nullable
    private final View.OnClickListener mCallback34;

    /**
     * -1L keeps every bit dirty until the constructor's invalidateAll sets the mask to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemPopControlInvoiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 1);
        // mCallback34 already exists at this point, so the first pass can attach it to the root.
        // Clicks come back through _internalCallbackOnClick with source id 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit replaces the mask, since one full pass covers every pending
                // change.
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
        // The ids must match those used by notifyPropertyChanged in the setters. An unknown id
        // returns false, and a mistyped value fails its cast.
        if (16 == variableId) {
            setItemData((ControlInvoiceInfo) variable);
        }
        else if (21 == variableId) {
            setPresenter((ControlInvoicePopupWindow) variable);
        }
        else if (17 == variableId) {
            setItemPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable ControlInvoiceInfo ItemData) {
        // A null entry is accepted, and the next pass then shows no title.
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public ControlInvoiceInfo getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable ControlInvoicePopupWindow Presenter) {
        this.mPresenter = Presenter;
        // Bit 0x2 is not tested in executeBindings, so this only notifies and schedules a pass.
        // The click handler reads mPresenter itself.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public ControlInvoicePopupWindow getPresenter() {
        return mPresenter;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        // Setting null here is stored as-is, and the click handler's unboxing then fails once a
        // presenter is also set.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the method always returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is read and cleared in one locked step, so a setter racing with this pass
            // raises bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemDataTitle = null;
        ControlInvoiceInfo itemData = mItemData;
        ControlInvoicePopupWindow presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;

        if ((dirtyFlags & 0x9L) != 0) {

                // title is the only value read from the entry. A null entry leaves it null.
                if (itemData != null) {
                    // read itemData.title
                    itemDataTitle = itemData.title;
                }
        }
        // The listener is set only on a full rebind, which happens on the first pass after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            DataBindingUtils.setOnClick(this.mboundView0, this.mCallback34);
        }
        // The library's setText skips the TextView update when the text is already equal.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDataTitle);
        }
    }
    /**
     * The source id is not checked, because only one callback exists. Locals keep the presenter
     * and position consistent between the null check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.android.xxbookread.bean.ControlInvoiceInfo itemData = mItemData;
        com.android.xxbookread.part.mine.popwindow.ControlInvoicePopupWindow presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // Without a presenter, a click is ignored and itemPosition is never unboxed.
        if (presenterJavaLangObjectNull) {


            // The (int) cast unboxes itemPosition. If the position was never set, or was set to
            // null, this throws NullPointerException on click. A position of 3 arrives as the int
            // 3.
            presenter.onItemClick(((int) itemPosition), itemData);
        }
    }

    @NonNull
    public static ItemPopControlInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopControlInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.item_pop_control_invoice through DataBindingUtil into the optional
        // root.
        return DataBindingUtil.<ItemPopControlInvoiceBinding>inflate(inflater, R.layout.item_pop_control_invoice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPopControlInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopControlInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then uses bind to check the tag and map the views.
        return bind(inflater.inflate(R.layout.item_pop_control_invoice, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPopControlInvoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopControlInvoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal "layout/item_pop_control_invoice_0". Any other view, one with
        // a null tag included, throws RuntimeException.
        if (!"layout/item_pop_control_invoice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPopControlInvoiceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
