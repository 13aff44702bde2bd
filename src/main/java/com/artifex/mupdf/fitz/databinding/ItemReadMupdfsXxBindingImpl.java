package com.artifex.mupdf.fitz.databinding;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.artifex.mupdf.fitz.R;
import com.artifex.mupdf.fitz.ui.core.XXMuPDFRecycleAdapter;
import com.galronor.readbox.BR;

/**
 * Concrete binding for item_read_mupdfs_xx. Setting the view model, or a change in its isLoading,
 * errorText or bitmap observable, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits and refreshes only the matching views: emptyLayout for
 * loading, the text view for the error, and ivPhoto for the bitmap.
 */
public class ItemReadMupdfsXxBindingImpl extends ItemReadMupdfsXxBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // normal_page carries no expression, so it is located by id into slot 4 of five.
    sViewsWithIds.put(R.id.normal_page, 4);
  }

  /**
   * The error text view from slot 3; it has no public field.
   */
  @NonNull
  private final TextView mboundView3;

  // 0x1: viewModel.isLoading, 0x2: viewModel.errorText, 0x4: viewModel.bitmap, 0x8: viewModel,
  // 0x10: full rebind
  private long mDirtyFlags = -1L;

  public ItemReadMupdfsXxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemReadMupdfsXxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observables are tracked, local ids 0 to 2.
    super(bindingComponent, root, 3
        , (android.widget.FrameLayout) bindings[2]
        , (com.artifex.mupdf.fitz.photoview.XXPhotoView) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[4]
        );
    // These tags only served to locate the views and are removed once mapping is done.
    this.emptyLayout.setTag(null);
    this.ivPhoto.setTag(null);
    this.linearParent.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Starts with a full rebind so that all views get their first values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags with 0x10, which every block in executeBindings tests for.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((XXMuPDFRecycleAdapter.CacheItem) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable XXMuPDFRecycleAdapter.CacheItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Every mask includes 0x8, so swapping the view model refreshes all three views.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized(this) {
      // Local id n sets bit 1<<n: an errorText change (id 1) sets 0x2.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and zeroing the flags under the lock leaves any later change marked for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    XXMuPDFRecycleAdapter.CacheItem viewModel = mViewModel;
    // The mask 0x19 is 0x10|0x8|0x1; a bitmap-only change (0x4) does not enter this block.
    if ((dirtyFlags & 0x19L) != 0) {
      ObservableBoolean isLoading = viewModel != null ? viewModel.getIsLoading() : null;
      // Registers the listener on the current observable and releases the previous one; null
      // registers nothing.
      updateRegistration(0, isLoading);
      // Hidden unless a view model exists and its loading flag is true.
      this.emptyLayout.setVisibility(isLoading != null && isLoading.get() ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      ObservableField<String> errorText = viewModel != null ? viewModel.getErrorText() : null;
      updateRegistration(1, errorText);
      String text = errorText != null ? errorText.get() : null;
      this.mboundView3.setText(text);
      // The text view shows only when the error text is non-empty.
      this.mboundView3.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      ObservableField<Bitmap> bitmap = viewModel != null ? viewModel.getBitmap() : null;
      updateRegistration(2, bitmap);
      // A missing bitmap clears the image view.
      this.ivPhoto.setImageBitmap(bitmap != null ? bitmap.get() : null);
    }
  }
}
