/*
 * Binding for dialog_show_innerimage that hands out its three views as final fields: the root
 * parentLayout, the zoomable ivPhoto and rlView. The concrete subclass passes them to the
 * protected constructor. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with this layout's id, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package org.geometerplus.zlibrary.ui.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.geometerplus.android.fbreader.core.customImage.PhotoView;
import org.geometerplus.zlibrary.ui.android.R;

/**
 * Views of dialog_show_innerimage.
 */
public abstract class DialogShowInnerimageBinding extends ViewDataBinding {
  /**
   * Typed as the PhotoView in core.customImage, so zooming comes from the library class it
   * extends.
   */
  @NonNull
  public final PhotoView ivPhoto;

  /**
   * The layout's root, the same view getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout rlView;

  /**
   * The fields are set once here and never change, so they stay valid for the binding's whole
   * life.
   */
  protected DialogShowInnerimageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView ivPhoto,
      RelativeLayout parentLayout,
      RelativeLayout rlView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.parentLayout = parentLayout;
    this.rlView = rlView;
  }

  @NonNull
  public static DialogShowInnerimageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogShowInnerimageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root as it is inflated.
    return ViewDataBinding.<DialogShowInnerimageBinding>inflateInternal(inflater, R.layout.dialog_show_innerimage, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowInnerimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogShowInnerimageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller places getRoot itself.
    return ViewDataBinding.<DialogShowInnerimageBinding>inflateInternal(inflater, R.layout.dialog_show_innerimage, null, false, component);
  }

  public static DialogShowInnerimageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogShowInnerimageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for this layout id is of this class.
    return (DialogShowInnerimageBinding)bind(component, view, R.layout.dialog_show_innerimage);
  }
}
