/*
 * Connects the inflated view_follow layout, a LinearLayout root holding ivFollow, to a FollowView
 * so that taps reach onFollowView. The constructor maps both views, creates the two click
 * callbacks and marks everything dirty. mDirtyFlags is the shared state: setters and invalidateAll
 * set bits under the lock, and executeBindings snapshots and clears them. It attaches the
 * listeners only when the full-rebind bit is present.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.xxbookread.R;
import com.android.xxbookread.view.FollowView;

/**
 * Binds view_follow. Its variables: view (id 29). Clicks on ivFollow and on the root both call
 * view.onFollowView().
 */
public class ViewFollowBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Left empty: ivFollow has no id entry, so mapBindings finds it through its layout tag,
        // with the root in slot 0.
        sViewsWithIds = new SparseIntArray();
    }

    // views
    @NonNull
    public final ImageView ivFollow;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private FollowView mView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor runs
     * invalidateAll. Bit 0x1 marks a new view and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ViewFollowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 is the slot count: index 0 is the root LinearLayout and index 1 is ivFollow.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivFollow = (ImageView) bindings[1];
        this.ivFollow.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 come back as sourceId in _internalCallbackOnClick, which is how the two
        // listeners are told apart.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets only bit 0x2, which is what makes the first executeBindings pass attach the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost, because
            // the only work executeBindings does is keyed on 0x2.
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
        // 29 is the view variable's id; any other id returns false and changes nothing. A value of
        // the wrong class for id 29 fails the cast with ClassCastException.
        if (29 == variableId) {
            setView((FollowView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable FollowView View) {
        this.mView = View;
        synchronized (this) {
            // Sets only 0x1, so the rebind that follows does not reattach listeners. None is
            // needed, because the callbacks read mView when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public FollowView getView() {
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
            // Snapshot and clear happen under the lock, so a setter that runs during binding keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation re-wires the listeners. For example, flags of 0x1 from setView
        // alone skip this block, while 0x3 runs it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivFollow.setOnClickListener(mCallback1);
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // mView is read at click time, so a view set later takes effect without a rebind.
                // If no view is set, the click does nothing.
                FollowView view = mView;
                if (view != null) {
                    view.onFollowView();
                }
                break;
            }
            case 2: {
                FollowView view = mView;
                if (view != null) {
                    view.onFollowView();
                }
                break;
            }
        }
    }

    @NonNull
    public static ViewFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewFollowBinding>inflate(inflater, R.layout.view_follow, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks the new root and binds it through
        // bind.
        return bind(inflater.inflate(R.layout.view_follow, null, false), bindingComponent);
    }

    @NonNull
    public static ViewFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFollowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged exactly layout/view_follow_0 is accepted. A null or different tag
        // throws a RuntimeException that shows the tag found.
        if (!"layout/view_follow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFollowBinding(bindingComponent, view);
    }
}
