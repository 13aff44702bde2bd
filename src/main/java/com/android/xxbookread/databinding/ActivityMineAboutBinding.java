/*
 * Binds the about screen. It locates the root, a service agreement TextView and a version
 * TextView, and keeps a MineAboutActivity under variable id 29. Clicks on the agreement text are
 * sent to that activity. The one click listener carries source 1; a click reaches
 * _internalCallbackOnClick, which calls the activity if one is set. The listener is attached on
 * the first pass after invalidateAll, and the version text is left for the caller to fill.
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
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.part.mine.activity.MineAboutActivity;

/**
 * Binds activity_mine_about. Its variables: view (id 29). Clicks on tvServiceAgreement call
 * view.onServiceAgreement().
 */
public class ActivityMineAboutBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the version text is matched by id, at slot 2. The agreement text at slot 1 is found by
     * its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_version_number, 2);
    }

    // views
    @NonNull
    public final TextView tvServiceAgreement;
    @NonNull
    public final TextView tvVersionNumber;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private MineAboutActivity mView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * 0x1 marks a new view value and 0x2 a full refresh; starting at -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityMineAboutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root, the agreement text and the version text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvServiceAgreement = (TextView) bindings[1];
        this.tvServiceAgreement.setTag(null);
        // The id-matched version text keeps its tag; only tag-matched views have theirs cleared.
        this.tvVersionNumber = (TextView) bindings[2];
        setRootTag(root);
        // Source 1 matches the only case in _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit makes executeBindings attach the listener.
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
        // Other ids return false. A value of another type for 29 fails the cast.
        if (29 == variableId) {
            setView((MineAboutActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable MineAboutActivity View) {
        this.mView = View;
        synchronized (this) {
            // This bit is not tested in executeBindings. The click handler reads mView when it
            // fires, so a new activity takes effect without a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public MineAboutActivity getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and reset share the lock, so a concurrent setter's bit survives into the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the pass after invalidateAll, so the listener is set once after construction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvServiceAgreement.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Copied to a local before the null check; without an activity the click does
                // nothing.
                MineAboutActivity view = mView;
                if (view != null) {
                    view.onServiceAgreement();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityMineAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMineAboutBinding>inflate(inflater, R.layout.activity_mine_about, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMineAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_mine_about, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMineAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this layout's root tag.
        if (!"layout/activity_mine_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineAboutBinding(bindingComponent, view);
    }
}
