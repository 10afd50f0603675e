/*
 * Declares the binding for the item_game_trumpet layout. It exposes three views as public fields
 * and holds four bindable values: a GameTrumpet item, an OnPressedListener, a selected flag and an
 * index. The setters are abstract, so a concrete subclass decides how each value reaches the
 * views, while the getters here only return the stored fields. Every inflate overload without a
 * component passes DataBindingUtil's default component to the overload that takes one, and bind
 * does the same.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.GameTrumpet;

public abstract class ItemGameTrumpetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout gameTrumpet;

  @NonNull
  public final ImageView trumpetAction;

  @NonNull
  public final TextView trumpetSelect;

  @Bindable
  protected GameTrumpet mData;

  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected boolean mIsSelect;

  @Bindable
  protected int mIndex;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The three views must already have been
   * located in the inflated layout by the caller.
   */
  protected ItemGameTrumpetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout gameTrumpet, ImageView trumpetAction, TextView trumpetSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameTrumpet = gameTrumpet;
    this.trumpetAction = trumpetAction;
    this.trumpetSelect = trumpetSelect;
  }

  public abstract void setData(@Nullable GameTrumpet data);

  @Nullable
  public GameTrumpet getData() {
    return mData;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setIsSelect(boolean isSelect);

  public boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemGameTrumpetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameTrumpetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_game_trumpet into root. The view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemGameTrumpetBinding>inflateInternal(inflater, R.layout.item_game_trumpet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameTrumpetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameTrumpetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root view is not attached
    // to anything.
    return ViewDataBinding.<ItemGameTrumpetBinding>inflateInternal(inflater, R.layout.item_game_trumpet, null, false, component);
  }

  public static ItemGameTrumpetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameTrumpetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from R.layout.item_game_trumpet, because bind is
    // given that layout id.
    return (ItemGameTrumpetBinding)bind(component, view, R.layout.item_game_trumpet);
  }
}
