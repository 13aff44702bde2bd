/*
 * Writes the bound TOCTree's text into textTitle for the kc_item_read_catalog layout. The
 * constructor maps the layout's views into a four-slot array, passes them to the base class and
 * marks a full rebind. setViewModel sets a dirty bit and asks for a rebind, and executeBindings
 * later takes and clears the flags and refreshes the title. mDirtyFlags is shared between the
 * setters, hasPendingBindings and executeBindings, so each of them reads or writes it only while
 * holding this object's monitor.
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

import org.geometerplus.fbreader.bookmodel.TOCTree;

public class KcItemReadCatalogBindingImpl extends KcItemReadCatalogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives the slot in the bindings array for each view found by id: imageExpand goes to slot 2
    // and lock_im to slot 3. The root, linearParent, takes slot 0 and textTitle takes slot 1;
    // neither is listed in this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageExpand, 2);
    sViewsWithIds.put(R.id.lock_im, 3);
  }

  // 0x1: viewModel changed, 0x2: full rebind
  private long mDirtyFlags = -1L;
  public KcItemReadCatalogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has four slots: 0 is the root, 1 is the title, and 2 and 3 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private KcItemReadCatalogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Once mapping has used them to find these two views, their tags are cleared.
    this.linearParent.setTag(null);
    this.textTitle.setTag(null);
    setRootTag(root);
    // Starts with a full rebind, so the first pass fills the title even when no model has been
    // set; in that case the title becomes empty.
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
        // Any set bit means a pass is still due, and the starting value of -1 counts as well.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only the viewModel variable is handled here. Any other id returns false and leaves the
      // binding unchanged, and a value that is not a TOCTree throws ClassCastException.
      if (BR.viewModel == variableId) {
            setViewModel((TOCTree) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
  }

  public void setViewModel(@Nullable TOCTree ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding hear that BR.viewModel changed, and requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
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
    // The flags are copied and reset under the lock, so a setter that runs during this pass sets
    // bits for the next pass and they are not lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    TOCTree viewModel = mViewModel;
    java.lang.String viewModelTextString = null;
    boolean viewModelTextStringNull = false;

    // The mask 0x3 covers both a new model and a full rebind. Example: after setViewModel on a
    // node whose text is "Chapter 1", dirtyFlags is 0x1, so the text is read and the title shows
    // "Chapter 1".
    if ((dirtyFlags & 0x3L) != 0) {



            if (viewModel != null) {
                // read viewModel.text
                viewModelTextString = viewModel.getText();
            }


            // read viewModel.text == null
            viewModelTextStringNull = (viewModelTextString) == (null);
        // Bits 0x4 and 0x8 change only this local copy, and the checks that follow test only 0x3.
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelTextStringNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // A null model or null text becomes an empty string, so the title is cleared and not left
        // holding the old text.
        if (viewModelTextStringNull) {
            viewModelTextString = "";
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTextString);
    }
  }
}
