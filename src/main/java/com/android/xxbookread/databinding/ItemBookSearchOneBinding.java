/*
 * Binds a search result entry made of a title and a RecyclerView, and turns a tap on the root
 * layout into a call to the search activity with the entry's title. Setting the item or activity
 * sets a dirty bit and requests a rebind. executeBindings, though, only attaches the click
 * listener, and only when the full-rebind bit 0x8 is set, so no view is refilled from the item.
 * The tap path reads the current activity and item when the tap happens.
 */
package com.android.xxbookread.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.xxbookread.R;

/**
 * Serves as its own click target: the OnClickListener built in the constructor with source id 1
 * forwards each tap to _internalCallbackOnClick.
 */
public class ItemBookSearchOneBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Places both children, found by id, in slots 1 and 2 of the three-slot array. Slot 0 is
        // the root, which gets the click listener.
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
    private com.android.xxbookread.bean.BookSearchBean.BookSearchItemBean.ListBeanOne mItemData;
    @Nullable
    private java.lang.Integer mItemPosition;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ItemBookSearchOneBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears only the root's tag. The two children found by id keep theirs.
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.tvTitle = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // listeners
        clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after clickCallback is assigned, because the pass it requests attaches that
        // listener. It leaves only bit 0x8 set.
        invalidateAll();
    }

    /**
     * Resets the flags to 0x8 alone, which is the one bit that makes executeBindings attach the
     * listener again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Routes id 16 to the item, 21 to the activity and 17 to the position. Any other id returns
     * false, and a wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setItemData((com.android.xxbookread.bean.BookSearchBean.BookSearchItemBean.ListBeanOne) variable);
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
     * Sets bit 0x1 and requests a rebind, but executeBindings tests only 0x8. The new item
     * therefore reaches nothing on screen and is used only by the tap handler.
     */
    public void setItemData(@Nullable com.android.xxbookread.bean.BookSearchBean.BookSearchItemBean.ListBeanOne ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.bean.BookSearchBean.BookSearchItemBean.ListBeanOne getItemData() {
        return mItemData;
    }
    /**
     * Sets bit 0x2, which executeBindings does not test. The activity matters only when a tap
     * reads it.
     */
    public void setPresenter(@Nullable com.android.xxbookread.part.read.activity.BookSearchActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.part.read.activity.BookSearchActivity getPresenter() {
        return mPresenter;
    }
    /**
     * Stores the position without a flag or a rebind. Neither executeBindings nor the tap handler
     * reads it.
     */
    public void setItemPosition(@Nullable Integer itemPosition) {
        this.mItemPosition = itemPosition;
    }
    @Nullable
    public java.lang.Integer getItemPosition() {
        return mItemPosition;
    }

    /**
     * Takes and zeroes the flags under the lock, so bits set by a setter meanwhile wait for the
     * next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.xxbookread.bean.BookSearchBean.BookSearchItemBean.ListBeanOne itemData = mItemData;
        // presenter
        com.android.xxbookread.part.read.activity.BookSearchActivity presenter = mPresenter;

        // Attaches the listener only on a full rebind, once after construction or invalidateAll.
        // Item and activity changes do not reattach it.
        if ((dirtyFlags & 0x8L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.rootLayout, (android.view.View.OnClickListener) clickCallback);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Reads the item and activity when the tap happens and calls onBookTitle only when both
        // are non-null; otherwise the tap is ignored. The title passed on may itself be null.
        com.android.xxbookread.bean.BookSearchBean.BookSearchItemBean.ListBeanOne itemData = mItemData;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.android.xxbookread.part.read.activity.BookSearchActivity presenter = mPresenter;
        // itemData != null
        boolean itemDataJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // itemData != null
            itemDataJavaLangObjectNull = (itemData) != (null);
            if (itemDataJavaLangObjectNull) {

                presenter.onBookTitle(itemData.title);
            }
        }
    }

    @NonNull
    public static ItemBookSearchOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBookSearchOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemBookSearchOneBinding>inflate(inflater, R.layout.item_book_search_one, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBookSearchOneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBookSearchOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_book_search_one, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBookSearchOneBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBookSearchOneBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_book_search_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBookSearchOneBinding(bindingComponent, view);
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
