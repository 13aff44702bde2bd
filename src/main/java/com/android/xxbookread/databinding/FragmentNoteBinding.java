/*
 * Connects the fragment_note layout to a NotesFragment variable named view. Three text views each
 * get their own OnClickListener with source ids 1, 2 and 3, attached once on a full invalidation.
 * When clicked, _internalCallbackOnClick reads the current view variable and, if it is set, calls
 * onNotes, onLine or onReference depending on the source id. The static inflate and bind methods
 * create the binding after checking the root view's layout tag.
 */
package com.android.xxbookread.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.xxbookread.R;

public class FragmentNoteBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These two views are located by resource id into slots 4 and 5 of the bindings array;
        // slots 0 to 3 are found by tag.
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.ll_action, 5);
    }

    @NonNull
    public final android.widget.LinearLayout llAction;
    @NonNull
    public final com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout recyclerView;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private com.android.xxbookread.part.read.fragment.NotesFragment mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    /**
     * The super call passes 0 because no observable fields are watched.
     */
    public FragmentNoteBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots in total: the root and three text views by tag, plus the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llAction = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView = (com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout) bindings[4];
        setRootTag(root);
        // listeners
        mCallback56 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback57 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback58 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Queues the first binding so the three click listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set, and it alone is what executeBindings tests before attaching the
            // listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true after a setView call as well, though bit 0x1 changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 29 is the only variable; any other id returns false, and a value that is not a
        // NotesFragment makes the cast throw.
        if (29 == variableId) {
            setView((com.android.xxbookread.part.read.fragment.NotesFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting the view marks bit 0x1 and requests a rebind, but executeBindings only acts on 0x2,
     * so the new value is picked up at the next click instead.
     */
    public void setView(@Nullable com.android.xxbookread.part.read.fragment.NotesFragment View) {
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.part.read.fragment.NotesFragment getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock so bits set by a concurrent setter
        // survive for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.xxbookread.part.read.fragment.NotesFragment view = mView;

        // Listeners are attached only on a full invalidation; they never need rewiring because
        // each click reads mView afresh.
        if ((dirtyFlags & 0x2L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView1, mCallback56);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView2, mCallback57);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView3, mCallback58);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.android.xxbookread.part.read.fragment.NotesFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // The null check is computed once and used by whichever branch the source id picks; with
        // no view set, every click does nothing.
        viewJavaLangObjectNull = (view) != (null);
        // An id other than 1, 2 or 3 matches no case and is ignored.
        switch(sourceId) {
            case 1: {

                if (viewJavaLangObjectNull) {
                    // view.onNotes()
                    view.onNotes();
                }
                break;
            }
            case 2: {

                if (viewJavaLangObjectNull) {
                    // view.onLine()
                    view.onLine();
                }
                break;
            }
            case 3: {

                if (viewJavaLangObjectNull) {
                    // view.onReference()
                    view.onReference();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
        flag mapping end*/

    @NonNull
    public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent view, then passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_note, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation and creates this binding through the given component.
        return android.databinding.DataBindingUtil.<FragmentNoteBinding>inflate(inflater, R.layout.fragment_note, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNoteBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNoteBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for fragment_note is accepted; any other tag, including none, throws
        // before the constructor casts the views.
        if (!"layout/fragment_note_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNoteBinding(bindingComponent, view);
    }
}
