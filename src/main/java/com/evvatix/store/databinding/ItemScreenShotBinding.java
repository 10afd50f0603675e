/*
 * Declares the binding for the item_screen_shot layout. It exposes the main image and a remove
 * icon, plus bindable listener, String data and int index variables. Instances come from the
 * static inflate and bind helpers. The setters are left to the subclass, and the getters return
 * the last stored values.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;

public abstract class ItemScreenShotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView removeView;

  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected String mData;

  @Bindable
  protected int mIndex;

  /**
   * Both image views are passed in by the subclass after it locates them in the inflated tree, and
   * are kept final for the life of the binding.
   */
  protected ItemScreenShotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView removeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.removeView = removeView;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable String data);

  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which the deprecated overloads would otherwise
    // take explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_screen_shot into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemScreenShotBinding>inflateInternal(inflater, R.layout.item_screen_shot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScreenShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no parent layout params.
    return ViewDataBinding.<ItemScreenShotBinding>inflateInternal(inflater, R.layout.item_screen_shot, null, false, component);
  }

  public static ItemScreenShotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScreenShotBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_screen_shot and casts the generic binding to this
    // type.
    return (ItemScreenShotBinding)bind(component, view, R.layout.item_screen_shot);
  }
}
