/*
 * Abstract binding for one PDF page item. It exposes the layout's views as fields and holds the
 * page's cache item as its view model. inflate and bind build the concrete class through the data
 * binding machinery, which reaches ItemReadMupdfsBindingImpl through the module mapper.
 * setViewModel is left to that subclass.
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
import com.artifex.mupdf.fitz.photoview.PhotoView;
import com.artifex.mupdf.fitz.ui.core.MuPDFRecycleAdapter;

/**
 * Binding for the item_read_mupdfs layout: one page of the PDF page list, bound to the page's cache
 * slot (bitmap, loading flag, error text).
 */
public abstract class ItemReadMupdfsBinding extends ViewDataBinding {
  /**
   * Shown while the cache item is loading.
   */
  @NonNull
  public final FrameLayout emptyLayout;

  /**
   * Shows the cached page bitmap.
   */
  @NonNull
  public final PhotoView ivPhoto;

  /**
   * The layout's root view.
   */
  @NonNull
  public final FrameLayout linearParent;

  /**
   * Held only by id; no expression updates it.
   */
  @NonNull
  public final FrameLayout normalPage;

  /**
   * Written by the subclass's setViewModel. A null value clears the bound views.
   */
  @Bindable
  protected MuPDFRecycleAdapter.CacheItem mViewModel;

  protected ItemReadMupdfsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout emptyLayout, PhotoView ivPhoto, FrameLayout linearParent, FrameLayout normalPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.ivPhoto = ivPhoto;
    this.linearParent = linearParent;
    this.normalPage = normalPage;
  }

  public abstract void setViewModel(@Nullable MuPDFRecycleAdapter.CacheItem viewModel);

  @Nullable
  public MuPDFRecycleAdapter.CacheItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemReadMupdfsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component and the item_read_mupdfs layout.
    return ViewDataBinding.<ItemReadMupdfsBinding>inflateInternal(inflater, R.layout.item_read_mupdfs, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemReadMupdfsBinding bind(@NonNull View view) {
    // The mapper checks the root tag, so a view from another layout fails instead of being cast
    // wrongly.
    return (ItemReadMupdfsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_read_mupdfs);
  }
}
