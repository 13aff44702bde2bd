/*
 * Binds the fragment_multi_pdf_top_bar_demo2 layout, exposing its readBack view and a
 * MyModulePdfReadFragmentModelDemo2 view model. Instances come from inflate, which builds the
 * tree, or bind, which wraps a tree already inflated. Both give this layout id to ViewDataBinding,
 * which produces the concrete subclass that fills readBack once and implements setViewModel.
 */
package com.galronor.readbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galronor.readbox.R;
import com.galronor.readbox.pdf.MyModulePdfReadFragmentModelDemo2;

/**
 * Views of fragment_multi_pdf_top_bar_demo2 and its viewModel.
 */
public abstract class FragmentMultiPdfTopBarDemo2Binding extends ViewDataBinding {
  /**
   * Final and non-null; taken from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final TextView readBack;

  @Bindable
  protected MyModulePdfReadFragmentModelDemo2 mViewModel;

  /**
   * The subclass passes 0 as _localFieldCount, so the base class tracks no observable fields for
   * this layout.
   */
  protected FragmentMultiPdfTopBarDemo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView readBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readBack = readBack;
  }

  /**
   * The implementation records the model, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable MyModulePdfReadFragmentModelDemo2 viewModel);

  @Nullable
  public MyModulePdfReadFragmentModelDemo2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMultiPdfTopBarDemo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the app's default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMultiPdfTopBarDemo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiPdfTopBarDemo2Binding>inflateInternal(inflater, R.layout.fragment_multi_pdf_top_bar_demo2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultiPdfTopBarDemo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMultiPdfTopBarDemo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The new root has no parent and is not attached; the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<FragmentMultiPdfTopBarDemo2Binding>inflateInternal(inflater, R.layout.fragment_multi_pdf_top_bar_demo2, null, false, component);
  }

  public static FragmentMultiPdfTopBarDemo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMultiPdfTopBarDemo2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of fragment_multi_pdf_top_bar_demo2, because
    // ViewDataBinding selects the class by that layout id.
    return (FragmentMultiPdfTopBarDemo2Binding)bind(component, view, R.layout.fragment_multi_pdf_top_bar_demo2);
  }
}
