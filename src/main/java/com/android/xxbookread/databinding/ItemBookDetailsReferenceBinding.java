/*
 * Binds one reference row, where a single TextView shows the 1-based position in brackets followed
 * by the reference's info text. For example, position 2 with info "Intro" gives "[3]Intro".
 * setItemData and setItemPosition each set a dirty bit and request a rebind, and executeBindings
 * rebuilds the text when either bit or the full-invalidation bit is set. The presenter is only
 * stored; no view or listener reads it.
 */
package com.android.xxbookread.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.android.xxbookread.R;

public class ItemBookDetailsReferenceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvReference;
    // variables
    @Nullable
    private com.zenvovel.common.BookDetailBean.Reference mItemData;
    @Nullable
    private java.lang.Integer mItemPosition;
    @Nullable
    private com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter mPresenter;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBookDetailsReferenceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Uses two slots: the root LinearLayout at 0 and the reference TextView at 1. No separate
        // id map applies because sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvReference = (android.widget.TextView) bindings[1];
        this.tvReference.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of the 0xd mask tested in executeBindings, so the pass right after
                // construction writes the text.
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
        // Maps 16 to item data, 21 to presenter and 17 to position. Any other id returns false,
        // and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (16 == variableId) {
            setItemData((com.zenvovel.common.BookDetailBean.Reference) variable);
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
     * Bit 0x1 is in the 0xd mask, so a new item rewrites the whole text, index prefix included.
     */
    public void setItemData(@Nullable com.zenvovel.common.BookDetailBean.Reference ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.zenvovel.common.BookDetailBean.Reference getItemData() {
        return mItemData;
    }

    /**
     * Sets no dirty bit and schedules no rebind, because executeBindings never reads the
     * presenter.
     */
    public void setPresenter(@Nullable com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Nullable
    public com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Bit 0x4 is also in 0xd, since the index prefix is built from the position.
     */
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken under the setters' lock, so a bit set by a setter during this pass
        // survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String referenceIndexClosed = null;
        java.lang.String referenceIndexOpen = null;
        com.zenvovel.common.BookDetailBean.Reference itemData = mItemData;
        java.lang.String itemDataInfo = null;
        java.lang.Integer itemPosition = mItemPosition;
        java.lang.String referenceText = null;

        // 0xd is itemData 0x1 | itemPosition 0x4 | full 0x8; the presenter bit 0x2 is left out.
        // safeUnbox makes a null position count as 0, which gives the prefix "[1]".
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null item, itemDataInfo stays null, and Java string concatenation renders
                // it as the letters null after the prefix, for example "[1]null".
                if (itemData != null) {
                    // read itemData.info
                    itemDataInfo = itemData.getInfo();
                }


                // read ("[") + (safeUnbox(ItemPosition) + 1)
                referenceIndexOpen = ("[") + (android.databinding.ViewDataBinding.safeUnbox(itemPosition) + 1);
                // read (("[") + (safeUnbox(ItemPosition) + 1)) + ("]")
                referenceIndexClosed = (referenceIndexOpen) + ("]");
                // read ("[" + (safeUnbox(ItemPosition) + 1) + "]") + (itemData.info)
                referenceText = (referenceIndexClosed) + (itemDataInfo);
        }
        // Uses the same mask as above, so the text is set in the same pass that builds it.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReference, referenceText);
        }
    }
    // Inflate
    @NonNull
    public static ItemBookDetailsReferenceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBookDetailsReferenceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag and wraps it through bind.
        return bind(inflater.inflate(R.layout.item_book_details_reference, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBookDetailsReferenceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBookDetailsReferenceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemBookDetailsReferenceBinding>inflate(inflater, R.layout.item_book_details_reference, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBookDetailsReferenceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBookDetailsReferenceBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_book_details_reference_0 is accepted; any other tag
        // throws RuntimeException naming the tag found.
        if (!"layout/item_book_details_reference_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBookDetailsReferenceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
