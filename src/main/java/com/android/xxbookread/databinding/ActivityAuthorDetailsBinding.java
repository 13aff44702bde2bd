/*
 * Data-binding class for the author-details layout: the constructor maps the root LinearLayout and
 * a RefreshRecyclerViewLayout out of the inflated tree and exposes both as fields. It holds two
 * nullable variables, an AuthorDetailsContract.View and an AuthorDetailsBean, which setVariable
 * routes by numeric id to their setters. The setters only store the value; they mark nothing dirty
 * and request no rebind, and executeBindings only clears the flags, so assigning a variable
 * changes no view.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.AuthorDetailsBean;
import com.android.xxbookread.part.author.contract.AuthorDetailsContract;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout;

public class ActivityAuthorDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Root of the tree, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final LinearLayout llContent;
    /**
     * Slot 1, registered for R.id.recyclerView in the static block.
     */
    @NonNull
    public final RefreshRecyclerViewLayout recyclerView;
    // variables
    @Nullable
    private com.android.xxbookread.bean.AuthorDetailsBean mData;
    @Nullable
    private com.android.xxbookread.part.author.contract.AuthorDetailsContract.View mView;
    /**
     * All bits set at construction; invalidateAll replaces this with 0x4 before any bind runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public ActivityAuthorDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 for the root LinearLayout, 1 for the recycler view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.llContent = ((LinearLayout) bindings[0]);
        // Clears the root's layout tag after bind has checked it.
        this.llContent.setTag(null);
        this.recyclerView = ((RefreshRecyclerViewLayout) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2 (0x4); hasPendingBindings then reports true until executeBindings
            // resets the word to zero.
            mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 29 selects the view contract and id 5 the data bean; any other id leaves both
        // untouched and returns false. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (29 == variableId) {
            setView((com.android.xxbookread.part.author.contract.AuthorDetailsContract.View) variable);
        }
        else if (5 == variableId) {
            setData((com.android.xxbookread.bean.AuthorDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the contract without touching mDirtyFlags or calling requestRebind, so no bind pass
     * follows.
     */
    public void setView(@Nullable com.android.xxbookread.part.author.contract.AuthorDetailsContract.View View) {
        this.mView = View;
    }
    @Nullable
    public com.android.xxbookread.part.author.contract.AuthorDetailsContract.View getView() {
        return mView;
    }

    /**
     * Like setView, the bean is only stored, and no bind pass reads it.
     */
    public void setData(@Nullable com.android.xxbookread.bean.AuthorDetailsBean Data) {
        this.mData = Data;
    }
    @Nullable
    public com.android.xxbookread.bean.AuthorDetailsBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change notice returns false and schedules nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swaps the flags to zero under the lock; no view is written afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityAuthorDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAuthorDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAuthorDetailsBinding)DataBindingUtil.<ActivityAuthorDetailsBinding>inflate(inflater, R.layout.activity_author_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAuthorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAuthorDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_author_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAuthorDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAuthorDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view's tag equals this layout's marker; a null tag
        // also fails.
        if (!"layout/activity_author_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAuthorDetailsBinding(bindingComponent, view);
    }
}
