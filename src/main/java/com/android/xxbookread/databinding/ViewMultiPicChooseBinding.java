/*
 * Applies an adapter and a layout manager to a RecyclerView inside a root LinearLayout. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings then
 * hands only the changed values to DataBindingUtils, which applies them to the RecyclerView. The
 * constructor's full invalidation makes the first pass apply both values, even while they are
 * still null.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

public class ViewMultiPicChooseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout layoutRoot;
    // variables
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Bits: 0x1 layout manager, 0x2 adapter, 0x4 full invalidation. The initial all-bits value is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ViewMultiPicChooseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields, so onFieldChange never marks anything dirty.
        super(bindingComponent, root, 0);
        // Two slots, both found by binding tag: 0 the root layout, 1 the RecyclerView. Both tags
        // are cleared once mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // views
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, which both masks in executeBindings include, so the next pass reapplies
            // the adapter and the layout manager.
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
        // Routes by variable id: 18 is the layout manager, 1 is the adapter. Any other id returns
        // false.
        if (18 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (1 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        // The reference is stored before the bit is set, so a pass that sees 0x1 reads the new
        // layout manager.
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        // Same pattern with bit 0x2. A null adapter is stored and still handed to DataBindingUtils
        // on the next pass.
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A setter that runs after this sets its
            // bit again and is caught by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a value set just before the clear is
        // still the one applied.
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        RecyclerView.Adapter adapter = mAdapter;

        // Mask 0x6 means the adapter changed or a full invalidation happened. For example,
        // setAdapter alone gives 0x2: 0x2 & 0x6 applies the adapter, and 0x2 & 0x5 is 0, so the
        // layout manager is not reapplied.
        if ((dirtyFlags & 0x6L) != 0) {
            com.android.xxbookread.widget.utils.DataBindingUtils.setAdapter(this.recyclerView, adapter);
        }
        // Mask 0x5 means the layout manager changed or a full invalidation happened. On a full
        // pass the adapter is applied first and the layout manager second.
        if ((dirtyFlags & 0x5L) != 0) {
            com.android.xxbookread.widget.utils.DataBindingUtils.setLayoutManager(this.recyclerView, layoutManager);
        }
    }

    @NonNull
    public static ViewMultiPicChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMultiPicChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against the given parent and attaches only when attachToRoot is
        // true.
        return (ViewMultiPicChooseBinding) DataBindingUtil.<ViewMultiPicChooseBinding>inflate(inflater, com.android.xxbookread.R.layout.view_multi_pic_choose, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewMultiPicChooseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMultiPicChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds, so the returned root has no
        // parent.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.view_multi_pic_choose, null, false), bindingComponent);
    }

    @NonNull
    public static ViewMultiPicChooseBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMultiPicChooseBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. Any other view is rejected with a
        // RuntimeException that shows the tag it found.
        if (!"layout/view_multi_pic_choose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewMultiPicChooseBinding(bindingComponent, view);
    }
}
