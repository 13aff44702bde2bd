/*
 * Gives typed access to the root LinearLayout, the SegmentTabLayout and the ViewPager of the
 * view_read_epub_menu_left layout. It also holds an optional EpubReadViewModel that only the
 * subclass's setViewModel writes. Static factories either inflate the layout or wrap a view
 * already inflated from it. Every path ends in the library's inflateInternal or bind for this
 * layout id, using the default binding component when none is passed.
 */
package com.galronor.readbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galronor.readbox.R;
import com.galronor.readbox.epub.EpubReadViewModel;
import com.galronor.readbox.epub.tablayout.SegmentTabLayout;

public abstract class ViewReadEpubMenuLeftBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftLayoutParent;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stays null until setViewModel runs; getViewModel returns whatever was last stored, null
   * included.
   */
  @Bindable
  protected EpubReadViewModel mViewModel;

  /**
   * leftLayoutParent is the layout's root view, passed alongside the tab layout and pager it
   * contains.
   */
  protected ViewReadEpubMenuLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftLayoutParent, SegmentTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayoutParent = leftLayoutParent;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the subclass controls what storing a model does.
   */
  public abstract void setViewModel(@Nullable EpubReadViewModel viewModel);

  @Nullable
  public EpubReadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewReadEpubMenuLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewReadEpubMenuLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewReadEpubMenuLeftBinding>inflateInternal(inflater, R.layout.view_read_epub_menu_left, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReadEpubMenuLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is not in any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewReadEpubMenuLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewReadEpubMenuLeftBinding>inflateInternal(inflater, R.layout.view_read_epub_menu_left, null, false, component);
  }

  public static ViewReadEpubMenuLeftBinding bind(@NonNull View view) {
    // Binds to an existing view from view_read_epub_menu_left instead of inflating, and casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewReadEpubMenuLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewReadEpubMenuLeftBinding)bind(component, view, R.layout.view_read_epub_menu_left);
  }
}
