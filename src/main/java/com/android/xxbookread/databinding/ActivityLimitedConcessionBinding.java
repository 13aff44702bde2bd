/*
 * Binds the limited-concession screen, a toolbar and a tab layout with no data variables or
 * expressions. The constructor maps three view slots, exposes toolbar and tabLayout for the caller
 * to set up in code, and sets one dirty bit so a bind is scheduled. executeBindings only clears
 * that bit. The static inflate and bind methods create instances, and bind rejects roots whose tag
 * does not match this layout.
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
import com.android.xxbookread.widget.view.MyToolbarView;
import com.android.xxbookread.widget.view.TabViewPageLayout;

public class ActivityLimitedConcessionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the toolbar and tab layout; slot 0 is the root, which is found by its
        // tag.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TabViewPageLayout tabLayout;
    @NonNull
    public final MyToolbarView toolbar;

    /**
     * Every bit stays set until invalidateAll in the constructor replaces the value with 0x1, the
     * only bit used.
     */
    private long mDirtyFlags = -1L;

    public ActivityLimitedConcessionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, toolbar at 1, tabLayout at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; toolbar and tabLayout keep theirs.
        this.rootLayout.setTag(null);
        this.tabLayout = (TabViewPageLayout) bindings[2];
        this.toolbar = (MyToolbarView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the single bit, which executeBindings clears without updating any view.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only invalidateAll sets a bit, so this is true just between that call and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (0 in the super call), so nothing is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is all a bind does here; it ends pending state and writes to no view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityLimitedConcessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLimitedConcessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLimitedConcessionBinding)DataBindingUtil.<ActivityLimitedConcessionBinding>inflate(inflater, R.layout.activity_limited_concession, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLimitedConcessionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLimitedConcessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_limited_concession, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLimitedConcessionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLimitedConcessionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or one with no tag, throws a RuntimeException that includes
        // the tag it found.
        if (!"layout/activity_limited_concession_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLimitedConcessionBinding(bindingComponent, view);
    }
}
