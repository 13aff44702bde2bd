/*
 * Declares the views of the view_read_epub_pop_setting panel and its SettingPop variable. The
 * views are five background TextViews (bg1, bg2, bg3, bgNight, bgWhite), a SeekBar, three size
 * TextViews and the settingParent LinearLayout. A subclass finds these views and passes them to
 * the protected constructor, and it also implements setSettingPop. The inflate overloads go
 * through inflateInternal with this layout id. The bind overloads wrap a view that was already
 * inflated.
 */
package com.galronor.readbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galronor.readbox.R;
import com.galronor.readbox.epub.menu.SettingPop;

/**
 * Views of view_read_epub_pop_setting and its settingPop.
 */
public abstract class ViewReadEpubPopSettingBinding extends ViewDataBinding {
  /**
   * All view fields are final and non-null, and each is set once in the constructor.
   */
  @NonNull
  public final TextView bg1;

  @NonNull
  public final TextView bg2;

  @NonNull
  public final TextView bg3;

  @NonNull
  public final TextView bgNight;

  @NonNull
  public final TextView bgWhite;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout settingParent;

  @NonNull
  public final TextView sizeDefault;

  @NonNull
  public final TextView sizeMinus;

  @NonNull
  public final TextView sizePlus;

  /**
   * getSettingPop reads this field back, and only setSettingPop writes it.
   */
  @Bindable
  protected SettingPop mSettingPop;

  /**
   * Arguments are matched by position to the fields. Eight of the ten are TextViews, so two
   * swapped arguments still compile and quietly bind the wrong view.
   */
  protected ViewReadEpubPopSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bg1,
      TextView bg2,
      TextView bg3,
      TextView bgNight,
      TextView bgWhite,
      SeekBar seekBar,
      LinearLayout settingParent,
      TextView sizeDefault,
      TextView sizeMinus,
      TextView sizePlus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.bgNight = bgNight;
    this.bgWhite = bgWhite;
    this.seekBar = seekBar;
    this.settingParent = settingParent;
    this.sizeDefault = sizeDefault;
    this.sizeMinus = sizeMinus;
    this.sizePlus = sizePlus;
  }

  public abstract void setSettingPop(@Nullable SettingPop settingPop);

  @Nullable
  public SettingPop getSettingPop() {
    return mSettingPop;
  }

  @NonNull
  public static ViewReadEpubPopSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This uses DataBindingUtil's default component. With attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewReadEpubPopSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the panel and returns the binding created for it; the overloads above and below all
    // end here.
    return ViewDataBinding.<ViewReadEpubPopSettingBinding>inflateInternal(inflater, R.layout.view_read_epub_pop_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReadEpubPopSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewReadEpubPopSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the top view's XML layout parameters apply only once the caller adds
    // it to a parent.
    return ViewDataBinding.<ViewReadEpubPopSettingBinding>inflateInternal(inflater, R.layout.view_read_epub_pop_setting, null, false, component);
  }

  public static ViewReadEpubPopSettingBinding bind(@NonNull View view) {
    // The view must be the top view of an inflated view_read_epub_pop_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewReadEpubPopSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding be built for that layout, and the result is cast to this
    // type.
    return (ViewReadEpubPopSettingBinding)bind(component, view, R.layout.view_read_epub_pop_setting);
  }
}
