/*
 * Declares the views of the view_read_epub_top_function layout and its EpubReadViewModel variable.
 * The views are six ImageViews (bookmark, bookshelf, changewindow, collect, makeComment, search),
 * the productDetail TextView and the functionLayout LinearLayout. The reader's top-menu binding
 * includes this layout and drives its invalidation and execution. The inflate overloads go through
 * inflateInternal with this layout id. The bind overloads wrap an already inflated view. A
 * subclass finds the views and implements setViewModel.
 */
package com.galronor.readbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galronor.readbox.R;
import com.galronor.readbox.epub.EpubReadViewModel;

/**
 * Views of view_read_epub_top_function and its viewModel.
 */
public abstract class ViewReadEpubTopFunctionBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, and each is assigned once in the constructor.
   */
  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final ImageView bookshelf;

  @NonNull
  public final ImageView changewindow;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final LinearLayout functionLayout;

  @NonNull
  public final ImageView makeComment;

  @NonNull
  public final TextView productDetail;

  @NonNull
  public final ImageView search;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel reads it back. An
   * including binding does not set it.
   */
  @Bindable
  protected EpubReadViewModel mViewModel;

  /**
   * Arguments are matched by position to the fields. Six are ImageViews, so swapping two still
   * compiles but binds the wrong view.
   */
  protected ViewReadEpubTopFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bookmark,
      ImageView bookshelf,
      ImageView changewindow,
      ImageView collect,
      LinearLayout functionLayout,
      ImageView makeComment,
      TextView productDetail,
      ImageView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmark = bookmark;
    this.bookshelf = bookshelf;
    this.changewindow = changewindow;
    this.collect = collect;
    this.functionLayout = functionLayout;
    this.makeComment = makeComment;
    this.productDetail = productDetail;
    this.search = search;
  }

  public abstract void setViewModel(@Nullable EpubReadViewModel viewModel);

  @Nullable
  public EpubReadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewReadEpubTopFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This uses DataBindingUtil's default component. With attachToRoot false, root only supplies
    // layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewReadEpubTopFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it; the overloads above and below
    // all end here.
    return ViewDataBinding.<ViewReadEpubTopFunctionBinding>inflateInternal(inflater, R.layout.view_read_epub_top_function, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReadEpubTopFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewReadEpubTopFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the top view's XML layout parameters apply only once the caller adds
    // it to a parent.
    return ViewDataBinding.<ViewReadEpubTopFunctionBinding>inflateInternal(inflater, R.layout.view_read_epub_top_function, null, false, component);
  }

  public static ViewReadEpubTopFunctionBinding bind(@NonNull View view) {
    // The view must be the top view of an inflated view_read_epub_top_function.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewReadEpubTopFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding be built for that layout, and the result is cast to this
    // type.
    return (ViewReadEpubTopFunctionBinding)bind(component, view, R.layout.view_read_epub_top_function);
  }
}
