/*
 * Binds the game_notify_item layout to three variables (a click listener, a GameInfo.Notify item
 * and its position) and exposes the layout's BaseTextView and root LinearLayout as fields. The
 * static inflate and bind methods create or attach an instance through ViewDataBinding with this
 * layout id. The abstract setters are supplied by a subclass that stores the value and schedules a
 * view refresh, while the getters return the last stored value.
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
import com.evvatix.store.bean.GameInfo;
import com.evvatix.store.widget.BaseTextView;

public abstract class GameNotifyItemBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView notifyInfo;

  @NonNull
  public final LinearLayout notifyItem;

  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected GameInfo.Notify mData;

  @Bindable
  protected int mIndex;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount is the number of
   * observable fields the subclass watches, and the subclass passes 0.
   */
  protected GameNotifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTextView notifyInfo, LinearLayout notifyItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notifyInfo = notifyInfo;
    this.notifyItem = notifyItem;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable GameInfo.Notify data);

  @Nullable
  public GameInfo.Notify getData() {
    return mData;
  }

  public abstract void setIndex(int index);

  /**
   * Returns the position last passed to setIndex, which is 0 until one is set.
   */
  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static GameNotifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered globally with DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameNotifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameNotifyItemBinding>inflateInternal(inflater, R.layout.game_notify_item, root, attachToRoot, component);
  }

  @NonNull
  public static GameNotifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameNotifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view detached and without layout
    // params from a parent.
    return ViewDataBinding.<GameNotifyItemBinding>inflateInternal(inflater, R.layout.game_notify_item, null, false, component);
  }

  public static GameNotifyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameNotifyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the library builds the binding registered for game_notify_item
    // around the given view.
    return (GameNotifyItemBinding)bind(component, view, R.layout.game_notify_item);
  }
}
