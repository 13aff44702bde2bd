/*
 * Binding for the PDF reader's bottom bar. Six views (catalog and setting labels, the bar
 * container, the progress seek bar, and next and previous labels) are held as final fields, and a
 * MyModulePdfReadFragmentModel can be attached as the viewModel variable. The subclass fills the
 * fields from mapped slots and implements setViewModel; getViewModel returns whatever was last
 * set. Inflation and binding pass this layout id to ViewDataBinding and default to
 * DataBindingUtil's component.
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
import com.galronor.readbox.pdf.MyModulePdfReadFragmentModel;

/**
 * Views of fragment_multi_pdf_bottom_bar and its viewModel.
 */
public abstract class FragmentMultiPdfBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView catalog;

  @NonNull
  public final TextView mySetting;

  @NonNull
  public final RelativeLayout relativeBottom;

  /**
   * The progress seek bar; its position and listeners are set by whoever holds this binding, not
   * by the binding.
   */
  @NonNull
  public final SeekBar seekBarReadProgress;

  @NonNull
  public final TextView textNext;

  @NonNull
  public final TextView textPrevious;

  @Bindable
  protected MyModulePdfReadFragmentModel mViewModel;

  protected FragmentMultiPdfBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView catalog,
      TextView mySetting,
      RelativeLayout relativeBottom,
      SeekBar seekBarReadProgress,
      TextView textNext,
      TextView textPrevious) {
    // Fields are assigned after the base constructor returns, so they are null while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.catalog = catalog;
    this.mySetting = mySetting;
    this.relativeBottom = relativeBottom;
    this.seekBarReadProgress = seekBarReadProgress;
    this.textNext = textNext;
    this.textPrevious = textPrevious;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; passing null detaches it.
   */
  public abstract void setViewModel(@Nullable MyModulePdfReadFragmentModel viewModel);

  @Nullable
  public MyModulePdfReadFragmentModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentMultiPdfBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMultiPdfBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiPdfBottomBarBinding>inflateInternal(inflater, R.layout.fragment_multi_pdf_bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultiPdfBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMultiPdfBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiPdfBottomBarBinding>inflateInternal(inflater, R.layout.fragment_multi_pdf_bottom_bar, null, false, component);
  }

  /**
   * Binds an already inflated bottom bar root with the default component.
   */
  public static FragmentMultiPdfBottomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMultiPdfBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the mapper produces a different class for this layout id.
    return (FragmentMultiPdfBottomBarBinding)bind(component, view, R.layout.fragment_multi_pdf_bottom_bar);
  }
}
