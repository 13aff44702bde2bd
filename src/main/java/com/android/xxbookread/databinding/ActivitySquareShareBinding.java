/*
 * Binds activity_square_share and sends clicks on its two text buttons to the SquareShareActivity
 * stored as variable 29. The constructor maps five views and creates two click callbacks, with
 * source ids 1 and 2. executeBindings attaches those callbacks only when invalidateAll's 0x2 flag
 * is set. Each click goes through _internalCallbackOnClick, which switches on the source id and
 * calls the view current at that moment. The check box and edit text are only exposed for the
 * caller; no expression touches them. mDirtyFlags is the state shared across these methods,
 * guarded by the instance lock.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.part.home.activity.SquareShareActivity;

/**
 * Binds activity_square_share. Its variables: view (id 29). Clicks on tvLeftCancel, tvRightSend
 * call view.finishActivity(), view.submit().
 */
public class ActivitySquareShareBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nothing included, so null goes to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only cb_review_details (slot 1) and et_review_details (slot 2) are mapped by id; slots 3
        // and 4 are filled from the views carrying expressions.
        sViewsWithIds.put(R.id.cb_review_details, 1);
        sViewsWithIds.put(R.id.et_review_details, 2);
    }

    // views
    @NonNull
    public final CheckBox cbReviewDetails;
    @NonNull
    public final EditText etReviewDetails;
    @NonNull
    public final TextView tvLeftCancel;
    @NonNull
    public final TextView tvRightSend;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private SquareShareActivity mView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * All bits set at first, then replaced with 0x2 by the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivitySquareShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots: root, two id-mapped views and the two clickable text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after it is read, so bind on this root fails afterwards.
        this.mboundView0.setTag(null);
        this.cbReviewDetails = (CheckBox) bindings[1];
        this.etReviewDetails = (EditText) bindings[2];
        this.tvLeftCancel = (TextView) bindings[3];
        // The two clickable views had tags used to place them in slots 3 and 4; those tags are
        // cleared once read.
        this.tvLeftCancel.setTag(null);
        this.tvRightSend = (TextView) bindings[4];
        this.tvRightSend.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 must match the cases in _internalCallbackOnClick: 1 cancels, 2 sends.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind, which attaches both listeners; 0x1 is kept for the view
            // variable.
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
        // Only id 29 is accepted; null is stored, and a different type throws ClassCastException.
        if (29 == variableId) {
            setView((SquareShareActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable SquareShareActivity View) {
        this.mView = View;
        synchronized (this) {
            // ORing in 0x1 keeps a pending 0x2; after construction plus setView the flags read
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 29 changed, then schedules a rebind.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public SquareShareActivity getView() {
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
            // Reading and clearing under the lock keeps a concurrent setView's bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        // Example: flags 0x3 give 0x3 & 0x2 = 0x2, so both listeners are attached. Flags 0x1 give
        // 0, and the existing listeners stay; they need no update because each click reads mView
        // afresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvLeftCancel.setOnClickListener(mCallback1);
            this.tvRightSend.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // One read of mView per click; if no view has been set, the click is ignored.
                SquareShareActivity view = mView;
                if (view != null) {
                    view.finishActivity();
                }
                break;
            }
            case 2: {
                // Same pattern for the send button: a null view means submit is never called.
                SquareShareActivity view = mView;
                if (view != null) {
                    view.submit();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivitySquareShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySquareShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and can attach to root when asked.
        return DataBindingUtil.<ActivitySquareShareBinding>inflate(inflater, R.layout.activity_square_share, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySquareShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySquareShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation with no parent, then the root tag check in bind.
        return bind(inflater.inflate(R.layout.activity_square_share, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySquareShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySquareShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view without this layout's root tag, printing whatever tag it found.
        if (!"layout/activity_square_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySquareShareBinding(bindingComponent, view);
    }
}
