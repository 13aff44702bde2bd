/*
 * Binds one row layout whose root LinearLayout holds a TextView showing the title of a
 * BookScribingDetailsBean.ListBean, plus a RecyclerView exposed for the caller to fill. Callers
 * get an instance from inflate or bind, then pass data through setItemData or setVariable. Each
 * data change sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears those bits under the instance lock and pushes the title into the TextView. The position
 * variable is only stored.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookScribingDetailsBean;

public class ItemMineBookScribingDetailsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
            // Only the RecyclerView is located by its id, into slot 2 of the bindings array; slots
            // 0 and 1 are filled without an id entry.
            sViewsWithIds.put(R.id.item_recycler_view, 2);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView itemRecyclerView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private BookScribingDetailsBean.ListBean mItemData;
    @Nullable
    private Integer mItemPosition;

    public ItemMineBookScribingDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, 1 the title TextView and 2 the RecyclerView, and the casts
        // below rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemRecyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the views this class writes to; the RecyclerView, found by id,
        // keeps its tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first executeBindings writes the title even before any data
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 0x4 alone stands for a full refresh, which the
                // 0x5 mask in executeBindings treats like a data change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending full refresh, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 16 and 17 route to the two setters, and any other id returns false so the caller
            // knows this layout has no such variable. A value of the wrong type throws
            // ClassCastException at the cast.
            if (16 == variableId) {
                setItemData((BookScribingDetailsBean.ListBean) variable);
            }
            else if (17 == variableId) {
                setItemPosition((Integer) variable);
            }
        
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable BookScribingDetailsBean.ListBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 marks the title as stale. The lock matches the read-and-clear in
            // executeBindings, so a set made during a rebind keeps its bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public BookScribingDetailsBean.ListBean getItemData() {
        return mItemData;
    }
    public void setItemPosition(@Nullable Integer ItemPosition) {
        // Stores only: it sets no dirty bit and requests no rebind, and executeBindings never
        // reads it, so changing it updates no view.
        this.mItemPosition = ItemPosition;
    }
    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then zeroes the flags under the lock, so bits set by a setter after this
            // point wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookScribingDetailsBean.ListBean itemData = mItemData;
        java.lang.String ItemDataTitle = null;

        // Mask 0x5 is the data bit 0x1 plus the full-refresh bit 0x4. For example, after
        // setItemData the flags are 0x1, and 0x1 & 0x5 = 0x1, so the title is read. A null item
        // leaves the title null, and the TextView is given null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (itemData != null) {
                    // read itemData.title
                    ItemDataTitle = itemData.title;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ItemDataTitle);
        }
    }

    @NonNull
    public static ItemMineBookScribingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineBookScribingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this class for the layout and can attach
        // the row to root.
        return (ItemMineBookScribingDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.item_mine_book_scribing_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMineBookScribingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineBookScribingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.item_mine_book_scribing_details, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMineBookScribingDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineBookScribingDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout by throwing with the tag it found, so a
        // wrong view is never cast into these fields.
        if (!"layout/item_mine_book_scribing_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMineBookScribingDetailsBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 2 (0x4L): null
    flag mapping end*/
}
