/*
 * Binding for the second bottom bar layout. Unlike the main bar it has no settings label: it holds
 * five views (catalog label, bar container, progress seek bar, next and previous labels) as final
 * fields. It carries a MyModulePdfReadFragmentModelDemo2 as its viewModel variable. The subclass
 * fills the fields from mapped slots and supplies setViewModel, and getViewModel returns the last
 * model set. Every inflate and bind path uses this layout id and, unless told otherwise,
 * DataBindingUtil's default component.
 */
package com.galronor.readbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galronor.readbox.R;
import com.galronor.readbox.pdf.MyModulePdfReadFragmentModelDemo2;

/**
 * Views of fragment_multi_pdf_bottom_bar_demo2 and its viewModel.
 */
public abstract class FragmentMultiPdfBottomBarDemo2Binding extends ViewDataBinding {
  @NonNull
  public final TextView catalog;

  @NonNull
  public final RelativeLayout relativeBottom;

  /**
   * The progress seek bar; its range and listeners are left to whoever holds the binding.
   */
  @NonNull
  public final SeekBar seekBarReadProgress;

  @NonNull
  public final TextView textNext;

  @NonNull
  public final TextView textPrevious;

  @Bindable
  protected MyModulePdfReadFragmentModelDemo2 mViewModel;

  protected FragmentMultiPdfBottomBarDemo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView catalog,
      RelativeLayout relativeBottom,
      SeekBar seekBarReadProgress,
      TextView textNext,
      TextView textPrevious) {
    // The base constructor runs before these assignments, so the view fields are still null during
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.catalog = catalog;
    this.relativeBottom = relativeBottom;
    this.seekBarReadProgress = seekBarReadProgress;
    this.textNext = textNext;
    this.textPrevious = textPrevious;
  }

  /**
   * Implementations keep the model, set its dirty bit and request a rebind; null clears it.
   */
  public abstract void setViewModel(@Nullable MyModulePdfReadFragmentModelDemo2 viewModel);

  @Nullable
  public MyModulePdfReadFragmentModelDemo2 getViewModel() {
    // Null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentMultiPdfBottomBarDemo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the returned
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMultiPdfBottomBarDemo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiPdfBottomBarDemo2Binding>inflateInternal(inflater, R.layout.fragment_multi_pdf_bottom_bar_demo2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultiPdfBottomBarDemo2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMultiPdfBottomBarDemo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiPdfBottomBarDemo2Binding>inflateInternal(inflater, R.layout.fragment_multi_pdf_bottom_bar_demo2, null, false, component);
  }

  /**
   * Binds an existing root of this layout with the default component.
   */
  public static FragmentMultiPdfBottomBarDemo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMultiPdfBottomBarDemo2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the mapper returns another binding class for this
    // layout id.
    return (FragmentMultiPdfBottomBarDemo2Binding)bind(component, view, R.layout.fragment_multi_pdf_bottom_bar_demo2);
  }
}
