/*
 * Gives typed access to the read_back view of the fragment_multi_pdf_top_bar_xx layout and holds
 * an XXPdfReadFragmentModel for it. The static inflate overloads build the view tree and the
 * binding together through ViewDataBinding.inflateInternal. The bind overloads attach a binding to
 * a view tree that already exists. Overloads without a component pass DataBindingUtil's default
 * component on to the deprecated Object-typed forms, and the concrete subclass supplies
 * setViewModel.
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
import com.galronor.readbox.xxpdf.XXPdfReadFragmentModel;

/**
 * Views of fragment_multi_pdf_top_bar_xx and its viewModel.
 */
public abstract class FragmentMultiPdfTopBarXxBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped view tree and never reassigned, so callers
   * reach the read_back view without findViewById.
   */
  @NonNull
  public final TextView readBack;

  /**
   * Written only through setViewModel, so getViewModel returns null until that has been called.
   */
  @Bindable
  protected XXPdfReadFragmentModel mViewModel;

  protected FragmentMultiPdfTopBarXxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView readBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readBack = readBack;
  }

  public abstract void setViewModel(@Nullable XXPdfReadFragmentModel viewModel);

  @Nullable
  public XXPdfReadFragmentModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMultiPdfTopBarXxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag unchanged and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMultiPdfTopBarXxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiPdfTopBarXxBinding>inflateInternal(inflater, R.layout.fragment_multi_pdf_top_bar_xx, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultiPdfTopBarXxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root comes back detached with unresolved layout params and the
    // caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMultiPdfTopBarXxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiPdfTopBarXxBinding>inflateInternal(inflater, R.layout.fragment_multi_pdf_top_bar_xx, null, false, component);
  }

  public static FragmentMultiPdfTopBarXxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMultiPdfTopBarXxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from fragment_multi_pdf_top_bar_xx, whose layout
    // id is passed along.
    return (FragmentMultiPdfTopBarXxBinding)bind(component, view, R.layout.fragment_multi_pdf_top_bar_xx);
  }
}
