/*
 * Gives typed access to the views of the pdf_view_catalog_item layout. It gets that access either
 * by inflating the layout or by wrapping a view that was already inflated from it. Each public
 * factory ends in the library's inflateInternal or bind with R.layout.pdf_view_catalog_item, and
 * passes the default binding component when the caller gives none. The concrete subclass looks up
 * the views and hands them to the constructor, after which the five fields stay fixed for the
 * binding's life.
 */
package com.galronor.readbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galronor.readbox.R;

public abstract class PdfViewCatalogItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final LinearLayout linearWrapper;

  @NonNull
  public final ImageView lockIm;

  @NonNull
  public final TextView title;

  /**
   * The subclass must pass every view in this parameter order; because the fields are final, a
   * binding can never point at a different view later.
   */
  protected PdfViewCatalogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView imageArrow, LinearLayout linearWrapper, ImageView lockIm,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.imageArrow = imageArrow;
    this.linearWrapper = linearWrapper;
    this.lockIm = lockIm;
    this.title = title;
  }

  @NonNull
  public static PdfViewCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PdfViewCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdfViewCatalogItemBinding>inflateInternal(inflater, R.layout.pdf_view_catalog_item, root, attachToRoot, component);
  }

  @NonNull
  public static PdfViewCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PdfViewCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PdfViewCatalogItemBinding>inflateInternal(inflater, R.layout.pdf_view_catalog_item, null, false, component);
  }

  public static PdfViewCatalogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PdfViewCatalogItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PdfViewCatalogItemBinding)bind(component, view, R.layout.pdf_view_catalog_item);
  }
}
