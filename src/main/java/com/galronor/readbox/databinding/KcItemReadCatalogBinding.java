/*
 * Holds typed references to the four views of the kc_item_read_catalog layout and the TOCTree node
 * bound to them. It offers static ways to get an instance, either by inflating that layout or by
 * binding a view already inflated from it. Each inflate or bind overload without a component
 * argument passes DataBindingUtil's default component to the overload that takes one. Those
 * overloads hand the layout id to ViewDataBinding, which builds the concrete subclass. The
 * subclass implements setViewModel, which fills mViewModel, and getViewModel only reads it back.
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

import com.galronor.readbox.R;

import org.geometerplus.fbreader.bookmodel.TOCTree;

public abstract class KcItemReadCatalogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageExpand;

  @NonNull
  public final LinearLayout linearParent;

  @NonNull
  public final ImageView lockIm;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected TOCTree mViewModel;

  /**
   * The subclass locates the views and passes them in; this constructor only stores them, so the
   * final fields stay fixed for the binding's lifetime.
   */
  protected KcItemReadCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageExpand, LinearLayout linearParent, ImageView lockIm, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageExpand = imageExpand;
    this.linearParent = linearParent;
    this.lockIm = lockIm;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable TOCTree viewModel);

  @Nullable
  public TOCTree getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KcItemReadCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KcItemReadCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.kc_item_read_catalog and returns the matching concrete
    // binding; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<KcItemReadCatalogBinding>inflateInternal(inflater, R.layout.kc_item_read_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static KcItemReadCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KcItemReadCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KcItemReadCatalogBinding>inflateInternal(inflater, R.layout.kc_item_read_catalog, null, false, component);
  }

  public static KcItemReadCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KcItemReadCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists instead of inflating one, and the cast assumes that view
    // came from kc_item_read_catalog.
    return (KcItemReadCatalogBinding)bind(component, view, R.layout.kc_item_read_catalog);
  }
}
