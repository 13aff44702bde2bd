/*
 * Ties the activity_mine_change_phone view tree to a MineChangePhoneActivity presenter, using a
 * bit set of dirty flags to decide what the next bind pass must redo. The constructor finds the
 * views, marks a full rebind and schedules it. executeBindings then attaches one shared click
 * callback to tvGetValidation on that first pass. setPresenter only stores the presenter, because
 * the click handler reads whichever presenter is current at click time. The static inflate and
 * bind methods are how instances are made, and bind checks the root view's tag first.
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
import com.android.xxbookread.part.mine.activity.MineChangePhoneActivity;

/**
 * Binds activity_mine_change_phone. Its variables: presenter (id 21). Clicks on tvGetValidation
 * call presenter.onGetValidationClick().
 */
public class ActivityMineChangePhoneBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists only views that have an id but no binding expression; the value is that view's
        // slot in the array mapBindings fills, so tv_mobile lands at index 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_mobile, 2);
    }

    // views
    @NonNull
    public final TextView tvGetValidation;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private MineChangePhoneActivity mPresenter;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any bind; bit 0x1 marks a new presenter and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityMineChangePhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 3 is the slot count: the root at 0, tvGetValidation at 1 and tvMobile at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Views located through their binding tags have those tags cleared once found; tvMobile
        // was found by id and keeps its own.
        this.mboundView0.setTag(null);
        this.tvGetValidation = (TextView) bindings[1];
        this.tvGetValidation.setTag(null);
        this.tvMobile = (TextView) bindings[2];
        setRootTag(root);
        // One listener with source id 1; every click it gets is routed to _internalCallbackOnClick
        // with that id.
        mCallback1 = new OnClickListener(this, 1);
        // Must come after every field is assigned, since the pass it schedules reads mCallback1
        // and the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags, because 0x2 alone makes executeBindings redo
            // everything it does.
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
        // Any other id returns false so the caller learns the variable isn't part of this layout;
        // a value of the wrong type fails the cast with ClassCastException.
        if (21 == variableId) {
            setPresenter((MineChangePhoneActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable MineChangePhoneActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // executeBindings never tests bit 0x1, so a new presenter changes no view; the flag
            // only makes hasPendingBindings report true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public MineChangePhoneActivity getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter running during the pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setPresenter the flags are 0x1, 0x1 & 0x2 is 0, so the listener is
        // not set again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvGetValidation.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Read once into a local so the null check and the call see the same presenter
                // even if setPresenter runs meanwhile.
                MineChangePhoneActivity presenter = mPresenter;
                if (presenter != null) {
                    presenter.onGetValidationClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityMineChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMineChangePhoneBinding>inflate(inflater, R.layout.activity_mine_change_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMineChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so nothing is attached, then checks the tag and builds the
        // binding through bind.
        return bind(inflater.inflate(R.layout.activity_mine_change_phone, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMineChangePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineChangePhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view, or one with no
        // tag, gets a RuntimeException naming the tag it found.
        if (!"layout/activity_mine_change_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineChangePhoneBinding(bindingComponent, view);
    }
}
