/*
 * Builds the bottom bar binding by locating views by id into a fixed array, handing them to the
 * abstract parent and tracking pending work in a bit mask. setViewModel and invalidateAll set bits
 * and schedule a rebind. The later executeBindings only clears the mask, because the layout binds
 * no expressions, so the view model is stored but never written into any view.
 */
package com.galronor.readbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galronor.readbox.BR;
import com.galronor.readbox.R;

public class FragmentMultiPdfBottomBarXxBindingImpl extends FragmentMultiPdfBottomBarXxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is the root, so child slots run 1
        // to 6 and the array size is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.catalog, 1);
        sViewsWithIds.put(R.id.my_setting, 2);
        sViewsWithIds.put(R.id.relative_bottom, 3);
        sViewsWithIds.put(R.id.seekBar_read_progress, 4);
        sViewsWithIds.put(R.id.text_next, 5);
        sViewsWithIds.put(R.id.text_previous, 6);
    }

    public FragmentMultiPdfBottomBarXxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMultiPdfBottomBarXxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Runs after the root LinearLayout's tag is cleared; records this binding on the root so
        // DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Field initializers run right after super(...), so mDirtyFlags holds all ones here; this
        // call swaps that for 0x2 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 already stands for everything and subsumes
                // any pending 0x1.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.galronor.readbox.xxpdf.XXPdfReadFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galronor.readbox.xxpdf.XXPdfReadFragmentModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; ORing keeps a pending 0x2 intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no field change can request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
