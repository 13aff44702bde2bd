/*
 * Binds the all-notes list dialog layout to an AllNotesListDialogFragment and routes the close
 * image's click to its directoryClose. The constructor looks up the views and creates one
 * OnClickListener with source id 1. It then calls invalidateAll, whose flag 0x4 makes
 * executeBindings attach that listener. setView stores the fragment and sets 0x2. It needs no
 * reattachment because the click handler reads mView when invoked. A second variable, isBookBuy,
 * is accepted and stored, but executeBindings reads nothing from it.
 */
package com.android.xxbookread.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.dialogFragment.AllNotesListDialogFragment;
import com.android.xxbookread.widget.utils.DataBindingUtils;

public class DialogFragmentAllNotesListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The recycler view is located by its id into slot 2 rather than by a binding tag.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    // views
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout recyclerView;
    // variables
    @Nullable
    private AllNotesListDialogFragment mView;
    /**
     * Stored by setIsBookBuy without touching the dirty flags; executeBindings never reads it.
     */
    @Nullable
    private Boolean mIsBookBuy;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    /**
     * Per the flag mapping, bit 0x2 is the view variable and bit 0x4 a full rebind; the shown
     * methods set no 0x1 bit. The -1 start value is replaced by 0x4 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentAllNotesListBinding(@NonNull android.databinding.DataBindingComponent bindings, @NonNull View root) {
        super(bindings, root, 0);
        // Three slots: the root at 0, the tagged close image at 1 and the id-mapped recycler view
        // at 2.
        final Object[] bindingComponents = ViewDataBinding.mapBindings(bindings, root, 3, sIncludes, sViewsWithIds);
        this.ivClose = (android.widget.ImageView) bindingComponents[1];
        this.ivClose.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout) bindingComponents[2];
        setRootTag(root);
        // listeners
        mCallback64 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4, the bit executeBindings tests before attaching the close listener.
            mDirtyFlags = 0x4L;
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
        // Id 10 goes to isBookBuy and id 29 to the fragment. Any other id returns false. A value
        // of the wrong type throws ClassCastException at the cast.
        if (10 == variableId) {
            setIsBookBuy((Boolean) variable);
        } else if (29 == variableId) {
            setView((AllNotesListDialogFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsBookBuy(@Nullable Boolean IsBookBuy) {
        // Only stores the value: no dirty bit, no property notification and no rebind request
        // follow.
        this.mIsBookBuy = IsBookBuy;
    }

    @Nullable
    public Boolean getIsBookBuy() {
        return mIsBookBuy;
    }

    public void setView(@Nullable AllNotesListDialogFragment View) {
        this.mView = View;
        synchronized (this) {
            // Bit 0x2 requests a rebind, but the listener is attached only under 0x4. The existing
            // listener sees the new fragment because it reads mView on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public AllNotesListDialogFragment getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping the flags for 0 under the lock keeps bits set by a concurrent setter for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllNotesListDialogFragment view = mView;

        // For example, the first pass sees 0x4 & 0x4 = 4 and attaches the listener; a pass after
        // setView sees 0x2 & 0x4 = 0 and skips it.
        if ((dirtyFlags & 0x4L) != 0) {

            DataBindingUtils.setOnClick(this.ivClose, (android.view.View.OnClickListener) mCallback64);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        AllNotesListDialogFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        viewJavaLangObjectNull = (view) != (null);
        // A click that arrives before setView, or after setView(null), does nothing.
        if (viewJavaLangObjectNull) {




            view.directoryClose();
        }
    }
    /* flag mapping
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static DialogFragmentAllNotesListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentAllNotesListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindings) {
        return android.databinding.DataBindingUtil.<DialogFragmentAllNotesListBinding>inflate(inflater, R.layout.dialog_fragment_all_notes_list, root, attachToRoot, bindings);
    }

    @NonNull
    public static DialogFragmentAllNotesListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentAllNotesListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindings) {
        // Inflates with no parent and then checks the tag in bind before building the binding.
        return bind(inflater.inflate(R.layout.dialog_fragment_all_notes_list, null, false), bindings);
    }

    @NonNull
    public static DialogFragmentAllNotesListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentAllNotesListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindings) {
        // Any root not tagged with this layout's binding tag makes bind throw a RuntimeException
        // instead of returning a binding.
        if (!"layout/dialog_fragment_all_notes_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFragmentAllNotesListBinding(bindings, view);
    }
}
