/*
 * Binds the game_screen_shot layout to a click listener, a GameDetail.VideoInfo item and its
 * position, and exposes three views: a GifImageView, a LinearLayout and a JCVideoPlayerStandard
 * player. The static inflate and bind methods create or attach an instance through ViewDataBinding
 * with this layout id. The setters are abstract and left to a subclass, while the getters return
 * whatever value was last stored.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.GameDetail;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import pl.droidsonroids.gif.GifImageView;

public abstract class GameScreenShotBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView givScreenshot;

  @NonNull
  public final LinearLayout screenshot;

  @NonNull
  public final JCVideoPlayerStandard shotVideo;

  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected GameDetail.VideoInfo mData;

  @Bindable
  protected int mIndex;

  /**
   * Takes the views already found in the inflated hierarchy and keeps them as final fields, so
   * they are fixed for the binding's lifetime.
   */
  protected GameScreenShotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView givScreenshot, LinearLayout screenshot, JCVideoPlayerStandard shotVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.givScreenshot = givScreenshot;
    this.screenshot = screenshot;
    this.shotVideo = shotVideo;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable GameDetail.VideoInfo data);

  @Nullable
  public GameDetail.VideoInfo getData() {
    return mData;
  }

  public abstract void setIndex(int index);

  /**
   * Returns the position last stored by setIndex, which is 0 until one is set.
   */
  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static GameScreenShotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component registered globally through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<GameScreenShotBinding>inflateInternal(inflater, R.layout.game_screen_shot, root, attachToRoot, component);
  }

  @NonNull
  public static GameScreenShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a parent and is not attached.
    return ViewDataBinding.<GameScreenShotBinding>inflateInternal(inflater, R.layout.game_screen_shot, null, false, component);
  }

  public static GameScreenShotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameScreenShotBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the library builds the binding registered for game_screen_shot
    // around the given view.
    return (GameScreenShotBinding)bind(component, view, R.layout.game_screen_shot);
  }
}
