/*
 * Binds the fragment_my_module_pdf_read layout to a MyModulePdfReadFragmentModel without exposing
 * any child view, since the binding maps none. The static inflate overloads create the view tree
 * and the binding at once through ViewDataBinding.inflateInternal. The bind overloads wrap a tree
 * that already exists. Calls without a component supply DataBindingUtil's default one, and the
 * subclass implements setViewModel, which writes mViewModel and requests a rebind.
 */
package com.galronor.readbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galronor.readbox.R;
import com.galronor.readbox.pdf.MyModulePdfReadFragmentModel;

/**
 * Views of fragment_my_module_pdf_read and its viewModel.
 */
public abstract class FragmentMyModulePdfReadBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called; the layout itself is reached only through getRoot.
   */
  @Bindable
  protected MyModulePdfReadFragmentModel mViewModel;

  /**
   * Only the base class state is set up, as there are no child view references to store.
   */
  protected FragmentMyModulePdfReadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MyModulePdfReadFragmentModel viewModel);

  @Nullable
  public MyModulePdfReadFragmentModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyModulePdfReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyModulePdfReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyModulePdfReadBinding>inflateInternal(inflater, R.layout.fragment_my_module_pdf_read, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyModulePdfReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place the returned root in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyModulePdfReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyModulePdfReadBinding>inflateInternal(inflater, R.layout.fragment_my_module_pdf_read, null, false, component);
  }

  public static FragmentMyModulePdfReadBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from fragment_my_module_pdf_read rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMyModulePdfReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_my_module_pdf_read, whose layout id is passed.
    return (FragmentMyModulePdfReadBinding)bind(component, view, R.layout.fragment_my_module_pdf_read);
  }
}
