/*
 * Gives typed access to the fragment_my_module_pdf_read_demo2 layout and holds a
 * MyModulePdfReadFragmentModelDemo2. It exposes the AutoDrawerLayout root and three nested
 * bindings for the included bottom bar, left menu and top bar layouts. The nested objects are
 * bindings in their own right, so their views are reached through them (for example topBar's
 * fields), not through this class. The static inflate and bind overloads create or attach the
 * binding, and the versions without a component pass DataBindingUtil's default one on.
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
import com.galronor.readbox.pdf.MyModulePdfReadFragmentModelDemo2;
import com.galronor.readbox.view.AutoDrawerLayout;

/**
 * Views of fragment_my_module_pdf_read_demo2 and its viewModel.
 */
public abstract class FragmentMyModulePdfReadDemo2Binding extends ViewDataBinding {
  /**
   * The included layouts are held as bindings rather than views; the concrete subclass keeps them
   * in step by forwarding invalidateAll, hasPendingBindings and executeBindings to each of them.
   */
  @NonNull
  public final FragmentMultiPdfBottomBarDemo2Binding bottomBar;

  /**
   * This is the layout's root view itself, slot 0 of the mapped bindings, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final AutoDrawerLayout drawerRoot;

  @NonNull
  public final MultiPdfCatalogDemo2Binding leftMenu;

  @NonNull
  public final FragmentMultiPdfTopBarDemo2Binding topBar;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last stored.
   */
  @Bindable
  protected MyModulePdfReadFragmentModelDemo2 mViewModel;

  protected FragmentMyModulePdfReadDemo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentMultiPdfBottomBarDemo2Binding bottomBar,
      AutoDrawerLayout drawerRoot,
      MultiPdfCatalogDemo2Binding leftMenu,
      FragmentMultiPdfTopBarDemo2Binding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.drawerRoot = drawerRoot;
    this.leftMenu = leftMenu;
    this.topBar = topBar;
  }

  /**
   * The subclass stores the model on this binding only and does not hand it to bottomBar, leftMenu
   * or topBar.
   */
  public abstract void setViewModel(@Nullable MyModulePdfReadFragmentModelDemo2 viewModel);

  @Nullable
  public MyModulePdfReadFragmentModelDemo2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyModulePdfReadDemo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the parent and attach flag as given, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyModulePdfReadDemo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyModulePdfReadDemo2Binding>inflateInternal(inflater, R.layout.fragment_my_module_pdf_read_demo2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyModulePdfReadDemo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyModulePdfReadDemo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyModulePdfReadDemo2Binding>inflateInternal(inflater, R.layout.fragment_my_module_pdf_read_demo2, null, false, component);
  }

  public static FragmentMyModulePdfReadDemo2Binding bind(@NonNull View view) {
    // Attaches to a tree already inflated from fragment_my_module_pdf_read_demo2 instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMyModulePdfReadDemo2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_my_module_pdf_read_demo2, whose layout
    // id is passed along.
    return (FragmentMyModulePdfReadDemo2Binding)bind(component, view, R.layout.fragment_my_module_pdf_read_demo2);
  }
}
