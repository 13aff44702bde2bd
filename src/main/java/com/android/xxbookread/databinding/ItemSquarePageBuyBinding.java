/*
 * Binds a list row made of a root LinearLayout, a SquareOrderView and a SquareItemInfoView to a
 * SquareListBean, an Integer position and a BaseBindingItemPresenter. Setters record which
 * variable changed as a bit in mDirtyFlags and request a rebind. executeBindings consumes those
 * bits and feeds the bean and unboxed position to the order view and the info view. A click on the
 * row reaches the presenter's onItemClick through a listener that reads the current fields. The
 * static bind methods reject any root whose tag is not this layout's.
 */
package com.android.xxbookread.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.xxbookread.R;

public class ItemSquarePageBuyBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null tables mean the layout has no includes and no views found by id only; all three views
     * come from their binding tags.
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
    /**
     * Private, unlike viewSupport, so only this binding touches the order view.
     */
    @NonNull
    private final com.android.xxbookread.view.square.SquareOrderView mboundView1;
    @NonNull
    public final com.android.xxbookread.view.square.SquareItemInfoView viewSupport;
    // variables
    @Nullable
    private com.android.xxbookread.bean.SquareListBean mItemData;
    /**
     * May hold null; binding treats that as 0, but onItemClick receives the null itself.
     */
    @Nullable
    private Integer mItemPosition;
    @Nullable
    private com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback225;

    public ItemSquarePageBuyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The three slots are root, order view and info view, matching the casts that follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.android.xxbookread.view.square.SquareOrderView) bindings[1];
        this.mboundView1.setTag(null);
        this.viewSupport = (com.android.xxbookread.view.square.SquareItemInfoView) bindings[2];
        this.viewSupport.setTag(null);
        // setRootTag links the root view to this binding once the child tags are cleared.
        setRootTag(root);
        // listeners
        mCallback225 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with 0x8 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x8 still rebinds everything, because the 0xd mask
                // below includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, whether from construction, invalidateAll or a
            // setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids here equal those passed to notifyPropertyChanged by each setter. A wrongly typed
        // value throws ClassCastException; null is accepted and clears the variable.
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
            // Any other id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.android.xxbookread.bean.SquareListBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 marks a new bean; the lock pairs with the read-and-clear in executeBindings.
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
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is outside both masks tested in executeBindings, so a presenter-only change
            // redraws nothing and takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Bit 0x4 is inside 0xd, so a new position reruns both view helpers.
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
            // Taking and zeroing the flags together means bits set by a setter during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemData
        com.android.xxbookread.bean.SquareListBean ItemData = mItemData;
        // presenter
        com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter Presenter = mPresenter;
        // itemPosition
        Integer ItemPosition = mItemPosition;
        // itemPosition unboxed, 0 when null
        int ItemPositionInt = 0;

        // Example: after construction the flags are 0x8; 0x8 & 0xd is nonzero, so the position is
        // unboxed, or 0 if null, and both helpers run.
        if ((dirtyFlags & 0xdL) != 0) {
            ItemPositionInt = android.databinding.ViewDataBinding.safeUnbox(ItemPosition);
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full invalidate reattaches the click listener, which never changes after
            // construction.
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView0, mCallback225);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The order view and the info view receive the same bean, possibly null, and the same
            // unboxed position.
            com.android.xxbookread.view.square.SquareSuperView.onSquareData(this.mboundView1, ItemData, ItemPositionInt);
            com.android.xxbookread.view.square.SquareItemInfoView.onImageViewSelect(this.viewSupport, ItemData, ItemPositionInt);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        com.android.xxbookread.bean.SquareListBean ItemData = mItemData;
        // presenter
        com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter Presenter = mPresenter;
        // itemPosition
        Integer ItemPosition = mItemPosition;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;



        // A missing presenter turns the click into a no-op.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {


            // Hands over the values current at click time, with the position still boxed and
            // possibly null.
            Presenter.onItemClick(ItemPosition, ItemData);
        }
    }

    @NonNull
    public static ItemSquarePageBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSquarePageBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the root gets no layout params from a container; bind then
        // validates the tag.
        return bind(inflater.inflate(R.layout.item_square_page_buy, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSquarePageBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSquarePageBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the optional parent and returns the binding for this
        // layout id.
        return android.databinding.DataBindingUtil.<ItemSquarePageBuyBinding>inflate(inflater, R.layout.item_square_page_buy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSquarePageBuyBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSquarePageBuyBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws RuntimeException rather than being cast into the
        // wrong binding.
        if (!"layout/item_square_page_buy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSquarePageBuyBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered in the constructor, so nothing here ever requests a
        // rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
