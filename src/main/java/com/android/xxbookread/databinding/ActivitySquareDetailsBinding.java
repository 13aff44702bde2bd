/*
 * Binds activity_square_details: a refreshable list plus a button whose clicks go to the
 * SquareDetailsActivity held as variable 29. The constructor maps the views and creates one click
 * callback with source id 1. executeBindings installs that callback on rlButton only when the 0x2
 * flag, set by invalidateAll, is present. A click reaches _internalCallbackOnClick, which reads
 * the current view variable at that moment. So setView can change the target without reinstalling
 * the listener. mDirtyFlags is shared between setView, invalidateAll and executeBindings and is
 * always touched under the instance lock.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.xxbookread.R;
import com.android.xxbookread.part.home.activity.SquareDetailsActivity;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout;

/**
 * Binds activity_square_details. Its variables: view (id 29). A click on rlButton calls
 * view.onAddReviews().
 */
public class ActivitySquareDetailsBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are used, so null is passed on.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // recycler_view goes to slot 1 and rl_button to slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.rl_button, 2);
    }

    // views
    @NonNull
    public final RefreshRecyclerViewLayout recyclerView;
    @NonNull
    public final RelativeLayout rlButton;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private SquareDetailsActivity mView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Starts all-ones, then the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySquareDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots: root, list and button.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping, so bind rejects this root afterwards.
        this.mboundView0.setTag(null);
        this.recyclerView = (RefreshRecyclerViewLayout) bindings[1];
        this.rlButton = (RelativeLayout) bindings[2];
        setRootTag(root);
        // Created once the views exist; the 1 passed here comes back as sourceId, so it must match
        // case 1 in _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means every expression must rerun, which here means attaching the click
            // listener; 0x1 is reserved for the view variable.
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
        // Id 29 is the view variable; any other id returns false, and a value of the wrong type
        // throws ClassCastException on the cast.
        if (29 == variableId) {
            setView((SquareDetailsActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable SquareDetailsActivity View) {
        this.mView = View;
        synchronized (this) {
            // ORs in 0x1 so a pending full rebind (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told property 29 changed.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public SquareDetailsActivity getView() {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock so a setView during the pass keeps
            // its bit for the next one.
            mDirtyFlags = 0;
        }
        // Example: after construction and setView the flags are 0x3; 0x3 & 0x2 is nonzero, so the
        // listener is set. A later setView alone gives 0x1; 0x1 & 0x2 is 0, so the listener stays
        // as it is, which works because the callback reads mView on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rlButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Copies the field once, so the null check and the call use the same reference;
                // with no view set the click does nothing.
                SquareDetailsActivity view = mView;
                if (view != null) {
                    view.onAddReviews();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivitySquareDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySquareDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates via DataBindingUtil, which may attach the view when attachToRoot is true.
        return DataBindingUtil.<ActivitySquareDetailsBinding>inflate(inflater, R.layout.activity_square_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySquareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySquareDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the view is detached and root layout params from XML are dropped; the tag
        // is checked in bind.
        return bind(inflater.inflate(R.layout.activity_square_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySquareDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySquareDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's root tag; a missing tag prints as "null".
        if (!"layout/activity_square_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySquareDetailsBinding(bindingComponent, view);
    }
}
