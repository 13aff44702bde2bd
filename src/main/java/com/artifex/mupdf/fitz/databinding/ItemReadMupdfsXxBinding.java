/*
 * Abstract binding for one item_read_mupdfs_xx page, the variant built on XXPhotoView and on the
 * cache item of XXMuPDFRecycleAdapter. It holds the layout's views and the current view model. The
 * concrete ItemReadMupdfsXxBindingImpl does the binding work, and inflate or bind reach it through
 * the module mapper.
 */
package com.artifex.mupdf.fitz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.artifex.mupdf.fitz.R;
import com.artifex.mupdf.fitz.photoview.XXPhotoView;
import com.artifex.mupdf.fitz.ui.core.XXMuPDFRecycleAdapter;

/**
 * Binding for the item_read_mupdfs_xx layout: one page of the PDF page list, bound to the page's cache
 * slot (bitmap, loading flag, error text).
 */
public abstract class ItemReadMupdfsXxBinding extends ViewDataBinding {
  /**
   * Visible while the item is loading.
   */
  @NonNull
  public final FrameLayout emptyLayout;

  /**
   * Shows the page bitmap.
   */
  @NonNull
  public final XXPhotoView ivPhoto;

  /**
   * Root of the layout.
   */
  @NonNull
  public final FrameLayout linearParent;

  /**
   * Kept by id only and never bound to data.
   */
  @NonNull
  public final FrameLayout normalPage;

  /**
   * Set by the subclass's setViewModel. A null value empties the bound views.
   */
  @Bindable
  protected XXMuPDFRecycleAdapter.CacheItem mViewModel;

  protected ItemReadMupdfsXxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout emptyLayout, XXPhotoView ivPhoto, FrameLayout linearParent, FrameLayout normalPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.ivPhoto = ivPhoto;
    this.linearParent = linearParent;
    this.normalPage = normalPage;
  }

  public abstract void setViewModel(@Nullable XXMuPDFRecycleAdapter.CacheItem viewModel);

  @Nullable
  public XXMuPDFRecycleAdapter.CacheItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemReadMupdfsXxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates item_read_mupdfs_xx with the default binding component.
    return ViewDataBinding.<ItemReadMupdfsXxBinding>inflateInternal(inflater, R.layout.item_read_mupdfs_xx, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemReadMupdfsXxBinding bind(@NonNull View view) {
    // The mapper's tag check rejects a view from another layout instead of allowing a bad cast.
    return (ItemReadMupdfsXxBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_read_mupdfs_xx);
  }
}
