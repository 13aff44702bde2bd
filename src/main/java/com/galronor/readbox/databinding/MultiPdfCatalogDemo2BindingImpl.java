/*
 * Binds multi_pdf_catalog_demo2 by locating its eight views and keeping a
 * MyModulePdfReadFragmentModelDemo2 reference, but no view is filled from the model. The
 * constructor builds an eight-slot view array and requests a full rebind. executeBindings only
 * clears the dirty flags, so once it runs, hasPendingBindings returns false. setViewModel just
 * stores the reference.
 */
package com.galronor.readbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galronor.readbox.BR;
import com.galronor.readbox.R;

public class MultiPdfCatalogDemo2BindingImpl extends MultiPdfCatalogDemo2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives the slot in the bindings array, 1 to 7, for each id; leftLayoutParent is the root and
    // takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.catalog, 1);
    sViewsWithIds.put(R.id.note, 2);
    sViewsWithIds.put(R.id.bookmark, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.no_data, 5);
    sViewsWithIds.put(R.id.no_data_img, 6);
    sViewsWithIds.put(R.id.catalogOrMarkText, 7);
  }

  private long mDirtyFlags = -1L;
  public MultiPdfCatalogDemo2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root at 0 plus the seven ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private MultiPdfCatalogDemo2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order; for example,
    // bookmark comes from slot 3 and recyclerView from slot 4.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.leftLayoutParent.setTag(null);
    setRootTag(root);
    // Sets the 0x2 full-rebind flag and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, and so does the starting value of -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Handles only BR.viewModel and returns false for any other id. The value is cast, so a
      // value of the wrong type throws ClassCastException.
      if (BR.viewModel == variableId) {
            setViewModel((com.galronor.readbox.pdf.MyModulePdfReadFragmentModelDemo2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
  }

  public void setViewModel(@Nullable com.galronor.readbox.pdf.MyModulePdfReadFragmentModelDemo2 ViewModel) {
    // Stores the reference only, without setting a dirty bit or requesting a rebind.
    this.mViewModel = ViewModel;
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
      // Resets the flags and updates no view.
      synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
