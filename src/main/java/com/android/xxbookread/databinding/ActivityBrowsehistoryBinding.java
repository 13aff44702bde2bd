/*
 * Binds the browse history activity layout to fields. A static table maps the toolbar and recycler
 * view ids to binding slots, the constructor resolves those slots from the inflated tree, and the
 * static inflate and bind methods create instances. The binding holds no variables and no
 * expressions, so its dirty flags only record whether a rebind pass is still pending.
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
import android.widget.RelativeLayout;

import com.android.xxbookread.R;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout;
import com.android.xxbookread.widget.view.MyToolbarView;

public class ActivityBrowsehistoryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the toolbar lands at 1 and the recycler view at 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    @NonNull
    public final RefreshRecyclerViewLayout recyclerView;
    @NonNull
    public final MyToolbarView toolbar;
    // runtime
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * No observable fields are registered, since the super constructor is given 0 of them, so no
     * field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // 初始化所有控件
    public ActivityBrowsehistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 3 is one more than the highest slot in sViewsWithIds, which is 2, so every
        // mapped view has room in the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout put on the root view so the tag is free for other use; the
        // binding itself is attached to the root by setRootTag below.
        this.mboundView0.setTag(null);
        this.recyclerView = (RefreshRecyclerViewLayout) bindings[2];
        this.toolbar = (MyToolbarView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, as the binding declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means flags set after this point wait
            // for the next pass; nothing else runs because no view here is bound to an expression.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBrowsehistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBrowsehistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBrowsehistoryBinding)DataBindingUtil.<ActivityBrowsehistoryBinding>inflate(inflater, com.android.xxbookread.R.layout.activity_browsehistory, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBrowsehistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBrowsehistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the result is checked through bind, which rejects a tree
        // whose root tag does not match.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.activity_browsehistory, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBrowsehistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBrowsehistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is put on the root by the layout; a view inflated from another layout carries a
        // different tag and makes this throw.
        if (!"layout/activity_browsehistory_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBrowsehistoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
