/*
 * Concrete binding for fragment_my_module_pdf_read_demo2 that owns three nested bindings for its
 * included layouts and drives them along with itself. mapBindings fills a four-slot array: slot 0
 * is the root AutoDrawerLayout and slots 1 to 3 are the bindings built for the includes. Every
 * invalidate, pending check and execute call on this binding is passed to bottomBar, leftMenu and
 * topBar, so one rebind of the parent also flushes the children. Its own dirty bits are set by
 * setViewModel and invalidateAll and are cleared only by executeBindings.
 */
package com.galronor.readbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galronor.readbox.BR;
import com.galronor.readbox.R;

public class FragmentMyModulePdfReadDemo2BindingImpl extends FragmentMyModulePdfReadDemo2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots. The includes sit under view index 0, the root, and the
        // three arrays line up by position: the first name goes to slot 1 with the first layout
        // resource, and so on, matching the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"fragment_multi_pdf_bottom_bar_demo2", "multi_pdf_catalog_demo2", "fragment_multi_pdf_top_bar_demo2"},
            new int[] {1, 2, 3},
            new int[] {R.layout.fragment_multi_pdf_bottom_bar_demo2, R.layout.multi_pdf_catalog_demo2, R.layout.fragment_multi_pdf_top_bar_demo2});
        // No plain ids are mapped, so only the root and the three includes receive slots.
        sViewsWithIds = null;
    }

    public FragmentMyModulePdfReadDemo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyModulePdfReadDemo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galronor.readbox.databinding.FragmentMultiPdfBottomBarDemo2Binding) bindings[1]
            , (com.galronor.readbox.view.AutoDrawerLayout) bindings[0]
            , (com.galronor.readbox.databinding.MultiPdfCatalogDemo2Binding) bindings[2]
            , (com.galronor.readbox.databinding.FragmentMultiPdfTopBarDemo2Binding) bindings[3]
            );
        // The root is drawerRoot here, so its plain tag is cleared through that field before
        // setRootTag links it to this binding.
        this.drawerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated as well, so a full refresh reaches the included layouts and
        // not only this one.
        bottomBar.invalidateAll();
        leftMenu.invalidateAll();
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work anywhere counts: even with this binding's flags at 0, a child with dirty
        // flags still makes the result true.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (leftMenu.hasPendingBindings()) {
            return true;
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A model of another type throws ClassCastException; false is returned only for ids
            // other than BR.viewModel.
            setViewModel((com.galronor.readbox.pdf.MyModulePdfReadFragmentModelDemo2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galronor.readbox.pdf.MyModulePdfReadFragmentModelDemo2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only this binding is marked dirty; the nested bindings neither receive the model nor get
        // marked by this call.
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
        // The flags are cleared before the children run, and each child is then flushed in
        // declaration order: bottomBar, leftMenu, topBar.
        bottomBar.executePendingBindings();
        leftMenu.executePendingBindings();
        topBar.executePendingBindings();
    }
    /**
     * All ones only briefly, since the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
