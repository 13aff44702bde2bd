/*
 * Gives typed access to the parentLayout RelativeLayout of the fragment_my_video layout and holds
 * a MyVideoReadViewModel for it. The static inflate overloads build the view tree and the binding
 * together through ViewDataBinding.inflateInternal. The bind overloads wrap a tree that already
 * exists. Overloads without a component pass DataBindingUtil's default component to the deprecated
 * Object-typed forms, and setViewModel is left abstract for a concrete subclass.
 */
package com.galronor.readbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galronor.readbox.R;
import com.galronor.readbox.video.MyVideoReadViewModel;

/**
 * Views of fragment_my_video and its viewModel.
 */
public abstract class FragmentMyVideoBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the mapped view tree, so callers reach it without
   * findViewById.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * Null until a setViewModel implementation writes it; getViewModel just returns it.
   */
  @Bindable
  protected MyVideoReadViewModel mViewModel;

  protected FragmentMyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
  }

  /**
   * getViewModel reads mViewModel, so an implementation must write that field for the getter to
   * see the new model.
   */
  public abstract void setViewModel(@Nullable MyVideoReadViewModel viewModel);

  @Nullable
  public MyVideoReadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the parent and attach flag through unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyVideoBinding>inflateInternal(inflater, R.layout.fragment_my_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyVideoBinding>inflateInternal(inflater, R.layout.fragment_my_video, null, false, component);
  }

  public static FragmentMyVideoBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from fragment_my_video rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMyVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_my_video, whose layout id is passed
    // along.
    return (FragmentMyVideoBinding)bind(component, view, R.layout.fragment_my_video);
  }
}
