/*
 * Concrete binding: the constructor maps the layout into a three-slot array, with the root at 0
 * and the two views with ids at the slots sViewsWithIds gives them, and hands them to the parent's
 * fields. It has no variables and no observed fields, so a rebind only clears its dirty flag.
 */
package org.geometerplus.zlibrary.ui.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.geometerplus.zlibrary.ui.android.R;

public class DialogShowInnerimageBindingImpl extends DialogShowInnerimageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers match the casts in the private constructor: 1 is ivPhoto and 2 is
        // rlView.
        sViewsWithIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.rlView, 2);
    }

    public DialogShowInnerimageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogShowInnerimageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.geometerplus.android.fbreader.core.customImage.PhotoView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the tag mapBindings used to find the root, which is parentLayout.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the rebind that executeBindings answers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is reported as set, though nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
