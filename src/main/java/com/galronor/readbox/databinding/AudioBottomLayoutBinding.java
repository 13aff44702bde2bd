/*
 * Binding for audio_bottom_layout that exposes one view, the catalog layout, as a final field. The
 * subclass fills that field from the mapped views. Inflation and binding both go through
 * ViewDataBinding with this layout id and, unless a component is given, DataBindingUtil's default
 * component.
 */
package com.galronor.readbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galronor.readbox.R;

/**
 * Views of audio_bottom_layout.
 */
public abstract class AudioBottomLayoutBinding extends ViewDataBinding {
  /**
   * Marked non-null; the subclass fills it from mapped slot 1 before any caller can read it.
   */
  @NonNull
  public final LinearLayout catalogLayout;

  protected AudioBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout catalogLayout) {
    // The base constructor runs first, so catalogLayout is still null while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogLayout = catalogLayout;
  }

  @NonNull
  public static AudioBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AudioBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudioBottomLayoutBinding>inflateInternal(inflater, R.layout.audio_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AudioBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving layout parameters for the caller to set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AudioBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AudioBottomLayoutBinding>inflateInternal(inflater, R.layout.audio_bottom_layout, null, false, component);
  }

  /**
   * Binds an existing audio_bottom_layout root using the default component.
   */
  public static AudioBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AudioBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the mapper returns a binding of another class for this
    // layout id.
    return (AudioBottomLayoutBinding)bind(component, view, R.layout.audio_bottom_layout);
  }
}
