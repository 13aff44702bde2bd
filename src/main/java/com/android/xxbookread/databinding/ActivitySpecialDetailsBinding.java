/*
 * Wraps activity_special_details, exposing its refreshable list and holding one variable, a
 * SpecialDetailsBean. setVariable or setData stores the bean, marks flag 0x1 under the instance
 * lock, notifies property 5 and requests a rebind. invalidateAll marks 0x2 instead.
 * executeBindings clears both flags in one locked step and sets no view from them. The static
 * inflate and bind methods all end in the constructor, which fills the fields from mapBindings.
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
import com.android.xxbookread.bean.SpecialDetailsBean;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout;

/**
 * Binds activity_special_details. Its variables: data (id 5), stored only: the column's name,
 * description and like show in the list's header (head_special_details). It binds no expressions;
 * the caller wires the views it exposes.
 */
public class ActivitySpecialDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nothing included, so mapBindings gets null for included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only recycler_view is mapped by id, into slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    // views
    @NonNull
    public final RefreshRecyclerViewLayout recyclerView;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private SpecialDetailsBean mData;
    /**
     * -1 marks every bit dirty, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySpecialDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 slots: the root and the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag from the root after mapBindings has read it, so bind rejects this
        // root later.
        this.mboundView0.setTag(null);
        this.recyclerView = (RefreshRecyclerViewLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the "rebind everything" bit and 0x1 belongs to data, so a full invalidation
            // clears any earlier data bit by assignment.
            mDirtyFlags = 0x2L;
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
        // Id 5 is the data variable; a non-null value of another type throws ClassCastException
        // here, while null is accepted and stored.
        if (5 == variableId) {
            setData((SpecialDetailsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean even when it is the same or null, then always marks dirty and notifies.
     */
    public void setData(@Nullable SpecialDetailsBean Data) {
        this.mData = Data;
        synchronized (this) {
            // ORs in 0x1 so a pending 0x2 survives: after the constructor and one setData the
            // flags are 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 5 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public SpecialDetailsBean getData() {
        // Returns the bean last given to setData or setVariable, or null if none was given.
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setData during this pass leaves 0x1 set
            // for the next pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySpecialDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySpecialDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which can attach the result to root.
        return DataBindingUtil.<ActivitySpecialDetailsBinding>inflate(inflater, R.layout.activity_special_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySpecialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySpecialDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_special_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySpecialDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySpecialDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wrong or missing root tag throws, naming the tag found.
        if (!"layout/activity_special_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySpecialDetailsBinding(bindingComponent, view);
    }
}
