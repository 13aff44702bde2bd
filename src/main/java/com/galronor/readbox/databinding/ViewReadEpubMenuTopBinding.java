/*
 * Gives typed access to the close, imageMore and readBack ImageViews of the
 * view_read_epub_menu_top layout. It also exposes functionParent, which is a
 * ViewReadEpubTopFunctionBinding for a nested layout rather than a plain view. The subclass's
 * setViewModel stores an optional EpubReadViewModel, and getViewModel reads it. The static
 * factories inflate the layout or wrap an existing view, and all of them end in the library's
 * inflateInternal or bind for this layout id.
 */
package com.galronor.readbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galronor.readbox.R;
import com.galronor.readbox.epub.EpubReadViewModel;

public abstract class ViewReadEpubMenuTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * This is a binding object, not a view; its own fields give access to the nested layout's views.
   */
  @NonNull
  public final ViewReadEpubTopFunctionBinding functionParent;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ImageView readBack;

  @Bindable
  protected EpubReadViewModel mViewModel;

  /**
   * The subclass passes the nested binding here together with the three views, and all of them
   * stay fixed for the binding's life.
   */
  protected ViewReadEpubMenuTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ViewReadEpubTopFunctionBinding functionParent, ImageView imageMore,
      ImageView readBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.functionParent = functionParent;
    this.imageMore = imageMore;
    this.readBack = readBack;
  }

  /**
   * The model may be null; what setting it triggers is left to the subclass.
   */
  public abstract void setViewModel(@Nullable EpubReadViewModel viewModel);

  @Nullable
  public EpubReadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewReadEpubMenuTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewReadEpubMenuTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewReadEpubMenuTopBinding>inflateInternal(inflater, R.layout.view_read_epub_menu_top, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReadEpubMenuTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewReadEpubMenuTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewReadEpubMenuTopBinding>inflateInternal(inflater, R.layout.view_read_epub_menu_top, null, false, component);
  }

  public static ViewReadEpubMenuTopBinding bind(@NonNull View view) {
    // Wraps a view already inflated from view_read_epub_menu_top; the library's result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewReadEpubMenuTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewReadEpubMenuTopBinding)bind(component, view, R.layout.view_read_epub_menu_top);
  }
}
