/*
 * Gives typed access to the views of view_tools_bar_layout, all found by id in one mapBindings
 * pass: a RelativeLayout root with a Toolbar, left and right ImageViews, a title TextView and a
 * right-side TextView. A ToolsBarLayout can be stored as the view variable, which sets a dirty bit
 * and requests a rebind. executeBindings only clears the flags, so every visible change to these
 * views comes from code using the fields. Creation goes through the inflate overloads or bind,
 * which checks the root's layout tag.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.widget.view.ToolsBarLayout;

/**
 * Binds view_tools_bar_layout. Its variables: view (id 29). It binds no expressions; the caller
 * wires the views it exposes.
 */
public class ViewToolsBarLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 must line up with the constructor's casts; for example, R.id.tv_toolbar at
        // slot 5 becomes tvToolbar.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_right_right, 2);
        sViewsWithIds.put(R.id.tv_right_text, 3);
        sViewsWithIds.put(R.id.iv_left_image, 4);
        sViewsWithIds.put(R.id.tv_toolbar, 5);
    }

    // views
    @NonNull
    public final ImageView ivLeftImage;
    @NonNull
    public final ImageView ivRightRight;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvRightText;
    @NonNull
    public final TextView tvToolbar;
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    @Nullable
    private ToolsBarLayout mView;
    /**
     * Bit 0x1 marks a new view variable and 0x2 a full rebind; every bit starts set until
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ViewToolsBarLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the root at 0 and the five id-mapped views at 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the five children are found by id and keep their tags.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.ivRightRight = (ImageView) bindings[2];
        this.tvRightText = (TextView) bindings[3];
        this.ivLeftImage = (ImageView) bindings[4];
        this.tvToolbar = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than ORing it, which drops a pending 0x1. Either way, the next
            // pass only clears the flags.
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
        // 29 is the view variable's id; any other id returns false. A non-ToolsBarLayout value for
        // id 29 fails the cast.
        if (29 == variableId) {
            setView((ToolsBarLayout) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable ToolsBarLayout View) {
        this.mView = View;
        synchronized (this) {
            // The bit makes hasPendingBindings true until executeBindings clears it; no view is
            // redrawn for it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public ToolsBarLayout getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and zero under the lock; no view depends on either bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewToolsBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewToolsBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with the caller's parent and attach flag and returns the binding for the new
        // root.
        return DataBindingUtil.<ViewToolsBarLayoutBinding>inflate(inflater, R.layout.view_tools_bar_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewToolsBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewToolsBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated detached and then passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.view_tools_bar_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ViewToolsBarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewToolsBarLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/view_tools_bar_layout_0 is accepted. A null or other tag
        // throws a RuntimeException that includes the tag found.
        if (!"layout/view_tools_bar_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewToolsBarLayoutBinding(bindingComponent, view);
    }
}
