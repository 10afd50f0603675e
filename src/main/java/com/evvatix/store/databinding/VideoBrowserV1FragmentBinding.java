/*
 * Declares the video browser layout's player view and its click variable, and offers static
 * inflate and bind helpers that return this binding type through ViewDataBinding. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones that take
 * one.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public abstract class VideoBrowserV1FragmentBinding extends ViewDataBinding {

  /**
   * Receives the player view the subclass found; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected VideoBrowserV1FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JCVideoPlayerStandard shotVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shotVideo = shotVideo;
  }

  @Nullable
  @Bindable
  protected OnPressedListener mClick;

  public final JCVideoPlayerStandard shotVideo;

  /**
   * The subclass implements this and also marks the binding dirty.
   */
  public abstract void setClick(@Nullable OnPressedListener Click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  @NonNull
  public static VideoBrowserV1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast relies on the layout resource being tied to this binding type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoBrowserV1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root.
    return (VideoBrowserV1FragmentBinding)inflateInternal(inflater, R.layout.video_browser_v1_fragment, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static VideoBrowserV1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoBrowserV1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and does not attach.
    return (VideoBrowserV1FragmentBinding)inflateInternal(inflater, R.layout.video_browser_v1_fragment, null, false, _bindingComponent);
  }

  @NonNull
  public static VideoBrowserV1FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoBrowserV1FragmentBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // For a view already inflated from video_browser_v1_fragment.
    return (VideoBrowserV1FragmentBinding)bind(_bindingComponent, view, R.layout.video_browser_v1_fragment);
  }
}
