/*
 * Wraps a fragment_home_recycler_page view tree so the caller gets the RecyclerView with id
 * recycler_view as a typed field. Every static factory either inflates the layout or takes an
 * existing view, and all of them end in the constructor. The constructor looks the views up once
 * through mapBindings and then queues a first pass. The only shared state is one dirty-flag word
 * guarded by the instance lock: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. There are no variables or observed fields, so a pass does nothing but
 * clear that flag.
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
import android.widget.RelativeLayout;

import com.android.xxbookread.R;

/**
 * Binds fragment_home_recycler_page. It binds no expressions; the caller wires the views it
 * exposes.
 */
public class FragmentHomeRecyclerPageBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps a view id to its slot in the array that mapBindings returns; recycler_view goes to
        // slot 1, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentHomeRecyclerPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields to track, which is why
        // onFieldChange is never reached with real work.
        super(bindingComponent, root, 0);
        // 2 is the slot count: the root plus the one id-mapped view. A smaller count would leave
        // no slot for recycler_view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // bindings[0] is the root view. Clearing its plain tag after lookup means a second bind()
        // on the same root fails the tag check and throws.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty so the first executePendingBindings runs a pass, even though
        // that pass only resets the flag here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flag
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This layout declares no variable ids, so every id is refused and the caller learns that
        // nothing was stored.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock so that an invalidateAll from another
            // thread is not lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentHomeRecyclerPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeRecyclerPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so that the parent supplies layout params and attachToRoot
        // decides whether the view is added to it.
        return DataBindingUtil.<FragmentHomeRecyclerPageBinding>inflate(inflater, R.layout.fragment_home_recycler_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeRecyclerPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeRecyclerPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not applied. It then goes
        // through bind, so the tag check runs.
        return bind(inflater.inflate(R.layout.fragment_home_recycler_page, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomeRecyclerPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeRecyclerPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A freshly inflated root carries exactly this tag. A view from another layout, for
        // example one tagged layout/fragment_left_menu2_0, fails here and the exception shows the
        // tag it had.
        if (!"layout/fragment_home_recycler_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeRecyclerPageBinding(bindingComponent, view);
    }
}
