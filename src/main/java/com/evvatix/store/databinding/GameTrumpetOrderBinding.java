/*
 * Typed binding for the game_trumpet_order layout. It exposes the GIF screenshot view and holds
 * three bindable values, a position index, an OnPressedListener and a string, which the subclass
 * passes to the listener on a click. The setters are abstract so the subclass can mark dirty bits
 * and request a rebind, while the getters return the stored fields. The inflate overloads without
 * a component use DataBindingUtil's default one, and bind casts an existing view's binding for
 * this layout.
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

import pl.droidsonroids.gif.GifImageView;

public abstract class GameTrumpetOrderBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView screenshot;

  @Bindable
  protected int mIndex;

  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected String mData;

  protected GameTrumpetOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView screenshot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.screenshot = screenshot;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static GameTrumpetOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameTrumpetOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<GameTrumpetOrderBinding>inflateInternal(inflater, R.layout.game_trumpet_order, root, attachToRoot, component);
  }

  @NonNull
  public static GameTrumpetOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameTrumpetOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached and has to be added to a parent by the caller.
    return ViewDataBinding.<GameTrumpetOrderBinding>inflateInternal(inflater, R.layout.game_trumpet_order, null, false, component);
  }

  public static GameTrumpetOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameTrumpetOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from game_trumpet_order.
    return (GameTrumpetOrderBinding)bind(component, view, R.layout.game_trumpet_order);
  }
}
