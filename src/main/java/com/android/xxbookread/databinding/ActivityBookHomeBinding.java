/*
 * Holds the home screen's root layout together with its toolbar and refreshable recycler view,
 * taken from a three-slot binding array. The class declares no binding variables and no
 * expressions, so setVariable stores nothing and executeBindings only clears the dirty flags.
 * Instances come from the static inflate methods, or from bind on a root view tagged for this
 * layout.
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

public class ActivityBookHomeBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout recyclerView;
    @NonNull
    public final com.android.xxbookread.widget.view.MyToolbarView toolbar;

    /**
     * Only mboundView0 is found through its binding tag; toolbar and recyclerView come from
     * sViewsWithIds at slots 1 and 2.
     */
    public ActivityBookHomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout) bindings[2];
        this.toolbar = (com.android.xxbookread.widget.view.MyToolbarView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A single 0x1 bit marks a full refresh, even though executeBindings has no view values to
     * push.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
     * Returns true for every variable id and stores nothing, since this class declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing mDirtyFlags under the lock makes hasPendingBindings turn false; no view is updated.
     */
    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBookHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBookHomeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_book_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBookHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_book_home, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBookHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root tagged layout/activity_book_home_0 is accepted. Any other tag, null included,
     * throws a RuntimeException naming that tag.
     */
    @NonNull
    public static ActivityBookHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_book_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBookHomeBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
