/*
 * Holds typed references to the eight views of the multi_pdf_catalog layout: four TextViews, two
 * LinearLayouts, an ImageView and a RecyclerView. It also holds the MyModulePdfReadFragmentModel
 * bound to that layout. The inflate overloads inflate the layout, and the bind overloads attach to
 * a view already inflated from it. Each overload without a component argument forwards
 * DataBindingUtil's default component to the one that takes it. ViewDataBinding builds the
 * concrete subclass, which passes in the views and implements setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galronor.readbox.R;
import com.galronor.readbox.pdf.MyModulePdfReadFragmentModel;

public abstract class MultiPdfCatalogBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookmark;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final TextView catalogOrMarkText;

  @NonNull
  public final LinearLayout leftLayoutParent;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView note;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The bound model, null until setViewModel stores one; getViewModel returns it as it is.
   */
  @Bindable
  protected MyModulePdfReadFragmentModel mViewModel;

  /**
   * Only stores the views that the subclass has already located, and the final fields never change
   * afterward.
   */
  protected MultiPdfCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookmark, TextView catalog, TextView catalogOrMarkText,
      LinearLayout leftLayoutParent, LinearLayout noData, ImageView noDataImg, TextView note,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmark = bookmark;
    this.catalog = catalog;
    this.catalogOrMarkText = catalogOrMarkText;
    this.leftLayoutParent = leftLayoutParent;
    this.noData = noData;
    this.noDataImg = noDataImg;
    this.note = note;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable MyModulePdfReadFragmentModel viewModel);

  @Nullable
  public MyModulePdfReadFragmentModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MultiPdfCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiPdfCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.multi_pdf_catalog and returns the concrete binding for it;
    // attachToRoot decides whether the result is added to root.
    return ViewDataBinding.<MultiPdfCatalogBinding>inflateInternal(inflater, R.layout.multi_pdf_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static MultiPdfCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiPdfCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view's layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<MultiPdfCatalogBinding>inflateInternal(inflater, R.layout.multi_pdf_catalog, null, false, component);
  }

  public static MultiPdfCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiPdfCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one, and the cast assumes the view came from
    // multi_pdf_catalog.
    return (MultiPdfCatalogBinding)bind(component, view, R.layout.multi_pdf_catalog);
  }
}
