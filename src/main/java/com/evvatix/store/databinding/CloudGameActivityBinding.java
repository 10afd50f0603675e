/*
 * Holds typed references to the twelve views of the cloud_game_activity layout and offers static
 * factories that create a binding for that layout or attach one to an existing view. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.cloud_game_activity, and every
 * bind overload ends in the base bind with the same layout id. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The fields are final and set once by the
 * protected constructor, so the view lookup itself is done by a subclass that supplies them.
 */
package com.evvatix.store.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.evvatix.store.R;

public abstract class CloudGameActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeAudioPlaybackDevice;

  @NonNull
  public final Button btnGetSettings;

  @NonNull
  public final Button btnMute;

  @NonNull
  public final Button btnStartSendAudio;

  @NonNull
  public final Button btnStopSendAudio;

  @NonNull
  public final Button btnVolumeDown;

  @NonNull
  public final Button btnVolumeUp;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FragmentContainerView fragmentView;

  @NonNull
  public final LinearLayoutCompat llButtons;

  @NonNull
  public final SwitchCompat swSendAudio;

  @NonNull
  public final SwitchCompat swShowOrHide;

  /**
   * Receives views that the subclass has already looked up and passes the local field count to the
   * base class; the subclass for this layout passes 0 because it observes no fields.
   */
  protected CloudGameActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangeAudioPlaybackDevice, Button btnGetSettings, Button btnMute,
      Button btnStartSendAudio, Button btnStopSendAudio, Button btnVolumeDown, Button btnVolumeUp,
      FrameLayout container, FragmentContainerView fragmentView, LinearLayoutCompat llButtons,
      SwitchCompat swSendAudio, SwitchCompat swShowOrHide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeAudioPlaybackDevice = btnChangeAudioPlaybackDevice;
    this.btnGetSettings = btnGetSettings;
    this.btnMute = btnMute;
    this.btnStartSendAudio = btnStartSendAudio;
    this.btnStopSendAudio = btnStopSendAudio;
    this.btnVolumeDown = btnVolumeDown;
    this.btnVolumeUp = btnVolumeUp;
    this.container = container;
    this.fragmentView = fragmentView;
    this.llButtons = llButtons;
    this.swSendAudio = swSendAudio;
    this.swShowOrHide = swShowOrHide;
  }

  @NonNull
  public static CloudGameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new root view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressLint("UnknownNullness")
  @NonNull
  public static CloudGameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation, but with a caller-chosen binding component instead of the default one.
    return ViewDataBinding.<CloudGameActivityBinding>inflateInternal(inflater, R.layout.cloud_game_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CloudGameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressLint("UnknownNullness")
  @NonNull
  public static CloudGameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CloudGameActivityBinding>inflateInternal(inflater, R.layout.cloud_game_activity, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from cloud_game_activity instead of inflating a new one.
   */
  public static CloudGameActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressLint("UnknownNullness")
  public static CloudGameActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so it is cast to this layout's type.
    return (CloudGameActivityBinding)bind(component, view, R.layout.cloud_game_activity);
  }
}
