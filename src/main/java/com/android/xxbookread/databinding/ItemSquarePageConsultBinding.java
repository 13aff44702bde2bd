/*
 * Binds a list row made of a root LinearLayout, a SquareNewsView and a SquareItemInfoView to a
 * SquareListBean and an Integer position. It also stores a BaseBindingItemPresenter. The bean and
 * position setters mark bits in mDirtyFlags and request a rebind. executeBindings clears the bits
 * and passes the bean and unboxed position to both child views. No click listener is installed,
 * and the stored presenter is only returned by getPresenter. The static bind methods accept only a
 * root tagged for this layout.
 */
package com.android.xxbookread.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.xxbookread.R;

public class ItemSquarePageConsultBinding extends android.databinding.ViewDataBinding  {

    /**
     * With both tables null, the three views are found through their binding tags alone.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.android.xxbookread.view.square.SquareNewsView viewSquare;
    @NonNull
    public final com.android.xxbookread.view.square.SquareItemInfoView viewSupport;
    // variables
    @Nullable
    private com.android.xxbookread.bean.SquareListBean mItemData;
    /**
     * Nullable; the binding pass reads null as position 0.
     */
    @Nullable
    private Integer mItemPosition;
    @Nullable
    private com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter mPresenter;

    public ItemSquarePageConsultBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root LinearLayout, slots 1 and 2 the news view and the info view, matching
        // the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewSquare = (com.android.xxbookread.view.square.SquareNewsView) bindings[1];
        this.viewSquare.setTag(null);
        this.viewSupport = (com.android.xxbookread.view.square.SquareItemInfoView) bindings[2];
        this.viewSupport.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first pass, which binds
        // both child views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x8 has no listener to attach; it matters only because the 0xd mask
                // includes it, forcing both helpers to run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by construction, invalidateAll or a bean or position setter
            // is still unconsumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16, 21 and 17 are routed to the three setters. A wrongly typed value throws
        // ClassCastException, and null clears the variable.
        if (16 == variableId) {
            setItemData((com.android.xxbookread.bean.SquareListBean) variable);
        }
        else if (21 == variableId) {
            setPresenter((com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter) variable);
        }
        else if (17 == variableId) {
            setItemPosition((Integer) variable);
        }
        else {
            // Other ids return false so the caller knows this layout lacks them.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.android.xxbookread.bean.SquareListBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 is set under the lock that executeBindings also takes when it reads and
            // clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.bean.SquareListBean getItemData() {
        return mItemData;
    }
    public void setPresenter(@Nullable com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter Presenter) {
        // Only stores the presenter: no dirty bit, no property notification and no rebind follow.
        this.mPresenter = Presenter;
    }
    @Nullable
    public com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Bit 0x4 lies in the 0xd mask, so a new position reruns both view helpers.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step keeps bits set during binding for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemData
        com.android.xxbookread.bean.SquareListBean ItemData = mItemData;
        // itemPosition
        Integer ItemPosition = mItemPosition;
        // itemPosition unboxed, 0 when null
        int ItemPositionInt = 0;

        // 0xd covers bean, position and full invalidate. Example: after setItemData alone the
        // flags are 0x1, 0x1 & 0xd is nonzero, and the position, 0 if null, is unboxed.
        if ((dirtyFlags & 0xdL) != 0) {
            ItemPositionInt = android.databinding.ViewDataBinding.safeUnbox(ItemPosition);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both helpers receive the same bean, which may be null, and the same unboxed
            // position.
            com.android.xxbookread.view.square.SquareSuperView.onSquareData(this.viewSquare, ItemData, ItemPositionInt);
            com.android.xxbookread.view.square.SquareItemInfoView.onImageViewSelect(this.viewSupport, ItemData, ItemPositionInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/

    @NonNull
    public static ItemSquarePageConsultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSquarePageConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root has no container layout params, then checks the
        // tag in bind.
        return bind(inflater.inflate(R.layout.item_square_page_consult, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSquarePageConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSquarePageConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the optional parent and returns the binding for this
        // layout id.
        return android.databinding.DataBindingUtil.<ItemSquarePageConsultBinding>inflate(inflater, R.layout.item_square_page_consult, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSquarePageConsultBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSquarePageConsultBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root tagged for any other layout throws RuntimeException instead of being bound here.
        if (!"layout/item_square_page_consult_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSquarePageConsultBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observed fields, so field changes never cause a rebind.
        return false;
    }
}
