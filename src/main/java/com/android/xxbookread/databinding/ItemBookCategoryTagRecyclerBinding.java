/*
 * Binds one category tag row, where a single TextView that is also the layout root shows the name
 * of a BookCategoryBean.SecondBean. setItemData, directly or through setVariable, stores the item,
 * marks a dirty bit under the object lock and requests a rebind. executeBindings later takes and
 * clears those bits and copies the name into the view. Presenter and position are only kept as
 * plain values for callers to read back.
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
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookCategoryBean;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;

public class ItemBookCategoryTagRecyclerBinding extends ViewDataBinding {
    /**
     * With no included layouts and no id-only views, mapBindings finds the one view purely by its
     * binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView tvTag;

    /**
     * Dirty bits: 1 means item data changed and 8 means everything must be rebound.
     * executeBindings resets them to zero.
     */
    private long mDirtyFlags;
    @Nullable
    private BookCategoryBean.SecondBean mItemData;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    @Nullable
    private Integer mItemPosition;

    public ItemBookCategoryTagRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll narrows them to the full-rebind bit a few lines
        // below.
        this.mDirtyFlags = -1L;
        // The layout has one bound view, so the array has one slot, and slot 0 is the root
        // TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvTag = (TextView)bindings[0];
        // Clears the tag the layout used to mark this view for binding lookup, now that the
        // reference is held in a field.
        this.tvTag.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Routes a variable by its id: 16 to item data, 21 to presenter and 17 to position. Any other
     * id returns false so the caller knows it was not taken. A value of the wrong type for a known
     * id throws ClassCastException on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if(16 == variableId) {
            this.setItemData((BookCategoryBean.SecondBean)variable);
        } else if(21 == variableId) {
            this.setPresenter((BaseBindingItemPresenter)variable);
        } else {
            if(17 != variableId) {
                return false;
            }

            this.setItemPosition((Integer)variable);
        }

        return true;
    }

    public void setItemData(@Nullable BookCategoryBean.SecondBean itemData) {
        this.mItemData = itemData;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public BookCategoryBean.SecondBean getItemData() {
        return this.mItemData;
    }

    /**
     * Only stores the presenter: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads it.
     */
    public void setPresenter(@Nullable BaseBindingItemPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return this.mPresenter;
    }

    /**
     * Only stores the value, like setPresenter, so changing it does not refresh the row.
     */
    public void setItemPosition(@Nullable Integer itemPosition) {
        this.mItemPosition = itemPosition;
    }

    @Nullable
    public Integer getItemPosition() {
        return this.mItemPosition;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter that runs during the
            // bind queues a fresh pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BookCategoryBean.SecondBean itemData = this.mItemData;
        String itemDataName = null;
        // Mask 9 is item data (1) plus full rebind (8). For example, after invalidateAll the bits
        // are 8, and 8 & 9 = 8, so the text is written even when there is no item, as null.
        long dirtyFlagsAndItemData = dirtyFlags & 9L;
        if(dirtyFlagsAndItemData != 0L && itemData != null) {
            itemDataName = itemData.name;
        }

        if(dirtyFlagsAndItemData != 0L) {
            TextViewBindingAdapter.setText(this.tvTag, itemDataName);
        }

    }

    public static ItemBookCategoryTagRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBookCategoryTagRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBookCategoryTagRecyclerBinding)DataBindingUtil.inflate(inflater, R.layout.item_book_category_tag_recycler, root, attachToRoot, bindingComponent);
    }

    public static ItemBookCategoryTagRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBookCategoryTagRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then checks the root tag and builds the
        // binding through bind.
        return bind(inflater.inflate(R.layout.item_book_category_tag_recycler, null, false), bindingComponent);
    }

    public static ItemBookCategoryTagRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBookCategoryTagRecyclerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout gives it; any other view, such as one from a
        // different layout, is rejected with a RuntimeException.
        if(!"layout/item_book_category_tag_recycler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemBookCategoryTagRecyclerBinding(bindingComponent, view);
        }
    }

    /**
     * Always false: no observable fields are tracked, so field changes never trigger a rebind
     * here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
