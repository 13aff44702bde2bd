/*
 * Connects the EPUB reader's top menu to an EpubReadViewModel and to the binding of the included
 * view_read_epub_top_function layout, held as functionParent. mapBindings fills five slots: the
 * root RelativeLayout in 0, the close, imageMore and readBack ImageViews in 1 to 3, and the
 * included binding in 4. Invalidation, pending checks and execution are all passed on to
 * functionParent, so the parent and its include stay in step. Dirty bit 0x1 marks a new viewModel
 * and 0x2 a full invalidation; execution only clears them and runs the include's bindings.
 */
package com.galronor.readbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galronor.readbox.BR;
import com.galronor.readbox.R;

public class ViewReadEpubMenuTopBindingImpl extends ViewReadEpubMenuTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is one entry per slot of the five-slot bindings array. Only index 0, the root,
        // holds an include, and that include's binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"view_read_epub_top_function"},
            new int[] {4},
            new int[] {R.layout.view_read_epub_top_function});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.imageMore, 2);
        sViewsWithIds.put(R.id.readBack, 3);
    }

    public ViewReadEpubMenuTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 covers the root, the three id'd ImageViews and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewReadEpubMenuTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.galronor.readbox.databinding.ViewReadEpubTopFunctionBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Without this step, the included views would keep their old bindings after a full
        // invalidation of the parent.
        functionParent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so a caller that checks only the
        // parent still sees it.
        if (functionParent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galronor.readbox.epub.EpubReadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galronor.readbox.epub.EpubReadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the viewModel property hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
        // The include's pending bindings run in the same pass. Its viewModel is not set from here,
        // only through its own setter.
        functionParent.executePendingBindings();
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
