/*
 * Gives typed access to the five views of the view_read_epub_menu_bottom layout, including the
 * BubbleSeekBar, and holds an optional EpubReadViewModel. Only the subclass's setViewModel writes
 * the model, and getViewModel reads it back. The static factories either inflate the layout or
 * wrap an already inflated view. All of them end in the library's inflateInternal or bind with
 * this layout id and, unless one is given, the default binding component.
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
import com.galronor.readbox.epub.seekbar.BubbleSeekBar;

public abstract class ViewReadEpubMenuBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftMenu;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final BubbleSeekBar seekBar;

  @NonNull
  public final ImageView setting;

  /**
   * Null until setViewModel is called, and it may be set back to null.
   */
  @Bindable
  protected EpubReadViewModel mViewModel;

  /**
   * Views arrive in the order leftMenu, next, previous, seekBar, setting; the subclass pulls each
   * one from its own slot to fit this order.
   */
  protected ViewReadEpubMenuBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView leftMenu, ImageView next, ImageView previous,
      BubbleSeekBar seekBar, ImageView setting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftMenu = leftMenu;
    this.next = next;
    this.previous = previous;
    this.seekBar = seekBar;
    this.setting = setting;
  }

  /**
   * The subclass decides what a new model triggers; the model may be null.
   */
  public abstract void setViewModel(@Nullable EpubReadViewModel viewModel);

  @Nullable
  public EpubReadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewReadEpubMenuBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewReadEpubMenuBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewReadEpubMenuBottomBinding>inflateInternal(inflater, R.layout.view_read_epub_menu_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReadEpubMenuBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewReadEpubMenuBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewReadEpubMenuBottomBinding>inflateInternal(inflater, R.layout.view_read_epub_menu_bottom, null, false, component);
  }

  public static ViewReadEpubMenuBottomBinding bind(@NonNull View view) {
    // Wraps a view already inflated from view_read_epub_menu_bottom rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewReadEpubMenuBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewReadEpubMenuBottomBinding)bind(component, view, R.layout.view_read_epub_menu_bottom);
  }
}
