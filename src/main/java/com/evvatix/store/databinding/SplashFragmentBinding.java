/*
 * Declares the binding for the splash layout: an animated GIF image, a static image, a skip text
 * view and one bindable SplashViewModel. The static inflate and bind overloads route through
 * ViewDataBinding using the splash_fragment layout id, with the default DataBindingComponent when
 * none is given. The concrete subclass supplies setModel and the logic that fills the skip text.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.SplashViewModel;

import pl.droidsonroids.gif.GifImageView;

public abstract class SplashFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView splashAdImg;

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final TextView splashSkip;

  @Bindable
  protected SplashViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The three views
   * arrive already located by the subclass constructor.
   */
  protected SplashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView splashAdImg, ImageView splashImage, TextView splashSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashAdImg = splashAdImg;
    this.splashImage = splashImage;
    this.splashSkip = splashSkip;
  }

  public abstract void setModel(@Nullable SplashViewModel model);

  @Nullable
  public SplashViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated splash tree is added to root; otherwise root, if
    // given, only supplies layout params.
    return ViewDataBinding.<SplashFragmentBinding>inflateInternal(inflater, R.layout.splash_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SplashFragmentBinding>inflateInternal(inflater, R.layout.splash_fragment, null, false, component);
  }

  public static SplashFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated splash_fragment, and the layout id decides which
    // binding class is returned.
    return (SplashFragmentBinding)bind(component, view, R.layout.splash_fragment);
  }
}
