/*
 * Data-binding class for a base list screen layout: the constructor maps a RelativeLayout root
 * plus toolbar, content, head, recycler view and bottom views out of the inflated tree into public
 * fields. One variable, a BaseListActivity, arrives through setVariable under id 29 and is stored
 * by setView. The flag mapping at the end names bit 0 for that variable and bit 1 for the initial
 * bind; setView sets no flag and executeBindings only clears the word, so no view reacts to the
 * variable.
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
import android.widget.RelativeLayout;

import com.android.xxbookread.R;
import com.android.xxbookread.widget.base.BaseListActivity;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout;
import com.android.xxbookread.widget.view.MyToolbarView;

public class ActivityBaseListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RefreshRecyclerViewLayout recyclerView;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final LinearLayout rlContent;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final MyToolbarView toolbar;
    // variables
    @Nullable
    private com.android.xxbookread.widget.base.BaseListActivity mView;
    /**
     * Every bit set at construction; invalidateAll then sets it to 0x2, flag 1 in the mapping.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    static {
        // Keys are view ids, values are slot indices; the root is not listed here and fills slot
        // 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_content, 2);
        sViewsWithIds.put(R.id.rl_head, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.rl_bottom, 5);
    }

    public ActivityBaseListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 for the root and 1 to 5 for toolbar, content, head, recycler view and
        // bottom, in the order put into sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        // Drops the root's layout tag once the binding owns the view.
        this.mboundView0.setTag(null);
        this.recyclerView = ((RefreshRecyclerViewLayout) bindings[4]);
        this.rlBottom = ((RelativeLayout) bindings[5]);
        this.rlContent = ((LinearLayout) bindings[2]);
        this.rlHead = ((RelativeLayout) bindings[3]);
        this.toolbar = ((MyToolbarView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 (0x2) is set; bit 0, the view flag, stays clear.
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
        // Only id 29 is accepted; the cast throws ClassCastException for anything but a
        // BaseListActivity or null, and other ids return false.
        if (29 == variableId) {
            setView((com.android.xxbookread.widget.base.BaseListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity without marking a flag or requesting a rebind.
     */
    public void setView(@Nullable com.android.xxbookread.widget.base.BaseListActivity View) {
        this.mView = View;
    }
    @Nullable
    public com.android.xxbookread.widget.base.BaseListActivity getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields; every change notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock and writes nothing to the views.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBaseListBinding)DataBindingUtil.<ActivityBaseListBinding>inflate(inflater, R.layout.activity_base_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and passes the view through bind, which checks the
        // layout tag.
        return bind(inflater.inflate(R.layout.activity_base_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBaseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, makes bind throw RuntimeException.
        if (!"layout/activity_base_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBaseListBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
