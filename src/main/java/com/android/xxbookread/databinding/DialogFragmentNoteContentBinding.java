/*
 * Inflates or wraps the note-content dialog layout and pushes the content string into tvContent.
 * Setters store a variable, set its bit in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits and writes the text only when the content bit
 * or the full-invalidate bit is set. A view must carry the layout's root tag before bind wraps it,
 * and the static inflate methods all end in that check or in DataBindingUtil.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.dialogFragment.NotesContentDialogFragment;

/**
 * Binds dialog_fragment_note_content. Its variables: content (id 4), view (id 29). It shows
 * content in tvContent. It binds no expressions; the caller wires the views it exposes.
 */
public class DialogFragmentNoteContentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Left empty: neither view is found by id here, only through the binding tags that
        // mapBindings reads.
        sViewsWithIds = new SparseIntArray();
    }

    // views
    @NonNull
    public final TextView tvContent;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private String mContent;
    @Nullable
    private NotesContentDialogFragment mView;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x4
     * before any bind runs.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentNoteContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array holds 2 entries: index 0 is the root LinearLayout and index 1 is tvContent.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tags have served their purpose once the views are mapped, so they are
        // cleared; the root then gets its own tag from setRootTag.
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[1];
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means "rebind everything"; the bits for single variables are 0x1 for content
            // and 0x2 for view.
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
        // The ids 4 and 29 must match the ids that DataBindingUtil and other generic callers pass;
        // any other id returns false, and the variable is left untouched.
        if (4 == variableId) {
            setContent((String) variable);
        } else if (29 == variableId) {
            setView((NotesContentDialogFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized (this) {
            // The flag is changed under the lock, so an executeBindings running at the same time
            // either sees this bit or leaves it set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public String getContent() {
        return mContent;
    }

    public void setView(@Nullable NotesContentDialogFragment View) {
        this.mView = View;
        synchronized (this) {
            // The view bit is set and a rebind is requested, but executeBindings only tests bits
            // 0x1 and 0x4, so this change writes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public NotesContentDialogFragment getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared as one step under the lock; a setter called during the
        // rest of this pass sets a fresh bit and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String content = mContent;
        // Mask 0x5 joins the content bit and the full-invalidate bit. After setContent alone the
        // flags are 0x1, 0x1 & 0x5 = 1, and the text is written; after setView alone they are 0x2,
        // 0x2 & 0x5 = 0, and tvContent is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            String tvContentValue = null;
            // A null content stays null and is passed on to setText as null.
            if (content != null) {
                tvContentValue = content;
            }
            TextViewBindingAdapter.setText(this.tvContent, tvContentValue);
        }
    }

    @NonNull
    public static DialogFragmentNoteContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentNoteContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogFragmentNoteContentBinding>inflate(inflater, R.layout.dialog_fragment_note_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogFragmentNoteContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentNoteContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root's layout parameters are not resolved
        // against any parent.
        return bind(inflater.inflate(R.layout.dialog_fragment_note_content, null, false), bindingComponent);
    }

    @NonNull
    public static DialogFragmentNoteContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentNoteContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view fails here with
        // its actual tag in the message.
        if (!"layout/dialog_fragment_note_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFragmentNoteContentBinding(bindingComponent, view);
    }
}
