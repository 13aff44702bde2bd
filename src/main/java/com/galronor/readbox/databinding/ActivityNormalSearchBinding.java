/*
 * Binding for activity_normal_search, typed as the app's own class while it inherits every view
 * field from the zlibrary binding. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id. bind goes through the binding mapper registered for that id. Paths without
 * a component argument use DataBindingUtil's default component.
 */
package com.galronor.readbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galronor.readbox.R;

/**
 * Views of activity_normal_search. The app's layout of that name is also the zlibrary module's,
 * and the app's mapper answers for it first, so this binding is the zlibrary one as well (as
 * NormalSearchActivity casts it).
 */
public abstract class ActivityNormalSearchBinding extends org.geometerplus.zlibrary.ui.android.databinding.ActivityNormalSearchBinding {
  /**
   * The local field count is the number of observables the binding watches; it is passed up
   * unchanged.
   */
  protected ActivityNormalSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityNormalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNormalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNormalSearchBinding>inflateInternal(inflater, R.layout.activity_normal_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNormalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNormalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNormalSearchBinding>inflateInternal(inflater, R.layout.activity_normal_search, null, false, component);
  }

  /**
   * Uses the default component; the view should be the root of an activity_normal_search layout.
   */
  public static ActivityNormalSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNormalSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the mapper builds a binding of another class for this
    // layout id.
    return (ActivityNormalSearchBinding)bind(component, view, R.layout.activity_normal_search);
  }
}
