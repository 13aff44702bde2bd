/*
 * Holds the views of a search section: a title and a RecyclerView, found by id and exposed as
 * public fields for callers to fill. The three variables (activity, item object, position) have
 * plain setters and getters, but no view reads them. Setters set no flags and request no rebind,
 * and executeBindings only clears the flags. Instances come from inflate or bind, which check the
 * root view's layout tag.
 */
package com.android.xxbookread.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.xxbookread.R;

public class ItemBookSearchBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Places both children, found by id, in slots 1 and 2 of the three-slot array. Slot 0 is
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private com.android.xxbookread.part.read.activity.BookSearchActivity mPresenter;
    @Nullable
    private java.lang.Object mItemData;
    @Nullable
    private java.lang.Integer mItemPosition;

    public ItemBookSearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears only the root's tag. tvTitle and recyclerView keep theirs because they were found
        // by id.
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.tvTitle = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8 and requests a pass, which just clears
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until the next executeBindings. The setters
     * never set a bit, so they do not affect this result.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 16 accepts any object, 21 needs the search activity type and 17 needs an Integer. A wrong
     * type throws ClassCastException, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setItemData((java.lang.Object) variable);
        }
        else if (21 == variableId) {
            setPresenter((com.android.xxbookread.part.read.activity.BookSearchActivity) variable);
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
     * Only stores the value. Nothing here reads it except the getter, so no view changes follow.
     */
    public void setItemData(@Nullable java.lang.Object ItemData) {
        this.mItemData = ItemData;
    }
    @Nullable
    public java.lang.Object getItemData() {
        return mItemData;
    }
    /**
     * Stores the activity without flags or a rebind, like the other two setters.
     */
    public void setPresenter(@Nullable com.android.xxbookread.part.read.activity.BookSearchActivity Presenter) {
        this.mPresenter = Presenter;
    }
    @Nullable
    public com.android.xxbookread.part.read.activity.BookSearchActivity getPresenter() {
        return mPresenter;
    }
    public void setItemPosition(@Nullable Integer itemPosition) {
        this.mItemPosition = itemPosition;
    }
    @Nullable
    public java.lang.Integer getItemPosition() {
        return mItemPosition;
    }

    /**
     * Takes and zeroes the flags under the lock. With no bound expressions, the pass has nothing
     * to push to views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemBookSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBookSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemBookSearchBinding>inflate(inflater, R.layout.item_book_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBookSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and unattached, then hands the new root to bind for the tag check.
     */
    @NonNull
    public static ItemBookSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_book_search, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBookSearchBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view tagged with this layout's marker. Any other view throws RuntimeException
     * with the tag it found.
     */
    @NonNull
    public static ItemBookSearchBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_book_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBookSearchBinding(bindingComponent, view);
    }

    /**
     * Always returns false, because the super constructor was given a count of 0 fields to watch.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
