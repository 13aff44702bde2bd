/*
 * Gives typed access to the five views of fragment_multi_pdf_other_bottom_bar_xx, with the layout
 * root exposed as otherBottom, and holds an XXPdfReadFragmentModel view model. The static inflate
 * overloads build the tree and the bind overloads wrap a tree that already exists. All of them
 * pass this layout id to ViewDataBinding, which returns the concrete subclass that assigns the
 * view fields once and implements setViewModel.
 */
package com.galronor.readbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galronor.readbox.R;
import com.galronor.readbox.xxpdf.XXPdfReadFragmentModel;

/**
 * Views of fragment_multi_pdf_other_bottom_bar_xx and its viewModel.
 */
public abstract class FragmentMultiPdfOtherBottomBarXxBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeSearch;

  @NonNull
  public final TextView goSearch;

  /**
   * Same view as getRoot(), since the subclass passes the root slot of its bindings array here.
   */
  @NonNull
  public final LinearLayout otherBottom;

  @NonNull
  public final TextView searchFollowing;

  @NonNull
  public final TextView searchForward;

  /**
   * Stays null until setViewModel is first called; getViewModel hands back this reference.
   */
  @Bindable
  protected XXPdfReadFragmentModel mViewModel;

  /**
   * The subclass resolves and casts each view beforehand; _localFieldCount sizes the base class's
   * tracking of observable fields.
   */
  protected FragmentMultiPdfOtherBottomBarXxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeSearch,
      TextView goSearch,
      LinearLayout otherBottom,
      TextView searchFollowing,
      TextView searchForward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeSearch = closeSearch;
    this.goSearch = goSearch;
    this.otherBottom = otherBottom;
    this.searchFollowing = searchFollowing;
    this.searchForward = searchForward;
  }

  /**
   * The implementation stores the model, sets a dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable XXPdfReadFragmentModel viewModel);

  @Nullable
  public XXPdfReadFragmentModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMultiPdfOtherBottomBarXxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), which is null unless the app installed a
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMultiPdfOtherBottomBarXxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiPdfOtherBottomBarXxBinding>inflateInternal(inflater, R.layout.fragment_multi_pdf_other_bottom_bar_xx, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultiPdfOtherBottomBarXxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMultiPdfOtherBottomBarXxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated with no parent and is not attached, so the caller places getRoot() into
    // a container.
    return ViewDataBinding.<FragmentMultiPdfOtherBottomBarXxBinding>inflateInternal(inflater, R.layout.fragment_multi_pdf_other_bottom_bar_xx, null, false, component);
  }

  public static FragmentMultiPdfOtherBottomBarXxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMultiPdfOtherBottomBarXxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root of fragment_multi_pdf_other_bottom_bar_xx, because
    // ViewDataBinding picks the class by that layout id.
    return (FragmentMultiPdfOtherBottomBarXxBinding)bind(component, view, R.layout.fragment_multi_pdf_other_bottom_bar_xx);
  }
}
