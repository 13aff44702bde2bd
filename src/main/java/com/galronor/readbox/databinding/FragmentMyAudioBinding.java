/*
 * Gives typed access to five views of the fragment_my_audio layout (three ImageViews, a
 * LinearLayout and a MySeekBar) and holds a MyAudioReadViewModel. The static inflate overloads
 * build the view tree and the binding together via ViewDataBinding.inflateInternal. The bind
 * overloads wrap a tree that already exists. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated Object-typed forms, and setViewModel is left to the concrete
 * subclass.
 */
package com.galronor.readbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galronor.readbox.R;
import com.galronor.readbox.audio.MyAudioReadViewModel;
import com.norveto.mediaplay.audio.view.MySeekBar;

/**
 * Views of fragment_my_audio and its viewModel.
 */
public abstract class FragmentMyAudioBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the mapped view tree, so it
   * names the same view for the binding's whole life.
   */
  @NonNull
  public final ImageView audioPlay;

  @NonNull
  public final LinearLayout catalogLayout;

  @NonNull
  public final ImageView lastChapter;

  @NonNull
  public final ImageView nextChapter;

  /**
   * Typed as MySeekBar, so the view with id seekbar must be of that class or the subclass's cast
   * fails during construction.
   */
  @NonNull
  public final MySeekBar seekbar;

  /**
   * Null until setViewModel runs; getViewModel returns the last value written here.
   */
  @Bindable
  protected MyAudioReadViewModel mViewModel;

  protected FragmentMyAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView audioPlay,
      LinearLayout catalogLayout,
      ImageView lastChapter,
      ImageView nextChapter,
      MySeekBar seekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlay = audioPlay;
    this.catalogLayout = catalogLayout;
    this.lastChapter = lastChapter;
    this.nextChapter = nextChapter;
    this.seekbar = seekbar;
  }

  public abstract void setViewModel(@Nullable MyAudioReadViewModel viewModel);

  @Nullable
  public MyAudioReadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentMyAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyAudioBinding>inflateInternal(inflater, R.layout.fragment_my_audio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAudioBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentMyAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyAudioBinding>inflateInternal(inflater, R.layout.fragment_my_audio, null, false, component);
  }

  public static FragmentMyAudioBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_my_audio tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMyAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyAudioBinding)bind(component, view, R.layout.fragment_my_audio);
  }
}
