/*
 * Gives typed access to the two views of the video_mengceng_layout layout, the RelativeLayout
 * mengceng and the TextView asdasda. The static factories either inflate that layout or wrap an
 * existing view from it. Every path ends in the library's inflateInternal or bind with the same
 * layout id and, unless given one, the default binding component.
 */
package com.galronor.readbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galronor.readbox.R;

public abstract class VideoMengcengLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView asdasda;

  @NonNull
  public final RelativeLayout mengceng;

  /**
   * The subclass must pass both views; they are final and fixed once the binding exists.
   */
  protected VideoMengcengLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView asdasda, RelativeLayout mengceng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asdasda = asdasda;
    this.mengceng = mengceng;
  }

  @NonNull
  public static VideoMengcengLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or root merely lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VideoMengcengLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoMengcengLayoutBinding>inflateInternal(inflater, R.layout.video_mengceng_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VideoMengcengLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VideoMengcengLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoMengcengLayoutBinding>inflateInternal(inflater, R.layout.video_mengceng_layout, null, false, component);
  }

  public static VideoMengcengLayoutBinding bind(@NonNull View view) {
    // Use this when the view was already inflated from video_mengceng_layout; the binding the
    // library returns is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static VideoMengcengLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoMengcengLayoutBinding)bind(component, view, R.layout.video_mengceng_layout);
  }
}
