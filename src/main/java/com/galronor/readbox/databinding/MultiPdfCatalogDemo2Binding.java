/*
 * Holds typed references to the eight views of the multi_pdf_catalog_demo2 layout: four TextViews,
 * two LinearLayouts, an ImageView and a RecyclerView. It also holds the
 * MyModulePdfReadFragmentModelDemo2 bound to that layout. Instances come from the inflate
 * overloads, which inflate the layout, or the bind overloads, which wrap a view already inflated
 * from it. Each overload without a component argument passes DataBindingUtil's default component
 * to the overload that takes one, and ViewDataBinding creates the concrete subclass that supplies
 * the views and setViewModel.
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
import com.galronor.readbox.pdf.MyModulePdfReadFragmentModelDemo2;

public abstract class MultiPdfCatalogDemo2Binding extends ViewDataBinding {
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
   * The bound model, null until setViewModel stores one; getViewModel returns it unchanged.
   */
  @Bindable
  protected MyModulePdfReadFragmentModelDemo2 mViewModel;

  /**
   * Stores the views that the subclass has already found; since the fields are final, they keep
   * these views for the binding's lifetime.
   */
  protected MultiPdfCatalogDemo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewModel(@Nullable MyModulePdfReadFragmentModelDemo2 viewModel);

  @Nullable
  public MyModulePdfReadFragmentModelDemo2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MultiPdfCatalogDemo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiPdfCatalogDemo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.multi_pdf_catalog_demo2 through inflateInternal; attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<MultiPdfCatalogDemo2Binding>inflateInternal(inflater, R.layout.multi_pdf_catalog_demo2, root, attachToRoot, component);
  }

  @NonNull
  public static MultiPdfCatalogDemo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiPdfCatalogDemo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against a parent.
    return ViewDataBinding.<MultiPdfCatalogDemo2Binding>inflateInternal(inflater, R.layout.multi_pdf_catalog_demo2, null, false, component);
  }

  public static MultiPdfCatalogDemo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiPdfCatalogDemo2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, and the cast assumes that view came from
    // multi_pdf_catalog_demo2.
    return (MultiPdfCatalogDemo2Binding)bind(component, view, R.layout.multi_pdf_catalog_demo2);
  }
}
