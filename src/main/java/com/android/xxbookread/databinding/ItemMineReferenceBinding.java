/*
 * Binds one reference row. A MineReferenceBean sets the checked state of cbOrder and the text of
 * tvReference, where the text is the one-based position in brackets followed by the bean's info. A
 * tap on tvRemove, not on the whole row, goes to the presenter with the position and the bean.
 * Setters store a variable, set its bit in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock and recomputes only what those bits affect. The click path
 * reads the fields when the tap happens.
 */
package com.android.xxbookread.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemMineReferenceBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * This listener, with source id 1, is attached to tvRemove and forwards taps to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private com.android.xxbookread.bean.MineReferenceBean mItemData;
    @Nullable
    private com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter mPresenter;
    @Nullable
    private Integer mItemPosition;

    @NonNull
    public final android.widget.CheckBox cbOrder;
    @NonNull
    public final android.widget.TextView tvReference;
    @NonNull
    public final android.widget.TextView tvRemove;
    /**
     * The bits are 0x1 for itemData, 0x2 for presenter, 0x4 for itemPosition and 0x8 for a full
     * refresh. The constructor's invalidateAll replaces the starting -1 with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemMineReferenceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, 0 to 3, are filled from the tagged views. sViewsWithIds is null, so every
        // view here is reached through its tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cbOrder = (android.widget.CheckBox) bindings[1];
        this.cbOrder.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReference = (android.widget.TextView) bindings[2];
        this.tvReference.setTag(null);
        this.tvRemove = (android.widget.TextView) bindings[3];
        this.tvRemove.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The full-refresh bit makes the first pass set the checkbox, the text and the remove
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is contained in all three masks (0x9, 0xd and 0x8), so every view is rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 16 itemData, 21 presenter, 17 itemPosition
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 16, 21 and 17 select itemData, presenter and itemPosition, and other ids return
        // false. A value of the wrong type throws ClassCastException.
        if (16 == variableId) {
            setItemData((com.android.xxbookread.bean.MineReferenceBean) variable);
        } else if (21 == variableId) {
            setPresenter((com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter) variable);
        } else if (17 == variableId) {
            setItemPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemData(@Nullable com.android.xxbookread.bean.MineReferenceBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The bean is read only during executeBindings, so its isCheck and info values at that
        // time are what get shown.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public com.android.xxbookread.bean.MineReferenceBean getItemData() {
        return this.mItemData;
    }

    /**
     * Bit 0x2 is in no mask, so a new presenter updates no view and is used from the next tap on.
     */
    public void setPresenter(@Nullable com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter getPresenter() {
        return this.mPresenter;
    }

    /**
     * Unlike the page row, the position is shown here. Bit 0x4 is part of mask 0xd, so a new
     * position rewrites tvReference, but the checkbox is left alone.
     */
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public Integer getItemPosition() {
        return this.mItemPosition;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags in the same locked step as reading them means a setter that runs
            // during binding sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        final com.android.xxbookread.bean.MineReferenceBean itemData = mItemData;
        final com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        final Integer itemPosition = mItemPosition;
        // 0xd = itemData 0x1 | itemPosition 0x4 | full refresh 0x8. The text depends on both
        // itemData and itemPosition, so a change to either one enters this block.
        if ((dirtyFlags & 0xdL) != 0) {

                // read itemData.isCheck
                boolean itemDataIsCheck = false;
                // read itemData != null
                boolean itemDataJavaLangObjectNull = false;
                // read ("[") + (safeUnbox(itemPosition) + 1)
                java.lang.String javaLangStringItemPositionPlus1 = null;
                // read itemData.info
                java.lang.String itemDataInfo = null;
                // read (("[") + (safeUnbox(itemPosition) + 1)) + ("]")
                java.lang.String javaLangStringItemPositionPlus1AndJavaLangStringMinus1MinusJavaLangStringMinus1 = null;
                // read (("[") + (safeUnbox(itemPosition) + 1)) + ("]") + itemDataInfo
                java.lang.String javaLangStringItemPositionPlus1AndJavaLangStringMinus1MinusJavaLangStringMinus1AndItemDataInfo = null;
                // read safeUnbox(itemPosition) + 1
                int itemPositionPlus1 = 0;
                // read safeUnbox(itemPosition)
                int itemPositionInt = 0;


                itemDataJavaLangObjectNull = (itemData) != (null);
            // The checked state depends only on the bean, so it is computed only when itemData
            // changed or on a full refresh. A change to the position alone leaves it false here
            // and skips the setChecked call below.
            if ((dirtyFlags & 0x9L) != 0) {


                    // read itemData != null ? itemData.isCheck : false
                    itemDataIsCheck = itemDataJavaLangObjectNull ? itemData.isCheck : false;
            }

                // safeUnbox turns a null itemPosition into 0, so an unset position is shown as
                // [1].
                itemPositionInt = android.databinding.ViewDataBinding.safeUnbox(itemPosition);

                itemPositionPlus1 = itemPositionInt + 1;
                // Example: a position of 2 gives itemPositionPlus1 = 3, which becomes "[3" and
                // then "[3]" on the next line.
                javaLangStringItemPositionPlus1 = "[" + itemPositionPlus1;
                javaLangStringItemPositionPlus1AndJavaLangStringMinus1MinusJavaLangStringMinus1 = (javaLangStringItemPositionPlus1) + ("]");
                if (itemDataJavaLangObjectNull) {


                    itemDataInfo = itemData.info;
                }


                // Example: "[3]" plus info "abc" gives "[3]abc". With no bean, or a null info,
                // Java's string concatenation appends "null", giving "[3]null".
                javaLangStringItemPositionPlus1AndJavaLangStringMinus1MinusJavaLangStringMinus1AndItemDataInfo = (javaLangStringItemPositionPlus1AndJavaLangStringMinus1MinusJavaLangStringMinus1) + (itemDataInfo);
            if ((dirtyFlags & 0x9L) != 0) {
                // Only code sets the checkbox here. This class copies no user toggle of cbOrder
                // back into itemData.isCheck.
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbOrder, itemDataIsCheck);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReference, javaLangStringItemPositionPlus1AndJavaLangStringMinus1MinusJavaLangStringMinus1AndItemDataInfo);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // mCallback80 never changes, so it is attached only on a full refresh, and only to
            // tvRemove.
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.tvRemove, mCallback80);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {


        // localize variables for thread safety
        // itemData
        com.android.xxbookread.bean.MineReferenceBean itemData = mItemData;
        // presenter
        com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        // itemPosition
        Integer itemPosition = mItemPosition;


        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        presenterJavaLangObjectNull = (presenter) != (null);
        // Without a presenter the tap is ignored. The boxed position and the bean are passed as
        // they are, including null values.
        if (presenterJavaLangObjectNull) {









            presenter.onItemClick(itemPosition, itemData);
        }
    }

    @NonNull
    public static ItemMineReferenceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineReferenceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_mine_reference into root, attaching it or not per
        // attachToRoot.
        return android.databinding.DataBindingUtil.<ItemMineReferenceBinding>inflate(inflater, com.android.xxbookread.R.layout.item_mine_reference, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMineReferenceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineReferenceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent container, then checks the root through bind.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.item_mine_reference, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMineReferenceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineReferenceBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_mine_reference_0", or this throws. The
        // constructor clears that tag, so binding the same root twice this way fails.
        if (!"layout/item_mine_reference_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMineReferenceBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bean fields are observed, so the text and the checkbox change only through the
        // setters or invalidateAll.
        return false;
    }

    static {
        sViewsWithIds = null;
    }
}
