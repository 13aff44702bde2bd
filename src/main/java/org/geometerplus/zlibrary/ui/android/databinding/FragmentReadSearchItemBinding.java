/*
 * Binding for fragment_read_search_item that exposes the root textParentLayout and the
 * abstractText view as final fields, set once by the protected constructor. The static inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout's id, and the bind overloads
 * end in ViewDataBinding.bind; the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package org.geometerplus.zlibrary.ui.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.geometerplus.zlibrary.ui.android.R;

/**
 * Views of fragment_read_search_item.
 */
public abstract class FragmentReadSearchItemBinding extends ViewDataBinding {
  /**
   * The only view the layout looks up by id.
   */
  @NonNull
  public final TextView abstractText;

  /**
   * The layout's root, the view getRoot returns.
   */
  @NonNull
  public final LinearLayout textParentLayout;

  protected FragmentReadSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView abstractText,
      LinearLayout textParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abstractText = abstractText;
    this.textParentLayout = textParentLayout;
  }

  @NonNull
  public static FragmentReadSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form suits list rows: pass the list as root with attachToRoot false, so
    // layout parameters are resolved without attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentReadSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReadSearchItemBinding>inflateInternal(inflater, R.layout.fragment_read_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReadSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters of the root are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentReadSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReadSearchItemBinding>inflateInternal(inflater, R.layout.fragment_read_search_item, null, false, component);
  }

  public static FragmentReadSearchItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentReadSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for this layout id is of this class.
    return (FragmentReadSearchItemBinding)bind(component, view, R.layout.fragment_read_search_item);
  }
}
