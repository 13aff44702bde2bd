/*
 * Binds multi_pdf_catalog_xx by locating its eight views and holding an XXPdfReadFragmentModel,
 * but no value from that model is written into any view. The constructor maps the views into an
 * eight-slot array and marks a full rebind. executeBindings only clears the dirty flags, so
 * hasPendingBindings returns false after the first pass. setViewModel just stores the reference.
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

public class MultiPdfCatalogXxBindingImpl extends MultiPdfCatalogXxBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, slots 1 to 7; slot 0 is the root,
    // leftLayoutParent.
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
  public MultiPdfCatalogXxBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root at 0 plus the seven ids from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private MultiPdfCatalogXxBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the order of the base constructor's parameters, not in slot order; for
    // example, bookmark is slot 3 and catalog is slot 1.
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
        // Any set bit counts as pending, including the starting value of -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Accepts only BR.viewModel, and the value is cast to the model type, so a value of another
      // type throws ClassCastException.
      if (BR.viewModel == variableId) {
            setViewModel((com.galronor.readbox.xxpdf.XXPdfReadFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
  }

  public void setViewModel(@Nullable com.galronor.readbox.xxpdf.XXPdfReadFragmentModel ViewModel) {
    // Stores the reference only: no dirty bit is set and no rebind is requested.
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
      // Only resets the flags, which ends the pending state; no view is updated.
      synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
