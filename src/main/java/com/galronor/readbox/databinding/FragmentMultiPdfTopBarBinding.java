/*
 * Binds the fragment_multi_pdf_top_bar layout, whose only child with an id is readBack, and keeps
 * a MyModulePdfReadFragmentModel view model for it. The inflate overloads build the tree and the
 * bind overloads wrap an existing one. Every path hands this layout id to ViewDataBinding, which
 * creates the concrete subclass that assigns readBack and implements setViewModel.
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
import com.galronor.readbox.pdf.MyModulePdfReadFragmentModel;

/**
 * Views of fragment_multi_pdf_top_bar and its viewModel.
 */
public abstract class FragmentMultiPdfTopBarBinding extends ViewDataBinding {
  /**
   * Non-null and final; the subclass supplies it from slot 1 of its bindings array.
   */
  @NonNull
  public final TextView readBack;

  @Bindable
  protected MyModulePdfReadFragmentModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0.
   */
  protected FragmentMultiPdfTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView readBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readBack = readBack;
  }

  public abstract void setViewModel(@Nullable MyModulePdfReadFragmentModel viewModel);

  @Nullable
  public MyModulePdfReadFragmentModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMultiPdfTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent(), which is null when the app never
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMultiPdfTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiPdfTopBarBinding>inflateInternal(inflater, R.layout.fragment_multi_pdf_top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultiPdfTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMultiPdfTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and has no container
    // layout params.
    return ViewDataBinding.<FragmentMultiPdfTopBarBinding>inflateInternal(inflater, R.layout.fragment_multi_pdf_top_bar, null, false, component);
  }

  public static FragmentMultiPdfTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMultiPdfTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of fragment_multi_pdf_top_bar, since the binding class is
    // chosen by that layout id.
    return (FragmentMultiPdfTopBarBinding)bind(component, view, R.layout.fragment_multi_pdf_top_bar);
  }
}
