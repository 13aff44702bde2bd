/*
 * Binds a book-category header layout: the constructor finds the root and a TagFlowLayout, and the
 * binding holds item data, presenter and position variables. No variable drives a view here. The
 * setters only store their value, no observable is registered, and executeBindings just takes and
 * clears the pending flags. The flow layout is exposed as the public field flowLayout.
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
import com.android.xxbookread.bean.BookCategoryBean;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;

public class HeadBookCategoryBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flowLayout, 1);
    }
    // views
    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout flowLayout;
    @Nullable
    private BookCategoryBean mItemData;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    @Nullable
    private Integer mItemPosition;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Zero observable slots are reserved. mapBindings fills two slots: 0 is the root linear layout
     * and 1 is the flow layout.
     */
    public HeadBookCategoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.flowLayout = (com.zhy.view.flowlayout.TagFlowLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single full-refresh bit, 0x8.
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
     * Same routing as the other header bindings: 16 goes to item data, 21 to presenter and 17 to
     * position. A wrong type throws ClassCastException, and an unknown id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setItemData((BookCategoryBean) variable);
        }
        else if (21 == variableId) {
            setPresenter((BaseBindingItemPresenter) variable);
        }
        else if (17 == variableId) {
            setItemPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the bean. No dirty bit, notification or rebind follows, so changing it alters no
     * view.
     */
    public void setItemData(@Nullable BookCategoryBean ItemData) {
        this.mItemData = ItemData;
    }
    @Nullable
    public BookCategoryBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
    }
    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so every notification reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings returns false afterwards
        // until invalidateAll sets a bit again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HeadBookCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadBookCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeadBookCategoryBinding>inflate(inflater, R.layout.head_book_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeadBookCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadBookCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.head_book_category, null, false), bindingComponent);
    }
    @NonNull
    public static HeadBookCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadBookCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged as this layout's root makes bind throw a RuntimeException that names
        // the tag it found.
        if (!"layout/head_book_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadBookCategoryBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
