/*
 * Declares the view fields and factory methods for the view_read_epub_pop_more layout: the
 * LinearLayout linear_parent, the ImageView triangle and an EpubReadViewModel variable. All
 * inflate overloads end in inflateInternal with that layout id and either the caller's component
 * or DataBindingUtil's default one. The bind overloads wrap a view that was already inflated. A
 * concrete subclass finds the views and implements setViewModel.
 */
package com.galronor.readbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galronor.readbox.R;
import com.galronor.readbox.epub.EpubReadViewModel;

/**
 * Views of view_read_epub_pop_more and its viewModel.
 */
public abstract class ViewReadEpubPopMoreBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once by the constructor from the views the subclass found.
   */
  @NonNull
  public final LinearLayout linearParent;

  @NonNull
  public final ImageView triangle;

  @Bindable
  protected EpubReadViewModel mViewModel;

  protected ViewReadEpubPopMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearParent,
      ImageView triangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearParent = linearParent;
    this.triangle = triangle;
  }

  public abstract void setViewModel(@Nullable EpubReadViewModel viewModel);

  @Nullable
  public EpubReadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewReadEpubPopMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters for the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewReadEpubPopMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewReadEpubPopMoreBinding>inflateInternal(inflater, R.layout.view_read_epub_pop_more, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReadEpubPopMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewReadEpubPopMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the top view's layout parameters from XML do not take effect until
    // the caller adds it to a parent.
    return ViewDataBinding.<ViewReadEpubPopMoreBinding>inflateInternal(inflater, R.layout.view_read_epub_pop_more, null, false, component);
  }

  public static ViewReadEpubPopMoreBinding bind(@NonNull View view) {
    // The view must be the top view of an inflated view_read_epub_pop_more.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewReadEpubPopMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding be built for that layout, and the result is cast to this
    // type.
    return (ViewReadEpubPopMoreBinding)bind(component, view, R.layout.view_read_epub_pop_more);
  }
}
