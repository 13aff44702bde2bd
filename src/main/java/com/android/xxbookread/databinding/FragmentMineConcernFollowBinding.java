/*
 * Binds a layout made of a LinearLayout root that holds a RecyclerView, and exposes the
 * RecyclerView as a public field for callers to set up. There are no variables, and no view is set
 * from data. The static inflate and bind methods create it, the constructor finds both views and
 * schedules a rebind, and each rebind pass only clears the pending flag.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.xxbookread.R;

/**
 * 我的关注下的关注页面
 */
public class FragmentMineConcernFollowBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The RecyclerView is found by its id and placed in slot 1, after the tagged root in slot
        // 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycler_view, 1);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first pass clears
     * it.
     */
    private long dirtyFlags = -1;

    public FragmentMineConcernFollowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 is the slot count: the root at 0 and the RecyclerView at 1.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        // The RecyclerView was found by id, so its tag is left unchanged, unlike the root's.
        this.recyclerView = ((RecyclerView) bindings[1]);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to store, so neither the id nor the value is read.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notice returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; the RecyclerView is set up by the caller, not
        // here.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static FragmentMineConcernFollowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineConcernFollowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and creates the binding.
        return android.databinding.DataBindingUtil.<FragmentMineConcernFollowBinding>inflate(inflater, R.layout.fragment_mine_concern_follow, root, attachToRoot, bindingComponent);
    }

    public static FragmentMineConcernFollowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineConcernFollowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated unattached and passed to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_mine_concern_follow, null, false), bindingComponent);
    }

    public static FragmentMineConcernFollowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineConcernFollowBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag. Any other view throws a RuntimeException that
        // shows the tag it found.
        if (!"layout/fragment_mine_concern_follow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineConcernFollowBinding(bindingComponent, view);
    }
}
