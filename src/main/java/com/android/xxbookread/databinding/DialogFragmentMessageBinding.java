/*
 * Wraps the message dialog layout. It forwards clicks on tvCancel and tvDetermine to the dialog
 * fragment, and it also holds tvContent, which is found by id and left to the caller. setView
 * stores the fragment and marks a rebind. executeBindings attaches both listeners only on a full
 * rebind, and each listener reads the fragment at click time through _internalCallbackOnClick.
 * Instances come from the static inflate and bind methods, which all end in the constructor.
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
import com.android.xxbookread.widget.dialogfragment.MessageDialogFragment;

/**
 * Binds dialog_fragment_message. Its variables: view (id 29). Clicks on tvCancel, tvDetermine call
 * view.onNegative(), view.onPositive().
 */
public class DialogFragmentMessageBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvContent has no binding expression. It is found by id into slot 3, and its text is left
        // to whoever holds this binding.
        sViewsWithIds.put(R.id.tv_content, 3);
    }

    // views
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDetermine;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private MessageDialogFragment mView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Bits: 0x1 means view changed, 0x2 means a full rebind. The initial -1 is replaced by 0x2 in
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are four slots: the root at 0, tvCancel at 1, tvDetermine at 2 and tvContent at 3.
        // Only the first three have lookup tags to clear.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[1];
        this.tvCancel.setTag(null);
        this.tvDetermine = (TextView) bindings[2];
        this.tvDetermine.setTag(null);
        this.tvContent = (TextView) bindings[3];
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // In _internalCallbackOnClick, source id 1 leads to onNegative and id 2 to onPositive.
        // Both listeners are built once and reused.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 outright is what makes executeBindings attach the listeners on the
            // next pass.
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
        // Only id 29 is accepted, and other ids return false. A value that is not a
        // MessageDialogFragment throws ClassCastException at the cast.
        if (29 == variableId) {
            setView((MessageDialogFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable MessageDialogFragment View) {
        this.mView = View;
        synchronized (this) {
            // Bit 0x1 is not tested in executeBindings, because clicks read mView directly. A new
            // fragment therefore needs no view work.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that the view variable changed.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public MessageDialogFragment getView() {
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
            // Copying and clearing under the lock means bits set during the pass survive for the
            // next rebind.
            mDirtyFlags = 0;
        }
        // Example: setView alone leaves flags at 0x1. 0x1 & 0x2 = 0, so the listeners are not
        // reattached. After invalidateAll, flags are 0x2 and both are set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvCancel.setOnClickListener(mCallback1);
            this.tvDetermine.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Each case takes one snapshot of mView. With no fragment set, the click does
                // nothing.
                MessageDialogFragment view = mView;
                if (view != null) {
                    view.onNegative();
                }
                break;
            }
            case 2: {
                MessageDialogFragment view = mView;
                if (view != null) {
                    view.onPositive();
                }
                break;
            }
        }
    }

    @NonNull
    public static DialogFragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout and creates the binding.
        // attachToRoot decides whether the view is added to the parent.
        return DataBindingUtil.<DialogFragmentMessageBinding>inflate(inflater, R.layout.dialog_fragment_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated unattached and handed to bind, which applies the
        // tag check.
        return bind(inflater.inflate(R.layout.dialog_fragment_message, null, false), bindingComponent);
    }

    @NonNull
    public static DialogFragmentMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker exactly. Any other value throws
        // RuntimeException, which reports the tag found.
        if (!"layout/dialog_fragment_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFragmentMessageBinding(bindingComponent, view);
    }
}
